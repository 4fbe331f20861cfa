/*
 * Binds the profile feed layout so that the toolbar title reads "@" followed by the username. The
 * constructor maps seven view slots, passes the typed views to the base class, keeps the root
 * ConstraintLayout itself and schedules a first bind. setUsername, or setVariable with id 53,
 * stores the name, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the
 * flags under the lock and rewrites the title whenever either bit in 0x3 is set.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dev.merchsquare.merchsteemapp.R;

public class FragmentProfileFeedBindingImpl extends FragmentProfileFeedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 and 1, the root and the toolbar title, are not listed because they are reached
        // through their binding tags.
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.profile_feed_back, 3);
        sViewsWithIds.put(R.id.swiper_refresh, 4);
        sViewsWithIds.put(R.id.profile_posts, 5);
        sViewsWithIds.put(R.id.profile_progress, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, for slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProfileFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (im.ene.toro.widget.Container) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept here because the base class has no field for it; its tag is cleared
        // like the title's.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // The first bind runs even if no username is ever set, so the title starts from a null
        // username.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x2 alone still passes the 0x3 test in
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the username variable id; other ids return false and change nothing.
        if (53 == variableId) {
            setUsername((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUsername(@Nullable java.lang.String Username) {
        this.mUsername = Username;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 53 listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together under the lock so a setUsername during the pass
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringUsernameJavaLangStringToolbarTitleAndroidStringUserPrefix = null;
        java.lang.String username = mUsername;

        // Java string concatenation turns a username of "shop1" into "@shop1" and a null username
        // into "@null".
        if ((dirtyFlags & 0x3L) != 0) {



                // read @ + (username)
                javaLangStringUsernameJavaLangStringToolbarTitleAndroidStringUserPrefix = "@" + username;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes the computed title under the same mask test used for computing it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, javaLangStringUsernameJavaLangStringToolbarTitleAndroidStringUserPrefix);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): username
        flag 1 (0x2L): null
    flag mapping end*/
}
