/*
 * Connects the views of the main toolbar layout to typed fields. At construction it finds seven
 * views under the root by id, passes them to the superclass constructor and tags the root with
 * this binding. The layout has no variables and no observed fields. The dirty flag therefore only
 * records whether a requested rebind has run yet, and executeBindings just clears it.
 */
package com.vellaFen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public class ContentToolbarMainBindingImpl extends ContentToolbarMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id names a slot in the array that mapBindings fills. Slot 0 is always the root, so
    // these seven ids need an array of 8.
    sViewsWithIds.put(R.id.mToolBar, 1);
    sViewsWithIds.put(R.id.rvSearch, 2);
    sViewsWithIds.put(R.id.imgSearchMedicine, 3);
    sViewsWithIds.put(R.id.rvNotification, 4);
    sViewsWithIds.put(R.id.txtNotification, 5);
    sViewsWithIds.put(R.id.rvMedicineCart, 6);
    sViewsWithIds.put(R.id.txtMedicineCart, 7);
  }

  /**
   * Every bit starts set, so hasPendingBindings is true before the first bind. invalidateAll then
   * narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ContentToolbarMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ContentToolbarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot chosen above; for example, slot 3 is imgSearchMedicine. Changing an
    // index in the static block means changing the matching cast too.
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[3],
        (androidx.appcompat.widget.Toolbar) bindings[1],
        (android.widget.RelativeLayout) bindings[6],
        (android.widget.RelativeLayout) bindings[4],
        (android.widget.RelativeLayout) bindings[2],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[5]);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the entire bind. After it, hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
