/*
 * Connects the request-medicine screen's inflated views to the typed fields of its parent binding
 * and keeps the included toolbar binding in step with it. The static tables tell mapBindings which
 * array slot each view lands in. The private constructor casts those slots into the superclass
 * fields, then invalidateAll marks the binding dirty and schedules a rebind. No variables or
 * observable fields exist here, so a rebind only clears the dirty flag and forwards the work to
 * the toolbar binding.
 */
package com.vellaFen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.vellaFen.R;

public class ActivityRequestMedicineBindingImpl extends ActivityRequestMedicineBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots in all: 0 is the root, 1 is the included toolbar, and 2 to 8 are the views with
    // ids. The include entry hangs the content_toolbar layout under the root at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"content_toolbar"},
        new int[] {1},
        new int[] {R.layout.content_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tilMedicineName, 2);
    sViewsWithIds.put(R.id.etMedicineName, 3);
    sViewsWithIds.put(R.id.tilQuantity, 4);
    sViewsWithIds.put(R.id.etQuantity, 5);
    sViewsWithIds.put(R.id.tilNotes, 6);
    sViewsWithIds.put(R.id.etNotes, 7);
    sViewsWithIds.put(R.id.btnSubmit, 8);
  }

  /**
   * Starts with every bit set, so the binding counts as pending before first use. invalidateAll
   * narrows it to one bit, and executeBindings clears it to zero.
   */
  private long mDirtyFlags = -1L;

  public ActivityRequestMedicineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and returns the array that the private constructor unpacks.
    // For example, btnSubmit is registered under 8, so it arrives as bindings[8].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityRequestMedicineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.Button) bindings[8],
        (com.google.android.material.textfield.TextInputEditText) bindings[3],
        (com.google.android.material.textfield.TextInputEditText) bindings[7],
        (com.google.android.material.textfield.TextInputEditText) bindings[5],
        (com.vellaFen.databinding.ContentToolbarBinding) bindings[1],
        (com.google.android.material.textfield.TextInputLayout) bindings[2],
        (com.google.android.material.textfield.TextInputLayout) bindings[6],
        (com.google.android.material.textfield.TextInputLayout) bindings[4]);
    ((android.view.View) bindings[0]).setTag(null);
    // Stores this binding on the root view, so that a later lookup for the root returns this
    // object rather than creating a second binding.
    setRootTag(root);
    // The super call has already assigned includedToolbar, so invalidateAll can forward to it here
    // without hitting a null field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still pending in the toolbar binding counts as pending here, even when this binding's
    // own flags are zero.
    return includedToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Keeps no variable state, so any id is reported as handled and the value is dropped.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedToolbar.setLifecycleOwner(lifecycleOwner);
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
    // The toolbar is rebound after the flags are cleared, so a rebind of this binding always
    // reaches the included layout as well.
    executeBindingsOn(includedToolbar);
  }
}
