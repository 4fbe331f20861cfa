/*
 * Binds a category tile of three views (outer layout, image, label) to an InterestItem, an
 * ObservableBoolean and a Context. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind, and changes inside the ObservableBoolean reach the same bit through
 * onFieldChange. executeBindings takes and clears those bits and refreshes only the views whose
 * masks they hit: the background and image follow the item, the image visibility follows the
 * boolean, and the label follows both item and context.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;

public class DiscoverCateItemV3BindingImpl extends DiscoverCateItemV3Binding  {

    /**
     * Both tables are null, so there are no included layouts and no views found by id; mapBindings
     * locates all three views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DiscoverCateItemV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array mapBindings returns; slots 0, 1 and 2 hold the layout, image
        // and label in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DiscoverCateItemV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, which setIsSmallVersion fills as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses of setTag.
        this.allLayout.setTag(null);
        this.imgCategory.setTag(null);
        this.textCategory.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x8 and schedules the first pass, which then
        // refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask executeBindings tests (0x9, 0xa and 0xe), so this
                // single bit forces a full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id stores
        // nothing and returns false.
        if (9 == variableId) {
            setItem((com.dev.merchsquare.merchsteemapp.profile.item.InterestItem) variable);
        }
        else if (17 == variableId) {
            setIsSmallVersion((androidx.databinding.ObservableBoolean) variable);
        }
        else if (4 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dev.merchsquare.merchsteemapp.profile.item.InterestItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsSmallVersion(@Nullable androidx.databinding.ObservableBoolean IsSmallVersion) {
        // Moves the change listener from the previous observable to this one under local field 0,
        // so later set() calls on it arrive in onFieldChange.
        updateRegistration(0, IsSmallVersion);
        this.mIsSmallVersion = IsSmallVersion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsSmallVersion((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsSmallVersion(androidx.databinding.ObservableBoolean IsSmallVersion, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports a change of the whole value; returning true makes the base class
            // schedule a rebind, while other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setter running during this pass
        // sets its bit again and is picked up next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isSmallVersionBooleanVisibilityImageViewAndroidViewVISIBLEAndroidViewGONE = 0;
        java.lang.String itemGetName = null;
        boolean itemIsSelected = false;
        boolean isSmallVersionGet = false;
        java.lang.String itemCategoryName = null;
        android.graphics.drawable.Drawable ItemBackground = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSmallVersionAndroidDatabindingobservableGet = false;
        android.graphics.drawable.Drawable itemImageDrawable = null;
        com.dev.merchsquare.merchsteemapp.profile.item.InterestItem item = mItem;
        androidx.databinding.ObservableBoolean isSmallVersion = mIsSmallVersion;
        android.content.Context context = mContext;

        if ((dirtyFlags & 0xeL) != 0) {


                // 0xa is item or full refresh. After setItem alone the flags are 0x2: 0x2 & 0xa is
                // nonzero, so the background and image are recomputed, while 0x2 & 0x9 is 0, so
                // visibility is left as it was.
                if ((dirtyFlags & 0xaL) != 0) {
                    // With a null item, isSelected stays false and the drawable null, so the dark
                    // grey background is chosen and the image is cleared.
                    if (item != null) {
                        // read item.isSelected()
                        itemIsSelected = item.isSelected();
                        // read item.getImageDrawable()
                        itemImageDrawable = item.getImageDrawable();
                    }
                    if((dirtyFlags & 0xaL) != 0) {
                        // A selected item gets white_rounding as background and an unselected one
                        // dark_grey_rounding.
                        if(itemIsSelected) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // read itemIsSelected ? @drawable/white_rounding : @drawable/dark_grey_rounding
                    ItemBackground = itemIsSelected ? getDrawableFromResource(allLayout, R.drawable.white_rounding) : getDrawableFromResource(allLayout, R.drawable.dark_grey_rounding);
                }
                // The label also depends on the context, so a setContext call alone (0x4)
                // recomputes it; a null item leaves the text null.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (item != null) {
                        // read item.getName()
                        itemGetName = item.getName();
                        // read item.getCategoryName(context, item.getName())
                        itemCategoryName = item.getCategoryName(context, itemGetName);
                    }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {


                // A null observable counts as false, so the negated value passed on is true.
                if (isSmallVersion != null) {
                    // read isSmallVersion.get()
                    isSmallVersionGet = isSmallVersion.get();
                }
                // read !isSmallVersion.get()
                androidxDatabindingViewDataBindingSafeUnboxIsSmallVersionAndroidDatabindingobservableGet = !isSmallVersionGet;
                // read Constant.convertBooleanToVisibbility(!isSmallVersion.get())
                isSmallVersionBooleanVisibilityImageViewAndroidViewVISIBLEAndroidViewGONE = Constant.convertBooleanToVisibbility(androidxDatabindingViewDataBindingSafeUnboxIsSmallVersionAndroidDatabindingobservableGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.allLayout, ItemBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCategory, itemImageDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The image visibility comes from convertBooleanToVisibbility applied to the negated
            // flag, so it changes whenever the boolean does.
            this.imgCategory.setVisibility(isSmallVersionBooleanVisibilityImageViewAndroidViewVISIBLEAndroidViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCategory, itemCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSmallVersion
        flag 1 (0x2L): item
        flag 2 (0x4L): context
        flag 3 (0x8L): null
    flag mapping end*/
}
