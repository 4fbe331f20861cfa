/*
 * Fills one notification row from a NotifyItem and sends taps on the creator picture to a
 * NotifyItemAdapter. A row is either a section header or a notification card: when the item's
 * is_text label is set only the header TextView shows, otherwise only the card layout. Setters
 * store the item or adapter, set their dirty bit and request a rebind; executeBindings then reads
 * the item's fields, sets texts and visibilities and calls ImageUtil for the icon, post image and
 * creator picture. The click listener is attached on a full refresh and reads the current adapter
 * and item at tap time.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.BR;
import com.dev.merchsquare.merchsteemapp.R;

/**
 * Implementing the Listener interface lets the OnClickListener call back into
 * _internalCallbackOnClick with the source id it was built with.
 */
public class NotifyCardDefaultBindingImpl extends NotifyCardDefaultBinding implements com.dev.merchsquare.merchsteemapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public NotifyCardDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots from binding tags alone, since there is no id map; slots 0 to
        // 2 are the root, header text and card layout kept here, and slots 3 to 8 go to the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NotifyCardDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.notifyUser.setTag(null);
        this.notifyDesc.setTag(null);
        this.notifyIcon.setTag(null);
        this.notifyTime.setTag(null);
        this.notifyRewardAmount.setTag(null);
        this.notifyImage.setTag(null);
        setRootTag(root);
        // Source id 1 is what selects case 1 in _internalCallbackOnClick; the listener is built
        // once and reused on every rebind.
        mCallback1 = new com.dev.merchsquare.merchsteemapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit: it is the only bit that makes executeBindings
                // attach the click listener, and it also passes the 0x6 test, so every item-driven
                // view is reset.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this binding does not own leaves variableSet false; a value of the wrong type
        // makes the cast throw.
        if (BR.adapter == variableId) {
            setAdapter((com.dev.merchsquare.merchsteemapp.feed.adapter.NotifyItemAdapter) variable);
        }
        else if (BR.notifyItem == variableId) {
            setNotifyItem((com.dev.merchsquare.merchsteemapp.feed.item.NotifyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.dev.merchsquare.merchsteemapp.feed.adapter.NotifyItemAdapter Adapter) {
        // The adapter is only read when the creator picture is tapped, so bit 0x1 alone passes
        // neither test in executeBindings and no view is rewritten.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setNotifyItem(@Nullable com.dev.merchsquare.merchsteemapp.feed.item.NotifyItem NotifyItem) {
        // Bit 0x2 lies inside the 0x6 mask, so a new item refreshes every text, visibility and
        // image on the next rebind.
        this.mNotifyItem = NotifyItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.notifyItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock means a setter that runs during this
            // rebind sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dev.merchsquare.merchsteemapp.feed.item.NotifyItem notifyItem = mNotifyItem;
        java.lang.String notifyItemNotifType = null;
        java.lang.String notifyItemNotifCreator = null;
        java.lang.String notifyItemNotifContent = null;
        java.lang.String notifyItemNotifPostImage = null;
        java.lang.String notifyItemNotifSimpleTime = null;
        java.lang.String notifyRewardAmountText = null;
        java.lang.String notifyItemIsText = null;
        int headerVisibility = 0;
        int cardVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item every string stays null: the header is hidden, the card shown, the
            // texts cleared and the image helpers get null values.
            if (notifyItem != null) {
                // read notifyItem.is_text (the label of a section row: New, This week, Earlier)
                notifyItemIsText = notifyItem.is_text();
                // read notifyItem.notif_type
                notifyItemNotifType = notifyItem.getNotif_type();
                // read notifyItem.notif_creator
                notifyItemNotifCreator = notifyItem.getNotif_creator();
                // read notifyItem.notif_content
                notifyItemNotifContent = notifyItem.getNotif_content();
                // read notifyItem.notif_post_image
                notifyItemNotifPostImage = notifyItem.getNotif_post_image();
                // read notifyItem.notif_simpleTime
                notifyItemNotifSimpleTime = notifyItem.getNotif_simpleTime();
                // read ("+" + notifyItem.getPoints(notifyItem.notif_reward)) + " pts"
                notifyRewardAmountText = ("+" + notifyItem.getPoints(notifyItem.getNotif_reward())) + " pts";
            }
            // read notifyItem.is_text != null ? View.VISIBLE : View.GONE, and the reverse for the card
            headerVisibility = notifyItemIsText != null ? android.view.View.VISIBLE : android.view.View.GONE;
            cardVisibility = notifyItemIsText != null ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, notifyItemIsText);
            this.mboundView1.setVisibility(headerVisibility);
            // Header and card always get opposite visibilities, so exactly one of the two shows in
            // every row.
            this.mboundView2.setVisibility(cardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notifyDesc, notifyItemNotifContent);
            com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil.loadNotifyIcon(this.notifyIcon, notifyItemNotifType);
            // ic_default_post is resolved through this view's resources and passed as the fallback
            // image, along with the type and the number 150, to ImageUtil.loadImage.
            com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil.loadImage(this.notifyImage, notifyItemNotifPostImage, notifyItemNotifType, getDrawableFromResource(this.notifyImage, R.drawable.ic_default_post), 150);
            // The reward text is built only from a non-null item, for example getPoints returning
            // 5 gives "+5 pts"; otherwise the view is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notifyRewardAmount, notifyRewardAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notifyTime, notifyItemNotifSimpleTime);
            com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil.loadProfileFromNotif(this.notifyUser, notifyItemNotifCreator, getDrawableFromResource(this.notifyUser, R.drawable.ic_user), notifyItemNotifType);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full refresh, because mCallback1 never changes and reads the adapter
            // and item itself on each tap.
            this.notifyUser.setOnClickListener(mCallback1);
        }
    }
    /**
     * Routes a tap by the listener's source id; id 1, the creator picture, is the only case
     * handled.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // adapter.onCreatorClick(v, notifyItem)
                com.dev.merchsquare.merchsteemapp.feed.adapter.NotifyItemAdapter adapter = mAdapter;
                com.dev.merchsquare.merchsteemapp.feed.item.NotifyItem notifyItem = mNotifyItem;
                // A tap before any adapter is set does nothing; the item is passed as it is,
                // possibly null.
                if (adapter != null) {
                    adapter.onCreatorClick(callbackArg_0, notifyItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): notifyItem
        flag 2 (0x4L): null
    flag mapping end*/
}
