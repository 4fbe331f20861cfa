/*
 * Binds a String feed to the toolbar title of a screen rooted in a CoordinatorLayout. It also maps
 * the app bar, refresh layout, toro Container, progress bar, point text and user image by ID so
 * the superclass can expose them as fields. setFeed stores the string and raises bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings copies and clears both under the object's lock and,
 * if either bit was set, writes the stored string into toolbarTitle.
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

public class FragmentFeedV4BindingImpl extends FragmentFeedV4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ID-only views take slots 2 to 7; slot 1, the toolbar title, is found by its binding tag
        // because it carries an expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.point, 3);
        sViewsWithIds.put(R.id.userImage, 4);
        sViewsWithIds.put(R.id.swiper_refresh, 5);
        sViewsWithIds.put(R.id.feed_posts, 6);
        sViewsWithIds.put(R.id.feed_progress, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentFeedV4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 views in total: the root, the title and the six views mapped by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFeedV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since the only variable is a plain String that raises no change
        // callbacks.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (im.ene.toro.widget.Container) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title's binding tag is cleared like the root's once mapping is done.
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces pending bits, but it still passes the 0x3 test, so the
                // title is rewritten.
                mDirtyFlags = 0x2L;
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
        if (BR.feed == variableId) {
            // The value is cast to String, so passing any other type under BR.feed throws
            // ClassCastException.
            setFeed((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable java.lang.String Feed) {
        // The string is stored before the flag is raised, so a pass started by that flag reads the
        // new value.
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feed);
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
            // Copying and clearing under the lock means a setFeed call during the pass raises a
            // fresh flag instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feed = mFeed;
        // Mask 0x3 covers a feed change and a full invalidation; after setFeed alone, 0x1 & 0x3 =
        // 1, which is nonzero, so the title updates.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, feed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feed
        flag 1 (0x2L): null
    flag mapping end*/
}
