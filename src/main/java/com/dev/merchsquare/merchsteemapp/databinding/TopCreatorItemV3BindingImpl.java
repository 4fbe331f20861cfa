/*
 * Binds one creator entry to a row: the creator's name, profile image and a follow button whose
 * text colour, background and label depend on whether the item reports following. Setters record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits under the lock, then writes the views. Bit 0x1 comes from a change on the observed
 * follow flag, 0x2 from setItem and 0x4 from invalidateAll. Only 0x2 or 0x4 causes the views to be
 * rewritten.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.feed.item.CreatorInfo_v2;
import com.dev.merchsquare.merchsteemapp.feed.util.ImageUtil;

public class TopCreatorItemV3BindingImpl extends TopCreatorItemV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound values, placed in binding slots 4 and 5 after the bound
        // views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_follow_view, 4);
        sViewsWithIds.put(R.id.userLottie, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending even before the
     * constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public TopCreatorItemV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 6 views into an array indexed by slot; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TopCreatorItemV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange treats as the follow
        // ObservableBoolean.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The tags let mapBindings find these views; they are cleared once the views are held in
        // fields.
        this.button.setTag(null);
        this.imageUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textUserName.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read-modify-write of mDirtyFlags happens under this lock, matching
        // executeBindings, which reads and clears the flags in one locked step.
        synchronized(this) {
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
        // Ids 9 and 19 are the only variables in this layout; any other id returns false so the
        // caller knows the variable was not accepted.
        if (9 == variableId) {
            setItem((CreatorInfo_v2) variable);
        }
        else if (19 == variableId) {
            setUserFollowing((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CreatorInfo_v2 Item) {
        // The field is set before the dirty bit, so the rebind that follows reads the new item;
        // notifyPropertyChanged(9) informs listeners of the bindable item property.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setUserFollowing(@Nullable androidx.databinding.ObservableBoolean UserFollowing) {
        // Only stores the reference; unlike setItem it sets no dirty bit and requests no rebind.
        this.mUserFollowing = UserFollowing;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserFollowing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserFollowing(androidx.databinding.ObservableBoolean UserFollowing, int fieldId) {
        // A fieldId of 0 means the whole observable changed; returning true tells the base class a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing inside the lock means a change that arrives while the
            // views are being written sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreatorInfo_v2 item = mItem;
        boolean itemFollowing = false;
        String itemCreatorImageUrl = null;
        String itemCreatorName = null;
        int buttonTextColor = 0;
        Drawable buttonBackground = null;
        String buttonText = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item, following stays false and the name and url stay null, so the
            // button shows its not-following state.
            if (item != null) {
                itemFollowing = item.isFollowing();
                itemCreatorImageUrl = item.getCreatorImageUrl();
                itemCreatorName = item.getCreatorName();
            }
            // mark which branch of the follow-state values is in use
            if (itemFollowing) {
                dirtyFlags |= 0x10L | 0x40L | 0x100L;
            } else {
                dirtyFlags |= 0x8L | 0x20L | 0x80L;
            }
            // Example: following true gives secondary_grey_600 text, the light background and the
            // following string; false gives white text, the dark background and the follow string.
            buttonTextColor = getColorFromResource(this.button, itemFollowing ? R.color.secondary_grey_600 : R.color.white);
            buttonBackground = getDrawableFromResource(this.button, itemFollowing ? R.drawable.ic_primary_default_light : R.drawable.ic_primary_default_dark);
            buttonText = this.button.getResources().getString(itemFollowing ? R.string.following : R.string.follow);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.button, buttonBackground);
            this.button.setTextColor(buttonTextColor);
            TextViewBindingAdapter.setText(this.button, buttonText);
            ImageUtil.loadProfileImage(this.imageUser, itemCreatorImageUrl, getDrawableFromResource(this.imageUser, R.drawable.ic_user), 200);
            TextViewBindingAdapter.setText(this.textUserName, itemCreatorName);
        }
    }
}
