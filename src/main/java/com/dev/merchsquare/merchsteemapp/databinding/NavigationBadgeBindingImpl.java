/*
 * Shows or hides a badge TextView according to whether an observed count is above zero.
 * setNotifNum registers the ObservableInt as local field 0. Replacing that object or changing its
 * value both set bit 0x1 and request a rebind. executeBindings then reads the count and sets only
 * the badge's visibility, and invalidateAll sets bit 0x2 for a full refresh.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NavigationBadgeBindingImpl extends NavigationBadgeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NavigationBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the root FrameLayout at slot 0 and the badge at slot 1, with no
        // includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NavigationBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used to observe notifNum.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.badge.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings treats it like a
                // notifNum change.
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
        // 10: id of the notifNum variable
        if (10 == variableId) {
            setNotifNum((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotifNum(@Nullable androidx.databinding.ObservableInt NotifNum) {
        // Registering under slot 0 moves the observer from the previous ObservableInt to the new
        // one, so later set() calls on it reach onFieldChange.
        updateRegistration(0, NotifNum);
        this.mNotifNum = NotifNum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotifNum((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotifNum(androidx.databinding.ObservableInt NotifNum, int fieldId) {
        // Field id 0 is the ObservableInt's value; a change sets the same 0x1 bit as setNotifNum.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt notifNum = mNotifNum;
        int notifNumInt = 0;
        boolean notifCountNum0 = false;

        // Runs on a notifNum change (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                // A null ObservableInt reads as 0, which hides the badge.
                if (notifNum != null) {
                    // read notifNum.get()
                    notifNumInt = notifNum.get();
                }


                // read notifNum.get() > 0
                notifCountNum0 = (notifNumInt) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(notifCountNum0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a count of 3 gives 3 > 0, so VISIBLE; a count of 0 or any negative count
            // gives GONE, which also removes the badge from layout.
            this.badge.setVisibility(((notifCountNum0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notifNum
        flag 1 (0x2L): null
        flag 2 (0x4L): notifCountNum0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): notifCountNum0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
