/*
 * Drives the search result screen from three observable values: a searching flag, a result count
 * and a merchant visibility number. Each setter registers the observable in its own listener slot,
 * sets its dirty bit and requests a rebind, and a later change inside an observable sets the same
 * bit through onFieldChange. executeBindings takes and clears the bits under the lock and then
 * writes the result text, the no-results panel visibility and the progress bar visibility. Views
 * with bound values occupy slots 1 to 3 and are located by tag, while the other views are located
 * by the ids in sViewsWithIds.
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

public class FragmentPostResultBindingImpl extends FragmentPostResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id to slot for views located by id, slots 4 to 11; slots 0 to 3 belong to the root and
        // the three views with bound values.
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.age_range_list, 5);
        sViewsWithIds.put(R.id.layout_filter, 6);
        sViewsWithIds.put(R.id.spinner_time, 7);
        sViewsWithIds.put(R.id.spinner_search, 8);
        sViewsWithIds.put(R.id.img_dog, 9);
        sViewsWithIds.put(R.id.text1, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPostResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, three tag-located views and eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPostResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, one slot each for the searching flag, the merchant visibility and the
        // result count; view arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.dev.merchsquare.merchsteemapp.search.adapter.DynamicWidthSpinner) bindings[8]
            , (com.dev.merchsquare.merchsteemapp.search.adapter.DynamicWidthSpinner) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used on these views.
        this.textNum.setTag(null);
        this.layoutDog.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the text and visibilities are set before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and appears in both masks, 0xd and 0x9, so every
                // view write happens.
                mDirtyFlags = 0x8L;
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
        // Returns false for ids other than the three below; a value of the wrong observable type
        // fails its cast with ClassCastException.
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
        // Moves the listener in slot 0 from any previous observable to this one, so later set()
        // calls on it reach onChangeIsNowSearching.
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
        // Slot 1 is observed, but its bit 0x2 is in neither mask of executeBindings, so no view is
        // written from this value.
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
        // Slot 2 ties the count to bit 0x4, which drives the result text and the no-results panel.
        updateRegistration(2, SearchResultNum);
        this.mSearchResultNum = SearchResultNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchResultNum);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number says which observable changed; the returned true lets the base
                // class request a rebind.
                return onChangeIsNowSearching((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMerchantVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSearchResultNum((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsNowSearching(androidx.databinding.ObservableBoolean IsNowSearching, int fieldId) {
        // ObservableBoolean and ObservableInt report a value change with BR._all, so only that id
        // marks the flag dirty; other ids return false and cause no rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits inside the lock keeps a change that arrives mid-bind
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read into locals once, so both branches see the same snapshot; a null
        // observable reads as false or 0.
        androidx.databinding.ObservableInt searchResultNum = mSearchResultNum;
        androidx.databinding.ObservableBoolean isNowSearching = mIsNowSearching;
        boolean isNowSearchingGet = false;
        int searchResultNumGet = 0;
        java.lang.String textNumText = null;
        int noPostVisibility = 0;
        // 0xd is 0x1, 0x4 and 0x8, the flag, the count and full refresh. Example: not searching
        // with count 0 gives "0 items found" and a visible panel; count 5 gives "5 items found"
        // and GONE; searching gives "Searching items..." and GONE.
        if ((dirtyFlags & 0xdL) != 0) {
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
        if ((dirtyFlags & 0xdL) != 0) {
            this.layoutDog.setVisibility(noPostVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNum, textNumText);
        }
        // 0x9 is the flag and full refresh. Every bit of 0x9 is also in 0xd, so isNowSearchingGet
        // has already been read whenever this branch runs; a count-only change (0x4) skips the
        // progress bar.
        if ((dirtyFlags & 0x9L) != 0) {
            this.progressBar.setVisibility(com.dev.merchsquare.merchsteemapp.Constant.convertBooleanToVisibbility(isNowSearchingGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNowSearching
        flag 1 (0x2L): merchantVisibility
        flag 2 (0x4L): searchResultNum
        flag 3 (0x8L): null
    flag mapping end*/
}
