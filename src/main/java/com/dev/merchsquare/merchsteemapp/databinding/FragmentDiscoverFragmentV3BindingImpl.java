/*
 * Keeps the discover screen's views in step with a DiscoverViewModel_v2 and three search flags by
 * recording changes as bits in mDirtyFlags and applying them in executeBindings. Setters and the
 * observable callbacks in onFieldChange only set bits and request a rebind. executeBindings then
 * takes and clears the bits under a lock, derives extra branch bits from the flag values, and
 * writes only the views whose inputs changed. The model's counters and selected category position
 * are registered as observables during that pass, so their later changes come back through
 * onFieldChange. The included toolbar binding is invalidated, queried and executed together with
 * this one.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dev.merchsquare.merchsteemapp.BR;
import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.DiscoverViewModel_v2;
import com.google.android.material.appbar.AppBarLayout;

public class FragmentDiscoverFragmentV3BindingImpl extends FragmentDiscoverFragmentV3Binding  {

    /**
     * The 22 slots match the bindings array; slot 1, the app bar, contains the included toolbar
     * layout, whose binding is placed in slot 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"main_toolbar_layout"},
            new int[] {9},
            new int[] {com.dev.merchsquare.merchsteemapp.R.layout.main_toolbar_layout});
        // Views found by id rather than by binding tag go into slots 10 to 21, and the private
        // constructor reads them back by the same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362543, 10);
        sViewsWithIds.put(2131362555, 11);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.scrollView, 12);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.mainLayout, 13);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.layout_trending, 14);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_feed_trendingLable, 15);
        sViewsWithIds.put(2131362474, 16);
        sViewsWithIds.put(2131362502, 17);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.layout_top_creators, 18);
        sViewsWithIds.put(2131362031, 19);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.layout_recent_posts, 20);
        sViewsWithIds.put(2131362205, 21);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentDiscoverFragmentV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 22 slots that the private constructor
        // casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverFragmentV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching local field ids 0 to 8 in
        // onFieldChange; each cast must agree with the view type at that slot index.
        super(bindingComponent, root, 9
            , (AppBarLayout) bindings[1]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[21]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[17]
            , (ProgressBar) bindings[8]
            , (ProgressBar) bindings[7]
            , (RecyclerView) bindings[10]
            , (SwipeRefreshLayout) bindings[11]
            , (NestedScrollView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (MainToolbarLayoutBinding) bindings[9]
            , (TextView) bindings[15]
            );
        // Only views reached through binding tags, slots 0 to 8 apart from the toolbar binding,
        // have their tags cleared; the views found by id keep theirs.
        this.appBarLayout.setTag(null);
        this.layoutTopProducts.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarAll.setTag(null);
        this.progressBarPaging.setTag(null);
        this.textNoCreator.setTag(null);
        this.textNoPost.setTag(null);
        this.textNoProduct.setTag(null);
        this.textNoRecent.setTag(null);
        // setRootTag ties the root view to this binding so a later lookup on the same view can
        // find it.
        setRootTag(root);
        // Calling invalidateAll here makes the first executeBindings write every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every mask tested in executeBindings, so this one bit
                // forces every view to refresh; it replaces the pending bits because a full
                // refresh covers them.
                mDirtyFlags = 0x400L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the toolbar binding reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one the called setter passes to notifyPropertyChanged; an unknown id
        // returns false so the caller knows this layout lacks that variable, and a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (37 == variableId) {
            setIsNowSearchingRecent((androidx.databinding.ObservableBoolean) variable);
        }
        else if (45 == variableId) {
            setDiscoverVM((com.dev.merchsquare.merchsteemapp.feed.viewmodel.DiscoverViewModel_v2) variable);
        }
        else if (34 == variableId) {
            setIsNowSearchingB((androidx.databinding.ObservableBoolean) variable);
        }
        else if (38 == variableId) {
            setIsNowSearchingA((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNowSearchingRecent(@Nullable androidx.databinding.ObservableBoolean IsNowSearchingRecent) {
        // updateRegistration moves the observer on local slot 1 to the new ObservableBoolean, so
        // its later changes arrive at onFieldChange case 1; passing null leaves the slot with
        // nothing to observe.
        updateRegistration(1, IsNowSearchingRecent);
        this.mIsNowSearchingRecent = IsNowSearchingRecent;
        synchronized(this) {
            // Bit 0x2 is the same bit onChangeIsNowSearchingRecent sets, so replacing the flag and
            // flipping its value refresh the same views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setDiscoverVM(@Nullable com.dev.merchsquare.merchsteemapp.feed.viewmodel.DiscoverViewModel_v2 DiscoverVM) {
        // The view model itself is not observed, so only this setter's bit 0x200 triggers a
        // refresh; its observable counters are registered later, inside executeBindings.
        this.mDiscoverVM = DiscoverVM;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setIsNowSearchingB(@Nullable androidx.databinding.ObservableBoolean IsNowSearchingB) {
        updateRegistration(3, IsNowSearchingB);
        this.mIsNowSearchingB = IsNowSearchingB;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setIsNowSearchingA(@Nullable androidx.databinding.ObservableBoolean IsNowSearchingA) {
        updateRegistration(6, IsNowSearchingA);
        this.mIsNowSearchingA = IsNowSearchingA;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDiscoverVMTopCreatorSize((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeIsNowSearchingRecent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDiscoverVMSelectedCategoryPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeIsNowSearchingB((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDiscoverVMTopProductSize((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeDiscoverVMTopPostSize((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeIsNowSearchingA((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeToolbarLayout((com.dev.merchsquare.merchsteemapp.databinding.MainToolbarLayoutBinding) object, fieldId);
            case 8 :
                return onChangeDiscoverVMRecentPostSize((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscoverVMTopCreatorSize(androidx.databinding.ObservableInt DiscoverVMTopCreatorSize, int fieldId) {
        // Observable fields report a value change with BR._all, so only that id sets the bit; any
        // other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsNowSearchingRecent(androidx.databinding.ObservableBoolean IsNowSearchingRecent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscoverVMSelectedCategoryPosition(androidx.databinding.ObservableInt DiscoverVMSelectedCategoryPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsNowSearchingB(androidx.databinding.ObservableBoolean IsNowSearchingB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscoverVMTopProductSize(androidx.databinding.ObservableInt DiscoverVMTopProductSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscoverVMTopPostSize(androidx.databinding.ObservableInt DiscoverVMTopPostSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsNowSearchingA(androidx.databinding.ObservableBoolean IsNowSearchingA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dev.merchsquare.merchsteemapp.databinding.MainToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscoverVMRecentPostSize(androidx.databinding.ObservableInt DiscoverVMRecentPostSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are read and cleared in one locked step, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works from one consistent set
        // of references.
        ObservableBoolean isNowSearchingRecent = mIsNowSearchingRecent;
        DiscoverViewModel_v2 discoverVM = mDiscoverVM;
        ObservableBoolean isNowSearchingB = mIsNowSearchingB;
        ObservableBoolean isNowSearchingA = mIsNowSearchingA;

        boolean isNowSearchingRecentGet;
        // Mask 0x402 means the recent flag changed (0x2) or a full refresh was requested (0x400);
        // a null flag reads as false.
        if ((dirtyFlags & 0x402L) != 0 && isNowSearchingRecent != null) {
            isNowSearchingRecentGet = isNowSearchingRecent.get();
        }
        else {
            isNowSearchingRecentGet = false;
        }
        // noRecentPosts starts true and is only cleared below, so it ends true only when B and the
        // recent list are both idle and the recent post count is 0 or less.
        boolean noRecentPosts = true;

        boolean categorySelected;
        // Mask 0x604 covers the position's own bit, a new view model and a full refresh. The
        // position is registered again each time so that the ObservableInt of a replaced view
        // model is observed. A position of 0 gives false, a position of 2 gives true, and a
        // missing view model counts as 0.
        if ((dirtyFlags & 0x604L) != 0) {
            ObservableInt selectedCategoryPosition;
            if (discoverVM != null) {
                selectedCategoryPosition = discoverVM.getSelectedCategoryPosition();
            }
            else {
                selectedCategoryPosition = null;
            }
            updateRegistration(2, selectedCategoryPosition);
            categorySelected = (selectedCategoryPosition != null ? selectedCategoryPosition.get() : 0) > 0;
        }
        else {
            categorySelected = false;
        }

        boolean isNowSearchingBGet;
        boolean notSearchingB;
        // B is read whenever anything that depends on it may change, and its negation picks branch
        // bits: 0x40000 or 0x20000 for the recent section, and 0x100000 or 0x80000 for the creator
        // section. Only the bit of the branch taken is set, so later steps fetch a count only
        // while B is idle.
        if ((dirtyFlags & 0x70bL) != 0) {
            if (isNowSearchingB != null) {
                isNowSearchingBGet = isNowSearchingB.get();
            }
            else {
                isNowSearchingBGet = false;
            }
            notSearchingB = !isNowSearchingBGet;
            if ((dirtyFlags & 0x70aL) != 0) {
                if (notSearchingB) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x609L) != 0) {
                if (notSearchingB) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        else {
            isNowSearchingBGet = false;
            notSearchingB = false;
        }

        boolean isNowSearchingAGet;
        boolean notSearchingA;
        // A follows the same scheme: 0x1000 or 0x800 records A true or false for the progress bar,
        // 0x4000 or 0x2000 records A idle or busy for the product text, and 0x400000 or 0x200000
        // records the same for the post text.
        if ((dirtyFlags & 0x678L) != 0) {
            if (isNowSearchingA != null) {
                isNowSearchingAGet = isNowSearchingA.get();
            }
            else {
                isNowSearchingAGet = false;
            }
            if ((dirtyFlags & 0x448L) != 0) {
                if (isNowSearchingAGet) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x670L) != 0) {
                notSearchingA = !isNowSearchingAGet;
                if ((dirtyFlags & 0x650L) != 0) {
                    if (notSearchingA) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x660L) != 0) {
                    if (notSearchingA) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
            else {
                notSearchingA = false;
            }
        }
        else {
            isNowSearchingAGet = false;
            notSearchingA = false;
        }

        boolean notSearchingRecent;
        // Bit 0x40000 is set only while B is idle, so only then is the recent flag read again and
        // negated; otherwise notSearchingRecent starts out false.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (isNowSearchingRecent != null) {
                isNowSearchingRecentGet = isNowSearchingRecent.get();
            }
            notSearchingRecent = !isNowSearchingRecentGet;
        }
        else {
            notSearchingRecent = false;
        }

        boolean noTopCreators;
        boolean noTopProducts;
        boolean noTopPosts;
        // Mask 0x504000 joins the three idle-branch bits, and each count is fetched, registered
        // and compared only when its section's flag is idle. A count of 0 or a missing counter
        // yields true, and a count of 3 yields false.
        if ((dirtyFlags & 0x504000L) != 0) {
            if ((dirtyFlags & 0x100000L) != 0) {
                ObservableInt topCreatorSize;
                if (discoverVM != null) {
                    topCreatorSize = discoverVM.getTopCreatorSize();
                }
                else {
                    topCreatorSize = null;
                }
                // Registering slot 0 makes later changes to the creator count arrive as bit 0x1.
                updateRegistration(0, topCreatorSize);
                noTopCreators = (topCreatorSize != null ? topCreatorSize.get() : 0) <= 0;
            }
            else {
                noTopCreators = false;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                ObservableInt topProductSize;
                if (discoverVM != null) {
                    topProductSize = discoverVM.getTopProductSize();
                }
                else {
                    topProductSize = null;
                }
                updateRegistration(4, topProductSize);
                noTopProducts = (topProductSize != null ? topProductSize.get() : 0) <= 0;
            }
            else {
                noTopProducts = false;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                ObservableInt topPostSize;
                if (discoverVM != null) {
                    topPostSize = discoverVM.getTopPostSize();
                }
                else {
                    topPostSize = null;
                }
                updateRegistration(5, topPostSize);
                noTopPosts = (topPostSize != null ? topPostSize.get() : 0) <= 0;
            }
            else {
                noTopPosts = false;
            }
        }
        else {
            noTopPosts = false;
            noTopProducts = false;
            noTopCreators = false;
        }

        // progressBarAll is shown while either A or B is searching
        if ((dirtyFlags & 0x800L) != 0 && isNowSearchingB != null) {
            isNowSearchingBGet = isNowSearchingB.get();
        }
        if ((dirtyFlags & 0x448L) != 0) {
            if (isNowSearchingAGet) {
                isNowSearchingBGet = true;
            }
        }
        else {
            isNowSearchingBGet = false;
        }

        // The product empty text needs A to be idle as well as a count of zero or less, so a busy
        // A overrides the count result with false.
        if ((dirtyFlags & 0x650L) != 0) {
            if (!notSearchingA) {
                noTopProducts = false;
            }
        }
        else {
            noTopProducts = false;
        }

        // from here on: neither B nor the recent list is searching
        long recentStateFlags = dirtyFlags & 0x70aL;
        // A busy B forces the recent section to count as busy too. The result is then recorded as
        // 0x10000, which means idle and the count must be fetched, or as 0x8000, which means busy.
        if (recentStateFlags != 0) {
            if (!notSearchingB) {
                notSearchingRecent = false;
            }
            if (recentStateFlags != 0) {
                if (notSearchingRecent) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            notSearchingRecent = false;
        }

        // The mask is kept in a local so that the same test guards both the value here and the
        // matching setVisibility below.
        long textNoCreatorFlags = dirtyFlags & 0x609L;
        if (textNoCreatorFlags != 0) {
            if (!notSearchingB) {
                noTopCreators = false;
            }
        }
        else {
            noTopCreators = false;
        }

        long textNoPostFlags = 0x660L & dirtyFlags;
        if (textNoPostFlags != 0) {
            if (!notSearchingA) {
                noTopPosts = false;
            }
        }
        else {
            noTopPosts = false;
        }

        // Bit 0x10000 means neither B nor the recent list is searching, and a recent count above 0
        // clears noRecentPosts. A count of 0 keeps it true, so textNoRecent is set from true.
        if ((0x10000L & dirtyFlags) != 0) {
            ObservableInt recentPostSize;
            if (discoverVM != null) {
                recentPostSize = discoverVM.getRecentPostSize();
            }
            else {
                recentPostSize = null;
            }
            updateRegistration(8, recentPostSize);
            if ((recentPostSize != null ? recentPostSize.get() : 0) > 0) {
                noRecentPosts = false;
            }
        }
        else {
            noRecentPosts = false;
        }

        long textNoRecentFlags = dirtyFlags & 0x70aL;
        if (textNoRecentFlags != 0) {
            if (!notSearchingRecent) {
                noRecentPosts = false;
            }
        }
        else {
            noRecentPosts = false;
        }

        // Each view is written only when a bit in its mask is set, so views whose inputs did not
        // change keep their current visibility.
        if ((0x604L & dirtyFlags) != 0) {
            // The top-products section follows categorySelected, which is true only for a selected
            // position above 0.
            layoutTopProducts.setVisibility(Constant.convertBooleanToVisibbility(categorySelected));
        }
        if ((dirtyFlags & 0x448L) != 0) {
            progressBarAll.setVisibility(Constant.convertBooleanToVisibbility(isNowSearchingBGet));
        }
        if ((0x402L & dirtyFlags) != 0) {
            // The paging bar follows the recent flag alone, read as false when the flag is null.
            progressBarPaging.setVisibility(Constant.convertBooleanToVisibbility(isNowSearchingRecentGet));
        }
        if (textNoCreatorFlags != 0) {
            textNoCreator.setVisibility(Constant.convertBooleanToVisibbility(noTopCreators));
        }
        if (textNoPostFlags != 0) {
            textNoPost.setVisibility(Constant.convertBooleanToVisibbility(noTopPosts));
        }
        if ((dirtyFlags & 0x650L) != 0) {
            textNoProduct.setVisibility(Constant.convertBooleanToVisibbility(noTopProducts));
        }
        if (textNoRecentFlags != 0) {
            textNoRecent.setVisibility(Constant.convertBooleanToVisibbility(noRecentPosts));
        }
        // The toolbar's own pending bindings run last, in the same pass as this binding.
        executeBindingsOn(toolbarLayout);
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll then replaces this with 0x400.
     * Bits 0x1 to 0x400 record inputs; the higher bits only ever appear in the local copy inside
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
