/*
 * Shows a count on the notifNum TextView of a tab and hides that view when the count is not above
 * zero. The ObservableInt passed to setNumOfNotify is observed as local field 0, so a new object
 * or a new value sets bit 0x1 and requests a rebind. executeBindings then writes both the
 * visibility and the count as text. The text TextView carries no expression and is only looked up.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import im.ene.toro.R;

public class NotifCustomTabBindingImpl extends NotifCustomTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The text view has no binding expression, so it is found by id and stored at slot 2;
        // notifNum is found by its tag at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public NotifCustomTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotifCustomTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, for numOfNotify; notifNum is passed before text, matching the base
        // constructor's order.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notifNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit, caught by the 0x3 mask in executeBindings.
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
        // 25: id of the numOfNotify variable
        if (25 == variableId) {
            setNumOfNotify((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumOfNotify(@Nullable ObservableInt NumOfNotify) {
        // Slot 0 moves from the old ObservableInt to the new one, so only the current object's
        // changes cause rebinds.
        updateRegistration(0, NumOfNotify);
        this.mNumOfNotify = NumOfNotify;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNumOfNotify((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNumOfNotify(ObservableInt NumOfNotify, int fieldId) {
        // Other field ids of the ObservableInt are ignored and report no change.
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
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt numOfNotify = mNumOfNotify;
        int numOfNotifyInt = 0;
        String notifNumJavaLangStringNumOfNotify = null;
        boolean numOfNotifyNumOfNotifyNum0 = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null ObservableInt reads as 0, so the view is hidden but its text is still set
                // to "0".
                if (numOfNotify != null) {
                    // read numOfNotify.get()
                    numOfNotifyInt = numOfNotify.get();
                }


                // read numOfNotify.get() > 0
                numOfNotifyNumOfNotifyNum0 = (numOfNotifyInt) > (0);
                // read ("" + numOfNotify.get())
                notifNumJavaLangStringNumOfNotify = ("" + numOfNotifyInt);
            if((dirtyFlags & 0x3L) != 0) {
                if(numOfNotifyNumOfNotifyNum0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a count of 5 makes the view VISIBLE with text "5"; a count of 0 or -2 gives
            // GONE, yet the text is still updated to "0" or "-2".
            this.notifNum.setVisibility(((numOfNotifyNumOfNotifyNum0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            TextViewBindingAdapter.setText(this.notifNum, notifNumJavaLangStringNumOfNotify);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): numOfNotify
        flag 1 (0x2L): null
        flag 2 (0x4L): numOfNotifyNumOfNotifyNum0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): numOfNotifyNumOfNotifyNum0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
