/*
 * Shows the device's videos as a grid of thumbnails with duration labels and lets the user pick
 * exactly one video under 60 MB. The selection itself lives in the hosting VideoPickerActivity_v2,
 * so the context passed in must be that activity: binding reads its selected list to draw the
 * badge, and clicks call its add and remove methods. The adapter only holds the list of gallery
 * items to show, filled through addItem, removeItemAll or setGalleryArrayList.
 */
package com.dev.merchsquare.merchsteemapp.createPost.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.createPost.VideoPickerActivity_v2;
import com.picker.gallery.model.GalleryData;
import com.picker.gallery.model.GalleryVideo;

import java.io.File;
import java.util.ArrayList;

public class VideoPickerAdapter extends RecyclerView.Adapter<VideoPickerAdapter.ViewHolder> {

    /**
     * Raw list of items to show; onBindViewHolder casts each entry to GalleryData, so only
     * GalleryData, or null, may be added.
     */
    ArrayList galleryArrayList = new ArrayList();
    public ArrayList<GalleryData> galleryCheckedList = new ArrayList<>();
    private Context context;
    private boolean isImage;

    public VideoPickerAdapter(Context context, boolean isImage) {
        this.context = context;
        this.isImage = isImage;
        // Stable ids are simply the positions, as getItemId returns the position.
        setHasStableIds(true);
    }

    public void addItem(Object image){
        galleryArrayList.add(image);
    }

    public void removeItemAll(){
        galleryArrayList.clear();
    }

    @Override
    public int getItemCount() {
        return galleryArrayList.size();
    }

    public void setGalleryArrayList(ArrayList arrayList){
        // Keeps the caller's list itself, so later changes the caller makes to that list show up
        // here.
        galleryArrayList = arrayList;
    }

    /** The video chosen in VideoPickerActivity_v2: its path and its size in bytes. */
    public GalleryVideo getSelectedVideoPath(){
        // Expects the activity's selected list to hold at least one item; the size is read from
        // the file at that path.
        GalleryData video = ((VideoPickerActivity_v2) context).getSelectedImageList().get(0);
        return new GalleryVideo(video.getPhotoUri(), String.valueOf(new File(video.getPhotoUri()).length()));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_picker_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        GalleryData galleryData = (GalleryData) galleryArrayList.get(position);

        if (galleryData != null) {

            Glide.with(context).load(galleryData.getPhotoUri())
                    .placeholder(context.getResources().getDrawable(R.drawable.ic_default_icon))
                    .error(context.getResources().getDrawable(R.drawable.ic_default_icon))
                    .centerCrop()
                    .into(holder.img);

            long timeInMilliseconds = galleryData.getDuration();

            // Splits the millisecond duration into clock fields, e.g. 3,725,000 ms gives 5 s, 2
            // min, 1 h, shown as "1:02:05"; 65,000 ms has no hours and shows "1:05". Hours are
            // taken modulo 24.
            int seconds = (int) (timeInMilliseconds / 1000) % 60;
            int minutes = (int) ((timeInMilliseconds / (1000 * 60)) % 60);
            int hours = (int) ((timeInMilliseconds / (1000 * 60 * 60)) % 24);
            String durationStr = "";
            if (hours > 0) {
                durationStr = hours + ":" + (minutes >= 10 ? minutes : ("0" + minutes)) + ":" + (seconds >= 10 ? seconds : ("0" + seconds));
            } else {
                durationStr = minutes + ":" + (seconds >= 10 ? seconds : ("0" + seconds));
            }
            holder.durationLabel.setText(durationStr + "");

            // Holders are recycled, so both branches must set the background, badge and add icon;
            // the badge shows the 1-based place of this item in the activity's selected list.
            if (((VideoPickerActivity_v2) context).getSelectedImageList().contains(galleryData)) {
                holder.view.setBackgroundColor(context.getResources().getColor(R.color.transparentWhite));
                holder.img_checked.setVisibility(View.VISIBLE);
                holder.img_checked.setText(((VideoPickerActivity_v2) context).getSelectedImageList().indexOf(galleryData) + 1 + "");
                holder.img_add.setVisibility(View.GONE);
            } else {
                holder.view.setBackgroundResource(0);
                holder.img_checked.setVisibility(View.GONE);
                holder.img_add.setVisibility(View.VISIBLE);
            }

            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The badge visibility set during binding stands for "already selected", so a
                    // tap on a selected cell deselects it.
                    if (holder.img_checked.getVisibility() == View.VISIBLE) {
                        ((VideoPickerActivity_v2) context).removeSelectedImage(galleryData);
                    } else {

                        // At most one video may be selected; a second pick is refused with a
                        // toast.
                        if (((VideoPickerActivity_v2)context).getSelectedImageList().size() >= 1) {
                            Constant.getCustomToast(context, "The limit is 1 video", true).show();
                            return;
                        }

                        //Check size of the video.
                        System.out.println("\nAbsolute path of video => " + galleryData.getPhotoUri());
                        File file = new File(galleryData.getPhotoUri());
                        // Converts bytes to megabytes with 1024 × 1024; 62,914,560 bytes is
                        // exactly 60.0 and passes, one byte more is refused.
                        double videoSizeInMb = file.length()/ (1024.0 * 1024.0);
                        System.out.println("\nSize of video => " + videoSizeInMb);
                        if(videoSizeInMb > 60){
                            Constant.getCustomToast(context, "Video size should be under 60MB.", true).show();
                            return;
                        }

                        ((VideoPickerActivity_v2) context).addSelectedImage(galleryData);
                    }
                }
            });
        }

    }

    /**
     * Holds the views of one video_picker_item cell; the field named view is the overlay whose
     * background marks a selected cell.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        ImageView view;
        ImageView img_add;
        TextView img_checked;
        TextView durationLabel;
        RelativeLayout ll;
        View all_layout;

        public ViewHolder(@NonNull View v) {
            super(v);
            img_add = (ImageView)v.findViewById(R.id.img_add);
            img_checked = (TextView)v.findViewById(R.id.img_checked);
            img = (ImageView)v.findViewById(R.id.img);
            view = (ImageView)v.findViewById(R.id.view);
            durationLabel = (TextView)v.findViewById(R.id.durationLabel);
            ll = (RelativeLayout)v.findViewById(R.id.all_layout);
        }
    }
}
