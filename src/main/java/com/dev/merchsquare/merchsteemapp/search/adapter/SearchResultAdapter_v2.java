/*
 * Shows post search results as cards and remembers the search that produced them. Each card binds
 * one FeedPostInfo_v2 to the outer recent_post_item_v2 binding and to its two included layouts.
 * One click handler per row tells the author area apart from the rest of the card. The author area
 * opens a profile. A tap anywhere else runs Constant.UpdateViews and opens SearchFeedActivity with
 * the stored query, sort, filter, retailers, currency and age.
 */
package com.dev.merchsquare.merchsteemapp.search.adapter;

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
import com.dev.merchsquare.merchsteemapp.databinding.ProductItemV2Binding;
import com.dev.merchsquare.merchsteemapp.databinding.RecentPostItemV2Binding;
import com.dev.merchsquare.merchsteemapp.databinding.RelatedPostDiscoverV2Binding;
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2;
import com.dev.merchsquare.merchsteemapp.feed.view.SearchFeedActivity;
import com.dev.merchsquare.merchsteemapp.profile.MyProfileActivity;
import com.dev.merchsquare.merchsteemapp.profile.PublicProfileActivity;

import java.util.ArrayList;

/**
 * Post search results in the recent_post_item_v2 card. A tap opens SearchFeedActivity at that
 * post with the search that produced it (setParams), so the feed continues the same search.
 */
public class SearchResultAdapter_v2 extends RecyclerView.Adapter<SearchResultAdapter_v2.ViewHolder> {

    private ArrayList<FeedPostInfo_v2> feedPostInfoArrayList = new ArrayList<>();
    private Context context;
    /**
     * The search parameters start empty and are replaced together by setParams. A tap sends them
     * as extras exactly as stored.
     */
    private String query = "", sort = "", filter = "", retailers = "", currency = "";
    private int age = 0;

    public SearchResultAdapter_v2(Context context) {
        this.context = context;
    }

    /**
     * Changes only the age and leaves the other stored parameters as they are.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public void setParams(String query, String sort, String filter, String retailers, String currency, int age) {
        this.query = query;
        this.sort = sort;
        this.filter = filter;
        this.retailers = retailers;
        this.currency = currency;
        this.age = age;
    }

    /**
     * A null list is ignored. Neither this nor removeItemAll notifies, so the caller refreshes the
     * list.
     */
    public void addItemAll(ArrayList<FeedPostInfo_v2> list) {
        if (list != null)
            feedPostInfoArrayList.addAll(list);
    }

    public void removeItemAll() {
        feedPostInfoArrayList.clear();
    }

    @Override
    public int getItemCount() {
        return feedPostInfoArrayList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_post_item_v2, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FeedPostInfo_v2 item = feedPostInfoArrayList.get(position);
        // A null entry is skipped, so a recycled holder keeps showing its previous post.
        if (item == null)
            return;
        // The same post is bound to the card and to the two included layouts, so each layout reads
        // its own fields from one object.
        holder.recentPostItemV2Binding.setPostItem(item);
        holder.postDiscoverV2Binding.setFeedInfo(item);
        holder.productItemBinding.setFeedInfo(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RecentPostItemV2Binding recentPostItemV2Binding;
        RelatedPostDiscoverV2Binding postDiscoverV2Binding;
        ProductItemV2Binding productItemBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the inflated recent_post_item_v2 root. layoutPost and layoutProduct are the
            // bindings of its included layouts.
            recentPostItemV2Binding = DataBindingUtil.bind(itemView);
            postDiscoverV2Binding = recentPostItemV2Binding.layoutPost;
            productItemBinding = recentPostItemV2Binding.layoutProduct;

            // The whole card and its user area share one listener, and onClick tells them apart by
            // the view that was clicked.
            itemView.setOnClickListener(this);
            recentPostItemV2Binding.layoutUser.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder whose row is being removed or changed has no position, so the tap is
            // dropped before the list is read.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;

            String author = feedPostInfoArrayList.get(getAdapterPosition()).getPost_author();
            String permlink = feedPostInfoArrayList.get(getAdapterPosition()).getPost_permlink();

            if (v == recentPostItemV2Binding.layoutUser) {
                // The author is compared to the signed-in name ignoring case, and a match opens
                // the member's own profile.
                if (author.equalsIgnoreCase(UserInfo.getUserName())) {
                    context.startActivity(new Intent(context, MyProfileActivity.class));
                } else {
                    Intent intent = new Intent(context, PublicProfileActivity.class);
                    intent.putExtra("userName", author);
                    context.startActivity(intent);
                }
            } else {
                // Runs UpdateViews with author and permlink on AsyncTask's thread pool instead of
                // its default serial executor, and opens the feed without waiting for it.
                new Constant.UpdateViews().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, author, permlink);

                Intent intent = new Intent(context, SearchFeedActivity.class);
                // The query travels as "title" and the retailers as "retailer". SearchFeedActivity
                // starts at the tapped permlink with the same search settings.
                intent.putExtra("title", query);
                intent.putExtra("permlink", permlink);
                intent.putExtra("retailer", retailers);
                intent.putExtra("filter", filter);
                intent.putExtra("sort", sort);
                intent.putExtra("currency", currency);
                intent.putExtra("age", age);
                context.startActivity(intent);
            }
        }
    }
}
