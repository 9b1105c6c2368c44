/*
 * Binds the user-details dialog layout to a typed object. At construction it walks the inflated
 * view tree once, finds eight views by id and hands them to the parent constructor as fields. The
 * layout has no variables or observed fields, so the rebind cycle only moves a single dirty bit:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.vellaFen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public class DialogUserDetailsBindingImpl extends DialogUserDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so these
    // slots run 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tilName, 1);
    sViewsWithIds.put(R.id.etName, 2);
    sViewsWithIds.put(R.id.tilEmail, 3);
    sViewsWithIds.put(R.id.etEmail, 4);
    sViewsWithIds.put(R.id.ccp, 5);
    sViewsWithIds.put(R.id.tilMobile, 6);
    sViewsWithIds.put(R.id.etMobile, 7);
    sViewsWithIds.put(R.id.btnSubmit, 8);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to bit 0.
   */
  private long mDirtyFlags = -1L;

  public DialogUserDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 9 is the highest slot, 8, plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogUserDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.Button) bindings[8],
        (com.hbb20.CountryCodePicker) bindings[5],
        (com.google.android.material.textfield.TextInputEditText) bindings[4],
        (com.google.android.material.textfield.TextInputEditText) bindings[7],
        (com.google.android.material.textfield.TextInputEditText) bindings[2],
        (com.google.android.material.textfield.TextInputLayout) bindings[3],
        (com.google.android.material.textfield.TextInputLayout) bindings[6],
        (com.google.android.material.textfield.TextInputLayout) bindings[1]);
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
      mDirtyFlags = 0;
    }
  }
}
