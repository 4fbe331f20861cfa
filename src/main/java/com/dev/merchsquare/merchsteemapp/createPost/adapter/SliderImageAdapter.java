/*
 * Feeds an auto image slider from a caller-supplied list whose elements may be Uris or any other
 * source Glide can load. Each page inflates image_slider and loads its element into the ImageView,
 * falling back to the default post drawable on error. Callers can read an element back or replace
 * one with a new Uri, which rebuilds every page.
 */
package com.dev.merchsquare.merchsteemapp.createPost.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dev.merchsquare.merchsteemapp.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

public class SliderImageAdapter extends SliderViewAdapter<SliderImageAdapter.SliderHolder> {

    Context context;
    ArrayList images;

    public SliderImageAdapter(ArrayList<?> images, Context context) {
        // The caller's list is stored, not copied, so outside changes show after the next refresh.
        this.images = images;
        this.context = context;
    }

    /**
     * Returns null for any element that is not a Uri, so callers must check before using the
     * result.
     */
    public Uri getImageUri(int position) {
        Uri uri = null;
        if(images.get(position) instanceof Uri) {
            uri = (Uri) images.get(position);
        }

        return uri;
    }

    public Object getImageObject(int position) {
        return images.get(position);
    }

    public void replaceImageUri(int position, Uri imageUri) {
        // The whole slider is refreshed because the adapter has no per-item notify here.
        images.set(position, imageUri);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public SliderHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with no parent, so layout attributes on the image_slider root are not applied.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider, null);
        return new SliderHolder(inflate);
    }

    @Override
    public void onBindViewHolder(SliderHolder viewHolder, int position) {
        // Passes the raw element to Glide, which is what lets Uris and other loadable types share
        // the list.
        Glide.with(context).load(images.get(position))
                .error(R.drawable.ic_default_post)
                .into(viewHolder.imageView);
    }

    public class SliderHolder extends SliderViewAdapter.ViewHolder {
        ImageView imageView;
        public SliderHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
