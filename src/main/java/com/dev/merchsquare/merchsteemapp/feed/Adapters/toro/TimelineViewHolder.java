/*
 * Fills one feed card from a FeedPostInfo and turns taps on the card into navigation or adapter
 * callbacks. createViewHolder inflates a single layout and wraps it in this class or in its video
 * subclass, depending on the view type. bind writes the author, avatar, title font, view count,
 * first post image and product block into the views, and resets anything an earlier binding
 * changed because holders are reused. onClick reads the current item from the adapter's
 * mFeedPostItems at the holder's adapter position. It then either opens a profile or passes a
 * numeric action code to the adapter's onFeedClickListener.
 */
package com.dev.merchsquare.merchsteemapp.feed.Adapters.toro;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.SteemAPI;
import com.dev.merchsquare.merchsteemapp.UserInfo;
import com.dev.merchsquare.merchsteemapp.feed.Items.FeedPostInfo;
import com.dev.merchsquare.merchsteemapp.login.view.LoginMainPageActivity;
import com.dev.merchsquare.merchsteemapp.profile.MyProfileActivity;
import com.dev.merchsquare.merchsteemapp.profile.PublicProfileActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for every tappable child, so the constructor and onClick must
 * agree on the view ids; the switch in onClick chooses the action.
 */
public class TimelineViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Both view types inflate this same layout; only the holder class differs.
     */
    private static final int LAYOUT_RES = R.layout.feed_post;

    TextView userNameTV,postTitleTV,postView,retailerNameTV,postDateTV,productReview;
    /**
     * Pixel text sizes read from the layout at construction, used by bind to undo the fixed size
     * the Hangul-title branch applies on a reused holder.
     */
    float titleTextSize, dateTextSize;
    Button button_follow,readReviewTV;
    ImageView  popupMenu;
    NestedScrollView scrollView;
    ImageView userImageIV, postImageIV,prodThumbnailIV,multiImageIcon;
    RelativeLayout viewMore,productInfo;
    View followTV;
    ProgressBar progressBar;
    View feedPost;
    boolean isFollowing = false;
    boolean isSuccessfull = false;
    Context context;
    TimelineAdapter timelineAdapter;
    /**
     * Static, so every holder shares one instance; each call to createViewHolder replaces it with
     * a new one built from the adapter's context.
     */
    static SteemAPI steemAPI;
    View videoPlayer;
    CardView userImageCV;
    TextView prodNameTV,prodPriceTV,prodScoreTV,separator,prodPro1,prodPro2,prodQualityTV;
    LinearLayout llFeedPost, llFeedProduct;
    /**
     * The product name's layout padding, saved so bind can restore it after the manual-link branch
     * overwrites it with (0, 24, 0, 0).
     */
    int prodNamePadLeft, prodNamePadTop, prodNamePadRight, prodNamePadBottom;

    /**
     * Takes its Context from the adapter rather than from itemView, so the adapter's context must
     * already be set when holders are created.
     */
    TimelineViewHolder(View itemView, TimelineAdapter adapter) {
        super(itemView);
        timelineAdapter = adapter;

        context = timelineAdapter.context;

        // The same id, rl_feedPost, is looked up again below as feedPost, so scrollView and
        // feedPost refer to one view.
        scrollView = (NestedScrollView) itemView.findViewById(R.id.rl_feedPost);
        userImageIV = (ImageView) itemView.findViewById(R.id.img_feedPost_userImage);
        userNameTV = (TextView) itemView.findViewById(R.id.txt_feedPost_userName);
        postDateTV = (TextView) itemView.findViewById(R.id.txt_feedPost_date);
        followTV = itemView.findViewById(R.id.layout_follow);
        postTitleTV = (TextView) itemView.findViewById(R.id.txt_feedPost_postTitle);
        // getTextSize returns pixels, which is why bind later restores these values with
        // COMPLEX_UNIT_PX and not with the sp-based setTextSize(float).
        titleTextSize = postTitleTV.getTextSize();
        dateTextSize = postDateTV.getTextSize();
        postImageIV = (ImageView) itemView.findViewById(R.id.img_feedPost_postImg);
        videoPlayer= itemView.findViewById(R.id.fb_video_player);
        readReviewTV = (Button) itemView.findViewById(R.id.txt_feedPost_viewMore);
        prodThumbnailIV = (ImageView) itemView.findViewById(R.id.img_feedPost_prodImg);
        prodNameTV = (TextView) itemView.findViewById(R.id.txt_feedPost_prodName);
        retailerNameTV = (TextView) itemView.findViewById(R.id.txt_feedPost_retailerName);
        postView = (TextView) itemView.findViewById(R.id.txt_feedPost_postViews);
        popupMenu = (ImageView) itemView.findViewById(R.id.txt_feedPost_popupMenu);

        viewMore = (RelativeLayout) itemView.findViewById(R.id.rl_feedPost_audienceReaction);
        productInfo = (RelativeLayout) itemView.findViewById(R.id.rl_feedPost_product);
        progressBar = itemView.findViewById(R.id.progressBar);
        feedPost = itemView.findViewById(R.id.rl_feedPost);

        llFeedPost = itemView.findViewById(R.id.ll_feed_post);
        llFeedProduct = itemView.findViewById(R.id.ll_feed_product);
        productReview=itemView.findViewById(R.id.txt_feedPost_product);
        multiImageIcon=itemView.findViewById(R.id.multimage_icon);
        // Captured once, before bind can alter the padding, so these always hold the layout's own
        // values.
        prodNamePadLeft = prodNameTV.getPaddingLeft();
        prodNamePadTop = prodNameTV.getPaddingTop();
        prodNamePadRight = prodNameTV.getPaddingRight();
        prodNamePadBottom = prodNameTV.getPaddingBottom();



        // Every listener here is this holder; a tap is told apart only by v.getId() in onClick.
        userNameTV.setOnClickListener(this);
        userImageIV.setOnClickListener(this);
        followTV.setOnClickListener(this);
        postImageIV.setOnClickListener(this);
        videoPlayer.setOnClickListener(this);
        viewMore.setOnClickListener(this);
        readReviewTV.setOnClickListener(this);
        popupMenu.setOnClickListener(this);
        productInfo.setOnClickListener(this);
        llFeedPost.setOnClickListener(this);
        postTitleTV.setOnClickListener(this);
        postDateTV.setOnClickListener(this);
        productReview.setOnClickListener(this);

    }

    /**
     * viewType 0 gives a plain holder and 1 a TimelineVideoViewHolder; any other value leaves
     * holder null, and null is returned.
     */
    static TimelineViewHolder createViewHolder(ViewGroup parent, int viewType, TimelineAdapter adapter) {
        steemAPI = new SteemAPI(adapter.context);
        View view = LayoutInflater.from(parent.getContext()).inflate(LAYOUT_RES, parent, false);
        TimelineViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new TimelineViewHolder(view, adapter);
                break;
            case 1:
                holder = new TimelineVideoViewHolder(view, adapter);
                break;
        }

        return holder;
    }

    @Override
    public void onClick(View v) {
        // With no adapter or an empty list there is no item to look up, so the tap is ignored.
        if (timelineAdapter == null || timelineAdapter.mFeedPostItems.isEmpty()) {
            return;
        }

        // NO_POSITION occurs when the item was removed or the layout is not yet updated; indexing
        // with it would throw.
        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // The item is fetched at tap time, not kept from bind, so it reflects the adapter's list
        // as it is now.
        FeedPostInfo feedPostInfo = timelineAdapter.mFeedPostItems.get(getAdapterPosition());

        switch (v.getId()) {
            case R.id.txt_feedPost_userName:
            case R.id.img_feedPost_userImage:
                String loginUserName = UserInfo.getUserName();
                Intent intent;
                // Opens the user's own profile only when logged in and the author matches exactly
                // (case-sensitive); otherwise the public profile gets the author through the
                // "userName" extra.
                if (UserInfo.isIsLogin() && UserInfo.getUserName().equals(feedPostInfo.getPostAuthor())){
                    intent = new Intent(context, MyProfileActivity.class);
                }else {
                    intent = new Intent(context, PublicProfileActivity.class);
                    intent.putExtra("userName",feedPostInfo.getPostAuthor());
                }
                context.startActivity(intent);

                return;
            case R.id.txt_feedPost_viewMore:
            case R.id.ll_feed_post:
            case R.id.rl_feedPost_audienceReaction:
            case R.id.img_feedPost_postImg:
            case R.id.txt_feedPost_date:
            case R.id.txt_feedPost_postTitle:
            case R.id.fb_video_player:
            case R.id.rl_feedPost_product:
            case R.id.ll_feed_product:
            case R.id.txt_feedPost_product:
                // These views all mean "open the post"; they pass action code 100. The menu below
                // uses 4 for delete, 3 for edit, 5 for report and 2 for share.
                if (timelineAdapter.onFeedClickListener != null)
                    timelineAdapter.onFeedClickListener.OnFeedClick(getAdapterPosition(), feedPostInfo.getPostAuthor(), feedPostInfo.getPostPermlink(),v,100);
                return;
            case R.id.txt_feedPost_popupMenu:
                PopupMenu popup = new PopupMenu(context, popupMenu);
                //if own post
                if (UserInfo.getUserName() != null && UserInfo.getUserName().equalsIgnoreCase(feedPostInfo.getPostAuthor())) {
                    // Owner is decided with a case-insensitive name match here, unlike the
                    // case-sensitive check used for the profile tap.
                    popup.inflate(R.menu.post_option_menu);
                } else {
                    popup.inflate(R.menu.post_option_menu1);
                }

                popup.show();

                // Attaching the listener after show() still works, since menu clicks arrive later
                // on the main thread.
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        String loginUserName = UserInfo.getUserName();
                        switch (item.getItemId()) {
                            case R.id.menu_post_delete:
                                // A null or empty user name counts as logged out: the login screen
                                // opens and no callback fires.
                                if (loginUserName == null || loginUserName.isEmpty()) {
                                    //User is not logged in
                                    Intent intent = new Intent(context, LoginMainPageActivity.class);
                                    v.getContext().startActivity(intent);
                                    return false;
                                }
                                if (timelineAdapter.onFeedClickListener != null) {
                                    timelineAdapter.onFeedClickListener.OnFeedClick(getAdapterPosition(),feedPostInfo.getPostAuthor(),feedPostInfo.getPostPermlink(),v,4);
                                }
                                return false;
                            case R.id.menu_post_edit:
                                if (loginUserName == null || loginUserName.isEmpty()) {
                                    //User is not logged in
                                    Intent intent = new Intent(context, LoginMainPageActivity.class);
                                    v.getContext().startActivity(intent);
                                    return false;
                                }

                                if (timelineAdapter.onFeedClickListener != null) {
                                    timelineAdapter.onFeedClickListener.OnFeedClick(getAdapterPosition(),feedPostInfo.getPostAuthor(),feedPostInfo.getPostPermlink(),v,3);
                                }
                                return false;
                            case R.id.menu_post_report:
                                if (loginUserName == null || loginUserName.isEmpty()) {
                                    //User is not logged in
                                    Intent intent = new Intent(context, LoginMainPageActivity.class);
                                    v.getContext().startActivity(intent);
                                    return false;
                                }
                                if (timelineAdapter.onFeedClickListener != null) {
                                    timelineAdapter.onFeedClickListener.OnFeedClick(getAdapterPosition(),feedPostInfo.getPostAuthor(),feedPostInfo.getPostPermlink(),v,5);
                                }
                                return false;
                            case R.id.menu_post_share:
                                // Share is the only menu action that does not require a login.
                                if (timelineAdapter.onFeedClickListener != null) {
                                    timelineAdapter.onFeedClickListener.OnFeedClick(getAdapterPosition(),feedPostInfo.getPostAuthor(),feedPostInfo.getPostPermlink(),v,2);
                                }
                                return false;
                            default:
                                return false;
                        }
                    }
                });


        }
    }

    /**
     * Sets the listener on the card's root view, which is separate from the per-child listeners
     * set in the constructor.
     */
    public void setClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }

    void onRecycled() {
    }

    /**
     * A null postInfo leaves every view as it was, so a reused holder keeps its previous post's
     * content. The timelineAdapter parameter shadows the field of the same name.
     */
    void bind(TimelineAdapter timelineAdapter, FeedPostInfo postInfo, List<Object> payloads) {
        if (postInfo != null) {
            // Runs the slide-up animation on every bind, so a card animates again each time it is
            // rebound while scrolling.
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.up_from_bottom);
            scrollView.startAnimation(animation);

            // Only hides the follow control; nothing in bind sets it visible again.
            if (timelineAdapter.isFeed)
                followTV.setVisibility(View.GONE);

            userNameTV.setText(postInfo.getPostAuthor());
            // The avatar URL is derived from the author name alone, e.g. author "bob" gives
            // ".../profile/bob.jpg".
            String userImgUrl ="https://api.photo-host.example/MerchApp/Assets/images/profile/" + postInfo.getPostAuthor() + ".jpg";

            if (UserInfo.isIsLogin() && postInfo.getPostAuthor().equals(UserInfo.getUserName())){
                // For the logged-in user's own avatar, the cache signature is the user's image
                // signature, so Glide refetches after that value changes rather than serving the
                // cached picture.
                Glide.with(context)
                        .load(userImgUrl)
                        .placeholder(context.getResources().getDrawable(R.drawable.ic_user))
                        .signature(new ObjectKey(UserInfo.getUserImageSignature()))
                        .error(context.getResources().getDrawable(R.drawable.ic_user))
                        .into(userImageIV);
            }else {
                // For other users, the signature is Constant.TODAY_DATE, so their cached avatars
                // are refetched only when that value changes.
                Glide.with(context)
                        .load(userImgUrl)
                        .placeholder(context.getResources().getDrawable(R.drawable.ic_user))
                        .error(context.getResources().getDrawable(R.drawable.ic_user))
                        .signature(new ObjectKey(Constant.TODAY_DATE))
                        .into(userImageIV);
            }

            postTitleTV.setText(postInfo.getPostTitle());
            // This matches when the title holds at least one Hangul jamo or syllable anywhere.
            // Such titles, and the date, get the kalam font at size 18. Other titles get
            // kalam_regular at the layout's size.
            if (postInfo.getPostTitle().matches( ".*[ㄱ-ㅎㅏ-ㅣ가-힣]+.*")) {
                // Contains Korean characters
                Log.e("TimeLineAdapter", postInfo.getPostTitle() + " Contains Korean characters");
                Typeface typeface = ResourcesCompat.getFont(postTitleTV.getContext(), R.font.kalam);
                postTitleTV.setTypeface(typeface);
                // setTextSize(float) uses sp units, so this is 18sp whatever the layout size was;
                // the else branch must reset the size explicitly because the holder may be reused.
                postTitleTV.setTextSize(18);
                postDateTV.setTypeface(typeface);
                postDateTV.setTextSize(18);

            } else {
                // not contains Korean characters
                Log.e("TimeLineAdapter", postInfo.getPostTitle() + " Contains no Korean characters");
                Typeface typeface = ResourcesCompat.getFont(postTitleTV.getContext(), R.font.kalam_regular);
                postTitleTV.setTypeface(typeface);
                postTitleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
                postDateTV.setTypeface(typeface);
                postDateTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, dateTextSize);
            }

            // The count and the string resource are joined with no separator added here, e.g. 12
            // followed by the resource text.
            postView.setText(postInfo.getPostView() + context.getString(R.string.views));
            // Video posts hide the still image; the else branch must show it again for a reused
            // holder.
            if (postInfo.isVideo()){
                postImageIV.setVisibility(View.GONE);
            }else {
                postImageIV.setVisibility(View.VISIBLE);
            }
            postDateTV.setText(postInfo.getPostDate());


            final ArrayList<String> images = new ArrayList<>();
            images.clear();
            ArrayList<String> imgs = postInfo.getPostImages();
            // Reset to hidden first so a reused holder does not keep the icon; it shows only when
            // the post has two or more images.
            multiImageIcon.setVisibility(View.GONE);
            if (imgs.size() > 0) {

                if (imgs.size()>1){
                    multiImageIcon.setVisibility(View.VISIBLE);
                }

                if (imgs.get(0).contains("http")) {
                    Glide.with(itemView)
                            .load(imgs.get(0))
                            .placeholder(context.getDrawable(R.drawable.ic_default_post))
                            .error(context.getDrawable(R.drawable.ic_default_post))
                            .into(postImageIV);
                } else {
                    Glide.with(itemView)
                            .load("http://cdn.photo-host.example/images/" + imgs.get(0))
                            .placeholder(context.getDrawable(R.drawable.ic_default_post))
                            .error(context.getDrawable(R.drawable.ic_default_post))
                            .into(postImageIV);

                }
            } else {
                // Clearing cancels any pending load and removes the image a reused holder was
                // showing for its previous post.
                Glide.with(itemView).clear(postImageIV);
            }


            // Manually linked products show the link's host instead of a product name, with no
            // retailer line and the category icon as the thumbnail.
            if (postInfo.isProdManualLink()){
                prodNameTV.setPadding(0,24,0,0);

                String prodLink = postInfo.getProdManaulLink();

                // The link is compared with the literal text "null", which shows as "N/A".
                if(!postInfo.getProdManaulLink().equalsIgnoreCase("null")) {
                    if (!prodLink.startsWith("http") && !prodLink.startsWith("https"))
                        prodLink = "http://" + prodLink;

                    Uri uri = Uri.parse(prodLink);
                    String host = uri.getAuthority();
                    if (host != null) {
                        host = host.replace("www.", "");
                    }
                    prodNameTV.setText("" + host);
                } else {
                    prodNameTV.setText("N/A");
                }
                retailerNameTV.setVisibility(View.GONE);

                        // The thumbnail is the category's interest-card icon, not an image of the
                        // product.
                        Glide.with(itemView)
                                .load(Constant.getInterestCardIcon(context, postInfo.getPostCategory()))
                                .placeholder(context.getDrawable(R.drawable.ic_default_icon))
                                .error(context.getDrawable(R.drawable.ic_default_post))
                                .into(prodThumbnailIV);
            }else {
                // "N/A" stays when the product name is the literal text "null"; otherwise bold
                // tags are stripped, e.g. "<b>Mug</b> Set" becomes "Mug Set".
                String prodName = "N/A";
                if (!postInfo.getProdName().equalsIgnoreCase("null")) {
                    prodName = postInfo.getProdName();
                    prodName = prodName.replace("<b>", "");
                    prodName = prodName.replace("</b>", "");
                }

                // For this retailer name (case-insensitive), the category icon is shown in place
                // of the product image URL.
                if (postInfo.getProdRetailer().equalsIgnoreCase("Amazon")) {
                    Glide.with(itemView)
                            .load(Constant.getInterestCardIcon(context, postInfo.getPostCategory()))
                            .placeholder(context.getDrawable(R.drawable.ic_default_icon))
                            .error(context.getDrawable(R.drawable.ic_default_post))
                            .into(prodThumbnailIV);
                }  else {
                    Glide.with(itemView)
                            .load(postInfo.getProdImage())
                            .centerCrop()
                            .placeholder(context.getDrawable(R.drawable.ic_default_product))
                            .error(context.getDrawable(R.drawable.ic_default_product))
                            .into(prodThumbnailIV);

                }

                // Restores the saved layout padding, which the manual-link branch may have
                // replaced on this reused holder.
                prodNameTV.setPadding(prodNamePadLeft, prodNamePadTop, prodNamePadRight, prodNamePadBottom);
                prodNameTV.setText(prodName);
                retailerNameTV.setText(postInfo.getProdRetailer());
                // Shown again here because the manual-link branch hides it, and the holder may
                // have last been bound to such a post.
                retailerNameTV.setVisibility(View.VISIBLE);
            }
        }
    }
}
