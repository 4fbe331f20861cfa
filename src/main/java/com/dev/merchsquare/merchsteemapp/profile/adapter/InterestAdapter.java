/*
 * Shows interest items as rows with a name and a Glide-loaded icon, with no click handling. It
 * uses the same row layout and binding as the editable interest list but has no follow mode.
 * setArrayList supplies the list by reference and does not redraw, so the caller must call
 * notifyDataSetChanged. getItemId returns the position.
 */
package com.dev.merchsquare.merchsteemapp.profile.adapter;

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
import com.dev.merchsquare.merchsteemapp.profile.item.InterestItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InterestAdapter extends BaseAdapter {
    private static final Logger LOGGER = LoggerFactory.getLogger(InterestAdapter.class);

    Context context;
    /**
     * Replaced wholesale by setArrayList; empty until then, so the view shows no rows.
     */
    List<InterestItem> arrayList = new ArrayList<>();

    public InterestAdapter(Context context) {
        this.context = context;
    }

    public void setArrayList(List<InterestItem> arrayList) {
        this.arrayList = arrayList;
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
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null view means there is nothing to recycle: the row is inflated, its lookups are
        // cached in a holder, and the holder is stored in the view's tag.
        if(view == null)
        {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.interest_sub_cate_item, null);
            holder = new ViewHolder();
            holder.textview_category = view.findViewById(R.id.text_category);
            holder.imageView_category= view.findViewById(R.id.img_category);
            holder.view_color = view.findViewById(R.id.view);
            holder.imageViewAdd = view.findViewById(R.id.img_add);
            holder.imageLayout = view.findViewById(R.id.imageLayout);

            holder.imageView_category.setBackground(context.getDrawable(R.drawable.white_rounding));
            // Clips the icon to the rounded background's outline, which gives it rounded corners.
            holder.imageView_category.setClipToOutline(true);

            view.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) view.getTag();
        }

        // The name decides between a filled row and a cleared row.
        String name = arrayList.get(position).getName();
        // With an empty name, the text and icon are cleared so a recycled row shows nothing.
        if (!TextUtils.isEmpty(name)) {
            holder.textview_category.setText(name);
            // Constant.getInterestCardIcon chooses the icon from the interest name; the default
            // icon shows until the load finishes.
            Glide.with(context)
                    .load(Constant.getInterestCardIcon(context, arrayList.get(position).getName()))
                    .placeholder(context.getDrawable(R.drawable.ic_default_icon))
                    .into(holder.imageView_category);
        } else {
            holder.textview_category.setText("");
            // Loading null clears the image, so a recycled row does not keep the previous item's
            // icon.
            Glide.with(context)
                    .load((String) null)
                    .into(holder.imageView_category);
        }


        return view;
    }

    /**
     * Holds the row's looked-up views so they are found once per inflated row.
     */
    class ViewHolder
    {
        TextView textview_category;
        ImageView imageView_category;
        ImageView view_color;
        ImageView imageViewAdd;
        View imageLayout;
    }
}
