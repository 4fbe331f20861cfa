/*
 * Lists GalleryAlbums entries, each bound through data binding to the video_gallery_album_layout
 * row. A tap asks VideoPickerActivity_v2 to open that album through fragmentToGalleryList. The
 * caller supplies albums through addItem and addItemAll and empties the list with removeItemAll.
 * None of these notify the RecyclerView, so the caller must refresh it after changes.
 */
package com.dev.merchsquare.merchsteemapp.createPost.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.createPost.VideoPickerActivity_v2;
import com.dev.merchsquare.merchsteemapp.databinding.VideoGalleryAlbumLayoutBinding;
import com.picker.gallery.model.GalleryAlbums;

import java.util.ArrayList;
import java.util.List;

public class VideoAlbumListAdapter extends RecyclerView.Adapter<VideoAlbumListAdapter.ViewHolder> {
    private Context context;
    private ArrayList<GalleryAlbums> albumList = new ArrayList<>();

    public VideoAlbumListAdapter(Context context){
        this.context = context;
    }

    /**
     * Appends without notifying the RecyclerView; the new row appears only after the caller
     * refreshes.
     */
    public void addItem(GalleryAlbums object){
        albumList.add(object);
    }

    public void addItemAll(List<GalleryAlbums> list){
        albumList.addAll(list);
    }

    public void removeItemAll(){
        albumList.clear();
    }

    public GalleryAlbums getItem(int position){
        return albumList.get(position);
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        VideoGalleryAlbumLayoutBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Requires the row layout to be a data-binding layout; the binding is kept so each
            // bind only swaps the album variable.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The context must be VideoPickerActivity_v2, or the cast fails on the first tap.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                ((VideoPickerActivity_v2) context).fragmentToGalleryList(albumList.get(getAdapterPosition()));
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_gallery_album_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GalleryAlbums galleryAlbums = albumList.get(position);
        if (galleryAlbums != null) {
            // Everything the row shows comes from the layout's binding expressions on this album;
            // a null entry leaves the recycled row showing its previous album.
            holder.binding.setAlbum(galleryAlbums);

        }
    }
}
