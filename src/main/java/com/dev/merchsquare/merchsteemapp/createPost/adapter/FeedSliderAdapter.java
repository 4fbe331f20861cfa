/*
 * Pages through the images of one feed post in a ViewPager. Every page shows the image at its
 * index along with the same title, the formatted date and, when rank is 1, a top-post badge. The
 * font depends on whether the title contains Hangul. Tapping any image opens MediaPreviewActivity
 * with the full list of image URLs and the tapped index. As in the other slider, the page root
 * must be a RelativeLayout, because isViewFromObject and destroyItem cast the page key to that
 * type.
 */
package com.dev.merchsquare.merchsteemapp.createPost.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.createPost.view.MediaPreviewActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class FeedSliderAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Image file names relative to the base path; the array length sets the page count.
     */
    private String[] images;
    private String title;
    private String date;

    private int rank;

    public FeedSliderAdapter(String[] images, String title, String date, Context context,int rank)
    {
        this.images = images;
        this.title = title;
        this.date = date;
        this.rank = rank;
        this.context = context;
        layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return  images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == (RelativeLayout)object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        View view = layoutInflater.inflate(R.layout.feed_slider, container, false);
        ImageView imageView = (ImageView)view.findViewById(R.id.feed_image);
        ImageView img_top_post = (ImageView)view.findViewById(R.id.img_top_post);
        // Only rank 1 shows the badge; any other value, such as 0 or 2, hides it.
        if (rank == 1)
            img_top_post.setVisibility(View.VISIBLE);
        else
            img_top_post.setVisibility(View.GONE);
        // The page's file name is appended to the host-resolved base path; on a load failure,
        // ic_default_post is shown.
        Glide.with(context).load(Constant.host("http://cdn.example/images/") + images[position])
                .error(R.drawable.ic_default_post)
                .into(imageView);

        TextView feed_slider_title = view.findViewById(R.id.feed_slider_title);
        TextView feed_slider_date = view.findViewById(R.id.feed_slider_date);
        Typeface tf = null;
        // matches needs the whole string to match, and the leading and trailing .* let one Hangul
        // letter anywhere qualify. For example, a Latin title with a single Hangul syllable gets
        // kalam with the date at 14sp and the title at 16sp. A Latin-only title gets kalam_regular
        // and keeps the sizes from the layout.
        if(title.matches(".*[ㄱ-ㅎㅏ-ㅣ가-힣]+.*")) {
           tf = ResourcesCompat.getFont(view.getContext(), R.font.kalam);
           feed_slider_date.setTextSize(14);
           feed_slider_title.setTextSize(16);
        }else{
            tf = ResourcesCompat.getFont(view.getContext(), R.font.kalam_regular);
        }

        feed_slider_title.setTypeface(tf);
        feed_slider_title.setText(title);
        feed_slider_date.setTypeface(tf);
        // The raw date goes through Constant.getDateFormatForPost before it is shown.
        feed_slider_date.setText(Constant.getDateFormatForPost(date));

        container.addView(view);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                ArrayList<String> imageList = new ArrayList<>();
                // The URLs are rebuilt for every image in array order, so the index in the list
                // matches the page position passed below; for example, tapping the third page
                // sends position 2 along with all the URLs.
                for (int i = 0; i < images.length; i++) {
                    imageList.add(Constant.host("http://cdn.example/images/") + images[i]);
                }
                map.put("image", imageList);

                Intent main = new Intent(context, MediaPreviewActivity.class);
                // The list travels inside a HashMap under key "image", sent as the serializable
                // extra "create_media"; HashMap and ArrayList are both Serializable.
                main.putExtra("create_media", map);
                Dlog.e("Selected Image Position: "+position);
                main.putExtra("position", position);

                context.startActivity(main);

            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NotNull Object object) {
        container.removeView((RelativeLayout)object);
    }
}
