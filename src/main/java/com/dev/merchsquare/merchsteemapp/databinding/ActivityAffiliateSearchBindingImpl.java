/*
 * Completes ActivityAffiliateSearchBinding by mapping the inflated view tree into a twelve-slot
 * array and passing the slots to the parent constructor. Pending work is tracked in one dirty-flag
 * word. Bit 0x1 is set when the nested selectedMerchants binding reports a whole change, and bit
 * 0x2 is set by a full invalidate. executeBindings clears the flags and runs the nested binding.
 * Invalidation, the pending check and the lifecycle owner are also passed through to that nested
 * binding.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.search.adapter.DynamicWidthSpinner;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityAffiliateSearchBindingImpl extends ActivityAffiliateSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots: 0 is the root, 1 is the filter layout, and 2 is the included
    // retailer_selected_filter_item binding inside slot 1; slots 3 to 11 come from the id table
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
      new String[] {"retailer_selected_filter_item"},
      new int[] {2},
      new int[] {R.layout.retailer_selected_filter_item});
    // Maps each view id to its slot, so mapBindings stores the view carrying that id at that
    // index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.toolbar_title, 4);
    sViewsWithIds.put(R.id.image_filter, 5);
    sViewsWithIds.put(R.id.search, 6);
    sViewsWithIds.put(R.id.price_spinner, 7);
    sViewsWithIds.put(R.id.region_spinner, 8);
    sViewsWithIds.put(R.id.header, 9);
    sViewsWithIds.put(R.id.product_list, 10);
    sViewsWithIds.put(R.id.progress, 11);
  }

  public ActivityAffiliateSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills the array that the private constructor casts; the
    // 1 passed upward counts selectedMerchants, the one observed local field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityAffiliateSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[3]
        , (TextView) bindings[9]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[1]
        , (DynamicWidthSpinner) bindings[7]
        , (RecyclerView) bindings[10]
        , (ProgressBar) bindings[11]
        , (DynamicWidthSpinner) bindings[8]
        , (SearchView) bindings[6]
        , (RetailerSelectedFilterItemBinding) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        );
    // These views were tagged only so mapBindings could find them, so their tags are cleared once
    // mapping is done.
    this.layoutFilter.setTag(null);
    this.showcaseRl.setTag(null);
    setRootTag(root);
    // Begins with everything marked dirty, so the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2 to force a pass and then invalidates the nested binding as well, so both
        // rebind.
        mDirtyFlags = 0x2L;
    }
    selectedMerchants.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Nested pending work counts too, so the result is true while either binding is dirty.
    if (selectedMerchants.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    selectedMerchants.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is selectedMerchants, the only observed field; any other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeSelectedMerchants((RetailerSelectedFilterItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelectedMerchants(RetailerSelectedFilterItemBinding SelectedMerchants, int fieldId) {
    // field id 0 means all fields changed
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
        // The flags are read and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the nested binding's pending work as part of this pass.
    executeBindingsOn(selectedMerchants);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): selectedMerchants
      flag 1 (0x2L): null
    flag mapping end*/
}
