/*
 * Lists recent posts, each bound to three data-binding layouts: the row, its post section and its
 * product section. Each batch from addItemAll is shuffled and capped at ten posts. A tap first
 * notifies the optional AddToAppsFlyer listener with "recent". A tap on the author area then opens
 * the user's own profile or the author's public profile. A tap anywhere else starts a view-count
 * update task and opens TrendingPostsFeedActivity with the post's permlink, the adapter's category
 * and its age.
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
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.UserInfo;
import com.dev.merchsquare.merchsteemapp.databinding.ProductItemV2Binding;
import com.dev.merchsquare.merchsteemapp.databinding.RecentPostItemV2Binding;
import com.dev.merchsquare.merchsteemapp.databinding.RelatedPostDiscoverV2Binding;
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2;
import com.dev.merchsquare.merchsteemapp.feed.view.TrendingPostsFeedActivity;
import com.dev.merchsquare.merchsteemapp.profile.MyProfileActivity;
import com.dev.merchsquare.merchsteemapp.profile.PublicProfileActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecentPostAdapter_v2 extends RecyclerView.Adapter<RecentPostAdapter_v2.ViewHolder> {

    private final static Logger LOGGER = LoggerFactory.getLogger(RecentPostAdapter_v2.class);
    private ArrayList<FeedPostInfo_v2> feedPostInfoArrayList = new ArrayList<>();
    private Context context;
    /**
     * Stays null until setCategory is called, and is then passed as a null extra.
     */
    private String category;
    /**
     * Sent unchanged as the "age" extra; 0 until setAge is called.
     */
    private int age = 0;

    /**
     * Optional; when null, clicks skip the notification.
     */
    private AddToAppsFlyer addToAppsFlyer = null;
    public RecentPostAdapter_v2(Context context) {
        this.context = context;
        // Without stable ids, getItemId falls through to the base class value.
        setHasStableIds(false);
    }
    public void setCategory(String category)
    {
        this.category = category;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAddToAppsFlyer(AddToAppsFlyer addToAppsFlyer) {
        this.addToAppsFlyer = addToAppsFlyer;
    }
    /**
     * Appends without notifying; callers must refresh the adapter.
     */
    public void addItem(FeedPostInfo_v2 feedPostInfo) {
        feedPostInfoArrayList.add(feedPostInfo);
    }
    /**
     * Shuffles the caller's list in place, then appends at most its first ten entries. Example: 25
     * posts gives 10 random ones and 7 posts gives all 7. A null list is ignored. The call appends
     * and does not replace, so call removeItemAll first to swap the contents.
     */
    public void addItemAll(List<FeedPostInfo_v2> feedPostInfoList) {
        if (feedPostInfoList != null) {
            Collections.shuffle(feedPostInfoList);
            if (feedPostInfoList.size() > 10)
                feedPostInfoArrayList.addAll(feedPostInfoList.subList(0, 10));
            else
                feedPostInfoArrayList.addAll(feedPostInfoList);
        }
    }
    public void removeItemAll() {
        feedPostInfoArrayList.clear();
    }
    public FeedPostInfo_v2 getItem(int position) { return feedPostInfoArrayList.get(position);
    }

    @Override
    public int getItemCount() {
        return feedPostInfoArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_post_item_v2, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FeedPostInfo_v2 feedPostInfo_v2 = feedPostInfoArrayList.get(position);
        // A null entry binds nothing.
        if (feedPostInfo_v2 == null)
            return;
        holder.recentPostItemV2Binding.setPostItem(feedPostInfo_v2);
        holder.postDiscoverV2Binding.setFeedInfo(feedPostInfo_v2);
        holder.productItemBinding.setFeedInfo(feedPostInfo_v2);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RecentPostItemV2Binding recentPostItemV2Binding;
        RelatedPostDiscoverV2Binding postDiscoverV2Binding;
        ProductItemV2Binding productItemBinding;
        public ViewHolder(View itemView) {
            super(itemView);
            // The root binding covers the whole row; the post and product sections are bound
            // separately through their own view ids.
            recentPostItemV2Binding = DataBindingUtil.bind(itemView);
            postDiscoverV2Binding = DataBindingUtil.bind(itemView.findViewById(R.id.layout_post));
            productItemBinding = DataBindingUtil.bind(itemView.findViewById(R.id.layout_product));

            // The row and the author area share one listener; onClick tells them apart by the
            // clicked view.
            itemView.setOnClickListener(this);
            recentPostItemV2Binding.layoutUser.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;

            Dlog.d("HA##: Recent post clicked");
            // Fires for both author and post taps, before either screen is opened.
            if (addToAppsFlyer != null)
                addToAppsFlyer.onAddToAppsFlyer("recent");

            String post_author = feedPostInfoArrayList.get(getAdapterPosition()).getPost_author();
            String permlink = feedPostInfoArrayList.get(getAdapterPosition()).getPost_permlink();

            if (v == recentPostItemV2Binding.layoutUser)
            {
                // The author is compared case-insensitively with the signed-in user name, and a
                // match opens the user's own profile.
                if (post_author.equalsIgnoreCase(UserInfo.getUserName()))
                {
                    context.startActivity(new Intent(context, MyProfileActivity.class));
                }
                else
                {
                    Intent intent = new Intent(context, PublicProfileActivity.class);
                    intent.putExtra("userName", post_author);
                    context.startActivity(intent);
                }
            }
            else {
                // Runs on the thread pool so it does not queue behind other AsyncTasks on the
                // default serial executor; its arguments are author, then permlink.
                new Constant.UpdateViews().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, post_author, permlink);

                Intent intent = new Intent(context, TrendingPostsFeedActivity.class);
                intent.putExtra("permlink", permlink);
                // Sent as the string "true", not a boolean.
                intent.putExtra("trending", "true");
                intent.putExtra("category",category);
                intent.putExtra("age",age);
                context.startActivity(intent);
            }


        }
    }
}
