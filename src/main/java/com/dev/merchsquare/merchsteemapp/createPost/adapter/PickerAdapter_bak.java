/*
 * A picker grid that works in image mode or video mode, chosen by isImage, and keeps its own
 * selection state. In image mode it keeps an ordered list of up to 10 GalleryImage picks and
 * numbers them in order; a removal rebinds the grid so the remaining numbers shift down. In video
 * mode it keeps one selected position and rejects videos over 60 MB as measured by
 * Constant.convertToMb. After each tap that changes the selection, the activity's button_next is
 * enabled and darkened, or disabled and greyed, depending on whether anything is selected. The
 * constructor looks up button_next, so the adapter must be created after the activity's layout
 * containing that button is set.
 */
package com.dev.merchsquare.merchsteemapp.createPost.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;
import com.picker.gallery.model.GalleryImage;
import com.picker.gallery.model.GalleryVideo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public class PickerAdapter_bak extends RecyclerView.Adapter<PickerAdapter_bak.ViewHolder>{

    private Context context;
    private boolean isImage;
    /**
     * Raw list whose entries are cast according to the mode: to GalleryImage when isImage is true
     * and to GalleryVideo otherwise.
     */
    ArrayList galleryArrayList = new ArrayList<>();
    public HashMap<Integer, Object> galleryCheckedMap = new HashMap<Integer, Object>();
    /**
     * Picks in selection order; the position of an entry plus one is the number shown on its
     * badge.
     */
    public ArrayList<Object> galleryCheckedList = new ArrayList<Object>();
    private LinkedList<Integer> selectedHistoryList = new LinkedList<Integer>();
    Button button_next;
    /**
     * Stays -1 until a video is tapped; getSelectedVideoPath should only be called after that,
     * because get(-1) throws IndexOutOfBoundsException.
     */
    private int videoSelectedPosition = -1;

    public PickerAdapter_bak(Context context, boolean isImage) {
        this.context = context;
        this.isImage = isImage;
        // The cast requires an Activity context. If the layout holding button_next is not set yet,
        // findViewById returns null and the first tap throws.
        button_next = (Button)((Activity)context).findViewById(R.id.button_next);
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
     * Kept by reference; addItem and removeItemAll then work on the caller's list.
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

        public ViewHolder(View convertView) {
            super(convertView);
            img_add = (ImageView) convertView.findViewById(R.id.img_add);
            img_checked = (TextView) convertView.findViewById(R.id.img_checked);
            img = (ImageView) convertView.findViewById(R.id.img);
            view = (ImageView) convertView.findViewById(R.id.view);
        }
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (isImage) {
            GalleryImage galleryImage = (GalleryImage) galleryArrayList.get(position);
            if (galleryImage != null) {
                Glide.with(context).load(galleryImage.getDATA())
                        .placeholder(context.getResources().getDrawable(R.drawable.ic_default_icon))
                        .error(context.getResources().getDrawable(R.drawable.ic_default_icon))
                        .centerCrop()
                        .into(holder.img);

                // Membership and numbering use GalleryImage equality through contains and indexOf.
                if (galleryCheckedList.contains(galleryImage)) {
                    holder.view.setBackgroundColor(context.getResources().getColor(R.color.transparentWhite));
                    holder.img_checked.setVisibility(View.VISIBLE);
                    holder.img_checked.setText("" + (galleryCheckedList.indexOf(galleryImage)+ 1));
                    holder.img_add.setVisibility(View.GONE);
                } else {
                    holder.view.setBackgroundResource(0);
                    holder.img_checked.setVisibility(View.GONE);
                    holder.img_add.setVisibility(View.VISIBLE);
                }

                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deselect: after removing the item, notifyDataSetChanged rebinds every
                        // visible cell so the badges renumber. For example, after picking A, B and
                        // C (1, 2, 3), removing A makes B show 1 and C show 2.
                        if (holder.img_checked.getVisibility() == View.VISIBLE) {
                            holder.view.setBackgroundResource(0);
                            holder.img_checked.setVisibility(View.GONE);
                            holder.img_add.setVisibility(View.VISIBLE);
                            galleryCheckedList.remove(galleryImage);
                            notifyDataSetChanged();
                        } else {
                            // With 10 picks already made, a new pick is refused with a toast, and
                            // return skips the button update below.
                            if (galleryCheckedList.size() >= 10) {
                               Constant.getCustomToast(context, "Maximum is 5!", true).show();
                                return;
                            }else{
                                // Select: only this cell is updated, because the new pick is last
                                // and its number equals the list size after the add, e.g. the
                                // fourth pick shows "4", the same number a full rebind would give.
                                holder.view.setBackgroundColor(context.getResources().getColor(R.color.transparentWhite));
                                holder.img_checked.setVisibility(View.VISIBLE);
                                holder.img_add.setVisibility(View.GONE);
                                galleryCheckedList.add(galleryImage);
                                holder.img_checked.setText(""+galleryCheckedList.size());
                            }

                        }

                        // The button is enabled only while at least one image is selected.
                        if(galleryCheckedList.size() > 0){
                            button_next.setEnabled(true);
                            button_next.setBackground(context.getDrawable(R.drawable.ic_primary_default_dark));
                        }else{
                            button_next.setEnabled(false);
                            button_next.setBackground(context.getDrawable(R.drawable.ic_primary_default_grey400));
                        }
                    }
                });
            }
        } else {
            GalleryVideo galleryVideo = (GalleryVideo) galleryArrayList.get(position);
            if (galleryVideo != null) {
                Glide.with(context).load(galleryVideo.getDATA())
                        .placeholder(context.getResources().getDrawable(R.drawable.ic_default_icon))
                        .error(context.getResources().getDrawable(R.drawable.ic_default_icon))
                        .centerCrop()
                        .into(holder.img);

                // The highlight follows the position, not the item, so reordering the list moves
                // it to whatever video is now at that index.
                if (position == videoSelectedPosition) {
                    holder.view.setBackgroundColor(context.getResources().getColor(R.color.transparentWhite));
                    holder.img_checked.setVisibility(View.VISIBLE);
                    holder.img_add.setVisibility(View.GONE);
                } else {
                    holder.view.setBackgroundResource(0);
                    holder.img_checked.setVisibility(View.GONE);
                    holder.img_add.setVisibility(View.VISIBLE);
                }

                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The size check comes first, so a video over 60 MB leaves the earlier
                        // selection as it was; a value of exactly 60 is accepted.
                        if(Constant.convertToMb(galleryVideo.getSIZE())>60) {
                            Constant.getCustomToast(context, "Video size should be under 60MB.",true).show();
                            return;
                        }
                        // The new position replaces the old one, and notifyDataSetChanged rebinds
                        // the grid so the old cell loses its highlight.
                        videoSelectedPosition = position;
                        notifyDataSetChanged();


                        // At this point videoSelectedPosition holds a bound position, which is at
                        // least 0, so a successful tap enables the button.
                        if (videoSelectedPosition >= 0) {
                            button_next.setEnabled(true);
                            button_next.setBackground(context.getDrawable(R.drawable.ic_primary_default_dark));
                        } else {
                            button_next.setEnabled(false);
                            button_next.setBackground(context.getDrawable(R.drawable.ic_primary_default_grey400));
                        }
                    }
                });
            }
        }

    }
}
