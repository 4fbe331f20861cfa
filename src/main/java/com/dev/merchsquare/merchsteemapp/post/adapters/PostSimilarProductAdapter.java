/*
 * Displays similar or related products in a RecyclerView. The first cell is a
 * horizontal_scroll_arrow view and the remaining cells are product cards, so adapter position p
 * shows list index p - 1. The list is the caller's own object and grows through addItems.
 * setPostPermlink stores the permlink of the hosting post, which is forwarded whenever a card is
 * tapped. The type passed to the constructor picks the destination of a card tap, while taps on
 * the author area always open a profile.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.UserInfo;
import com.dev.merchsquare.merchsteemapp.databinding.PostHolderLayoutBinding;
import com.dev.merchsquare.merchsteemapp.databinding.PostProductHolderBinding;
import com.dev.merchsquare.merchsteemapp.databinding.PostSimilarProductBinding;
import com.dev.merchsquare.merchsteemapp.feed.adapter.LeftViewHolder;
import com.dev.merchsquare.merchsteemapp.feed.view.MoreProductFeedActivity;
import com.dev.merchsquare.merchsteemapp.feed.view.SimilarProductFeedActivity;
import com.dev.merchsquare.merchsteemapp.productpage.model.RelatedPostsDetail;
import com.dev.merchsquare.merchsteemapp.profile.MyProfileActivity;
import com.dev.merchsquare.merchsteemapp.profile.PublicProfileActivity;

import java.util.ArrayList;

public class PostSimilarProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Click mode fixed at construction. onClick treats only the value 1 specially.
     */
    private int type;

    private ArrayList<RelatedPostsDetail.ProductDetail> mSimilarProducts;
    /**
     * Permlink of the post that hosts this list. It stays null until setPostPermlink is called,
     * and it is sent as post_permlink on every card tap.
     */
    private String postPermlink;


    /**
     * With type 1, a card tap opens SimilarProductFeedActivity by category. Any other value opens
     * MoreProductFeedActivity by retailer.
     */
    public PostSimilarProductAdapter(Context context, ArrayList<RelatedPostsDetail.ProductDetail> similarProducts, int type) {
        this.context = context;
        this.mSimilarProducts = similarProducts;
        this.type = type;
    }

    /**
     * Appends to the caller's list. Up to 25 items the whole list redraws; beyond that, only the
     * new range is inserted after the arrow cell, e.g. 24 + 6 = 30 gives notifyItemRangeInserted(25, 6).
     */
    public void addItems(ArrayList<RelatedPostsDetail.ProductDetail> similarProducts) {
        this.mSimilarProducts.addAll(similarProducts);
        if (mSimilarProducts.size() <= 25) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(mSimilarProducts.size() - similarProducts.size() + 1, similarProducts.size());
        }
    }

    public void setPostPermlink(String permlink) {
        this.postPermlink = permlink;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns 0 only for position 0, so each list gets exactly one arrow cell.
        // Every other position is type 10 and becomes a product card.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_scroll_arrow, parent, false);
            return new LeftViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_similar_product, parent, false);
            return new PostSimilarProductHolder(view);
        }
    }

    /**
     * Only PostSimilarProductHolder cells are bound. The arrow cell is a LeftViewHolder that
     * carries no data.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position 0 holds the arrow holder, so list element n is shown at position n + 1.
        if(holder instanceof PostSimilarProductHolder) {

            final RelatedPostsDetail.ProductDetail detail = mSimilarProducts.get(position - 1);
            if (detail != null) {

                // The avatar URL is the Constant.host prefix plus the author name plus .jpg.
                // ic_user is shown if loading fails.
                RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(Constant.host("https://api.shop-app.example/MerchApp/Assets/images/profile/") + detail.getPostAuthor() + ".jpg").error(context.getDrawable(R.drawable.ic_user));
                PostSimilarProductHolder similarProductHolder = (PostSimilarProductHolder) holder;
                requestBuilder.into(similarProductHolder.similarProductBinding.profileImage);

                similarProductHolder.similarProductBinding.setPostItem(detail);
                similarProductHolder.postHolderLayoutBinding.setPostItem(detail);
                similarProductHolder.postProductHolderBinding.setFeedInfo(detail);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Returns the base value, RecyclerView.NO_ID, so cells have no stable ids.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // An empty list yields 0 so the arrow cell never appears alone. Otherwise one extra cell
        // is counted; for example, 5 products give 6 cells.
        return mSimilarProducts.isEmpty() ? 0 : mSimilarProducts.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // These values must agree with onCreateViewHolder, which treats every type other than 0 as
        // a product card.
        if (position == 0) {
            return 0;
        }
        else {
            return 10;
        }
    }

    public class PostSimilarProductHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView space;

        PostSimilarProductBinding similarProductBinding;
        PostHolderLayoutBinding postHolderLayoutBinding;
        PostProductHolderBinding postProductHolderBinding;

        public PostSimilarProductHolder(@NonNull View itemView) {
            super(itemView);

            space = itemView.findViewById(R.id.space);

            similarProductBinding = DataBindingUtil.bind(itemView);
            postHolderLayoutBinding = DataBindingUtil.bind(itemView.findViewById(R.id.layout_post));
            postProductHolderBinding = DataBindingUtil.bind(itemView.findViewById(R.id.layout_product));
            // The whole card and the author area share this listener, and onClick compares the
            // view to choose the action.
            itemView.setOnClickListener(this);
            similarProductBinding.layoutUser.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ignores clicks on a holder that is no longer tied to a list entry, such as one whose
            // removal is pending.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The index is the adapter position minus one because of the arrow cell. Position 0
            // never reaches this method, since only product cards get this listener.
            String author = mSimilarProducts.get(getAdapterPosition() - 1).getPostAuthor();
            String permlink = mSimilarProducts.get(getAdapterPosition() - 1).getPostPermlink();
            String category = mSimilarProducts.get(getAdapterPosition() - 1).getPostCategory();
            String retailer = mSimilarProducts.get(getAdapterPosition() - 1).getPostProduct().getProdRetailer();

            if (v == similarProductBinding.layoutUser) {
                // A case-insensitive match with the signed-in user's name opens MyProfileActivity.
                // Any other author opens PublicProfileActivity with the userName extra.
                if (author.equalsIgnoreCase(UserInfo.getUserName()))
                    context.startActivity(new Intent(context, MyProfileActivity.class));
                else {
                    Intent intent = new Intent(context, PublicProfileActivity.class);
                    intent.putExtra("userName", author);
                    context.startActivity(intent);
                }
            } else {
                // Records the view on the thread-pool executor with author and permlink, and does
                // not wait for it before starting the next activity.
                new Constant.UpdateViews().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, author, permlink);
                Intent intent;
                // type 1 sends the post's category to the similar-products feed. Every other type
                // sends the product's retailer to the more-products feed.
                if (type == 1) {
                    intent = new Intent(context, SimilarProductFeedActivity.class);
                    intent.putExtra("category", category);
                    Dlog.e("Similar product clicked");
                } else {
                    intent = new Intent(context, MoreProductFeedActivity.class);
                    intent.putExtra("retailer", retailer);
                }
                // Both destinations also receive the tapped post's permlink and the hosting post's
                // permlink, which is null if setPostPermlink was never called.
                intent.putExtra("permlink", permlink);
                intent.putExtra("post_permlink", postPermlink);
                context.startActivity(intent);
            }
        }

    }
}
