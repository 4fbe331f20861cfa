/*
 * Shows gallery items in a grid for picking images, while the selection itself lives in
 * ImagePickerActivity. Binding reads the activity's getSelectedImageList: a selected cell gets a
 * highlight and its 1-based pick order, and an unselected cell gets an add icon. Taps call the
 * activity's addSelectedImage or removeSelectedImage, with at most 10 selections. The adapter
 * never notifies itself after a tap, so redrawing the numbers depends on what the activity does.
 * Every cast requires the context to be an ImagePickerActivity.
 */
package com.dev.merchsquare.merchsteemapp.createPost.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.createPost.ImagePickerActivity;
import com.picker.gallery.model.GalleryData;
import com.picker.gallery.model.GalleryVideo;

import java.util.ArrayList;

public class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.ViewHolder> {

    private Context context;
    private boolean isImage;
    /**
     * Raw list: addItem accepts any object, but onBindViewHolder casts each entry to GalleryData,
     * so only GalleryData or null can be bound.
     */
    ArrayList galleryArrayList = new ArrayList<>();
    public ArrayList<GalleryData> galleryCheckedList = new ArrayList<>();
    private int videoSelectedPosition = -1;

    public PickerAdapter(Context context, boolean isImage) {
        this.context = context;
        this.isImage = isImage;
        // Stable ids are the positions returned by getItemId, so an id only stays tied to one item
        // while entries are not inserted or removed ahead of it.
        setHasStableIds(true);
    }

    public void addItem(Object item) {
        galleryArrayList.add(item);
    }

    public void removeItemAll() {
        galleryArrayList.clear();
    }

    @Override
    public int getItemCount() {
        return galleryArrayList.size();
    }

    /**
     * The list is kept by reference, so later addItem and removeItemAll calls also change the
     * caller's list.
     */
    public void setGalleryArrayList(ArrayList galleryArrayList) {
        this.galleryArrayList = galleryArrayList;
    }


    public GalleryVideo getSelectedVideoPath() {
        return (GalleryVideo) galleryArrayList.get(videoSelectedPosition);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.picker_item, parent, false);

        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View all_layout;
        ImageView img_add, img, view;
        TextView img_checked;
        RelativeLayout ll;

        public ViewHolder(View convertView) {
            super(convertView);
            img_add = (ImageView) convertView.findViewById(R.id.img_add);
            img_checked = (TextView) convertView.findViewById(R.id.img_checked);
            img = (ImageView) convertView.findViewById(R.id.img);
            view = (ImageView) convertView.findViewById(R.id.view);
            ll = (RelativeLayout) convertView.findViewById(R.id.all_layout);
        }
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GalleryData galleryData = (GalleryData) galleryArrayList.get(position);
        if (galleryData != null) {
            Glide.with(context).load(galleryData.getPhotoUri())
                    .placeholder(context.getResources().getDrawable(R.drawable.ic_default_icon))
                    .error(context.getResources().getDrawable(R.drawable.ic_default_icon))
                    .centerCrop()
                    .into(holder.img);

            // Membership uses GalleryData equality. The badge shows indexOf plus one, so the third
            // image picked shows "3".
            if (((ImagePickerActivity) context).getSelectedImageList().contains(galleryData)) {
                holder.view.setBackgroundColor(context.getResources().getColor(R.color.transparentWhite));
                holder.img_checked.setVisibility(View.VISIBLE);
                holder.img_checked.setText("" + (((ImagePickerActivity) context).getSelectedImageList().indexOf(galleryData) + 1));
                holder.img_add.setVisibility(View.GONE);
            } else {
                // Resource 0 clears the highlight. Both branches set all three views because a
                // recycled holder may still show another cell's state.
                holder.view.setBackgroundResource(0);
                holder.img_checked.setVisibility(View.GONE);
                holder.img_add.setVisibility(View.VISIBLE);
            }

            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The badge's visibility at the last bind stands in for the selection state: a
                    // visible badge means this tap deselects the item.
                    if (holder.img_checked.getVisibility() == View.VISIBLE) {
                        ((ImagePickerActivity) context).removeSelectedImage(galleryData);
                    } else {
                        // With 10 images already selected, a tap on an unselected cell only shows
                        // max_image_limit and adds nothing; deselecting still works because it is
                        // handled above.
                        if (((ImagePickerActivity) context).getSelectedImageList().size() >= 10) {
                            Constant.getCustomToast(context,context.getString(R.string.max_image_limit),true).show();
                            return;
                        } else {
                            ((ImagePickerActivity) context).addSelectedImage(galleryData);
                        }

                    }
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
