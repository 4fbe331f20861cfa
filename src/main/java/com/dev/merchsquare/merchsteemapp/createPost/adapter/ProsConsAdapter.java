/*
 * Shows a list of pros/cons tags as tappable chips and tracks each tag's state in its isProsCons
 * code: -1 unselected, 0 pro, 1 con. A tap asks the hosting ReviewFinalActivity or
 * EditPostActivity whether the pros tab is active. It then moves the tag into that state or back
 * to -1, recolours the chip and keeps selectedList in step. After every change made through
 * addItem, addSelectedItem or a tap, isProsConsSelectedDone reports to the host whether at least
 * three tags are chosen. The adapter never calls notify methods itself, so callers that add or
 * clear items must refresh the view.
 */
package com.dev.merchsquare.merchsteemapp.createPost.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.createPost.ReviewFinalActivity;
import com.dev.merchsquare.merchsteemapp.createPost.item.ProsCons;
import com.dev.merchsquare.merchsteemapp.post.EditPostActivity;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProsConsAdapter extends RecyclerView.Adapter<ProsConsAdapter.ViewHolder> {
    private static final Logger LOGGER = LoggerFactory.getLogger(ProsConsAdapter.class);
    private Context context;

    /**
     * prosConsList holds every shown tag in display order and selectedList holds the chosen ones;
     * addItem and onClick put the same objects into both, so a state change on one is seen through
     * the other.
     */
    ArrayList<ProsCons> prosConsList = new ArrayList<>();
    ArrayList<ProsCons> selectedList = new ArrayList<>();

    public ProsConsAdapter(Context context) {
        this.context = context;
    }

    /**
     * A tag that arrives already marked pro or con (anything but -1) is also counted as selected,
     * so restoring saved choices updates the done state at once.
     */
    public void addItem(ProsCons prosCons) {
        prosConsList.add(prosCons);
        if(prosCons.getIsProsCons() != -1) {
            selectedList.add(prosCons);
            isProsConsSelectedDone();
        }
    }

    /**
     * Adds to selectedList only, without touching prosConsList or the tag's state code; the caller
     * decides whether the tag is also displayed.
     */
    public void addSelectedItem(ProsCons prosCons) {
        selectedList.add(prosCons);
        isProsConsSelectedDone();
    }

    /**
     * Compares names case-insensitively against the displayed tags only, so "Price" and "price"
     * count as duplicates; selectedList is not consulted.
     */
    public boolean checkDuplicateItem(String name){
        for (ProsCons prosCons : prosConsList){
            if (prosCons.getName().equalsIgnoreCase(name)){
                return true;
            }
        }
        return false;
    }

    /**
     * Clears only the displayed tags; selectedList and the host's done flag stay as they were
     * until the next selection change.
     */
    public void removeItemAll() {
        prosConsList.clear();
    }

    @Override
    public int getItemCount() {
        return prosConsList.size();
    }

    /**
     * Returns the live list, so changes made by callers alter what the adapter shows.
     */
    public ArrayList<ProsCons> getList() {
        return prosConsList;
    }

    public ArrayList<ProsCons> getSelectedList() {
        return selectedList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View text_layout;
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text);
            text_layout = itemView.findViewById(R.id.text_layout);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps that arrive while the row has no adapter position, such as during removal or
            // re-layout, are ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                int position = getAdapterPosition();

                // Stays false when the host is neither activity, so taps then always take the cons
                // branch.
                boolean inProsTab = false;
                if(context instanceof ReviewFinalActivity) {
                    inProsTab = ((ReviewFinalActivity) context).getInProsTab();
                } else if(context instanceof EditPostActivity) {
                    inProsTab = ((EditPostActivity) context).getInProsTab();
                }
                if(inProsTab) {    //intab
                    if(prosConsList.get(position).getIsProsCons() != 0) {    //TO: pros
                        textView.setTextColor(context.getResources().getColor(R.color.secondary_grey_900));
                        textView.setBackground(context.getDrawable(R.drawable.ic_pros_yellow_bg));
                        // Only a tag in the con state (1) can already be in selectedList here, so
                        // it is removed before being re-added to keep one entry per tag; e.g. a
                        // con tapped in the pros tab goes 1 -> 0 with one remove and one add.
                        if(prosConsList.get(position).getIsProsCons() != -1) {
                            selectedList.remove(prosConsList.get(position));
                        }
                        prosConsList.get(position).setIsProsCons(0);
                        selectedList.add(prosConsList.get(position));
                    } else if(prosConsList.get(position).getIsProsCons() == 0) {    //FROM: pros
                        textView.setTextColor(context.getResources().getColor(R.color.secondary_grey_900));
                        textView.setBackground(context.getDrawable(R.drawable.ic_pros_grey_bg));
                        prosConsList.get(position).setIsProsCons(-1);
                        selectedList.remove(prosConsList.get(position));
                    }
                } else {    //intab == false
                    // Mirrors the pros branch: any state other than con becomes con, and a con
                    // tapped again becomes unselected.
                    if(prosConsList.get(position).getIsProsCons() != 1) {    //TO: cons
                        textView.setTextColor(context.getResources().getColor(R.color.white));
                        textView.setBackground(context.getDrawable(R.drawable.ic_pros_black_bg));
                        if(prosConsList.get(position).getIsProsCons() != -1) {
                            selectedList.remove(prosConsList.get(position));
                        }
                        prosConsList.get(position).setIsProsCons(1);
                        selectedList.add(prosConsList.get(position));
                    } else if(prosConsList.get(position).getIsProsCons() == 1) {    //FROM: cons
                        textView.setTextColor(context.getResources().getColor(R.color.secondary_grey_900));
                        textView.setBackground(context.getDrawable(R.drawable.ic_pros_grey_bg));
                        prosConsList.get(position).setIsProsCons(-1);
                        selectedList.remove(prosConsList.get(position));
                    }
                }

                // Runs after every tap, including one that toggles a tag off, so the host's flag
                // can drop back to false.
                isProsConsSelectedDone();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pros_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Colours are set from the stored state on every bind because holders are reused; a state
        // outside -1, 0 and 1 leaves the recycled chip's previous look.
        ProsCons prosCons = prosConsList.get(position);
        if (prosCons != null) {
            String tagName = prosCons.getName();
            // The shown text is Constant.getProsCons of the stored name, while checkDuplicateItem
            // compares the raw names.
            holder.textView.setText(Constant.getProsCons(tagName));
            if(prosCons.getIsProsCons() == -1) {
                holder.textView.setTextColor(context.getResources().getColor(R.color.secondary_grey_900));
                holder.textView.setBackground(context.getDrawable(R.drawable.ic_pros_grey_bg));
            } else if(prosCons.getIsProsCons() == 0) {
                holder.textView.setTextColor(context.getResources().getColor(R.color.secondary_grey_900));
                holder.textView.setBackground(context.getDrawable(R.drawable.ic_pros_yellow_bg));
            } else if(prosCons.getIsProsCons() == 1) {
                holder.textView.setTextColor(context.getResources().getColor(R.color.white));
                holder.textView.setBackground(context.getDrawable(R.drawable.ic_pros_black_bg));
            }
        }
    }

    // Selection counts as done once at least three pros/cons are chosen
    void isProsConsSelectedDone() {
        Dlog.d("Now selected pros & cons are : " + selectedList.size());
        // Both hosts get the flag from the three-item threshold, e.g. two chosen tags give false
        // and a third tap gives true; only ReviewFinalActivity also has checkNextEnabled called.
        if(context instanceof ReviewFinalActivity) {
            if(selectedList.size() >= 3) {
                ((ReviewFinalActivity) context).setProsConsDone(true);
                ((ReviewFinalActivity) context).checkNextEnabled();
            } else {
                ((ReviewFinalActivity) context).setProsConsDone(false);
                ((ReviewFinalActivity) context).checkNextEnabled();
            }
        } else if(context instanceof EditPostActivity) {
            if(selectedList.size() >= 3) {
                ((EditPostActivity) context).setProsConsDone(true);
            } else {
                ((EditPostActivity) context).setProsConsDone(false);
            }
        }
    }
}
