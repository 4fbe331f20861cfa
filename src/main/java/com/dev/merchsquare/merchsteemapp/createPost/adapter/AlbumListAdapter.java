/*
 * Fills a RecyclerView with gallery albums: each row's gallery_album_layout is bound through data
 * binding to the album at its position. Tapping a row passes that album to the hosting
 * ImagePickerActivity through fragmentToGalleryList, so the adapter must be built with that
 * activity as its context. Callers fill the list through addItem, addItemAll and removeItemAll.
 * None of these calls a notify method, so the RecyclerView only sees the changes once the caller
 * notifies the adapter.
 */
package com.dev.merchsquare.merchsteemapp.createPost.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.createPost.ImagePickerActivity;
import com.dev.merchsquare.merchsteemapp.databinding.GalleryAlbumLayoutBinding;
import com.picker.gallery.model.GalleryAlbums;

import java.util.ArrayList;
import java.util.List;

public class AlbumListAdapter extends RecyclerView.Adapter<AlbumListAdapter.ViewHolder> {
    /**
     * Backing list read by getItemCount, onBindViewHolder and the row click handler; it starts
     * empty and changes only through the add and remove methods below.
     */
    private ArrayList<GalleryAlbums> albumList = new ArrayList<GalleryAlbums>();
    private Context context;


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        GalleryAlbumLayoutBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // bind attaches a binding to the already inflated row; onBindViewHolder later fills it
            // through setAlbum.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION while a row is being removed or a layout is
            // pending, so this check keeps -1 from reaching albumList.get; the cast throws
            // ClassCastException on a tap if the context is not an ImagePickerActivity.
            if(getAdapterPosition() != RecyclerView.NO_POSITION) {
                ((ImagePickerActivity) context).fragmentToGalleryList(albumList.get(getAdapterPosition()));
            }
        }
    }


    public AlbumListAdapter(Context context) {
        this.context = context;
    }

    public void addItem(GalleryAlbums item) {
        albumList.add(item);
    }

    public void addItemAll(List<GalleryAlbums> itemList) {
        albumList.addAll(itemList);
    }

    public void removeItemAll() {
        albumList.clear();
    }

    public GalleryAlbums getItem(int position) {
        return albumList.get(position);
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gallery_album_layout, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GalleryAlbums item = albumList.get(position);
        // A null entry skips setAlbum, so a recycled row keeps showing the album it was last bound
        // to.
        if (item != null) {
            holder.binding.setAlbum(item);
        }
    }


}
