/*
 * Drives the search results header: a count line, a no-results panel and an included retailer
 * filter row. The observables isNowSearching, merchantVisibility and searchResultNum are local
 * fields 0 to 2 and the included binding is field 3; a setter or a change event sets that field's
 * dirty bit and asks for a rebind. executeBindings reads the search flag and the count, sets the
 * count text and the panel's visibility, then always runs the included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the included binding as well.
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

public class PostSearchHeaderBindingImpl extends PostSearchHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, at index 0, holds one include of retailer_selected_filter_item, whose binding
        // goes to slot 3 of the 8-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"retailer_selected_filter_item"},
            new int[] {3},
            new int[] {R.layout.retailer_selected_filter_item});
        // The two spinners, img_dog and text1 are found by id into slots 4 to 7; slots 1 and 2 are
        // filled from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerTime, 4);
        sViewsWithIds.put(R.id.spinnerSearch, 5);
        sViewsWithIds.put(R.id.img_dog, 6);
        sViewsWithIds.put(R.id.text1, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PostSearchHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PostSearchHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: the three observables plus the included binding, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (com.dev.merchsquare.merchsteemapp.databinding.RetailerSelectedFilterItemBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNum.setTag(null);
        this.noPostLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it lies in the 0x15 mask, so the first rebind
                // computes the text and panel even if no observable has been set.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, since this binding's dirty bits do not cover
        // its views.
        layoutRetailer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row counts as pending here, because executeBindings runs
        // it.
        if (layoutRetailer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isNowSearching == variableId) {
            setIsNowSearching((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.merchantVisibility == variableId) {
            setMerchantVisibility((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.searchResultNum == variableId) {
            setSearchResultNum((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNowSearching(@Nullable androidx.databinding.ObservableBoolean IsNowSearching) {
        // updateRegistration moves the change listener from the old observable to the new one
        // under field 0, so later set() calls reach onFieldChange; a null value just removes the
        // listener.
        updateRegistration(0, IsNowSearching);
        this.mIsNowSearching = IsNowSearching;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isNowSearching);
        super.requestRebind();
    }

    @Override
    public void setMerchantVisibility(@Nullable androidx.databinding.ObservableInt MerchantVisibility) {
        // merchantVisibility's bit 0x2 is outside the 0x15 mask, so a change to it alone does not
        // rewrite the count text or the panel.
        updateRegistration(1, MerchantVisibility);
        this.mMerchantVisibility = MerchantVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.merchantVisibility);
        super.requestRebind();
    }

    @Override
    public void setSearchResultNum(@Nullable androidx.databinding.ObservableInt SearchResultNum) {
        updateRegistration(2, SearchResultNum);
        this.mSearchResultNum = SearchResultNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchResultNum);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its lifecycle-aware updates follow this
        // screen.
        layoutRetailer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the field ids used in updateRegistration: 0 to 2 for the setters
        // above and 3 for the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeIsNowSearching((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMerchantVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSearchResultNum((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeLayoutRetailer((com.dev.merchsquare.merchsteemapp.databinding.RetailerSelectedFilterItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsNowSearching(androidx.databinding.ObservableBoolean IsNowSearching, int fieldId) {
        // ObservableBoolean and ObservableInt report each change as BR._all, so that is the only
        // id that marks the field dirty; returning true tells the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMerchantVisibility(androidx.databinding.ObservableInt MerchantVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultNum(androidx.databinding.ObservableInt SearchResultNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRetailer(com.dev.merchsquare.merchsteemapp.databinding.RetailerSelectedFilterItemBinding LayoutRetailer, int fieldId) {
        // A change in the included binding sets 0x8, which is not in the 0x15 mask; that row is
        // updated instead by executeBindingsOn at the end of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        androidx.databinding.ObservableInt searchResultNum = mSearchResultNum;
        androidx.databinding.ObservableBoolean isNowSearching = mIsNowSearching;
        boolean isNowSearchingGet = false;
        int searchResultNumGet = 0;
        java.lang.String textNumText = null;
        int noPostVisibility = 0;
        // 0x15 is 0x10 | 0x4 | 0x1: a full refresh, searchResultNum or isNowSearching.
        if ((dirtyFlags & 0x15L) != 0) {
            // A null observable leaves its default, false or 0, so with neither set the text reads
            // "0 items found" and the panel shows.
            if (isNowSearching != null) {
                // read isNowSearching.get()
                isNowSearchingGet = isNowSearching.get();
            }
            if (searchResultNum != null) {
                // read searchResultNum.get()
                searchResultNumGet = searchResultNum.get();
            }
            // read isNowSearching.get() ? "Searching items..." : searchResultNum.get() + " items found"
            textNumText = isNowSearchingGet ? "Searching items..." : searchResultNumGet + " items found";
            // read (isNowSearching.get() || searchResultNum.get() > 0) ? View.GONE : View.VISIBLE
            noPostVisibility = (isNowSearchingGet || searchResultNumGet > 0) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // For example, searching gives "Searching items..." and hides the panel; not searching
        // with 12 results gives "12 items found" and hides it; not searching with 0 gives "0 items
        // found" and shows it.
        if ((dirtyFlags & 0x15L) != 0) {
            this.noPostLayout.setVisibility(noPostVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNum, textNumText);
        }
        // Runs the included binding's pending work after this binding's views are set, whatever
        // bits were dirty.
        executeBindingsOn(layoutRetailer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNowSearching
        flag 1 (0x2L): merchantVisibility
        flag 2 (0x4L): searchResultNum
        flag 3 (0x8L): layoutRetailer
        flag 4 (0x10L): null
    flag mapping end*/
}
