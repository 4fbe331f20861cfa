/*
 * Supplies ViewPager pages with one page per EventData. Each page inflates event_slider and loads
 * the event image with Glide, falling back to ic_default_post if loading fails. Tapping the image
 * opens the event's URL with ACTION_VIEW. instantiateItem returns the inflated page itself as the
 * page key, and isViewFromObject and destroyItem cast that key to RelativeLayout, so the
 * event_slider root must be a RelativeLayout. The events list is held by reference, so getCount
 * follows its current size.
 */
package com.dev.merchsquare.merchsteemapp.createPost.adapter;

import com.dev.merchsquare.merchsteemapp.Constant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.feed.model.EventData;

import java.util.ArrayList;

public class EventSliderAdapter extends PagerAdapter {
    ArrayList<EventData> events;
    Context context;
    LayoutInflater layoutInflater;

    public EventSliderAdapter(ArrayList<EventData> events, Context context)
    {
        this.events = events;
        this.context = context;
        // The inflater is looked up once here and reused for every page.
        layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return  events.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key object is the page view itself, so an identity comparison ties each key to its
        // page.
        return view == (RelativeLayout)object;
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        // Inflating with attachToRoot false and then calling addView once below adds the page to
        // the container exactly one time.
        View view = layoutInflater.inflate(R.layout.event_slider, container, false);
        ImageView imageView = (ImageView)view.findViewById(R.id.image_view);
        // The image name from getEventImage is appended directly after the base path returned by
        // Constant.host; for example, "a.jpg" ends up as that base followed by "a.jpg".
        Glide.with(context).load(Constant.host("http://cdn.example/event_images/our_event/") + events.get(position).getEventImage())
                .error(R.drawable.ic_default_post)
                .into(imageView);
        container.addView(view);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is looked up by the captured position when the tap happens, not when
                // the page is built; the system picks which app handles the parsed URI.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(events.get(position).getEventUrl()));
                context.startActivity(browserIntent);
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout)object);
    }
}
