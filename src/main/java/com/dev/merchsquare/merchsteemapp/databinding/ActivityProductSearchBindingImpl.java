/*
 * Builds the concrete binding for the product search layout. Static tables map ids and the
 * included layout to slot numbers, mapBindings fills an eleven-slot array from the view tree, and
 * the constructor hands those slots to the parent's fields. No variables or observed fields feed
 * this binding. Its rebinding work therefore comes down to one dirty flag plus forwarding to the
 * included filter-item binding, which invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass along.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.R;

public class ActivityProductSearchBindingImpl extends ActivityProductSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The eleven slots match the count given to mapBindings. Slot 1 (productSearchLl) holds the
    // included retailer_selected_filter_item, and its binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
            new String[] {"retailer_selected_filter_item"},
            new int[] {2},
            new int[] {R.layout.retailer_selected_filter_item});
    // Views with ids take slots 3 to 10, while slot 0 is the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_title, 3);
    sViewsWithIds.put(R.id.searchTextView, 4);
    sViewsWithIds.put(R.id.image_filter, 5);
    sViewsWithIds.put(R.id.product_search_nsv, 6);
    sViewsWithIds.put(R.id.product_search_recentHeading, 7);
    sViewsWithIds.put(R.id.product_search_recent_rv, 8);
    sViewsWithIds.put(R.id.product_search_suggestedHeading, 9);
    sViewsWithIds.put(R.id.product_search_suggested_rv, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private final RetailerSelectedFilterItemBinding mboundView1;

  public ActivityProductSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks root once and returns the slot array that the private constructor reads.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityProductSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 0 means no observables are tracked. Each cast index must match the
      // slot numbers in the static tables above.
      super(bindingComponent, root, 0
          , (ImageView) bindings[5]
          , (LinearLayout) bindings[1]
          , (NestedScrollView) bindings[6]
          , (TextView) bindings[7]
          , (RecyclerView) bindings[8]
          , (TextView) bindings[9]
          , (RecyclerView) bindings[10]
          , (SearchView) bindings[4]
          , (TextView) bindings[3]
          );
      this.mboundView0 = (LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (RetailerSelectedFilterItemBinding) bindings[2];
      // Registers the included binding with this one so that its rebinds are tied to this binding.
      setContainedBinding(this.mboundView1);
      this.productSearchLl.setTag(null);
      setRootTag(root);
      // Marks the binding dirty and schedules the first bind.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0 is the only flag used. This replaces the all-ones starting value when the
            // constructor runs.
            mDirtyFlags = 0x1L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the included filter item also makes this binding report true.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included binding follows the same lifecycle.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any id and reports true without storing anything.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the same lock as invalidateAll, so an invalidation that
    // happens between the read and the reset is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the included binding's pending work, since this binding updates none of its own views.
    executeBindingsOn(mboundView1);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
