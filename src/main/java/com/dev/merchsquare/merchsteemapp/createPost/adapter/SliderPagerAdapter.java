/*
 * Builds ViewPager pages, one per element of a caller-supplied list, each an inflated slider_pager
 * layout whose ImageView Glide fills, with the default post drawable on error. ViewPager calls
 * instantiateItem to add a page to the container and destroyItem to remove it. It matches the two
 * through isViewFromObject, and the page view itself serves as the key.
 */
package com.dev.merchsquare.merchsteemapp.createPost.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dev.merchsquare.merchsteemapp.R;

import java.util.ArrayList;

public class SliderPagerAdapter extends PagerAdapter {

    Context context;
    LayoutInflater layoutInflater;
    ArrayList images;

    /**
     * The caller's list is kept by reference, so its size at the time of each getCount call sets
     * the page count.
     */
    public SliderPagerAdapter(ArrayList<?> images, Context context) {
        this.images = images;
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page view, so the slider_pager root must be a
        // RelativeLayout or this cast throws.
        return view == ((RelativeLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching so that the view can be added to the container explicitly
        // below, as ViewPager expects.
        View view = layoutInflater.inflate(R.layout.slider_pager, container, false);
        ImageView imageView = view.findViewById(R.id.image_view);
        Glide.with(context).load(images.get(position))
                .error(R.drawable.ic_default_post)
                .into(imageView);
        container.addView(view);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view instantiateItem added; the cast carries the same RelativeLayout
        // requirement.
        container.removeView((RelativeLayout) object);
    }
}
