/*
 * Shows candidate cover frames for a video as square thumbnails and lets one be chosen as the
 * cover. selectedHistoryList holds the position of the current choice. A tap swaps in the new
 * position, flips the isSelected flags of the old and new items and rebinds every row. Binding the
 * selected row shows its highlight and also loads its bitmap into the activity's large image_cover
 * view, so that preview follows the selection.
 */
package com.dev.merchsquare.merchsteemapp.createPost.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.createPost.item.VideoCoverItem;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;

import java.util.ArrayList;
import java.util.LinkedList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VideoCoverAdapter extends RecyclerView.Adapter<VideoCoverAdapter.ViewHolder> {
    private static final Logger LOGGER = LoggerFactory.getLogger(VideoCoverAdapter.class);
    private Context context;
    private ArrayList<VideoCoverItem> video_cover_array = new ArrayList<>();
    /**
     * Between taps it holds exactly one position, because each tap offers one and polls one.
     */
    private LinkedList<Integer> selectedHistoryList = new LinkedList<>();

    public VideoCoverAdapter(Context context) {
        this.context = context;
        // Starts at 0, so item 0 is treated as selected before any tap. The constructor sets no
        // isSelected flag itself, and removeItemAll resets this history to 0.
        selectedHistoryList.offer(0);
    }

    /**
     * Does not notify the RecyclerView; the caller must refresh after adding frames.
     */
    public void addItem(VideoCoverItem object) {
        video_cover_array.add(object);
    }

    public void removeItemAll() {
        video_cover_array.clear();
        selectedHistoryList.clear();
        selectedHistoryList.offer(0);
    }

    public VideoCoverItem getItem(int position) {
        return video_cover_array.get(position);
    }

    @Override
    public int getItemCount() {
        return video_cover_array.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View view_background;
        SquareImageView imageView_cover;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView_cover = itemView.findViewById(R.id.image);
            view_background = itemView.findViewById(R.id.view_background);
            // The highlight starts hidden and is shown only by onBindViewHolder for the selected
            // item.
            view_background.setVisibility(View.GONE);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(getAdapterPosition() != RecyclerView.NO_POSITION) {
                // The history holds the last selected position; swap it for the new one
                selectedHistoryList.offer(getAdapterPosition());
                // Trace: history [0], a tap on 3 gives [0, 3], poll returns 0 and leaves [3]; item
                // 0 is then deselected and item 3 selected.
                int prePosition = selectedHistoryList.poll();

                Dlog.d("!# previous:{} , now selected:{} " + prePosition + " " + getAdapterPosition());
                // When the same item is tapped twice, prePosition equals the current position, so
                // it is cleared and set again and stays selected.
                video_cover_array.get(prePosition).setSelected(false);
                video_cover_array.get(getAdapterPosition()).setSelected(true);

                // A full refresh rebinds both changed rows, whether or not they are on screen.
                notifyDataSetChanged();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_cover_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoCoverItem videoCoverItem = video_cover_array.get(position);
        if (videoCoverItem != null) {
            Bitmap coverBitmap = videoCoverItem.getBitmap();

            // Reset before the check because holders are recycled and may still carry a previous
            // row's highlight.
            holder.view_background.setVisibility(View.GONE);
            Glide.with(context)
                    .load(coverBitmap)
                    .fitCenter()
                    .into(holder.imageView_cover);

            if (videoCoverItem.isSelected()) {
                holder.view_background.setVisibility(View.VISIBLE);
                //set cover
                ImageView coverImageView = ((Activity)context).findViewById(R.id.image_cover);
                Glide.with(context)
                        .load(coverBitmap)
                        .fitCenter()
                        .into(coverImageView);
            } else {
                holder.view_background.setVisibility(View.GONE);
            }

        }
    }
}
