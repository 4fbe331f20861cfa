/*
 * Shows the photos picked so far as a row of square thumbnails held in imagePathList. Callers fill
 * and empty the list through the add and remove methods. Those methods do not notify the
 * RecyclerView, so the caller must refresh it afterwards. A tap on a thumbnail does not change the
 * list here; it passes that photo to the hosting ImagePickerActivity's removeSelectedImage.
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
import com.dev.merchsquare.merchsteemapp.createPost.ImagePickerActivity;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;
import com.picker.gallery.model.GalleryData;

import java.util.ArrayList;
import java.util.List;

public class SelectedPhotoAdapter extends RecyclerView.Adapter<SelectedPhotoAdapter.ViewHolder> {
    private Context context;
    private ArrayList<GalleryData> imagePathList = new ArrayList<>();

    public SelectedPhotoAdapter(Context context){
        this.context = context;
        // Stable ids are on, but getItemId returns the position, so an id follows a slot rather
        // than a photo; after a removal the photos below take over their neighbours' ids.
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

    /**
     * Returns the live list rather than a copy, so callers' changes alter what is shown.
     */
    public ArrayList<GalleryData> getItemList(){
        return imagePathList;
    }

    @Override
    public int getItemCount() {
        return imagePathList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        SquareImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The context must be an ImagePickerActivity; any other host fails this cast when a
            // thumbnail is tapped.
            if(getAdapterPosition() != RecyclerView.NO_POSITION) {
                ((ImagePickerActivity)context).removeSelectedImage(imagePathList.get(getAdapterPosition()));
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_selected_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GalleryData galleryData = imagePathList.get(position);
        if(galleryData != null) {
            // Glide loads the photo's Uri, shows the default icon while loading and on failure,
            // and crops the image to fill the square view.
            Glide.with(context)
                    .load(galleryData.getPhotoUri())
                    .placeholder(context.getResources().getDrawable(R.drawable.ic_default_icon))
                    .error(context.getResources().getDrawable(R.drawable.ic_default_icon))
                    .centerCrop()
                    .into(holder.imageView);
        }
    }
}
