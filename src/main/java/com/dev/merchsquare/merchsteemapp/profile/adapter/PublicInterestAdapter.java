/*
 * Shows InterestItem entries as interest_item cells, each with a capitalised name and an icon
 * looked up through Constant.getInterestIcon and loaded with Glide. Setup that never changes is
 * done once when a cell is inflated: hiding the fixed button and giving the icon a rounded,
 * clipped background. The list can only be replaced, through setArrayList, and the caller must
 * call notifyDataSetChanged afterwards.
 */
package com.dev.merchsquare.merchsteemapp.profile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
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

public class PublicInterestAdapter extends BaseAdapter {

    private static final Logger LOGGER = LoggerFactory.getLogger(PublicInterestAdapter.class);
    Context context;
    /**
     * Starts empty, so the grid shows no cells until setArrayList is called.
     */
    List<InterestItem> arrayList = new ArrayList<>();

    public PublicInterestAdapter(Context context) {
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
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if(convertView == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.interest_item, null);

            viewHolder = new ViewHolder();
            viewHolder.textView_fixed = convertView.findViewById(R.id.text_fixed);
            // Hidden only at inflation. Nothing below shows it again, so recycled cells keep it
            // hidden.
            viewHolder.textView_fixed.setVisibility(View.GONE);
            viewHolder.textview_category = convertView.findViewById(R.id.text_category);
            viewHolder.imageView_category = convertView.findViewById(R.id.img_category);
            viewHolder.view_color = convertView.findViewById(R.id.view);
            viewHolder.imageViewAdd = convertView.findViewById(R.id.img_add);
            viewHolder.mainLayout = convertView.findViewById(R.id.mainLayout);

            // The rounded background together with setClipToOutline clips the icon to that
            // background's outline. Both settings stay on a recycled view, so they are applied
            // only once.
            viewHolder.imageView_category.setBackground(context.getDrawable(R.drawable.white_rounding));
            viewHolder.imageView_category.setClipToOutline(true);

            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        String interestName = arrayList.get(position).getName();
        // TextUtils.isEmpty covers both null and "", so the substring calls below always have at
        // least one character to work with.
        if(!TextUtils.isEmpty(interestName)) {
            // The first character is upper-cased and the rest lower-cased; for example "TRAVEL"
            // and "travel" both become "Travel".
            interestName = interestName.substring(0, 1).toUpperCase() + interestName.substring(1).toLowerCase();
            viewHolder.textview_category.setText(interestName);

            // The icon is looked up with the raw name, not the capitalised one.
            Glide.with(context)
                    .load(Constant.getInterestIcon(context,  arrayList.get(position).getName()))
                    .placeholder(context.getDrawable(R.drawable.ic_default_icon))
                    .into(viewHolder.imageView_category);
        } else {
            viewHolder.textview_category.setText("");
            // Loading a null model clears the icon, so a recycled cell with an empty name does not
            // keep the previous item's icon.
            Glide.with(context)
                    .load((String) null)
                    .into(viewHolder.imageView_category);
        }


        // Resource id 0 removes any background from this view.
        viewHolder.view_color.setBackgroundResource(0);


        return convertView;
    }


    class ViewHolder {

        View mainLayout;
        TextView textview_category;
        ImageView imageView_category;
        Button textView_fixed;
        ImageView imageViewAdd;
        ImageView view_color;
     }
}
