/*
 * Shows the chosen videos as a row of square thumbnails, each loaded by Glide from its
 * GalleryData's photo Uri. The list changes only through the add and remove methods, none of which
 * notify the RecyclerView, so callers must trigger the refresh. A tap leaves the list as it is and
 * hands that item to VideoPickerActivity_v2's removeSelectedImage.
 */
package com.dev.merchsquare.merchsteemapp.createPost.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.createPost.VideoPickerActivity_v2;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;
import com.picker.gallery.model.GalleryData;

import java.util.ArrayList;
import java.util.List;

public class SelectedVideoAdapter extends RecyclerView.Adapter<SelectedVideoAdapter.VideoViewHolder> {
    private Context context;
    private ArrayList<GalleryData> imagePathList = new ArrayList<>();

    public SelectedVideoAdapter(Context context){
        this.context = context;
        // Stable ids are on, yet getItemId returns the position, so an id belongs to a slot, not a
        // video; removing one shifts the ids of every item after it.
        setHasStableIds(true);
    }

    public void addItem(GalleryData object){
        imagePathList.add(object);
    }

    public void addItemAll(List<GalleryData> list){
        imagePathList.addAll(list);
    }

    public void removeItemAll(){
        imagePathList.clear();
    }

    /**
     * Removes the first element equal to the given object, or nothing if none matches.
     */
    public void removeItem(GalleryData object){
        imagePathList.remove(object);
    }

    public GalleryData getItem(int position){
        return imagePathList.get(position);
    }

    public ArrayList<GalleryData> getItemList(){
        return imagePathList;
    }

    @Override
    public int getItemCount() {
        return imagePathList.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        SquareImageView imageView;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The context must be a VideoPickerActivity_v2, or this cast throws on the first tap.
            if(getAdapterPosition() != RecyclerView.NO_POSITION) {
                ((VideoPickerActivity_v2)context).removeSelectedImage(imagePathList.get(getAdapterPosition()));
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as the photo strip, so video rows show only a still thumbnail.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_selected_photo, parent, false);

        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        GalleryData galleryData = imagePathList.get(position);
        if (galleryData != null) {
            // The default icon stands in while loading and when the Uri cannot be loaded;
            // centerCrop fills the square view.
            Glide.with(context)
                    .load(galleryData.getPhotoUri())
                    .placeholder(context.getResources().getDrawable(R.drawable.ic_default_icon))
                    .error(context.getResources().getDrawable(R.drawable.ic_default_icon))
                    .centerCrop()
                    .into(holder.imageView);
        }
    }
}
