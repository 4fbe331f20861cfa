/*
 * Concrete binding for the follow-list layout. One tree scan fills a four-slot array: the root in
 * slot 0, and the app bar, tabs and pager in slots 1 to 3. Each ObservableInt variable takes one
 * observable slot (0 for followers, 1 for following) and one dirty bit (0x1 and 0x2), with 0x4 as
 * the full-rebind bit. A setter rewires the listener, stores the value, sets its bit, notifies
 * listeners and requests a rebind. Later changes inside the same ObservableInt come back through
 * onFieldChange and set the same bit, and executeBindings only takes and clears the flags.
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

public class ActivityFollowListBindingImpl extends ActivityFollowListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, only the three views with ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFollowListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFollowListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots that the setters register into.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // The parent has no field for the root, so it is kept privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the inflation marker tag from the root.
        this.mboundView0.setTag(null);
        // Registers this binding on the root for later bind lookups.
        setRootTag(root);
        // Queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-rebind bit. The assignment clears both variable bits
                // until a setter or a change sets them again.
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
        // Routes the two known ids to their typed setters, and any other id returns false. A value
        // of any other type fails the cast with a ClassCastException.
        if (BR.totalFollowers == variableId) {
            setTotalFollowers((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.totalFollowing == variableId) {
            setTotalFollowing((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalFollowers(@Nullable androidx.databinding.ObservableInt TotalFollowers) {
        // Moves the slot 0 listener from the previous ObservableInt to this one, or drops it on
        // null, so only the current object's changes reach onFieldChange.
        updateRegistration(0, TotalFollowers);
        this.mTotalFollowers = TotalFollowers;
        synchronized(this) {
            // If invalidateAll has just set 0x4, the flags become 0x5 after this.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that the totalFollowers property changed.
        notifyPropertyChanged(BR.totalFollowers);
        // Schedules the pass that consumes the new bit.
        super.requestRebind();
    }

    @Override
    public void setTotalFollowing(@Nullable androidx.databinding.ObservableInt TotalFollowing) {
        // Slot 1 takes the same steps as the followers setter does with slot 0.
        updateRegistration(1, TotalFollowing);
        this.mTotalFollowing = TotalFollowing;
        synchronized(this) {
            // Following uses bit 0x2; after invalidateAll this gives 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.totalFollowing);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number given to updateRegistration selects the handler.
        switch (localFieldId) {
            case 0 :
                return onChangeTotalFollowers((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTotalFollowing((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalFollowers(androidx.databinding.ObservableInt TotalFollowers, int fieldId) {
        // A change to an ObservableInt's value is reported as BR._all, so setting the followers
        // total marks 0x1; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalFollowing(androidx.databinding.ObservableInt TotalFollowing, int fieldId) {
        // Same as the followers handler, for the following total and bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock, so a bit set afterwards waits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalFollowers
        flag 1 (0x2L): totalFollowing
        flag 2 (0x4L): null
    flag mapping end*/
}
