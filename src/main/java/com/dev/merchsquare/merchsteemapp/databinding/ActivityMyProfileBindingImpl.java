/*
 * Connects the profile screen's layout to twenty-seven view references, with no data expressions
 * to evaluate. Construction maps the inflated tree into twenty-eight slots through the id table,
 * passes each slot cast to its view type into the parent constructor, keeps the CoordinatorLayout
 * root separately and marks the binding dirty. Each rebind only takes and clears the single dirty
 * flag under the instance lock. setVariable and onFieldChange have no variables or observable
 * fields to handle.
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

public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null: no included layouts.
        sIncludes = null;
        // Assigns slots 1 to 27 to the view ids in layout order; slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.image_more, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.mainLayout, 6);
        sViewsWithIds.put(R.id.view_layout, 7);
        sViewsWithIds.put(R.id.profile_image, 8);
        sViewsWithIds.put(R.id.text_userName, 9);
        sViewsWithIds.put(R.id.text_caption, 10);
        sViewsWithIds.put(R.id.readMore, 11);
        sViewsWithIds.put(R.id.button_edit_profile, 12);
        sViewsWithIds.put(R.id.text_posts, 13);
        sViewsWithIds.put(R.id.text_post_static, 14);
        sViewsWithIds.put(R.id.layout_follower, 15);
        sViewsWithIds.put(R.id.text_followers, 16);
        sViewsWithIds.put(R.id.text_follwer_static, 17);
        sViewsWithIds.put(R.id.layout_following, 18);
        sViewsWithIds.put(R.id.text_following, 19);
        sViewsWithIds.put(R.id.reward_layout, 20);
        sViewsWithIds.put(R.id.text_my_reward, 21);
        sViewsWithIds.put(R.id.reward_amout, 22);
        sViewsWithIds.put(R.id.arrow_down, 23);
        sViewsWithIds.put(R.id.claim_reward, 24);
        sViewsWithIds.put(R.id.tablayout, 25);
        sViewsWithIds.put(R.id.frameLayout, 26);
        sViewsWithIds.put(R.id.progressBar_paging, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityMyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-eight slots hold the root plus twenty-seven ids; the count must exceed the
        // largest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityMyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the second
        // argument is bindings[23], the arrow_down view, and the third is bindings[12],
        // button_edit_profile. Adding a view to the layout means adding both a table entry and an
        // argument at the matching position, or the casts below go to the wrong views. The zero
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // The root is a CoordinatorLayout here, so this cast fails if the layout's root type
        // changes.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag puts this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so assigning replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after executeBindings zeroes the flags this reports
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields exist, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, leaving nothing to write to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
