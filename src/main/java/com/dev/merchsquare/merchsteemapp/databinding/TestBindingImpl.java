/*
 * Keeps the views of a discover screen layout in step with a DiscoverViewModel_v2, two
 * ObservableBoolean search flags and a DiscoverFragment_v4 that handles the see-more click.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock. It reads the four
 * ObservableInt counts and the search flags, and turns them into visibility values for the
 * recycler views, the empty-state texts, a progress bar and the see-more button. Branch bits are
 * added to its local copy of the flags, so a count is read only when a ternary will use it, and
 * the included toolbar binding is invalidated, checked and executed together with this one.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.merchsquare.merchsteemapp.BR;
import com.dev.merchsquare.merchsteemapp.Constant;

/**
 * Extends TestBinding, which holds the view and variable fields, and implements the click Listener
 * so that mCallback3 can call back into _internalCallbackOnClick.
 */
public class TestBindingImpl extends TestBinding implements com.dev.merchsquare.merchsteemapp.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include: main_toolbar_layout sits inside binding slot 1, the
     * AppBarLayout, and its own binding lands in slot 12 of the 37-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding tag to their slots, 13 through 36; slots 0 to 11
     * are found through the layout's binding tags and slot 12 through the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 must equal the slot count passed to mapBindings in the public constructor, because
        // every index cast in the private constructor has to exist in that array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1, 
            new String[] {"main_toolbar_layout"},
            new int[] {12},
            new int[] {com.dev.merchsquare.merchsteemapp.R.layout.main_toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.searchbox, 13);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.swipeDiscover, 14);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.scrollView, 15);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.discover_content, 16);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.mainLayout, 17);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.layout_trending, 18);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_feed_trendingLable, 19);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.layout_top_products, 20);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_top_product, 21);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.layout_top_creators, 22);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_creator, 23);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.txt_recent, 24);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.spinner, 25);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.shop_content, 26);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.img_event1, 27);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.divider, 28);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.divider1, 29);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.img_event21, 30);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.img_event22, 31);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.img_event23, 32);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.img_event24, 33);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.img_event2_center, 34);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.go_tostore, 35);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.btn_gotostore, 36);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The one click listener for the see-more button; it routes to _internalCallbackOnClick with
     * source id 1 and is attached only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree once and returns an Object array with one slot per bound
     * view, indexed as in sIncludes and sViewsWithIds.
     */
    public TestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private TestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable fields, ids 0 to 7, which are the cases in
        // onFieldChange and the ids used with updateRegistration. Each bindings index is cast to
        // the view type at that slot, so if the layout's views change, these indexes and casts
        // must change with them.
        super(bindingComponent, root, 8
            , (com.dev.merchsquare.merchsteemapp.search.adapter.DynamicWidthSpinner) bindings[25]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.dev.merchsquare.merchsteemapp.databinding.MainToolbarLayoutBinding) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            );
        // The tags mapBindings used to find these views are cleared now that each view is held in
        // a field.
        this.appBarLayout.setTag(null);
        this.buttonSeeMore.setTag(null);
        this.creatorRecyclerview.setTag(null);
        this.gridview.setTag(null);
        // The root CoordinatorLayout at slot 0 is held only here, not in the base class.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postRecyclerview.setTag(null);
        this.productRecyclerview.setTag(null);
        this.progressBarAll.setTag(null);
        this.textNoCreator.setTag(null);
        this.textNoPost.setTag(null);
        this.textNoProduct.setTag(null);
        this.textNoRecent.setTag(null);
        // Ties this binding to the root view so that a later lookup on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.dev.merchsquare.merchsteemapp.generated.callback.OnClickListener(this, 1);
        // At this point the field initializer has already set mDirtyFlags to all ones; this call
        // replaces that with only the full-refresh bit, so the first executeBindings recomputes
        // every view.
        invalidateAll();
    }

    /**
     * A full refresh is marked by bit 0x400 alone. Every mask in executeBindings contains 0x400
     * except the ones made only of branch bits, so this one bit forces each view to be recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The toolbar binding is invalidated as well, so both layouts refresh in the same pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included toolbar binding does.
     * The check is locked because setters and observable callbacks write mDirtyFlags under the
     * same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on variable id; 45, 34, 38 and 4 are the ids the matching setters pass to
     * notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        else if (4 == variableId) {
            setContext((com.dev.merchsquare.merchsteemapp.feed.fragment.DiscoverFragment_v4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNowSearchingRecent(@Nullable androidx.databinding.ObservableBoolean IsNowSearchingRecent) {
        this.mIsNowSearchingRecent = IsNowSearchingRecent;
    }
    /**
     * Nothing is registered for the view model itself; only its four ObservableInt fields are
     * observed, and executeBindings registers them. Bit 0x100 is in every count mask, so a new
     * model, or null, recomputes all count-based views; with null every count reads as 0.
     */
    @Override
    public void setDiscoverVM(@Nullable com.dev.merchsquare.merchsteemapp.feed.viewmodel.DiscoverViewModel_v2 DiscoverVM) {
        this.mDiscoverVM = DiscoverVM;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * updateRegistration points local field 2 at the new observable, so that later changes reach
     * onFieldChange case 2. Bit 0x4 then recomputes the creator and recent empty texts and the
     * progress bar.
     */
    @Override
    public void setIsNowSearchingB(@Nullable androidx.databinding.ObservableBoolean IsNowSearchingB) {
        updateRegistration(2, IsNowSearchingB);
        this.mIsNowSearchingB = IsNowSearchingB;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Same pattern with local field 5 and bit 0x20, which drive the progress bar and the product
     * and post empty texts.
     */
    @Override
    public void setIsNowSearchingA(@Nullable androidx.databinding.ObservableBoolean IsNowSearchingA) {
        updateRegistration(5, IsNowSearchingA);
        this.mIsNowSearchingA = IsNowSearchingA;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in no mask in executeBindings, so a new fragment changes no view; the click
     * handler reads mContext at click time instead.
     */
    @Override
    public void setContext(@Nullable com.dev.merchsquare.merchsteemapp.feed.fragment.DiscoverFragment_v4 Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included toolbar binding follows the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change on a registered observable to the handler for its local field id. A true
     * result tells the base class a rebind is needed; ids outside 0 to 7 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDiscoverVMTopCreatorSize((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeIsNowSearchingRecent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsNowSearchingB((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDiscoverVMTopProductSize((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDiscoverVMTopPostSize((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeIsNowSearchingA((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeToolbarLayout((com.dev.merchsquare.merchsteemapp.databinding.MainToolbarLayoutBinding) object, fieldId);
            case 7 :
                return onChangeDiscoverVMRecentPostSize((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change, reported as BR._all by ObservableInt.set, sets bit 0x1; any other
     * field id is ignored and returns false. The handlers below follow the same rule, each with
     * its own bit.
     */
    private boolean onChangeDiscoverVMTopCreatorSize(androidx.databinding.ObservableInt DiscoverVMTopCreatorSize, int fieldId) {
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
    private boolean onChangeIsNowSearchingB(androidx.databinding.ObservableBoolean IsNowSearchingB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscoverVMTopProductSize(androidx.databinding.ObservableInt DiscoverVMTopProductSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscoverVMTopPostSize(androidx.databinding.ObservableInt DiscoverVMTopPostSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsNowSearchingA(androidx.databinding.ObservableBoolean IsNowSearchingA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dev.merchsquare.merchsteemapp.databinding.MainToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscoverVMRecentPostSize(androidx.databinding.ObservableInt DiscoverVMRecentPostSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the dirty bits and clears the field in one locked step. A change that arrives during
     * this pass therefore sets fresh bits and causes another pass instead of being lost.
     * Everything after this works on the local copy, which gains branch bits as the ternaries are
     * resolved.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so a single pass works with one consistent set of
        // inputs.
        com.dev.merchsquare.merchsteemapp.feed.viewmodel.DiscoverViewModel_v2 discoverVM = mDiscoverVM;
        androidx.databinding.ObservableBoolean isNowSearchingB = mIsNowSearchingB;
        androidx.databinding.ObservableBoolean isNowSearchingA = mIsNowSearchingA;
        com.dev.merchsquare.merchsteemapp.feed.fragment.DiscoverFragment_v4 context = mContext;
        // Locals start as null, 0 and false, which is what a view gets when its source is missing;
        // with a null view model every "> 0" test below is false.
        androidx.databinding.ObservableInt discoverVMTopCreatorSize = null;
        androidx.databinding.ObservableInt discoverVMTopProductSize = null;
        androidx.databinding.ObservableInt discoverVMTopPostSize = null;
        androidx.databinding.ObservableInt discoverVMRecentPostSize = null;
        int discoverVMTopCreatorSizeGet = 0;
        int discoverVMTopProductSizeGet = 0;
        int discoverVMTopPostSizeGet = 0;
        int discoverVMRecentPostSizeGet = 0;
        boolean discoverVMTopCreatorSizeInt0 = false;
        boolean discoverVMTopProductSizeInt0 = false;
        boolean discoverVMTopPostSizeInt0 = false;
        boolean discoverVMRecentPostSizeInt10 = false;
        boolean discoverVMRecentPostSizeInt0 = false;
        boolean isNowSearchingBGet = false;
        boolean notIsNowSearchingB = false;
        boolean isNowSearchingAGet = false;
        boolean notIsNowSearchingA = false;
        boolean creatorEmpty = false;
        boolean productEmpty = false;
        boolean postEmpty = false;
        boolean recentEmpty = false;
        boolean progressBarAllVisible = false;
        boolean textNoCreatorVisible = false;
        boolean textNoProductVisible = false;
        boolean textNoPostVisible = false;
        boolean textNoRecentVisible = false;
        // 0x599 is the union of the four count masks below, so the count reads are skipped when
        // only a search flag changed.
        if ((dirtyFlags & 0x599L) != 0) {

                // 0x501 covers a full refresh, a new view model or a topCreatorSize change, which
                // are the only inputs to the creator list's visibility.
                if ((dirtyFlags & 0x501L) != 0) {

                        if (discoverVM != null) {
                            // read DiscoverVM.topCreatorSize
                            discoverVMTopCreatorSize = discoverVM.getTopCreatorSize();
                        }
                        // Re-registers local field 0 on each pass, so that if the view model hands
                        // back a different ObservableInt, the new one is the one observed; a null
                        // source clears the registration.
                        updateRegistration(0, discoverVMTopCreatorSize);

                        if (discoverVMTopCreatorSize != null) {
                            // read DiscoverVM.topCreatorSize.get()
                            discoverVMTopCreatorSizeGet = discoverVMTopCreatorSize.get();
                        }

                        // read DiscoverVM.topCreatorSize.get() > 0
                        discoverVMTopCreatorSizeInt0 = (discoverVMTopCreatorSizeGet) > (0);
                    }
                if ((dirtyFlags & 0x508L) != 0) {

                        if (discoverVM != null) {
                            // read DiscoverVM.topProductSize
                            discoverVMTopProductSize = discoverVM.getTopProductSize();
                        }
                        updateRegistration(3, discoverVMTopProductSize);

                        if (discoverVMTopProductSize != null) {
                            // read DiscoverVM.topProductSize.get()
                            discoverVMTopProductSizeGet = discoverVMTopProductSize.get();
                        }

                        // read DiscoverVM.topProductSize.get() > 0
                        discoverVMTopProductSizeInt0 = (discoverVMTopProductSizeGet) > (0);
                    }
                if ((dirtyFlags & 0x510L) != 0) {

                        if (discoverVM != null) {
                            // read DiscoverVM.topPostSize
                            discoverVMTopPostSize = discoverVM.getTopPostSize();
                        }
                        updateRegistration(4, discoverVMTopPostSize);

                        if (discoverVMTopPostSize != null) {
                            // read DiscoverVM.topPostSize.get()
                            discoverVMTopPostSizeGet = discoverVMTopPostSize.get();
                        }

                        // read DiscoverVM.topPostSize.get() > 0
                        discoverVMTopPostSizeInt0 = (discoverVMTopPostSizeGet) > (0);
                    }
                // recentPostSize feeds two results: above 10 for the see-more button and above 0
                // for the grid. For example, 12 gives true and true, 5 gives false and true, and 0
                // gives false and false.
                if ((dirtyFlags & 0x580L) != 0) {

                        if (discoverVM != null) {
                            // read DiscoverVM.recentPostSize
                            discoverVMRecentPostSize = discoverVM.getRecentPostSize();
                        }
                        updateRegistration(7, discoverVMRecentPostSize);

                        if (discoverVMRecentPostSize != null) {
                            // read DiscoverVM.recentPostSize.get()
                            discoverVMRecentPostSizeGet = discoverVMRecentPostSize.get();
                        }

                        // read DiscoverVM.recentPostSize.get() > 10
                        discoverVMRecentPostSizeInt10 = (discoverVMRecentPostSizeGet) > (10);

                        // read DiscoverVM.recentPostSize.get() > 0
                        discoverVMRecentPostSizeInt0 = (discoverVMRecentPostSizeGet) > (0);
                    }
            }

        // 0x585 covers every input of the two expressions built on !IsNowSearchingB: the flag
        // itself, topCreatorSize, recentPostSize, the view model and a full refresh.
        if ((dirtyFlags & 0x585L) != 0) {

                if (isNowSearchingB != null) {
                    // read IsNowSearchingB.get()
                    isNowSearchingBGet = isNowSearchingB.get();
                }
                // read !IsNowSearchingB.get()
                notIsNowSearchingB = !isNowSearchingBGet;
            // Records which branch of the creator ternary applies: 0x10000 when the flag is false,
            // which means topCreatorSize must be read, and 0x8000 otherwise, where the result is
            // simply false.
            if((dirtyFlags & 0x505L) != 0) {
                if(notIsNowSearchingB) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Same for the recent ternary: 0x40000 asks for recentPostSize to be read, and 0x20000
            // means the result is false.
            if((dirtyFlags & 0x584L) != 0) {
                if(notIsNowSearchingB) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        // 0x53c gathers the inputs of the three expressions built on IsNowSearchingA. It includes
        // IsNowSearchingB because the progress bar reads B in its false branch.
        if ((dirtyFlags & 0x53cL) != 0) {

                if (isNowSearchingA != null) {
                    // read IsNowSearchingA.get()
                    isNowSearchingAGet = isNowSearchingA.get();
                }
            // 0x800 marks the progress-bar ternary's false branch, where IsNowSearchingB must also
            // be read; 0x1000 marks the true branch, where the answer is already true.
            if((dirtyFlags & 0x424L) != 0) {
                if(isNowSearchingAGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The product and post expressions both negate A. 0x4000 and 0x100000 ask for the
            // product and post counts to be read, while 0x2000 and 0x80000 give false.
            if((dirtyFlags & 0x538L) != 0) {
                // read !IsNowSearchingA.get()
                notIsNowSearchingA = !isNowSearchingAGet;
                if((dirtyFlags & 0x528L) != 0) {
                    if(notIsNowSearchingA) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x530L) != 0) {
                    if(notIsNowSearchingA) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        // 0x154000 is the union of the four true-branch bits, so each block below reads its count
        // only when its ternary needs it. For example, with IsNowSearchingB false and
        // topCreatorSize 0, bit 0x10000 is set and creatorEmpty becomes true.
        if ((dirtyFlags & 0x154000L) != 0) {

                if((dirtyFlags & 0x10000L) != 0) {

                        if (discoverVM != null) {
                            // read DiscoverVM.topCreatorSize
                            discoverVMTopCreatorSize = discoverVM.getTopCreatorSize();
                        }
                        // This path runs even when the count mask did not. If only IsNowSearchingB
                        // changed (bit 0x4), 0x501 fails but 0x505 sets 0x10000, and the count is
                        // read and registered here.
                        updateRegistration(0, discoverVMTopCreatorSize);

                        if (discoverVMTopCreatorSize != null) {
                            // read DiscoverVM.topCreatorSize.get()
                            discoverVMTopCreatorSizeGet = discoverVMTopCreatorSize.get();
                        }

                        // read DiscoverVM.topCreatorSize.get() <= 0
                        creatorEmpty = (discoverVMTopCreatorSizeGet) <= (0);
                    }
                if((dirtyFlags & 0x4000L) != 0) {

                        if (discoverVM != null) {
                            // read DiscoverVM.topProductSize
                            discoverVMTopProductSize = discoverVM.getTopProductSize();
                        }
                        updateRegistration(3, discoverVMTopProductSize);

                        if (discoverVMTopProductSize != null) {
                            // read DiscoverVM.topProductSize.get()
                            discoverVMTopProductSizeGet = discoverVMTopProductSize.get();
                        }

                        // read DiscoverVM.topProductSize.get() <= 0
                        productEmpty = (discoverVMTopProductSizeGet) <= (0);
                    }
                if((dirtyFlags & 0x100000L) != 0) {

                        if (discoverVM != null) {
                            // read DiscoverVM.topPostSize
                            discoverVMTopPostSize = discoverVM.getTopPostSize();
                        }
                        updateRegistration(4, discoverVMTopPostSize);

                        if (discoverVMTopPostSize != null) {
                            // read DiscoverVM.topPostSize.get()
                            discoverVMTopPostSizeGet = discoverVMTopPostSize.get();
                        }

                        // read DiscoverVM.topPostSize.get() <= 0
                        postEmpty = (discoverVMTopPostSizeGet) <= (0);
                    }
                if((dirtyFlags & 0x40000L) != 0) {

                        if (discoverVM != null) {
                            // read DiscoverVM.recentPostSize
                            discoverVMRecentPostSize = discoverVM.getRecentPostSize();
                        }
                        updateRegistration(7, discoverVMRecentPostSize);

                        if (discoverVMRecentPostSize != null) {
                            // read DiscoverVM.recentPostSize.get()
                            discoverVMRecentPostSizeGet = discoverVMRecentPostSize.get();
                        }

                        // read DiscoverVM.recentPostSize.get() <= 0
                        recentEmpty = (discoverVMRecentPostSizeGet) <= (0);
                    }
            }
        // IsNowSearchingB is read again for the progress-bar false branch, because the 0x585 block
        // may not have run. For example, if only IsNowSearchingA changed (bit 0x20), that block is
        // skipped but 0x424 still matches.
        if ((dirtyFlags & 0x800L) != 0) {

                if (isNowSearchingB != null) {
                    // read IsNowSearchingB.get()
                    isNowSearchingBGet = isNowSearchingB.get();
                }
        }
        // The value is true when either search flag is true. If A is true, B is not needed; if A
        // is false, the result is whatever B holds.
        if ((dirtyFlags & 0x424L) != 0) {

                // read IsNowSearchingA.get() ? true : IsNowSearchingB.get()
                progressBarAllVisible = ((isNowSearchingAGet) ? (true) : (isNowSearchingBGet));
        }
        // False while IsNowSearchingA is true; otherwise it is whether topProductSize is 0 or
        // less. For example, A false with a count of 0 gives true, and A false with a count of 3
        // gives false.
        if ((dirtyFlags & 0x528L) != 0) {

                // read !IsNowSearchingA.get() ? DiscoverVM.topProductSize.get() <= 0 : false
                textNoProductVisible = ((notIsNowSearchingA) ? (productEmpty) : (false));
        }
        // The same rule for creators, keyed on IsNowSearchingB and topCreatorSize.
        if ((dirtyFlags & 0x505L) != 0) {

                // read !IsNowSearchingB.get() ? DiscoverVM.topCreatorSize.get() <= 0 : false
                textNoCreatorVisible = ((notIsNowSearchingB) ? (creatorEmpty) : (false));
        }
        if ((dirtyFlags & 0x584L) != 0) {

                // read !IsNowSearchingB.get() ? DiscoverVM.recentPostSize.get() <= 0 : false
                textNoRecentVisible = ((notIsNowSearchingB) ? (recentEmpty) : (false));
        }
        if ((dirtyFlags & 0x530L) != 0) {

                // read !IsNowSearchingA.get() ? DiscoverVM.topPostSize.get() <= 0 : false
                textNoPostVisible = ((notIsNowSearchingA) ? (postEmpty) : (false));
        }
        // Bit 0x400 is set only by invalidateAll, so the listener is attached on the first pass
        // and on each full refresh, and never on ordinary changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.buttonSeeMore.setOnClickListener(mCallback3);
        }
        // Both results come from the same 0x580 block, so the button and grid visibilities are
        // always computed from the same recentPostSize value.
        if ((dirtyFlags & 0x580L) != 0) {

            this.buttonSeeMore.setVisibility(Constant.convertBooleanToVisibbility(discoverVMRecentPostSizeInt10));
            this.gridview.setVisibility(Constant.convertBooleanToVisibbility(discoverVMRecentPostSizeInt0));
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.creatorRecyclerview.setVisibility(Constant.convertBooleanToVisibbility(discoverVMTopCreatorSizeInt0));
        }
        if ((dirtyFlags & 0x510L) != 0) {

            this.postRecyclerview.setVisibility(Constant.convertBooleanToVisibbility(discoverVMTopPostSizeInt0));
        }
        if ((dirtyFlags & 0x508L) != 0) {

            this.productRecyclerview.setVisibility(Constant.convertBooleanToVisibbility(discoverVMTopProductSizeInt0));
        }
        if ((dirtyFlags & 0x424L) != 0) {

            this.progressBarAll.setVisibility(Constant.convertBooleanToVisibbility(progressBarAllVisible));
        }
        if ((dirtyFlags & 0x505L) != 0) {

            this.textNoCreator.setVisibility(Constant.convertBooleanToVisibbility(textNoCreatorVisible));
        }
        if ((dirtyFlags & 0x530L) != 0) {

            this.textNoPost.setVisibility(Constant.convertBooleanToVisibbility(textNoPostVisible));
        }
        if ((dirtyFlags & 0x528L) != 0) {

            this.textNoProduct.setVisibility(Constant.convertBooleanToVisibbility(textNoProductVisible));
        }
        if ((dirtyFlags & 0x584L) != 0) {

            this.textNoRecent.setVisibility(Constant.convertBooleanToVisibbility(textNoRecentVisible));
        }
        // The included toolbar binding is executed last, in the same pass, after this layout's
        // views are set.
        executeBindingsOn(toolbarLayout);
    }
    /**
     * sourceId is not checked because mCallback3, with id 1, is the only callback. A click with no
     * fragment set does nothing; otherwise it calls seeMoreClick on the fragment read at click
     * time.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // context
        com.dev.merchsquare.merchsteemapp.feed.fragment.DiscoverFragment_v4 context = mContext;
        // context != null
        boolean contextJavaLangObjectNull = false;



        contextJavaLangObjectNull = (context) != (null);
        if (contextJavaLangObjectNull) {



            context.seeMoreClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DiscoverVM.topCreatorSize
        flag 1 (0x2L): IsNowSearchingRecent
        flag 2 (0x4L): IsNowSearchingB
        flag 3 (0x8L): DiscoverVM.topProductSize
        flag 4 (0x10L): DiscoverVM.topPostSize
        flag 5 (0x20L): IsNowSearchingA
        flag 6 (0x40L): toolbarLayout
        flag 7 (0x80L): DiscoverVM.recentPostSize
        flag 8 (0x100L): DiscoverVM
        flag 9 (0x200L): Context
        flag 10 (0x400L): null
        flag 11 (0x800L): IsNowSearchingA.get() ? true : IsNowSearchingB.get() (false branch)
        flag 12 (0x1000L): IsNowSearchingA.get() ? true : IsNowSearchingB.get() (true branch)
        flag 13 (0x2000L): !IsNowSearchingA.get() ? DiscoverVM.topProductSize.get() <= 0 : false (false branch)
        flag 14 (0x4000L): !IsNowSearchingA.get() ? DiscoverVM.topProductSize.get() <= 0 : false (true branch)
        flag 15 (0x8000L): !IsNowSearchingB.get() ? DiscoverVM.topCreatorSize.get() <= 0 : false (false branch)
        flag 16 (0x10000L): !IsNowSearchingB.get() ? DiscoverVM.topCreatorSize.get() <= 0 : false (true branch)
        flag 17 (0x20000L): !IsNowSearchingB.get() ? DiscoverVM.recentPostSize.get() <= 0 : false (false branch)
        flag 18 (0x40000L): !IsNowSearchingB.get() ? DiscoverVM.recentPostSize.get() <= 0 : false (true branch)
        flag 19 (0x80000L): !IsNowSearchingA.get() ? DiscoverVM.topPostSize.get() <= 0 : false (false branch)
        flag 20 (0x100000L): !IsNowSearchingA.get() ? DiscoverVM.topPostSize.get() <= 0 : false (true branch)
    flag mapping end*/
}
