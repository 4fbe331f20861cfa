/*
 * Completes ActivityCreditBinding by mapping activity_credit into a six-slot array. Slot 0 is the
 * root LinearLayout, kept as mboundView0, and slots 1 to 5 hold the TextViews with ids. There are
 * no includes or observed fields, so the single dirty flag only records that a pass is pending.
 * executeBindings clears that flag.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;

public class ActivityCreditBindingImpl extends ActivityCreditBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // activity_credit includes no other layouts, so there is no nested binding to map or forward
    // calls to.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_title, 1);
    sViewsWithIds.put(R.id.buzzi, 2);
    sViewsWithIds.put(R.id.credit_thank, 3);
    sViewsWithIds.put(R.id.credit_img, 4);
    sViewsWithIds.put(R.id.checkout, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCreditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, the root plus the five ids mapped above; the count of 0 passed upward means no
    // fields are observed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCreditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's lookup tag once mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; setting it makes hasPendingBindings return true until the next
        // executeBindings.
        mDirtyFlags = 0x1L;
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
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every change notice returns false and schedules nothing.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clears the flag under the lock; the pass binds no values.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
