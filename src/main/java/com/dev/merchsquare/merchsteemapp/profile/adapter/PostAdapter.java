/*
 * Shows a list of PostInfo posts as grid cells. getView inflates post_grid_item only when no
 * recycled view is given, caches its child views in a ViewHolder stored as the view's tag, and
 * then fills in the cell for the position: title, date, font and size, overlay icon and thumbnail.
 * The list can be replaced with setArrayList or grown with addArrayList and addItem. None of these
 * calls notifyDataSetChanged, so the caller must do that after changing the data.
 */
package com.dev.merchsquare.merchsteemapp.profile.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.createPost.item.PostInfo;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PostAdapter extends BaseAdapter {


    private static final Logger LOGGER = LoggerFactory.getLogger(PostAdapter.class);
    Context context;
    /**
     * Starts empty, so getCount returns 0 until a list is set. setArrayList keeps the caller's
     * reference, so later addArrayList or addItem calls change that same list object.
     */
    List<PostInfo> arrayList = new ArrayList<>();


    public PostAdapter(Context context) {
        this.context = context;
    }

    public void setArrayList(List<PostInfo> arrayList) {
        this.arrayList = arrayList;
    }


    /**
     * Appends to whatever list is held now, which may be one that setArrayList received from a
     * caller.
     */
    public void addArrayList(List<PostInfo> arrayList){
        this.arrayList.addAll(arrayList);
    }

    public void addItem(PostInfo item){
        this.arrayList.add(item);
    }

    /**
     * Returns the held list itself, so changes made through it show up in the adapter after the
     * next notify.
     */
    public List<PostInfo> getArrayList() {
        return arrayList;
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
        // The id is just the position, so an item's id changes when items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A recycled cell already has its ViewHolder in its tag, so the lookups below happen once
        // per inflated view.
        if(convertView == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null root, the inflater ignores the layout params declared on the root of the
            // XML.
            convertView = inflater.inflate(R.layout.post_grid_item, null);

            viewHolder = new ViewHolder();
            viewHolder.mainLayout = convertView.findViewById(R.id.mainLayout);
            viewHolder.textView_title = convertView.findViewById(R.id.text);
            viewHolder.textView_date = convertView.findViewById(R.id.text_date);
            viewHolder.imageView = convertView.findViewById(R.id.image);
            viewHolder.video_icon= convertView.findViewById(R.id.video_icon);
            // Records the layout's title and date sizes in pixels. The Hangul branch sets both to
            // 18sp, and the other branch uses these values to restore the original sizes when a
            // cell is recycled.
            viewHolder.titleTextSize = viewHolder.textView_title.getTextSize();
            viewHolder.dateTextSize = viewHolder.textView_date.getTextSize();
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        PostInfo item = arrayList.get(position);

        if(item != null) {
            viewHolder.textView_title.setText(item.getTitle());

            // Titles containing Hangul get a larger font size
            if (item.getTitle().matches(".*[ㄱ-ㅎㅏ-ㅣ가-힣]+.*")) {

                Typeface typeface = ResourcesCompat.getFont(viewHolder.textView_title.getContext(), R.font.kalam);
                viewHolder.textView_title.setTypeface(typeface);
                // The one-argument setTextSize takes sp, so both views become 18sp and use the
                // kalam font.
                viewHolder.textView_title.setTextSize(18);

                viewHolder.textView_date.setTypeface(typeface);
                viewHolder.textView_date.setTextSize(18);

            } else{

                Typeface typeface = ResourcesCompat.getFont(viewHolder.textView_title.getContext(), R.font.kalam_regular);
                viewHolder.textView_title.setTypeface(typeface);
                // getTextSize returns pixels, so the size is set back with COMPLEX_UNIT_PX. Using
                // the sp overload would scale the stored value a second time.
                viewHolder.textView_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.titleTextSize);
                viewHolder.textView_date.setTypeface(typeface);
                viewHolder.textView_date.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.dateTextSize);
            }


            viewHolder.textView_date.setText(Constant.getDateFormatForPost(item.getDateTime()));

            // The overlay is hidden first so a recycled cell does not keep the icon from an
            // earlier video or multi-photo post. The branches below show it again when it is
            // needed.
            viewHolder.video_icon.setVisibility(View.GONE);
            if(item.isVideo()){
                viewHolder.video_icon.setVisibility(View.VISIBLE);
                viewHolder.video_icon.setBackground(context.getDrawable(R.drawable.ic_video_icon));
                // When getVideoUrl is a valid URL, only the default post drawable is loaded.
                // Otherwise the value is treated as a file name relative to the thumbnail host.
                if (URLUtil.isValidUrl(item.getVideoUrl())) {
                    Glide.with(context).load(context.getDrawable(R.drawable.ic_default_post)).placeholder(context.getDrawable(R.drawable.ic_default_post))
                            .into(viewHolder.imageView);

                } else {
                    // Every ".mp4" in the name is replaced with ".jpg"; for example "clip.mp4"
                    // becomes the host prefix followed by "clip.jpg".
                    String videoThumbUrl = Constant.host("http://cdn.example/images/video_thumbnail/") + item.getVideoUrl().replace(".mp4", ".jpg");
                    Glide.with(context)
                            .load(videoThumbUrl)
                            .placeholder(context.getDrawable(R.drawable.ic_default_post))
                            .error(context.getDrawable(R.drawable.ic_default_post))
                            .into(viewHolder.imageView);
                }


            }else {
                // The placeholder shows while the image loads and the error drawable shows if the
                // load fails. Glide's into replaces any earlier request on this recycled
                // ImageView.
                String imageUrl = item.getImageUrl();
                Glide.with(context)
                        .load(imageUrl)
                        .placeholder(context.getDrawable(R.drawable.ic_default_post))
                        .error(context.getDrawable(R.drawable.ic_default_post))
                        .into(viewHolder.imageView);
                // A multi-photo post uses the same overlay view as a video post, with a different
                // drawable.
                if(item.isMultiPhoto()) {
                    viewHolder.video_icon.setVisibility(View.VISIBLE);
                    viewHolder.video_icon.setBackground(context.getDrawable(R.drawable.ic_multi_photo_icon));
                }
            }

        }

        return convertView;
    }



    /**
     * Holds the child views found once per inflated cell. titleTextSize and dateTextSize keep the
     * layout's original sizes in pixels.
     */
    class ViewHolder {

        View mainLayout;
        ImageView imageView;
        TextView textView_title, textView_date;
        ImageView video_icon, multi_icon;
        float titleTextSize, dateTextSize;
    }
}
