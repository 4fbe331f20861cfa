/*
 * Fills a grid of interest cards from arrayList, each showing a name and an icon loaded through
 * Glide. A card is marked as picked while its name is in the static set
 * PickInterestActivity.setUserInterest, which this adapter and the host activity share. A tap
 * toggles the card's name in that set, enables or disables the host's Next button, and redraws
 * every card. The context must be the Activity holding button_next, because the click handler
 * casts it to Activity.
 */
package com.dev.merchsquare.merchsteemapp.login.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.login.PickInterestActivity;
import com.dev.merchsquare.merchsteemapp.profile.item.InterestItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The sign-up interest grid. A tap picks or drops an interest in
 * PickInterestActivity.setUserInterest; the host's Next button is enabled while at least one is
 * picked.
 */
public class InterestAdapter extends BaseAdapter {

    Context context;
    /**
     * Public rows list, read by getCount, getView and the click handler; a change to it shows only
     * after notifyDataSetChanged.
     */
    public List<InterestItem> arrayList = new ArrayList<>();

    public InterestAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return arrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows a row only while the list order stays
        // the same.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Captured by the click listener below; each bind sets a fresh listener, so a recycled
        // view never keeps an old row's position.
        final int pos = position;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.interest_sub_cate_item, parent, false);
            holder = new ViewHolder();
            holder.layout = view.findViewById(R.id.all_layout);
            holder.textview_category = view.findViewById(R.id.text_category);
            holder.imageView_category = view.findViewById(R.id.img_category);
            holder.view_color = view.findViewById(R.id.view);
            holder.imageViewAdd = view.findViewById(R.id.img_add);

            // The rounded white clip is applied once, at inflation; recycled views keep it.
            holder.imageView_category.setBackground(context.getDrawable(R.drawable.white_rounding));
            holder.imageView_category.setClipToOutline(true);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        InterestItem item = arrayList.get(position);
        // With an empty name the text and icon are left untouched, so a recycled view can keep the
        // previous row's text and picture.
        if (!TextUtils.isEmpty(item.getName())) {
            holder.textview_category.setText(item.getName());
            Glide.with(context)
                    .load(Constant.getInterestCardIcon(context, item.getName()))
                    .placeholder(context.getDrawable(R.drawable.ic_default_icon))
                    .into(holder.imageView_category);
        }
        // A picked interest is marked like a followed one on the edit screen.
        if (PickInterestActivity.setUserInterest.contains(item.getName())) {
            holder.view_color.setBackground(context.getDrawable(R.drawable.dark_rounding));
            holder.imageViewAdd.setVisibility(View.GONE);
        } else {
            // Resource 0 clears the background, which a recycled view may still carry from a
            // picked row.
            holder.view_color.setBackgroundResource(0);
            holder.imageViewAdd.setVisibility(View.VISIBLE);
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = arrayList.get(pos).getName();
                // remove returns false when the name was absent, so this one test drops a picked
                // name or else adds it; tapping one card twice adds the name and then removes it.
                if (!PickInterestActivity.setUserInterest.remove(name))
                    PickInterestActivity.setUserInterest.add(name);
                View next = ((Activity) context).findViewById(R.id.button_next);
                // Null when the host layout has no button_next; then only the set and the grid
                // change.
                if (next != null) {
                    boolean enabled = !PickInterestActivity.setUserInterest.isEmpty();
                    next.setEnabled(enabled);
                    next.setBackground(context.getDrawable(enabled ? R.drawable.ic_primary_default_dark : R.drawable.ic_primary_default_grey400));
                }
                // Redraws all rows so each card's mark follows the updated set.
                notifyDataSetChanged();
            }
        });
        return view;
    }

    class ViewHolder {
        ViewGroup layout;
        TextView textview_category;
        ImageView imageView_category;
        ImageView view_color;
        ImageView imageViewAdd;
    }
}
