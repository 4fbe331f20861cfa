/*
 * Displays related posts as cards in a RecyclerView, with one cell per list entry and no header
 * cell. The adapter keeps the list object it is given, and addItems appends to that same list
 * before notifying. Each cell binds one ProductDetail into three data bindings: the root layout
 * and its layout_post and layout_product sections. It also loads the author's avatar with Glide.
 * MorePostsHolder handles taps: a tap on the author area opens a profile, and any other tap
 * records a view through Constant.UpdateViews and opens MoreItemsFeedActivity for the post's
 * product.
 */
package com.dev.merchsquare.merchsteemapp.post.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.UserInfo;
import com.dev.merchsquare.merchsteemapp.databinding.MorePostLayoutBinding;
import com.dev.merchsquare.merchsteemapp.databinding.PostHolderLayoutBinding;
import com.dev.merchsquare.merchsteemapp.databinding.PostProductHolderBinding;
import com.dev.merchsquare.merchsteemapp.feed.view.MoreItemsFeedActivity;
import com.dev.merchsquare.merchsteemapp.productpage.model.RelatedPostsDetail;
import com.dev.merchsquare.merchsteemapp.profile.MyProfileActivity;
import com.dev.merchsquare.merchsteemapp.profile.PublicProfileActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MorePostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Context used for the Glide loads, the fallback drawable and every startActivity call made
     * from the holder.
     */
    private Context context;

    /**
     * The caller's own list object. Adapter positions map one-to-one to indices here because there
     * is no header cell.
     */
    private ArrayList<RelatedPostsDetail.ProductDetail> mSimilarProducts;

    public MorePostsAdapter(Context context, ArrayList<RelatedPostsDetail.ProductDetail> similarProducts) {
        this.context = context;
        this.mSimilarProducts = similarProducts;

    }

    /**
     * Appends to the shared list. While the list holds 25 or fewer items, every cell is refreshed;
     * beyond that, only the new range is inserted at the old end. For example, 24 existing plus 6
     * new gives 30, so notifyItemRangeInserted(24, 6).
     */
    public void addItems(ArrayList<RelatedPostsDetail.ProductDetail> posts) {


        mSimilarProducts.addAll(posts);

        if (mSimilarProducts.size() <= 25) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(mSimilarProducts.size() - posts.size(), posts.size());
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // There is only one view type, so every cell is a more_post_layout card.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_post_layout, parent, false);
        return new MorePostsHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry skips binding, so a recycled holder keeps whatever it showed last.
        final RelatedPostsDetail.ProductDetail detail = mSimilarProducts.get(position);
        if (detail != null) {

            // The avatar URL is the Constant.host prefix followed by the author name and .jpg. If
            // loading fails, Glide shows the ic_user drawable instead.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(Constant.host("https://api.shop-app.example/MerchApp/Assets/images/profile/") + detail.getPostAuthor() + ".jpg").error(context.getDrawable(R.drawable.ic_user));
            MorePostsHolder morePostsHolder = (MorePostsHolder) holder;
            requestBuilder.into(morePostsHolder.morePostBinding.profileImage);

            // The same detail feeds all three bindings, so the card header, post section and
            // product section always describe one post.
            morePostsHolder.morePostBinding.setPostItem(detail);
            morePostsHolder.postHolderLayoutBinding.setPostItem(detail);
            morePostsHolder.postProductHolderBinding.setFeedInfo(detail);
        }
    }

    @Override
    public long getItemId(int position) {
        // Returns the base value, RecyclerView.NO_ID, so items have no stable ids.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return mSimilarProducts.size();
    }

    /**
     * Inner class that reads the outer adapter's list and context when clicked.
     */
    public class MorePostsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView space;
        MorePostLayoutBinding morePostBinding;
        PostHolderLayoutBinding postHolderLayoutBinding;
        PostProductHolderBinding postProductHolderBinding;

        public MorePostsHolder(@NonNull View itemView) {
            super(itemView);

            space = itemView.findViewById(R.id.space);

            // The root is bound as MorePostLayoutBinding, and the two included sections are bound
            // separately through their ids layout_post and layout_product.
            morePostBinding = DataBindingUtil.bind(itemView);
            postHolderLayoutBinding = DataBindingUtil.bind(itemView.findViewById(R.id.layout_post));
            postProductHolderBinding = DataBindingUtil.bind(itemView.findViewById(R.id.layout_product));
            // Both the whole cell and the author area use this holder as their listener. onClick
            // tells them apart by comparing the clicked view.
            itemView.setOnClickListener(this);
            morePostBinding.layoutUser.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the holder is no longer tied to a list entry, for example while
            // its removal awaits layout. The click is ignored so the list is not indexed with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // An AppsFlyer event named Post_Other_Posts is sent before the branch, so it fires for
            // author taps as well as item taps.
            Map<String, Object> eventValue = new HashMap<>();
            String eventName = "Post_Other_Posts";
            eventValue.put(eventName, "Clicks on posts from More posts with this item section");
            AppsFlyerLib.getInstance().trackEvent(context.getApplicationContext(), eventName, eventValue);
            // Author, permlink and product name are read at click time from the holder's current
            // adapter position, not from the data bound earlier.
            String author = mSimilarProducts.get(getAdapterPosition()).getPostAuthor();
            String permlink = mSimilarProducts.get(getAdapterPosition()).getPostPermlink();
            String prodName = mSimilarProducts.get(getAdapterPosition()).getPostProduct().getProdName();

            if (v == morePostBinding.layoutUser) {
                // A case-insensitive match with UserInfo.getUserName() opens the user's own
                // profile. Any other author opens PublicProfileActivity, with the name passed
                // under the userName extra.
                if (author.equalsIgnoreCase(UserInfo.getUserName()))
                    context.startActivity(new Intent(context, MyProfileActivity.class));
                else {
                    Intent intent = new Intent(context, PublicProfileActivity.class);
                    intent.putExtra("userName", author);
                    context.startActivity(intent);
                }
            } else {
                Map<String, Object> eventValues = new HashMap<>();
                String eventNames = "Post_Other_Posts";
                eventValues.put(eventNames, "Clicks on posts from More posts with this item section");
                AppsFlyerLib.getInstance().trackEvent(v.getContext().getApplicationContext(), eventNames, eventValues);


                // UpdateViews runs on the shared thread-pool executor with author and permlink. It
                // therefore does not queue behind other AsyncTasks on the serial executor, and the
                // next activity starts without waiting for it.
                new Constant.UpdateViews().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, author, permlink);
                // MoreItemsFeedActivity receives the product name as prod_name and the tapped
                // post's permlink as permlink.
                Intent intent = new Intent(context, MoreItemsFeedActivity.class);
                intent.putExtra("prod_name", prodName);
                intent.putExtra("permlink", permlink);
                context.startActivity(intent);
            }

        }

    }
}
