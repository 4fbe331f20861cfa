/*
 * Binds the post detail screen's views to a set of observable flags and counters, a PostInfo
 * object, and an included product card binding. The public constructor maps 83 view slots from the
 * inflated tree, casts them into the superclass fields, clears their lookup tags and marks
 * everything invalid. Each setter stores its value, registers an observer under a local slot when
 * the value is observable, ORs the matching bit into mDirtyFlags and requests a rebind. Observer
 * callbacks arrive through onFieldChange and set the same bits. executeBindings then takes and
 * clears those bits under the lock, recomputes only the texts, colors, drawables and visibilities
 * whose inputs are dirty, writes them to the views, and finally runs the included card's bindings.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.BR;
import com.dev.merchsquare.merchsteemapp.R;

/**
 * Two numbering schemes run through the class. Bindings array indexes 0 to 82 identify views.
 * Local field ids 0 to 12 identify observed inputs, and id n always pairs with dirty bit 1 << n
 * (likeNum is id 6 with bit 0x40). postItem has no field id but owns bit 13, and bit 14 means the
 * whole layout is invalid.
 */
public class ActivityPostBindingImpl extends ActivityPostBinding {

    /**
     * Describes the single include: the view in slot 9 hosts the product_cardview layout, whose
     * binding object lands in slot 25. The 83 is the total slot count and must match the 83 passed
     * to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots 26 through 82. mapBindings uses this to place views that
     * have an id but no binding expression; the lower slots are filled from the views' own binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(83);
        sIncludes.setIncludes(9, 
            new String[] {"product_cardview"},
            new int[] {25},
            new int[] {com.dev.merchsquare.merchsteemapp.R.layout.product_cardview});
        sViewsWithIds = new SparseIntArray();
        // Only the id to slot pairing matters, not the order of the put calls. Each slot must
        // agree with the cast the private constructor applies to that index; for example, slot 26
        // is read as a RelativeLayout and slot 31 as a Button.
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.bottom_layout, 26);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_product_price, 27);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_product_price1, 28);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.amazon_bottom_disclaimer, 29);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.amazon_bottom_disclaimer1, 30);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.btn_product_purchase, 31);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.shadow, 32);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.appBarLayout, 33);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.toolbar_title, 34);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.post_scrollview, 35);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.container1, 36);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.player_view, 37);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.slider_post, 38);
        sViewsWithIds.put(2131362453, 39);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.rl_post_upvote, 40);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.post_comment_progressbar, 41);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.img_post_comment_black, 42);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_post_viewOptions, 43);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_post_reward, 44);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.layout_user, 45);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.img_post_userImage, 46);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.layout_follow, 47);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_post_desc, 48);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.list_post_tags, 49);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.readmore, 50);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.amazon_disclaimer, 51);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.text1, 52);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_post_prodQuality, 53);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_post_prodProsTitle, 54);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.rv_post_prodPros, 55);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_post_noProdPros, 56);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_post_prodConsTitle, 57);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.rv_post_prodCons, 58);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_post_noProdCons, 59);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.post_rating_score, 60);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_post_commentsLabel, 61);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.rv_post_comments, 62);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.post_perfectSymbol, 63);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.post_100percent_emoji, 64);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.post_love_emoji, 65);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.post_bad_emoji, 66);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.img_post_commnetorImage, 67);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.rl_post_writeComment, 68);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.editxt_post_writeComment, 69);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.btn_post_writeComment, 70);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_product_similarProdLabel, 71);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.rv_product_similarProduct, 72);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.rv_product_moreProduct, 73);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.rl_post_haveSameProduct, 74);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_post_haveSameProduct, 75);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.btn_post_createPost, 76);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_product_morePostLabel, 77);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.rv_product_morePost, 78);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.layout_trending, 79);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.rv_post_relatedPost, 80);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_post_snackbar, 81);
        // Slot 82 is the highest index, so the array holds 83 entries. Adding a slot 83 would
        // require raising both 83s in this file.
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.progressbar, 82);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Walks root with the include and id tables to fill an 83 element array, then hands the array
     * to the private constructor. That array is the only link between the inflated tree and the
     * typed view fields.
     */
    public ActivityPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot into the superclass view fields in declaration order, so a layout change
     * that alters a view's type fails here with ClassCastException. The 13 is the number of
     * observed local fields, matching cases 0 to 12 in onFieldChange.
     */
    private ActivityPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 25 holds the child binding created for the include, not a View. It becomes the
        // product field used by invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindings.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[51]
            , (com.google.android.material.appbar.AppBarLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.Button) bindings[76]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[23]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.EditText) bindings[69]
            , (android.widget.ImageView) bindings[42]
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[67]
            , (android.widget.ImageView) bindings[1]
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[46]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[39]
            , (android.widget.Button) bindings[64]
            , (android.widget.Button) bindings[66]
            , (android.widget.ProgressBar) bindings[41]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Button) bindings[65]
            , (android.widget.Button) bindings[63]
            , (androidx.core.widget.NestedScrollView) bindings[35]
            , (com.dev.merchsquare.merchsteemapp.databinding.ProductCardviewBinding) bindings[25]
            , (android.widget.ProgressBar) bindings[82]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[60]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[80]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (android.view.View) bindings[32]
            , (android.widget.RelativeLayout) bindings[37]
            , (com.smarteist.autoimageslider.SliderView) bindings[38]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[48]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[71]
            );
        // Clears the binding tag that mapBindings used to locate each view this class writes to,
        // leaving those view tags free once mapping is done.
        this.ageRange.setTag(null);
        this.buttonSeeMore.setTag(null);
        this.imgPostLikeBlack.setTag(null);
        this.layout33.setTag(null);
        this.layoutMore.setTag(null);
        this.layoutMoreItem.setTag(null);
        this.layoutSimilar.setTag(null);
        // The slot 9 LinearLayout has no superclass field, so it is held here. It is the parent
        // view of the included product card.
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.postFollowProgress.setTag(null);
        this.ratingText.setTag(null);
        this.rlPost.setTag(null);
        this.txtPostCommentTotal.setTag(null);
        this.txtPostCommentsNum.setTag(null);
        this.txtPostDate.setTag(null);
        this.txtPostEditListing.setTag(null);
        this.txtPostFollow.setTag(null);
        this.txtPostLikeTotal.setTag(null);
        this.txtPostMoreComments.setTag(null);
        this.txtPostProdQualityValue.setTag(null);
        this.txtPostProdScoreValue.setTag(null);
        this.txtPostRelatedPost.setTag(null);
        this.txtPostSell.setTag(null);
        this.txtPostTitle.setTag(null);
        this.txtPostUserName.setTag(null);
        this.txtProductMoreProdLabel.setTag(null);
        // Associates this binding object with root so it can later be looked up from the view.
        setRootTag(root);
        // Replaces the initial all-ones mask with the all-invalid bit, invalidates the included
        // card and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4000 is bit 14, which is part of every input mask tested in executeBindings (0x4004,
        // 0x6000, 0x5000, 0x6200 and so on), so every block runs on the next pass. Assigning
        // instead of OR-ing drops any pending bits, which loses nothing because all blocks run
        // anyway.
        synchronized(this) {
                mDirtyFlags = 0x4000l;
        }
        // The child binding keeps its own dirty state, so it has to be invalidated separately.
        product.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only the read of mDirtyFlags; the child is asked afterwards, outside the
        // lock, so either source of pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (product.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to the typed setter. The integers are the BR ids that each
     * setter also passes to notifyPropertyChanged (32 for isMyPost, 3 for likeNum). A value of the
     * wrong type fails the cast with ClassCastException. An unknown id changes nothing and returns
     * false, so the caller can tell the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setTitleContainsKorea((androidx.databinding.ObservableBoolean) variable);
        }
        else if (32 == variableId) {
            setIsMyPost((androidx.databinding.ObservableBoolean) variable);
        }
        else if (29 == variableId) {
            setHasSimilarPosts((androidx.databinding.ObservableBoolean) variable);
        }
        else if (52 == variableId) {
            setIsUserFollow((androidx.databinding.ObservableBoolean) variable);
        }
        else if (31 == variableId) {
            setPostItem((com.dev.merchsquare.merchsteemapp.createPost.item.PostInfo) variable);
        }
        else if (44 == variableId) {
            setHasMoreProductPosts((androidx.databinding.ObservableBoolean) variable);
        }
        else if (3 == variableId) {
            setLikeNum((androidx.databinding.ObservableInt) variable);
        }
        else if (1 == variableId) {
            setHasMorePosts((androidx.databinding.ObservableBoolean) variable);
        }
        else if (50 == variableId) {
            setFollowingLoaded((androidx.databinding.ObservableBoolean) variable);
        }
        else if (8 == variableId) {
            setIsLoggedInUser((androidx.databinding.ObservableBoolean) variable);
        }
        else if (5 == variableId) {
            setUpVoted((androidx.databinding.ObservableBoolean) variable);
        }
        else if (12 == variableId) {
            setLoadMore((androidx.databinding.ObservableBoolean) variable);
        }
        else if (18 == variableId) {
            setCommentNum((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. Unlike the other observable setters, it registers no observer,
     * marks no dirty bit and requests no rebind, and executeBindings never reads
     * mTitleContainsKorea, so this value does not reach any view bound here.
     */
    @Override
    public void setTitleContainsKorea(@Nullable androidx.databinding.ObservableBoolean TitleContainsKorea) {
        this.mTitleContainsKorea = TitleContainsKorea;
    }
    /**
     * Pattern shared by the observable setters: updateRegistration(2, ...) moves the change
     * listener for local slot 2 from the old observable to the new one, bit 0x4 (1 << 2) is
     * marked, listeners of this binding learn that property 32 changed, and a rebind is scheduled.
     * Passing null removes the listener, and executeBindings then treats the value as false.
     */
    @Override
    public void setIsMyPost(@Nullable androidx.databinding.ObservableBoolean IsMyPost) {
        updateRegistration(2, IsMyPost);
        this.mIsMyPost = IsMyPost;
        // Locking is needed because observer callbacks and executeBindings also touch mDirtyFlags.
        // OR-ing keeps the bits other setters set since the last pass.
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Slot 3 with bit 0x8; this value only drives the visibility of layoutSimilar.
     */
    @Override
    public void setHasSimilarPosts(@Nullable androidx.databinding.ObservableBoolean HasSimilarPosts) {
        updateRegistration(3, HasSimilarPosts);
        this.mHasSimilarPosts = HasSimilarPosts;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Slot 4 with bit 0x10; this value drives both the text and the text color of txtPostFollow.
     */
    @Override
    public void setIsUserFollow(@Nullable androidx.databinding.ObservableBoolean IsUserFollow) {
        updateRegistration(4, IsUserFollow);
        this.mIsUserFollow = IsUserFollow;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * PostInfo is a plain object, so no observer is registered. Changes made inside the same
     * instance reach the views only when this setter or invalidateAll runs again. Bit 0x2000 feeds
     * both the post block (mask 0x6000) and the sell sentence (mask 0x6200).
     */
    @Override
    public void setPostItem(@Nullable com.dev.merchsquare.merchsteemapp.createPost.item.PostInfo PostItem) {
        this.mPostItem = PostItem;
        synchronized(this) {
            mDirtyFlags |= 0x2000l;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Slot 5 with bit 0x20; this value toggles layoutMore.
     */
    @Override
    public void setHasMoreProductPosts(@Nullable androidx.databinding.ObservableBoolean HasMoreProductPosts) {
        updateRegistration(5, HasMoreProductPosts);
        this.mHasMoreProductPosts = HasMoreProductPosts;
        synchronized(this) {
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Slot 6 with bit 0x40; the count appears as decimal text in txtPostLikeTotal.
     */
    @Override
    public void setLikeNum(@Nullable androidx.databinding.ObservableInt LikeNum) {
        updateRegistration(6, LikeNum);
        this.mLikeNum = LikeNum;
        synchronized(this) {
            mDirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Slot 7 with bit 0x80; this value toggles layoutMoreItem.
     */
    @Override
    public void setHasMorePosts(@Nullable androidx.databinding.ObservableBoolean HasMorePosts) {
        updateRegistration(7, HasMorePosts);
        this.mHasMorePosts = HasMorePosts;
        synchronized(this) {
            mDirtyFlags |= 0x80l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Slot 8 with bit 0x100; this value controls the follow progress view and whether
     * txtPostFollow is enabled.
     */
    @Override
    public void setFollowingLoaded(@Nullable androidx.databinding.ObservableBoolean FollowingLoaded) {
        updateRegistration(8, FollowingLoaded);
        this.mFollowingLoaded = FollowingLoaded;
        synchronized(this) {
            mDirtyFlags |= 0x100l;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Slot 9 with bit 0x200; this value picks which sell sentence is built, so it shares mask
     * 0x6200 with postItem.
     */
    @Override
    public void setIsLoggedInUser(@Nullable androidx.databinding.ObservableBoolean IsLoggedInUser) {
        updateRegistration(9, IsLoggedInUser);
        this.mIsLoggedInUser = IsLoggedInUser;
        synchronized(this) {
            mDirtyFlags |= 0x200l;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Slot 10 with bit 0x400; this value swaps the helpful icon on imgPostLikeBlack.
     */
    @Override
    public void setUpVoted(@Nullable androidx.databinding.ObservableBoolean UpVoted) {
        updateRegistration(10, UpVoted);
        this.mUpVoted = UpVoted;
        synchronized(this) {
            mDirtyFlags |= 0x400l;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Slot 11 with bit 0x800; this value toggles buttonSeeMore.
     */
    @Override
    public void setLoadMore(@Nullable androidx.databinding.ObservableBoolean LoadMore) {
        updateRegistration(11, LoadMore);
        this.mLoadMore = LoadMore;
        synchronized(this) {
            mDirtyFlags |= 0x800l;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Slot 12 with bit 0x1000; this value feeds both comment count labels and the visibility of
     * txtPostMoreComments.
     */
    @Override
    public void setCommentNum(@Nullable androidx.databinding.ObservableInt CommentNum) {
        updateRegistration(12, CommentNum);
        this.mCommentNum = CommentNum;
        synchronized(this) {
            mDirtyFlags |= 0x1000l;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included card observes lifecycle-aware data under the same
     * owner as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        product.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under localFieldId notifies. Each case marks bit 1 <<
     * localFieldId and returns true, which tells the base class a rebind is needed. Ids outside 0
     * to 12 return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.dev.merchsquare.merchsteemapp.databinding.ProductCardviewBinding) object, fieldId);
            case 1 :
                return onChangeTitleContainsKorea((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsMyPost((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHasSimilarPosts((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIsUserFollow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeHasMoreProductPosts((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeLikeNum((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeHasMorePosts((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeFollowingLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeIsLoggedInUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeUpVoted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeCommentNum((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-object notifications (BR._all) and ignores property-specific ones. Bit
     * 0x1 is not part of any mask in executeBindings, so setting it only makes hasPendingBindings
     * report true.
     */
    private boolean onChangeProduct(com.dev.merchsquare.merchsteemapp.databinding.ProductCardviewBinding Product, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is likewise outside every mask in executeBindings, so it only affects
     * hasPendingBindings.
     */
    private boolean onChangeTitleContainsKorea(androidx.databinding.ObservableBoolean TitleContainsKorea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean and ObservableInt announce set() with BR._all, so this check passes for
     * every value change they report. A change and a new instance set the same bit and cause the
     * same work.
     */
    private boolean onChangeIsMyPost(androidx.databinding.ObservableBoolean IsMyPost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasSimilarPosts(androidx.databinding.ObservableBoolean HasSimilarPosts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsUserFollow(androidx.databinding.ObservableBoolean IsUserFollow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasMoreProductPosts(androidx.databinding.ObservableBoolean HasMoreProductPosts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the boolean handlers: bit 0x40 matches setLikeNum, so an in-place set() and a
     * replaced counter both rewrite txtPostLikeTotal.
     */
    private boolean onChangeLikeNum(androidx.databinding.ObservableInt LikeNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasMorePosts(androidx.databinding.ObservableBoolean HasMorePosts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowingLoaded(androidx.databinding.ObservableBoolean FollowingLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoggedInUser(androidx.databinding.ObservableBoolean IsLoggedInUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpVoted(androidx.databinding.ObservableBoolean UpVoted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadMore(androidx.databinding.ObservableBoolean LoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 combined with the all-invalid bit forms the 0x5000 mask that rebuilds the comment
     * labels.
     */
    private boolean onChangeCommentNum(androidx.databinding.ObservableInt CommentNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block tests dirtyFlags against a mask made of 0x4000 plus its input's bit, computes
     * values into locals, and may OR branch bits into the local copy. A second series of tests
     * writes the values to views, so a view is touched only when one of its inputs or the
     * all-invalid bit is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter running during this pass
        // sets bits that survive to the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works on one consistent set of
        // references even if a setter replaces a field partway through.
        androidx.databinding.ObservableBoolean isMyPost = mIsMyPost;
        androidx.databinding.ObservableBoolean hasSimilarPosts = mHasSimilarPosts;
        androidx.databinding.ObservableBoolean isUserFollow = mIsUserFollow;
        com.dev.merchsquare.merchsteemapp.createPost.item.PostInfo postItem = mPostItem;
        androidx.databinding.ObservableBoolean hasMoreProductPosts = mHasMoreProductPosts;
        androidx.databinding.ObservableInt likeNum = mLikeNum;
        androidx.databinding.ObservableBoolean hasMorePosts = mHasMorePosts;
        androidx.databinding.ObservableBoolean followingLoaded = mFollowingLoaded;
        androidx.databinding.ObservableBoolean isLoggedInUser = mIsLoggedInUser;
        androidx.databinding.ObservableBoolean upVoted = mUpVoted;
        androidx.databinding.ObservableBoolean loadMore = mLoadMore;
        androidx.databinding.ObservableInt commentNum = mCommentNum;

        // Locals start empty and are filled only by blocks whose masks match. Each later view
        // write uses the same mask as the block that fills its value, so an unfilled default is
        // never written.
        java.lang.String isMyPostEditListingAskAboutThisItem = null;
        int isMyPostViewGONEViewVISIBLE = 0;
        int hasSimilarPostsViewVISIBLEViewGONE = 0;
        int isUserFollowTextColor = 0;
        java.lang.String isUserFollowFollowingFollow = null;
        com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo postItemProductInfo = null;
        com.dev.merchsquare.merchsteemapp.createPost.item.ReviewItem postItemProductInfoReviewItem = null;
        java.lang.String postItemRatingText = null;
        java.lang.String relatedPostLabel = null;
        java.lang.String postItemHasKoreanFont = null;
        java.lang.String reviewItemAnswer1AsString = null;
        java.lang.String postItemGetCreateTimeModified = null;
        java.lang.String postItemGetTitle = null;
        java.lang.String moreProductsFromRetailerLabel = null;
        java.lang.String reviewItemScoreString = null;
        java.lang.String postItemAgeRangeText = null;
        java.lang.String postItemGetAuthorString = null;
        int hasSellPriceViewVISIBLEViewGONE = 0;
        int hasMoreProductPostsViewVISIBLEViewGONE = 0;
        java.lang.String likeNumString = null;
        int hasMorePostsViewVISIBLEViewGONE = 0;
        boolean followingLoadedGet = false;
        int followingLoadedViewGONEViewVISIBLE = 0;
        boolean isLoggedInUserGet = false;
        android.graphics.drawable.Drawable upVotedDrawable = null;
        int loadMoreViewVISIBLEViewGONE = 0;
        java.lang.String commentNumString = null;
        int commentNumGreaterThan1ViewVISIBLEViewGONE = 0;
        java.lang.String youAreSellingText = null;
        java.lang.String authorIsSellingText = null;
        java.lang.String txtPostSellText = null;

        // A null isMyPost counts as false. True gives GONE for layout33 and txtPostFollow and the
        // text EDIT LISTING; false gives VISIBLE and ASK ABOUT THIS ITEM. The branch bits set here
        // are not read again in this pass.
        if ((dirtyFlags & 0x4004L) != 0) {
            boolean isMyPostGet = false;
            if (isMyPost != null) {
                // read isMyPost.get()
                isMyPostGet = isMyPost.get();
            }
            if (isMyPostGet) {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
            }
            isMyPostViewGONEViewVISIBLE = ((isMyPostGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            isMyPostEditListingAskAboutThisItem = ((isMyPostGet) ? ("EDIT LISTING") : ("ASK ABOUT THIS ITEM"));
        }
        // Visible only when the flag is true; a null or false value hides layoutSimilar.
        if ((dirtyFlags & 0x4008L) != 0) {
            boolean hasSimilarPostsGet = false;
            if (hasSimilarPosts != null) {
                // read hasSimilarPosts.get()
                hasSimilarPostsGet = hasSimilarPosts.get();
            }
            if (hasSimilarPostsGet) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
            hasSimilarPostsViewVISIBLEViewGONE = ((hasSimilarPostsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // True gives the following string in secondary grey 600, while false or null gives the
        // follow string in white. Both strings and colors are resolved through txtPostFollow, so
        // they use that view's current resources.
        if ((dirtyFlags & 0x4010L) != 0) {
            boolean isUserFollowGet = false;
            if (isUserFollow != null) {
                // read isUserFollow.get()
                isUserFollowGet = isUserFollow.get();
            }
            if (isUserFollowGet) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x8000000L;
            }
            isUserFollowTextColor = ((isUserFollowGet) ? (getColorFromResource(txtPostFollow, R.color.secondary_grey_600)) : (getColorFromResource(txtPostFollow, R.color.white)));
            isUserFollowFollowingFollow = ((isUserFollowGet) ? (txtPostFollow.getResources().getString(R.string.following)) : (txtPostFollow.getResources().getString(R.string.follow)));
        }
        // Runs on a new postItem or a full invalidation and reads every post-derived value
        // together. With a null postItem the plain strings stay null, the concatenated labels
        // become Other posts by @null and a retailer label ending in null, and the score text
        // becomes 0.0.
        if ((dirtyFlags & 0x6000L) != 0) {
            int postItemGetPostAgeRange = 0;
            boolean postItemHasKorean = false;
            java.lang.String productInfoRetailerName = null;
            double reviewItemScore = 0.0;
            double reviewItemSellPrice = 0.0;

            // The age range and title read just above are passed back into getAgeRangeText and
            // hasKorean, so the age text and font choice come from the same values the views
            // display.
            if (postItem != null) {
                postItemGetCreateTimeModified = postItem.getCreateTimeModified();
                postItemGetPostAgeRange = postItem.getPostAgeRange();
                postItemProductInfo = postItem.getProductInfo();
                postItemGetAuthorString = postItem.getAuthorString();
                postItemGetTitle = postItem.getTitle();
                // read postItem.getAgeRangeText(postItem.getPostAgeRange())
                postItemAgeRangeText = postItem.getAgeRangeText(postItemGetPostAgeRange);
                // read postItem.hasKorean(postItem.getTitle())
                postItemHasKorean = postItem.hasKorean(postItemGetTitle);
            }
            if (postItemHasKorean) {
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x200000000L;
            }

            // Each link of the product chain is null-checked. A missing product info or review
            // item leaves the retailer name null and the score and sell price at 0.0.
            if (postItemProductInfo != null) {
                postItemProductInfoReviewItem = postItemProductInfo.getReviewItem();
                productInfoRetailerName = postItemProductInfo.getRetailerName();
            }

            relatedPostLabel = ("Other posts by @" + (postItemGetAuthorString));
            // The title and the date share this font name, chosen by hasKorean on the title: true
            // selects kalam, and false or a null postItem selects font_kalam_regular.
            postItemHasKoreanFont = ((postItemHasKorean) ? ("kalam") : ("font_kalam_regular"));
            // The label is the resource string, a space, then the retailer name; a null name ends
            // the label with the word null.
            moreProductsFromRetailerLabel = ((txtProductMoreProdLabel.getResources().getString(R.string.more_products_from_retailer) + " ") + (productInfoRetailerName));

            if (postItemProductInfoReviewItem != null) {
                reviewItemAnswer1AsString = postItemProductInfoReviewItem.getAnswer1AsString();
                reviewItemScore = postItemProductInfoReviewItem.getScore();
                reviewItemSellPrice = postItemProductInfoReviewItem.getSellPrice();
            }
            // Example: a score of 4.5 gives the text 4.5, and a missing review item gives 0.0.
            reviewItemScoreString = ("" + (reviewItemScore));

            // Only a strictly positive price counts. A price of 12.0 shows txtPostEditListing and
            // txtPostSell; 0.0, a negative price, or a missing review item hides both.
            boolean hasSellPrice = reviewItemSellPrice > 0;
            if (hasSellPrice) {
                    dirtyFlags |= 0x1000000000L;
            }
            else {
                    dirtyFlags |= 0x800000000L;
            }
            // getRatingText receives the score even when it defaulted to 0.0 because the review
            // item was missing; only a null postItem skips the call and leaves the rating text
            // null.
            postItemRatingText = ((postItem != null) ? (postItem.getRatingText(reviewItemScore)) : (null));
            hasSellPriceViewVISIBLEViewGONE = ((hasSellPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null or false value hides layoutMore; only true shows it.
        if ((dirtyFlags & 0x4020L) != 0) {
            boolean hasMoreProductPostsGet = false;
            if (hasMoreProductPosts != null) {
                // read hasMoreProductPosts.get()
                hasMoreProductPostsGet = hasMoreProductPosts.get();
            }
            if (hasMoreProductPostsGet) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            hasMoreProductPostsViewVISIBLEViewGONE = ((hasMoreProductPostsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null counter displays 0; a value of 42 displays 42.
        if ((dirtyFlags & 0x4040L) != 0) {
            // read String.valueOf(likeNum.get())
            likeNumString = java.lang.String.valueOf(((likeNum != null) ? (likeNum.get()) : (0)));
        }
        // A null or false value hides layoutMoreItem.
        if ((dirtyFlags & 0x4080L) != 0) {
            boolean hasMorePostsGet = false;
            if (hasMorePosts != null) {
                // read hasMorePosts.get()
                hasMorePostsGet = hasMorePosts.get();
            }
            if (hasMorePostsGet) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
            hasMorePostsViewVISIBLEViewGONE = ((hasMorePostsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // followingLoadedGet is declared outside this block because the enabled state of
        // txtPostFollow is later written from it. Not loaded shows the progress view and disables
        // the button; loaded hides the progress view and enables the button.
        if ((dirtyFlags & 0x4100L) != 0) {
            if (followingLoaded != null) {
                // read followingLoaded.get()
                followingLoadedGet = followingLoaded.get();
            }
            if (followingLoadedGet) {
                    dirtyFlags |= 0x4000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000000L;
            }
            followingLoadedViewGONEViewVISIBLE = ((followingLoadedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs on postItem changes as well as isLoggedInUser changes because the sell sentence
        // uses both. The branch bit set here, 0x40000000000 or 0x20000000000, decides below which
        // sentence gets built. A null value counts as not logged in.
        if ((dirtyFlags & 0x6200L) != 0) {
            if (isLoggedInUser != null) {
                // read isLoggedInUser.get()
                isLoggedInUserGet = isLoggedInUser.get();
            }
            if (isLoggedInUserGet) {
                    dirtyFlags |= 0x40000000000L;
            }
            else {
                    dirtyFlags |= 0x20000000000L;
            }
        }
        // True shows ic_helpful_activated and false or null shows ic_helpful; both drawables are
        // loaded through imgPostLikeBlack.
        if ((dirtyFlags & 0x4400L) != 0) {
            boolean upVotedGet = false;
            if (upVoted != null) {
                // read upVoted.get()
                upVotedGet = upVoted.get();
            }
            if (upVotedGet) {
                    dirtyFlags |= 0x10000000000L;
            }
            else {
                    dirtyFlags |= 0x8000000000L;
            }
            upVotedDrawable = ((upVotedGet) ? (getDrawableFromResource(imgPostLikeBlack, R.drawable.ic_helpful_activated)) : (getDrawableFromResource(imgPostLikeBlack, R.drawable.ic_helpful)));
        }
        // buttonSeeMore is VISIBLE only while loadMore is true; null counts as false.
        if ((dirtyFlags & 0x4800L) != 0) {
            boolean loadMoreGet = false;
            if (loadMore != null) {
                // read loadMore.get()
                loadMoreGet = loadMore.get();
            }
            if (loadMoreGet) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            loadMoreViewVISIBLEViewGONE = ((loadMoreGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null counter is treated as 0. Counts of 0 or 1 hide txtPostMoreComments and a count of
        // 2 shows it, while both count labels receive the same decimal string.
        if ((dirtyFlags & 0x5000L) != 0) {
            int commentNumGet = 0;
            if (commentNum != null) {
                // read commentNum.get()
                commentNumGet = commentNum.get();
            }
            boolean commentNumGreaterThan1 = commentNumGet > 1;
            commentNumString = java.lang.String.valueOf(commentNumGet);
            if (commentNumGreaterThan1) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            commentNumGreaterThan1ViewVISIBLEViewGONE = ((commentNumGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the sell text is only built for the branch chosen by isLoggedInUser
        if ((dirtyFlags & 0x60000000000L) != 0) {
            // The product chain is read again because this block can run without the post block,
            // for example when only isLoggedInUser changed, which would leave those locals null.
            // Any missing link leaves the price null, and the sentence then prints the word null.
            java.lang.String reviewItemPriceWithCurrency = null;
            if (postItem != null) {
                postItemProductInfo = postItem.getProductInfo();
            }
            if (postItemProductInfo != null) {
                postItemProductInfoReviewItem = postItemProductInfo.getReviewItem();
            }
            if (postItemProductInfoReviewItem != null) {
                reviewItemPriceWithCurrency = postItemProductInfoReviewItem.getPriceWithCurrency();
            }
            // Example: with a price string P, the logged-in branch yields You are selling this
            // item for P.
            if ((dirtyFlags & 0x40000000000L) != 0) {
                youAreSellingText = ("You are selling this item for " + (reviewItemPriceWithCurrency));
            }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                // The author string is re-read for the same reason; an author string seller1 with
                // price P gives @seller1 is selling this item for P.
                if (postItem != null) {
                    postItemGetAuthorString = postItem.getAuthorString();
                }
                authorIsSellingText = ((("@" + (postItemGetAuthorString)) + " is selling this item for ") + (reviewItemPriceWithCurrency));
            }
        }
        // Picks the sentence that the branch bit caused to be built; the other local stays null,
        // but it is never the one chosen.
        if ((dirtyFlags & 0x6200L) != 0) {
            txtPostSellText = ((isLoggedInUserGet) ? (youAreSellingText) : (authorIsSellingText));
        }
        // batch finished
        if ((dirtyFlags & 0x6000L) != 0) {
            // txtPostEditListing takes its visibility from the sell price here and its text from
            // isMyPost further down; these are separate writes under separate masks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageRange, postItemAgeRangeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, postItemRatingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostDate, postItemGetCreateTimeModified);
            com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil.setFont(this.txtPostDate, postItemHasKoreanFont);
            this.txtPostEditListing.setVisibility(hasSellPriceViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostProdQualityValue, reviewItemAnswer1AsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostProdScoreValue, reviewItemScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostRelatedPost, relatedPostLabel);
            this.txtPostSell.setVisibility(hasSellPriceViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostTitle, postItemGetTitle);
            com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil.setFont(this.txtPostTitle, postItemHasKoreanFont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostUserName, postItemGetAuthorString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductMoreProdLabel, moreProductsFromRetailerLabel);
        }
        // Written only when loadMore or the all-invalid bit changed.
        if ((dirtyFlags & 0x4800L) != 0) {
            this.buttonSeeMore.setVisibility(loadMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPostLikeBlack, upVotedDrawable);
        }
        // layout33 and txtPostFollow share one visibility value, so both are hidden together on
        // the user's own post.
        if ((dirtyFlags & 0x4004L) != 0) {
            this.layout33.setVisibility(isMyPostViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostEditListing, isMyPostEditListingAskAboutThisItem);
            this.txtPostFollow.setVisibility(isMyPostViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            this.layoutMore.setVisibility(hasMoreProductPostsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            this.layoutMoreItem.setVisibility(hasMorePostsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            this.layoutSimilar.setVisibility(hasSimilarPostsViewVISIBLEViewGONE);
        }
        // txtPostFollow is written under three masks: visibility from isMyPost, enabled state here
        // from followingLoaded, and text and color from isUserFollow.
        if ((dirtyFlags & 0x4100L) != 0) {
            this.postFollowProgress.setVisibility(followingLoadedViewGONEViewVISIBLE);
            this.txtPostFollow.setEnabled(followingLoadedGet);
        }
        // Both count labels receive the identical string, and the more-comments row follows the
        // greater-than-one test.
        if ((dirtyFlags & 0x5000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostCommentTotal, commentNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostCommentsNum, commentNumString);
            this.txtPostMoreComments.setVisibility(commentNumGreaterThan1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostFollow, isUserFollowFollowingFollow);
            this.txtPostFollow.setTextColor(isUserFollowTextColor);
        }
        // Only the like counter's bit or full invalidation rewrites this label.
        if ((dirtyFlags & 0x4040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostLikeTotal, likeNumString);
        }
        // Written under the same 0x6200 mask that chose and built the sentence, so the text always
        // matches the current login state and post.
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostSell, txtPostSellText);
        }
        // Lets the included product card process its own pending changes at the end of every pass,
        // after this layout's writes.
        executeBindingsOn(product);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): titleContainsKorea
        flag 2 (0x4L): isMyPost
        flag 3 (0x8L): hasSimilarPosts
        flag 4 (0x10L): isUserFollow
        flag 5 (0x20L): hasMoreProductPosts
        flag 6 (0x40L): likeNum
        flag 7 (0x80L): hasMorePosts
        flag 8 (0x100L): followingLoaded
        flag 9 (0x200L): isLoggedInUser
        flag 10 (0x400L): upVoted
        flag 11 (0x800L): loadMore
        flag 12 (0x1000L): commentNum
        flag 13 (0x2000L): postItem
        flag 14 (0x4000L): null
        flag 15 (0x8000L): isUserFollow false
        flag 16 (0x10000L): isUserFollow true
        flag 17 (0x20000L): commentNum > 1 false
        flag 18 (0x40000L): commentNum > 1 true
        flag 19 (0x80000L): hasMoreProductPosts false
        flag 20 (0x100000L): hasMoreProductPosts true
        flag 21 (0x200000L): loadMore false
        flag 22 (0x400000L): loadMore true
        flag 23 (0x800000L): isMyPost false
        flag 24 (0x1000000L): isMyPost true
        flag 25 (0x2000000L): isMyPost false
        flag 26 (0x4000000L): isMyPost true
        flag 27 (0x8000000L): isUserFollow false
        flag 28 (0x10000000L): isUserFollow true
        flag 29 (0x20000000L): hasSimilarPosts false
        flag 30 (0x40000000L): hasSimilarPosts true
        flag 31 (0x80000000L): hasMorePosts false
        flag 32 (0x100000000L): hasMorePosts true
        flag 33 (0x200000000L): postItem.hasKorean false
        flag 34 (0x400000000L): postItem.hasKorean true
        flag 35 (0x800000000L): sellPrice > 0 false
        flag 36 (0x1000000000L): sellPrice > 0 true
        flag 37 (0x2000000000L): followingLoaded false
        flag 38 (0x4000000000L): followingLoaded true
        flag 39 (0x8000000000L): upVoted false
        flag 40 (0x10000000000L): upVoted true
        flag 41 (0x20000000000L): isLoggedInUser false
        flag 42 (0x40000000000L): isLoggedInUser true
    flag mapping end*/
}
