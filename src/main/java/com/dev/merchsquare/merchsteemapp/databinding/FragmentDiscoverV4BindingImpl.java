/*
 * Keeps a Discover screen layout in step with a view model, two search-state booleans and a
 * fragment through change flags, so only the views whose inputs changed get updated. Setters and
 * observable change callbacks set bits in a shared mDirtyFlags word under a lock and ask for a
 * rebind. executeBindings takes and clears those bits, re-reads only the dirty inputs, and from
 * them sets the visibility of lists, empty-state texts, the progress bar and a "see more" button.
 * An included toolbar binding is invalidated, checked for pending work and executed along with
 * this one, and a single click callback forwards the "see more" click to the fragment.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds 37 view slots and 8 observable local fields; it also serves as the click listener target,
 * so the shared callback object can call back into _internalCallbackOnClick.
 */
public class FragmentDiscoverV4BindingImpl extends FragmentDiscoverV4Binding implements com.dev.merchsquare.merchsteemapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 is the total number of view slots, matching the size of the bindings array that
        // mapBindings fills and the constructor reads from.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The toolbar layout is included inside the view in slot 1 (the AppBarLayout), and its
        // binding is stored in slot 12.
        sIncludes.setIncludes(1, 
            new String[] {"main_toolbar_layout"},
            new int[] {12},
            new int[] {com.dev.merchsquare.merchsteemapp.R.layout.main_toolbar_layout});
        // Maps view ids to slots 13–36; slots 0–11 are not listed here, and the constructor takes
        // those from the bindings array and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.spinner, 13);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.sr, 14);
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
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.dynamic_spinner, 25);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.shop_content, 26);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.pager, 27);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.tabLayout, 28);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.space1, 29);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.ongoing_label, 30);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.ongoing_event_items, 31);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.space2, 32);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.upcoming_label, 33);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.upcoming_event_items, 34);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.go_tostore, 35);
        sViewsWithIds.put(com.dev.merchsquare.merchsteemapp.R.id.btn_gotostore, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentDiscoverV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 37-entry array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the count of local observable field ids, which must cover ids 0–7
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (com.dev.merchsquare.merchsteemapp.search.adapter.DynamicWidthSpinner) bindings[25]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.Button) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (com.dev.merchsquare.merchsteemapp.createPost.view.CustomViewPager) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.dev.merchsquare.merchsteemapp.databinding.MainToolbarLayoutBinding) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[33]
            );
        // Tags are cleared on the views found by slot so later tag lookups on them see null
        // instead of the markers used during mapping.
        this.appBarLayout.setTag(null);
        this.buttonSeeMore.setTag(null);
        this.creatorRecyclerview.setTag(null);
        this.gridview.setTag(null);
        // Slot 0 is the root RelativeLayout, kept here because the base class exposes no field for
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postRecyclerview.setTag(null);
        this.productRecyclerview.setTag(null);
        this.progressBarAll.setTag(null);
        this.textNoCreator.setTag(null);
        this.textNoPost.setTag(null);
        this.textNoProduct.setTag(null);
        this.textNoRecent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dev.merchsquare.merchsteemapp.generated.callback.OnClickListener(this, 1);
        // Runs last so every field, the callback and the included toolbar exist before the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 10 (0x400) is part of every mask tested in executeBindings, so this one bit
                // forces all expressions to be recomputed and the click listener to be attached;
                // it replaces, rather than ORs into, whatever bits were set before.
                mDirtyFlags = 0x400L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one the setters and change callbacks take when they OR bits into
        // mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included toolbar counts as pending here too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric variable id; a value of the wrong type for a matched id fails
        // at the cast with a ClassCastException.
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
            // Returning false tells the caller this binding has no variable with that id, and
            // nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNowSearchingRecent(@Nullable androidx.databinding.ObservableBoolean IsNowSearchingRecent) {
        this.mIsNowSearchingRecent = IsNowSearchingRecent;
    }
    public void setDiscoverVM(@Nullable com.dev.merchsquare.merchsteemapp.feed.viewmodel.DiscoverViewModel_v2 DiscoverVM) {
        // Sets flag 8 (0x100), which every size mask includes, so all four size expressions are
        // re-read from the new view model on the next pass.
        this.mDiscoverVM = DiscoverVM;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setIsNowSearchingB(@Nullable androidx.databinding.ObservableBoolean IsNowSearchingB) {
        // Slot 2 is re-pointed at the new observable, so later changes to it reach onFieldChange
        // case 2; passing null leaves that slot with nothing to observe.
        updateRegistration(2, IsNowSearchingB);
        this.mIsNowSearchingB = IsNowSearchingB;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setIsNowSearchingA(@Nullable androidx.databinding.ObservableBoolean IsNowSearchingA) {
        // Same pattern as setIsNowSearchingB, but on slot 5 and flag 0x20.
        updateRegistration(5, IsNowSearchingA);
        this.mIsNowSearchingA = IsNowSearchingA;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setContext(@Nullable com.dev.merchsquare.merchsteemapp.feed.fragment.DiscoverFragment_v4 Context) {
        // Flag 0x200 is not in any mask used by executeBindings; the fragment is only read when
        // the see-more click arrives, so setting it changes no view.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar follows the same lifecycle owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts the object to the
        // type registered in that slot and marks the matching dirty bit.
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
    private boolean onChangeDiscoverVMTopCreatorSize(androidx.databinding.ObservableInt DiscoverVMTopCreatorSize, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true; any other field id is
        // reported as unhandled.
        if (fieldId == com.dev.merchsquare.merchsteemapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsNowSearchingRecent(androidx.databinding.ObservableBoolean IsNowSearchingRecent, int fieldId) {
        if (fieldId == com.dev.merchsquare.merchsteemapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsNowSearchingB(androidx.databinding.ObservableBoolean IsNowSearchingB, int fieldId) {
        if (fieldId == com.dev.merchsquare.merchsteemapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscoverVMTopProductSize(androidx.databinding.ObservableInt DiscoverVMTopProductSize, int fieldId) {
        if (fieldId == com.dev.merchsquare.merchsteemapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscoverVMTopPostSize(androidx.databinding.ObservableInt DiscoverVMTopPostSize, int fieldId) {
        if (fieldId == com.dev.merchsquare.merchsteemapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsNowSearchingA(androidx.databinding.ObservableBoolean IsNowSearchingA, int fieldId) {
        if (fieldId == com.dev.merchsquare.merchsteemapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dev.merchsquare.merchsteemapp.databinding.MainToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == com.dev.merchsquare.merchsteemapp.BR._all) {
            synchronized(this) {
                    // Flag 0x40 is not tested in executeBindings; the toolbar rebinds itself
                    // through executeBindingsOn at the end of the pass.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscoverVMRecentPostSize(androidx.databinding.ObservableInt DiscoverVMRecentPostSize, int fieldId) {
        if (fieldId == com.dev.merchsquare.merchsteemapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so a setter running mid-pass cannot swap an object between
        // a null check and its use.
        com.dev.merchsquare.merchsteemapp.feed.viewmodel.DiscoverViewModel_v2 discoverVM = mDiscoverVM;
        androidx.databinding.ObservableBoolean isNowSearchingB = mIsNowSearchingB;
        androidx.databinding.ObservableBoolean isNowSearchingA = mIsNowSearchingA;
        com.dev.merchsquare.merchsteemapp.feed.fragment.DiscoverFragment_v4 Context = mContext;
        androidx.databinding.ObservableInt discoverVMTopCreatorSize = null;
        androidx.databinding.ObservableInt discoverVMTopProductSize = null;
        androidx.databinding.ObservableInt discoverVMTopPostSize = null;
        androidx.databinding.ObservableInt discoverVMRecentPostSize = null;
        int discoverVMTopCreatorSizeGet = 0;
        int discoverVMTopProductSizeGet = 0;
        int discoverVMTopPostSizeGet = 0;
        int discoverVMRecentPostSizeGet = 0;
        boolean discoverVMTopCreatorSizeGtZero = false;
        boolean discoverVMTopProductSizeGtZero = false;
        boolean discoverVMTopPostSizeGtZero = false;
        boolean discoverVMRecentPostSizeGtZero = false;
        boolean discoverVMRecentPostSizeGt10 = false;
        boolean isNowSearchingBGet = false;
        boolean notIsNowSearchingB = false;
        boolean isNowSearchingAGet = false;
        boolean notIsNowSearchingA = false;

        // 0x599 is the union of the four size masks below; each inner mask combines one size's own
        // bit with flag 8 (view model) and flag 10 (invalidate all).
        if ((dirtyFlags & 0x599L) != 0) {


                if ((dirtyFlags & 0x501L) != 0) {

                        if (discoverVM != null) {
                            // read discoverVM.topCreatorSize
                            discoverVMTopCreatorSize = discoverVM.getTopCreatorSize();
                        }
                        // Registration runs even when the value is null, so replacing the view
                        // model stops updates from the old view model's counter.
                        updateRegistration(0, discoverVMTopCreatorSize);


                        if (discoverVMTopCreatorSize != null) {
                            // read discoverVM.topCreatorSize.get()
                            discoverVMTopCreatorSizeGet = discoverVMTopCreatorSize.get();
                        }


                        // read discoverVM.topCreatorSize.get() > 0
                        discoverVMTopCreatorSizeGtZero = (discoverVMTopCreatorSizeGet) > (0);
                }
                if ((dirtyFlags & 0x508L) != 0) {

                        if (discoverVM != null) {
                            // read discoverVM.topProductSize
                            discoverVMTopProductSize = discoverVM.getTopProductSize();
                        }
                        updateRegistration(3, discoverVMTopProductSize);


                        if (discoverVMTopProductSize != null) {
                            // read discoverVM.topProductSize.get()
                            discoverVMTopProductSizeGet = discoverVMTopProductSize.get();
                        }


                        // read discoverVM.topProductSize.get() > 0
                        discoverVMTopProductSizeGtZero = (discoverVMTopProductSizeGet) > (0);
                }
                if ((dirtyFlags & 0x510L) != 0) {

                        if (discoverVM != null) {
                            // read discoverVM.topPostSize
                            discoverVMTopPostSize = discoverVM.getTopPostSize();
                        }
                        updateRegistration(4, discoverVMTopPostSize);


                        if (discoverVMTopPostSize != null) {
                            // read discoverVM.topPostSize.get()
                            discoverVMTopPostSizeGet = discoverVMTopPostSize.get();
                        }


                        // read discoverVM.topPostSize.get() > 0
                        discoverVMTopPostSizeGtZero = (discoverVMTopPostSizeGet) > (0);
                }
                // One read of recentPostSize feeds two outputs; with a value of 7, the grid gets
                // true (7 > 0) and the see-more button gets false (7 is not > 10).
                if ((dirtyFlags & 0x580L) != 0) {

                        if (discoverVM != null) {
                            // read discoverVM.recentPostSize
                            discoverVMRecentPostSize = discoverVM.getRecentPostSize();
                        }
                        updateRegistration(7, discoverVMRecentPostSize);


                        if (discoverVMRecentPostSize != null) {
                            // read discoverVM.recentPostSize.get()
                            discoverVMRecentPostSizeGet = discoverVMRecentPostSize.get();
                        }


                        // read discoverVM.recentPostSize.get() > 10
                        discoverVMRecentPostSizeGt10 = (discoverVMRecentPostSizeGet) > (10);
                        // read discoverVM.recentPostSize.get() > 0
                        discoverVMRecentPostSizeGtZero = (discoverVMRecentPostSizeGet) > (0);
                }
         }


        // Reads search flag B when anything that depends on it is dirty; a null B reads as false,
        // which counts as "not searching".
        if ((dirtyFlags & 0x585L) != 0) {


                if (isNowSearchingB != null) {
                    // read isNowSearchingB.get()
                    isNowSearchingBGet = isNowSearchingB.get();
                }


                // read !isNowSearchingB.get()
                notIsNowSearchingB = !isNowSearchingBGet;
                if ((dirtyFlags & 0x505L) != 0) {
                    // Records which branch of the empty-creator expression applies: 0x10000 means
                    // not searching, so the creator count must be checked for <= 0; 0x8000 means
                    // the result is simply false.
                    if (notIsNowSearchingB) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x584L) != 0) {
                    // Same choice for the recent-posts empty text: 0x40000 means the recent count
                    // is checked later, 0x20000 means the result stays false.
                    if (notIsNowSearchingB) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }


        // Search flag A drives the progress bar and the empty texts for products and posts; a null
        // A reads as false.
        if ((dirtyFlags & 0x53cL) != 0) {



                if (isNowSearchingA != null) {
                    // read isNowSearchingA.get()
                    isNowSearchingAGet = isNowSearchingA.get();
                }
            if ((dirtyFlags & 0x424L) != 0) {
                // 0x800 marks that A is false, so the progress bar has to fall back to B's value;
                // 0x1000 marks that A alone decides it.
                if (isNowSearchingAGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x538L) != 0) {
                // read !isNowSearchingA.get()
                notIsNowSearchingA = !isNowSearchingAGet;
                // 0x4000 means products are checked for <= 0 below; 0x2000 means the
                // empty-products text stays hidden while A is searching.
                if ((dirtyFlags & 0x528L) != 0) {
                    if (notIsNowSearchingA) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // 0x100000 means the top-post count is checked below; 0x80000 leaves the
                // empty-posts text at false.
                if ((dirtyFlags & 0x530L) != 0) {
                    if (notIsNowSearchingA) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        boolean discoverVMTopCreatorSizeLeZero = false;
        boolean discoverVMTopProductSizeLeZero = false;
        boolean discoverVMTopPostSizeLeZero = false;
        boolean discoverVMRecentPostSizeLeZero = false;

        // 0x154000 is the union of the four "not searching" branch bits, so the counts are only
        // read again for texts that can actually become visible.
        if ((dirtyFlags & 0x154000L) != 0) {



                if ((dirtyFlags & 0x10000L) != 0) {

                        if (discoverVM != null) {
                            // read discoverVM.topCreatorSize
                            discoverVMTopCreatorSize = discoverVM.getTopCreatorSize();
                        }
                        // The count is read again here because this branch can be reached when
                        // only a search flag changed, in which case the block above did not run.
                        updateRegistration(0, discoverVMTopCreatorSize);


                        if (discoverVMTopCreatorSize != null) {
                            // read discoverVM.topCreatorSize.get()
                            discoverVMTopCreatorSizeGet = discoverVMTopCreatorSize.get();
                        }


                        // read discoverVM.topCreatorSize.get() <= 0
                        discoverVMTopCreatorSizeLeZero = (discoverVMTopCreatorSizeGet) <= (0);
                }
                if ((dirtyFlags & 0x4000L) != 0) {

                        if (discoverVM != null) {
                            // read discoverVM.topProductSize
                            discoverVMTopProductSize = discoverVM.getTopProductSize();
                        }
                        updateRegistration(3, discoverVMTopProductSize);


                        if (discoverVMTopProductSize != null) {
                            // read discoverVM.topProductSize.get()
                            discoverVMTopProductSizeGet = discoverVMTopProductSize.get();
                        }


                        // read discoverVM.topProductSize.get() <= 0
                        discoverVMTopProductSizeLeZero = (discoverVMTopProductSizeGet) <= (0);
                }
                if ((dirtyFlags & 0x100000L) != 0) {

                        if (discoverVM != null) {
                            // read discoverVM.topPostSize
                            discoverVMTopPostSize = discoverVM.getTopPostSize();
                        }
                        updateRegistration(4, discoverVMTopPostSize);


                        if (discoverVMTopPostSize != null) {
                            // read discoverVM.topPostSize.get()
                            discoverVMTopPostSizeGet = discoverVMTopPostSize.get();
                        }


                        // read discoverVM.topPostSize.get() <= 0
                        discoverVMTopPostSizeLeZero = (discoverVMTopPostSizeGet) <= (0);
                }
                if ((dirtyFlags & 0x40000L) != 0) {

                        if (discoverVM != null) {
                            // read discoverVM.recentPostSize
                            discoverVMRecentPostSize = discoverVM.getRecentPostSize();
                        }
                        updateRegistration(7, discoverVMRecentPostSize);


                        if (discoverVMRecentPostSize != null) {
                            // read discoverVM.recentPostSize.get()
                            discoverVMRecentPostSizeGet = discoverVMRecentPostSize.get();
                        }


                        // read discoverVM.recentPostSize.get() <= 0
                        discoverVMRecentPostSizeLeZero = (discoverVMRecentPostSizeGet) <= (0);
                }
        }


        boolean isNowSearchingBGetForProgress = isNowSearchingBGet;
        // If only A changed (flag 0x20), the B block above is skipped since 0x585 does not include
        // 0x20, so B is re-read here whenever A is false and B's value is needed.
        if ((dirtyFlags & 0x800L) != 0) {
                if (isNowSearchingB != null) {
                isNowSearchingBGetForProgress = isNowSearchingB.get();
            }
        }
        // progress bar shows while either search is running
        boolean progressBarAllVisible = false;
        if (((dirtyFlags & 0x424L) != 0)) {
                // With A false and B true the result is true; with both false it is false; with A
                // true B is not consulted.
                progressBarAllVisible = (isNowSearchingAGet) ? (true) : (isNowSearchingBGetForProgress);
        }
        // "no item" texts show only when not searching and the list is empty
        boolean textNoProductVisible = false;
        if (((dirtyFlags & 0x528L) != 0)) {
            // When A is searching, the text keeps its default of false, whatever the product
            // count.
            if (notIsNowSearchingA) {
                        textNoProductVisible = discoverVMTopProductSizeLeZero;
            }
        }
        boolean textNoCreatorVisible = false;
        if (((dirtyFlags & 0x505L) != 0)) {
            if (notIsNowSearchingB) {
                        textNoCreatorVisible = discoverVMTopCreatorSizeLeZero;
            }
        }
        boolean textNoRecentVisible = false;
        if (((dirtyFlags & 0x584L) != 0)) {
            if (notIsNowSearchingB) {
                        textNoRecentVisible = discoverVMRecentPostSizeLeZero;
            }
        }
        boolean textNoPostVisible = false;
        if (((dirtyFlags & 0x530L) != 0)) {
            if (notIsNowSearchingA) {
                        textNoPostVisible = discoverVMTopPostSizeLeZero;
            }
        }


        // The listener is attached only on a full invalidation; the callback object never changes,
        // so one assignment is enough.
        if ((dirtyFlags & 0x400L) != 0) {

            this.buttonSeeMore.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            // Both views depend only on recentPostSize, so they share its mask and are updated
            // together.
            this.buttonSeeMore.setVisibility(com.dev.merchsquare.merchsteemapp.Constant.convertBooleanToVisibbility(discoverVMRecentPostSizeGt10));
            this.gridview.setVisibility(com.dev.merchsquare.merchsteemapp.Constant.convertBooleanToVisibbility(discoverVMRecentPostSizeGtZero));
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // Each list is set from its own "> 0" result, while its empty text is set from the "<=
            // 0 and not searching" result below, so while a search runs both can be hidden at the
            // same time.
            this.creatorRecyclerview.setVisibility(com.dev.merchsquare.merchsteemapp.Constant.convertBooleanToVisibbility(discoverVMTopCreatorSizeGtZero));
        }
        if ((dirtyFlags & 0x510L) != 0) {

            this.postRecyclerview.setVisibility(com.dev.merchsquare.merchsteemapp.Constant.convertBooleanToVisibbility(discoverVMTopPostSizeGtZero));
        }
        if ((dirtyFlags & 0x508L) != 0) {

            this.productRecyclerview.setVisibility(com.dev.merchsquare.merchsteemapp.Constant.convertBooleanToVisibbility(discoverVMTopProductSizeGtZero));
        }
        if ((dirtyFlags & 0x424L) != 0) {

            // Same mask as the progress expression, which covers A, B and the full-invalidation
            // bit.
            this.progressBarAll.setVisibility(com.dev.merchsquare.merchsteemapp.Constant.convertBooleanToVisibbility(progressBarAllVisible));
        }
        if ((dirtyFlags & 0x505L) != 0) {

            // Creator and recent empty texts follow search flag B; product and post empty texts
            // follow search flag A.
            this.textNoCreator.setVisibility(com.dev.merchsquare.merchsteemapp.Constant.convertBooleanToVisibbility(textNoCreatorVisible));
        }
        if ((dirtyFlags & 0x530L) != 0) {

            this.textNoPost.setVisibility(com.dev.merchsquare.merchsteemapp.Constant.convertBooleanToVisibbility(textNoPostVisible));
        }
        if ((dirtyFlags & 0x528L) != 0) {

            this.textNoProduct.setVisibility(com.dev.merchsquare.merchsteemapp.Constant.convertBooleanToVisibbility(textNoProductVisible));
        }
        if ((dirtyFlags & 0x584L) != 0) {

            this.textNoRecent.setVisibility(com.dev.merchsquare.merchsteemapp.Constant.convertBooleanToVisibbility(textNoRecentVisible));
        }
        // The included toolbar rebinds in the same pass, after this binding's own views are
        // updated.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dev.merchsquare.merchsteemapp.feed.fragment.DiscoverFragment_v4 Context = mContext;
        // Context != null
        boolean contextJavaLangObjectNull = false;



        // The fragment is read when the click arrives, not during binding, so a fragment set after
        // the last rebind is still used.
        contextJavaLangObjectNull = (Context) != (null);
        if (contextJavaLangObjectNull) {


            // With no fragment set, the click is ignored.
            Context.seeMoreClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discoverVM.topCreatorSize
        flag 1 (0x2L): isNowSearchingRecent
        flag 2 (0x4L): isNowSearchingB
        flag 3 (0x8L): discoverVM.topProductSize
        flag 4 (0x10L): discoverVM.topPostSize
        flag 5 (0x20L): isNowSearchingA
        flag 6 (0x40L): toolbarLayout
        flag 7 (0x80L): discoverVM.recentPostSize
        flag 8 (0x100L): discoverVM
        flag 9 (0x200L): Context
        flag 10 (0x400L): null
        flag 11 (0x800L): isNowSearchingA.get() ? true : isNowSearchingB.get()
        flag 12 (0x1000L): isNowSearchingA.get() ? true : isNowSearchingB.get()
        flag 13 (0x2000L): !isNowSearchingA.get() ? discoverVM.topProductSize.get() <= 0 : false
        flag 14 (0x4000L): !isNowSearchingA.get() ? discoverVM.topProductSize.get() <= 0 : false
        flag 15 (0x8000L): !isNowSearchingB.get() ? discoverVM.topCreatorSize.get() <= 0 : false
        flag 16 (0x10000L): !isNowSearchingB.get() ? discoverVM.topCreatorSize.get() <= 0 : false
        flag 17 (0x20000L): !isNowSearchingB.get() ? discoverVM.recentPostSize.get() <= 0 : false
        flag 18 (0x40000L): !isNowSearchingB.get() ? discoverVM.recentPostSize.get() <= 0 : false
        flag 19 (0x80000L): !isNowSearchingA.get() ? discoverVM.topPostSize.get() <= 0 : false
        flag 20 (0x100000L): !isNowSearchingA.get() ? discoverVM.topPostSize.get() <= 0 : false
    flag mapping end*/
}
