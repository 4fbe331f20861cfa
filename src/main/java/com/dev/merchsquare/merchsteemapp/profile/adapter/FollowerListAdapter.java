/*
 * Lists creators as "@name" rows with a profile picture and opens the matching profile screen when
 * a row is tapped. Callers fill the list with addItem and empty it with removeItemAll. Neither
 * method notifies the RecyclerView, so the caller must do that. A stored image name is used as-is
 * when it contains "http"; otherwise it is appended to the profile image host path. Images are
 * cached under Constant.TODAY_DATE, so they are fetched again whenever that value changes.
 */
package com.dev.merchsquare.merchsteemapp.profile.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.UserInfo;
import com.dev.merchsquare.merchsteemapp.feed.Items.CreatorInfo;
import com.dev.merchsquare.merchsteemapp.profile.MyProfileActivity;
import com.dev.merchsquare.merchsteemapp.profile.PublicProfileActivity;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// creator 정보들을 가지고 있음.
public class FollowerListAdapter extends RecyclerView.Adapter<FollowerListAdapter.ViewHolder> {

    private static final Logger LOGGER = LoggerFactory.getLogger(FollowerListAdapter.class);

    private Context context;
    /**
     * Entries may be null; binding and clicks both check for that.
     */
    List<CreatorInfo> creatorInfoList = new ArrayList<>();

    public FollowerListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends without notifying the RecyclerView.
     */
    public void addItem(CreatorInfo item) {
        creatorInfoList.add(item);
    }

    public void removeItemAll() {
        creatorInfoList.clear();
    }

    @Override
    public int getItemCount() {
        return creatorInfoList.size();
    }

    /**
     * Returns the live list, so changes made through it show up after the next notify.
     */
    public List<CreatorInfo> getCreatorInfoArrayList() {
        return creatorInfoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the parent's layout params apply
        // while RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.follow_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CreatorInfo item = creatorInfoList.get(position);
        // A null entry shows an empty row with the default icon.
        if (item == null) {
            holder.textView_userName.setText("");
            // Cancels any Glide load still pending for this recycled holder, so it cannot
            // overwrite the default icon set next.
            Glide.with(context).clear(holder.imageView_userProfile);
            holder.imageView_userProfile.setImageResource(R.drawable.ic_user);
            return;
        }

        holder.textView_userName.setText("@"+item.getCreatorName());
        // The literal string "null" counts as no image, the same as empty or null.
        if (!TextUtils.isEmpty(item.getCreatorImageUrl()) && !item.getCreatorImageUrl().equals("null")) {
            String url;
            // Any value containing "http" (which includes https) is treated as a full URL. For
            // example, "a.jpg" becomes the host profile path followed by "a.jpg".
            if(item.getCreatorImageUrl().contains("http")){
                url = item.getCreatorImageUrl();
            } else {
                url = Constant.host("https://api.sample-host.example/MerchApp/Assets/images/profile/")+item.getCreatorImageUrl();
            }
            Glide.with(context)
                    .load(url)
                    .placeholder(context.getResources().getDrawable(R.drawable.ic_user))
                    .signature(new ObjectKey(Constant.TODAY_DATE))  // cache key changes with the date
                    .error(context.getResources().getDrawable(R.drawable.ic_user))
                    .into(holder.imageView_userProfile);
        } else {
            // Without a usable image name, the default user icon is loaded through Glide, which
            // also replaces any earlier request on this view.
            Glide.with(context)
                    .load(context.getResources().getDrawable(R.drawable.ic_user))
                    .into(holder.imageView_userProfile);
        }

    }

    // ViewHolder Class
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView_userProfile;
        TextView textView_userName;
        TextView button_follow;
        ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);

            textView_userName = itemView.findViewById(R.id.text_userName);
            imageView_userProfile = itemView.findViewById(R.id.profile_image);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            // Returns NO_POSITION (-1) while the adapter's data is changing and layout has not
            // caught up.
            final int position = getAdapterPosition();   // 현재 포지션 얻기

            if (position != RecyclerView.NO_POSITION) {  // clickPosition = -1 값 반환시 아무런 조치도 취하지 않음.
                CreatorInfo item = creatorInfoList.get(position);  // Dynamically 해당 아이템 정보 리턴
                if (item == null) {
                    return;
                }

                // A tap on the signed-in user's own name opens MyProfileActivity instead of a
                // public profile.
                if(item.getCreatorName().equals(UserInfo.getUserName())) {  // my profile(publicProfile X)
                    Intent intent = new Intent(context, MyProfileActivity.class);
                    // If MyProfileActivity is already on top of the stack, it is reused instead of
                    // stacking a new copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                } else {    // public profile
                    Intent intent = new Intent(context, PublicProfileActivity.class);
                    intent.putExtra("userName", item.getCreatorName());  // 정보 넘기기

                    context.startActivity(intent);
                }
            }
        }
    }
}
