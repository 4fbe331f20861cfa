/*
 * Shows interest items as rows with a name and a Glide-loaded icon, and moves items between two
 * paired instances of this adapter. One instance is built with isFollow true and lists followed
 * interests with the add marker shown. The other is built with isFollow false and lists interests
 * that can be added. Each instance reaches its partner through setMyInterestAdapter or
 * setAddInterestAdapter, which must be called before any row is tapped. A tap moves the item to
 * the partner's list, updates the static EditInterestActivity.setUserInterest map, and redraws
 * both lists.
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
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.profile.EditInterestActivity;
import com.dev.merchsquare.merchsteemapp.profile.item.InterestItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EditInterestAdapter extends BaseAdapter {
    private static final Logger LOGGER = LoggerFactory.getLogger(EditInterestAdapter.class);

    Context context;
    /**
     * Chooses the row style and the tap direction: true means followed rows that move to
     * addInterestAdapter, false means addable rows that move to myInterestAdapter.
     */
    boolean isFollow;
    boolean isEnable;
    /**
     * Partner used by the isFollow false instance; a tapped row is appended to its list.
     */
    EditInterestAdapter myInterestAdapter;
    /**
     * Partner used by the isFollow true instance; a tapped row is appended to its list.
     */
    EditInterestAdapter addInterestAdapter;
    /**
     * Public because the partner's click handler adds to this list directly.
     */
    public List<InterestItem> arrayList = new ArrayList<>();

    public EditInterestAdapter(Context context, boolean isFollow) {
        this.context = context;
        this.isFollow = isFollow;
    }

    public void setMyInterestAdapter(EditInterestAdapter adapter) {
        this.myInterestAdapter = adapter;
    }

    public void setAddInterestAdapter(EditInterestAdapter adapter) {
        this.addInterestAdapter = adapter;
    }

    /**
     * Keeps the caller's list by reference and does not redraw, so the caller must call
     * notifyDataSetChanged afterwards.
     */
    public void setArrayList(List<InterestItem> arrayList) {
        this.arrayList = arrayList;
    }

    /**
     * Stores the flag, then redraws every visible row.
     */
    public void setFollowEnable(boolean flag){
        this.isEnable = flag;
        notifyDataSetChanged();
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
        // The id is just the position, so an item's id changes whenever items before it are moved
        // out.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Final copy of the position for the click listener. The listener is reattached on every
        // bind, so it always matches the row's current position.
        final int pos = position;
        if(view == null)
        {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.interest_sub_cate_item, null);
            holder = new ViewHolder();
            holder.textview_category = view.findViewById(R.id.text_category);
            holder.imageView_category= view.findViewById(R.id.img_category);
            holder.view_color = view.findViewById(R.id.view);
            holder.imageViewAdd = view.findViewById(R.id.img_add);
            holder.layout = view.findViewById(R.id.all_layout);

            // round
            holder.imageView_category.setBackground(context.getDrawable(R.drawable.white_rounding));
            // Clips the icon to the outline of the rounded background set above, which gives it
            // rounded corners.
            holder.imageView_category.setClipToOutline(true);

            view.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) view.getTag();
        }

        String name = arrayList.get(position).getName();
        // With an empty name, the text and icon are cleared so a recycled row shows nothing.
        if (!TextUtils.isEmpty(name)) {
            holder.textview_category.setText(name);
            Glide.with(context)
                    .load(Constant.getInterestCardIcon(context, arrayList.get(position).getName()))
                    .placeholder(context.getDrawable(R.drawable.ic_default_icon))
                    .into(holder.imageView_category);
        } else {
            holder.textview_category.setText("");
            Glide.with(context)
                    .load((String) null)
                    .into(holder.imageView_category);
        }
        // Followed rows get no background and a visible add marker. Addable rows get the dark
        // rounded background and no marker.
        if(isFollow) {
            holder.view_color.setBackgroundResource(0);
            holder.imageViewAdd.setVisibility(View.VISIBLE);
        } else {
            holder.view_color.setBackground(context.getDrawable(R.drawable.dark_rounding));
            holder.imageViewAdd.setVisibility(View.GONE);
        }

        // move the tapped interest between the followed and the addable list
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFollow) {
                    // Removes the interest's key from the shared map by its name before the item
                    // leaves this list.
                    EditInterestActivity.setUserInterest.remove(EditInterestAdapter.this.arrayList.get(pos).getName());
                    // The item is read before remove(pos), because the removal shifts later items
                    // down by one.
                    InterestItem item = EditInterestAdapter.this.arrayList.get(pos);
                    addInterestAdapter.arrayList.add(item);
                    EditInterestAdapter.this.arrayList.remove(pos);
                    Dlog.d("!# remove it! EditInterestActivity.setUserInterest.size () : {}" + EditInterestActivity.setUserInterest.size());
                    addInterestAdapter.notifyDataSetChanged();
                } else {
                    // Registers the interest in the shared map, keyed by its name.
                    EditInterestActivity.setUserInterest.put(EditInterestAdapter.this.arrayList.get(pos).getName(), EditInterestAdapter.this.arrayList.get(pos));
                    Dlog.d("!# add it! EditInterestActivity.setUserInterest.size () : {}" + EditInterestActivity.setUserInterest.size());
                    InterestItem item = EditInterestAdapter.this.arrayList.get(pos);
                    myInterestAdapter.arrayList.add(item);
                    EditInterestAdapter.this.arrayList.remove(pos);
                    myInterestAdapter.notifyDataSetChanged();
                }
                // Redraws this list, which is now one item shorter.
                notifyDataSetChanged();
            }
        });
        return view;
    }

    /**
     * Caches the row's view lookups in the view tag, so recycled rows skip findViewById.
     */
    class ViewHolder
    {
        ViewGroup layout;
        TextView textview_category;
        ImageView imageView_category;
        ImageView view_color;
        ImageView imageViewAdd;
    }
}
