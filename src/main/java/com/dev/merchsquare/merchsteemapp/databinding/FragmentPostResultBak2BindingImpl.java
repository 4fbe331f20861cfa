/*
 * Keeps the post-result screen's count text, empty view and progress bar in step with two
 * observables: a searching flag and a long result count. Each setter subscribes to its observable
 * through updateRegistration, records a bit in mDirtyFlags and requests a rebind. When a
 * subscribed observable changes later, onFieldChange sets the same bits. executeBindings then
 * snapshots and clears the flags under the lock and updates only the views whose inputs are marked
 * dirty. The included retailer filter binding is invalidated, rebound and given the lifecycle
 * owner together with this one.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;

public class FragmentPostResultBak2BindingImpl extends FragmentPostResultBak2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all; the include inside slot 1 places the
        // retailer_selected_filter_item binding in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"retailer_selected_filter_item"},
            new int[] {5},
            new int[] {R.layout.retailer_selected_filter_item});
        // Views found by id go into slots 6 to 11. Slots 0 to 4 are views found through their
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.layout_filter, 7);
        sViewsWithIds.put(R.id.spinner_time, 8);
        sViewsWithIds.put(R.id.spinner_search, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.progressBar_paging, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.dev.merchsquare.merchsteemapp.databinding.RetailerSelectedFilterItemBinding mboundView11;

    public FragmentPostResultBak2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills a 12-element array whose indices follow
        // the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPostResultBak2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for merchant visibility, 1 for the result count
        // and 2 for the searching flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dev.merchsquare.merchsteemapp.databinding.RetailerSelectedFilterItemBinding) bindings[5];
        // Registers the included binding as a child of this one, so it shares this binding's
        // rebind passes.
        setContainedBinding(this.mboundView11);
        this.noPostLayout.setTag(null);
        this.progressBar.setTag(null);
        this.textNum.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Both view-update masks in executeBindings (0xe
                // and 0xc) include it, so the next pass refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers that wait for no pending
        // bindings see both layouts settled.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        if (36 == variableId) {
            setMerchantVisibility((androidx.databinding.ObservableInt) variable);
        }
        else if (46 == variableId) {
            setSearchResultNum((androidx.databinding.ObservableLong) variable);
        }
        else if (51 == variableId) {
            setIsNowSearching((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMerchantVisibility(@Nullable ObservableInt MerchantVisibility) {
        this.mMerchantVisibility = MerchantVisibility;
    }
    public void setSearchResultNum(@Nullable ObservableLong SearchResultNum) {
        // Slot 1 matches case 1 in onFieldChange. Registering again drops the listener on any
        // previous observable in that slot.
        updateRegistration(1, SearchResultNum);
        this.mSearchResultNum = SearchResultNum;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xe, so a new count observable makes the pass recompute the
            // text and the empty view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setIsNowSearching(@Nullable ObservableBoolean IsNowSearching) {
        updateRegistration(2, IsNowSearching);
        this.mIsNowSearching = IsNowSearching;
        synchronized(this) {
            // Bit 0x4 is in both 0xe and 0xc, so a new searching flag refreshes the text, the
            // empty view and the progress bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMerchantVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSearchResultNum((androidx.databinding.ObservableLong) object, fieldId);
            case 2 :
                return onChangeIsNowSearching((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMerchantVisibility(androidx.databinding.ObservableInt MerchantVisibility, int fieldId) {
        // Only fieldId 0, which the observable reports when its whole value changes, marks the
        // binding dirty. The same rule holds for the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultNum(androidx.databinding.ObservableLong SearchResultNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsNowSearching(androidx.databinding.ObservableBoolean IsNowSearching, int fieldId) {
        if (fieldId == 0) {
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
            // Reading and zeroing the flags together under the lock means a change during this
            // pass sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a setter running at the same time cannot swap
        // an observable halfway through the pass.
        ObservableLong SearchResultNum = mSearchResultNum;
        ObservableBoolean IsNowSearching = mIsNowSearching;
        boolean isNowSearchingGet = false;
        long searchResultNumGet = 0;
        String searchResultNumItemsFound = null;
        boolean searchResultNumIsGreaterThanZero = false;
        boolean hideNoPostLayout = false;
        int noPostLayoutVisibility = 0;
        String textNumText = null;

        // 0xe covers the count, the searching flag and invalidate-all. A null searching observable
        // reads as false.
        if ((dirtyFlags & 0xeL) != 0) {
                if (IsNowSearching != null) {
                    // read isNowSearching.get()
                    isNowSearchingGet = IsNowSearching.get();
                }
                // only evaluate the result count branches while not searching
                if (isNowSearchingGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        // When not searching, bits 0x40 and 0x100 request the count text and the
                        // count comparison below. While searching they stay clear, so the count is
                        // never read.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
        }

        // 0x140 can only be set by the not-searching branch above.
        if ((dirtyFlags & 0x140L) != 0) {
                if (SearchResultNum != null) {
                    // read searchResultNum.get()
                    searchResultNumGet = SearchResultNum.get();
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    // For example, a count of 3 gives "3 items found". A null count observable
                    // leaves searchResultNumGet at 0, giving "0 items found".
                    searchResultNumItemsFound = searchResultNumGet + " items found";
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    searchResultNumIsGreaterThanZero = searchResultNumGet > 0L;
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {
                // While searching, the fixed text wins; searchResultNumItemsFound is still null in
                // that case but is not used.
                textNumText = isNowSearchingGet ? "Searching items..." : searchResultNumItemsFound;
                // the empty view is hidden while searching or when results exist
                hideNoPostLayout = isNowSearchingGet ? true : searchResultNumIsGreaterThanZero;
                if (hideNoPostLayout) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // Trace: not searching with a count of 3 hides the empty view (GONE), and a count
                // of 0 shows it (VISIBLE). While searching the view is hidden whatever the count.
                noPostLayoutVisibility = hideNoPostLayout ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            this.noPostLayout.setVisibility(noPostLayoutVisibility);
            TextViewBindingAdapter.setText(this.textNum, textNumText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is the searching flag plus invalidate-all, so a change to the count alone leaves
            // the progress bar untouched.
            this.progressBar.setVisibility(Constant.convertBooleanToVisibbility(isNowSearchingGet));
        }
        // Runs the included filter binding's pending bindings after this layout's own views are
        // set.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
