/*
 * Feeds a RecyclerView with post entries: position 0 gets the arrow layout, and every other
 * position gets a post card. Each card's binding and its layoutPost and layoutProduct includes all
 * receive the same FeedPostInfo_v2. Callers fill the list with the add and remove methods and then
 * notify, and setCategory changes what later taps pass on. A tap on the author's picture or name
 * opens a profile. A tap elsewhere on the card reports to the optional listener, starts the
 * view-count update in the background and opens TopPostsFeedActivity at that post.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.UserInfo;
import com.dev.merchsquare.merchsteemapp.databinding.TopPostItemV3Binding;
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2;
import com.dev.merchsquare.merchsteemapp.feed.view.TopPostsFeedActivity;
import com.dev.merchsquare.merchsteemapp.profile.MyProfileActivity;
import com.dev.merchsquare.merchsteemapp.profile.PublicProfileActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal list of top posts. Position 0 holds a null entry shown as the arrow cell; a tap on a
 * post opens the top-posts feed of the selected category.
 */
public class TopPostAdapter_v2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Index equals adapter position, so the first element sits under the arrow cell and is never
     * bound.
     */
    private ArrayList<FeedPostInfo_v2> feedPostInfoArrayList = new ArrayList<>();
    private Context context;
    /**
     * Passed to TopPostsFeedActivity as the "selected_category" extra; empty means all.
     */
    private String category;

    /**
     * Optional. While it is null, a tap on a post opens the post without reporting.
     */
    private AddToAppsFlyer addToAppsFlyer = null;

    public TopPostAdapter_v2(Context context, String category) {
        this.context = context;
        this.category = category;
    }

    /**
     * Only taps made after this call use the new value. Nothing is rebound.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    public void setAddToAppsFlyer(AddToAppsFlyer addToAppsFlyer) {
        this.addToAppsFlyer = addToAppsFlyer;
    }

    /**
     * None of the list mutators notify the adapter, so the caller must call a notify method
     * afterwards.
     */
    public void addItem(FeedPostInfo_v2 feedPostInfo) {
        feedPostInfoArrayList.add(feedPostInfo);
    }

    public void addItemAll(List<FeedPostInfo_v2> feedPostInfoList) {
        // A null list is ignored. A non-null one is appended, null elements included.
        if (feedPostInfoList != null)
            feedPostInfoArrayList.addAll(feedPostInfoList);
    }

    public void removeItemAll() {
        feedPostInfoArrayList.clear();
    }

    @Override
    public int getItemCount() {
        return feedPostInfoArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets the arrow layout.
        return (position == 0) ? 0 : 10;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 0 inflates the post card.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_scroll_arrow, parent, false);
            return new LeftViewHolder(itemView);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_post_item_v3, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The entry is read before the holder check, so the position must lie within the list even
        // for the arrow cell.
        FeedPostInfo_v2 feedPostInfo_v2 = feedPostInfoArrayList.get(position);
        // Null entries (the arrow cell) are skipped without binding.
        if (!(holder instanceof ViewHolder) || feedPostInfo_v2 == null)
            return;
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setPostItem(feedPostInfo_v2);
        viewHolder.binding.layoutPost.setFeedInfo(feedPostInfo_v2);
        // Both included layouts get the whole post entry.
        viewHolder.binding.layoutProduct.setFeedInfo(feedPostInfo_v2);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TopPostItemV3Binding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // The whole card opens the post. The picture and the name have listeners of their own,
            // so taps on them take the profile branch instead.
            itemView.setOnClickListener(this);
            binding.profileImage.setOnClickListener(this);
            binding.textUserName.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;

            // The author chooses the profile screen. The author and permlink together identify the
            // post for the view-count update and the feed screen.
            String post_author = feedPostInfoArrayList.get(getAdapterPosition()).getPost_author();
            String permlink = feedPostInfoArrayList.get(getAdapterPosition()).getPost_permlink();

            if (v == binding.profileImage || v == binding.textUserName) {
                // The user's own posts open MyProfileActivity, others the public profile.
                if (post_author.equalsIgnoreCase(UserInfo.getUserName())) {
                    context.startActivity(new Intent(context, MyProfileActivity.class));
                } else {
                    Intent intent = new Intent(context, PublicProfileActivity.class);
                    intent.putExtra("userName", post_author);
                    context.startActivity(intent);
                }
            } else {
                if (addToAppsFlyer != null)
                    addToAppsFlyer.onAddToAppsFlyer("top");

                // The update runs on the shared thread pool, so it does not queue behind serial
                // AsyncTasks. The screen opens without waiting for it.
                new Constant.UpdateViews().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, post_author, permlink);

                Intent intent = new Intent(context, TopPostsFeedActivity.class);
                intent.putExtra("permlink", permlink);
                // The category sent is the value current at tap time.
                intent.putExtra("selected_category", category);
                context.startActivity(intent);
            }
        }
    }
}
