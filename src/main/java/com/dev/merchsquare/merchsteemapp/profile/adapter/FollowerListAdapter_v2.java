/*
 * Lists followers as "@name" rows from plain user name strings and opens the matching profile
 * screen on tap. Each profile image URL is built from the user name and the profile image host
 * path. Images are cached under Constant.TODAY_DATE, so they are fetched again when that value
 * changes. Callers change the list with addItem, addAllFollowList and removeItemAll, and must
 * notify the RecyclerView themselves.
 */
package com.dev.merchsquare.merchsteemapp.profile.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.dev.merchsquare.merchsteemapp.profile.MyProfileActivity;
import com.dev.merchsquare.merchsteemapp.profile.PublicProfileActivity;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// holds user names only
public class FollowerListAdapter_v2 extends RecyclerView.Adapter<FollowerListAdapter_v2.ViewHolder> {

    private static final Logger LOGGER = LoggerFactory.getLogger(FollowerListAdapter_v2.class);

    private Context context;
    /**
     * Entries may be null; binding and clicks both check for that.
     */
    List<String> followList = new ArrayList<>();

    public FollowerListAdapter_v2(Context context) {
        this.context = context;
    }

    public void addItem(String item) {
        followList.add(item);
    }

    /**
     * Keeps the caller's list object itself. Later addItem and removeItemAll calls change that
     * list, and changes the caller makes show up on the next notify.
     */
    public void addAllFollowList(ArrayList<String> userNames) {
        this.followList = userNames;
    }

    public void removeItemAll() {
        followList.clear();
    }

    @Override
    public int getItemCount() {
        return followList.size();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<String> getFollowList() {
        return followList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.follow_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String item = followList.get(position);
        // A null name shows an empty row with the default icon.
        if (item == null) {
            holder.textView_userName.setText("");
            // Cancels any pending Glide load on this recycled holder, so it cannot replace the
            // default icon.
            Glide.with(context).clear(holder.imageView_userProfile);
            holder.imageView_userProfile.setImageResource(R.drawable.ic_user);
            return;
        }

        holder.textView_userName.setText("@"+item);
        // profile image is looked up by user name
        String url = Constant.host("https://api.sample-host.example/MerchApp/Assets/images/profile/")+item+".jpg";
        Glide.with(context)
                .load(url)
                .placeholder(context.getResources().getDrawable(R.drawable.ic_user))
                .signature(new ObjectKey(Constant.TODAY_DATE))  // cache key changes with the date
                .error(context.getResources().getDrawable(R.drawable.ic_user))
                .into(holder.imageView_userProfile);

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

            final int position = getAdapterPosition();   // 현재 포지션 얻기

            if (position != RecyclerView.NO_POSITION) {  // clickPosition = -1 값 반환시 아무런 조치도 취하지 않음.
                // Reads from the current list, which addAllFollowList may have replaced.
                String userName = followList.get(position);
                if (userName == null) {
                    return;
                }

                // A tap on the signed-in user's own name opens MyProfileActivity with SINGLE_TOP,
                // so an instance already on top is reused.
                if(userName.equals(UserInfo.getUserName())) {  // my profile(publicProfile X)
                    Intent intent = new Intent(context, MyProfileActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                } else {    // public profile
                    Intent intent = new Intent(context, PublicProfileActivity.class);
                    intent.putExtra("userName", userName);  // 정보 넘기기

                    context.startActivity(intent);
                }
            }
        }
    }
}
