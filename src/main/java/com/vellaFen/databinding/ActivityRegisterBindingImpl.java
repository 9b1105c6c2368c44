/*
 * Implements the register binding over a 12-slot array filled by mapBindings. Slot 0 is the root,
 * slot 1 the toolbar include, and slots 2 to 11 hold the form views. The private constructor casts
 * each slot into the parent's name-sorted parameter order. Lifecycle calls are forwarded to the
 * toolbar binding, and a single dirty bit covers the outer layout, which has no expressions.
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

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots: the root, the toolbar include and ten id'd views, matching the count passed to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, new String[] {"content_toolbar"},
        new int[] {1},
        new int[] {R.layout.content_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Layouts and their edit texts take adjacent slots, such as 2 and 3 for username; the picker
    // at 6 sits before the mobile number pair at 7 and 8.
    sViewsWithIds.put(R.id.tilUsername, 2);
    sViewsWithIds.put(R.id.etUsername, 3);
    sViewsWithIds.put(R.id.tilEmail, 4);
    sViewsWithIds.put(R.id.etEmail, 5);
    sViewsWithIds.put(R.id.ccp, 6);
    sViewsWithIds.put(R.id.tilMobileNumber, 7);
    sViewsWithIds.put(R.id.etMobileNumber, 8);
    sViewsWithIds.put(R.id.tilPassword, 9);
    sViewsWithIds.put(R.id.etPassword, 10);
    sViewsWithIds.put(R.id.btnRegister, 11);
  }

  private long mDirtyFlags = -1L;

  public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Must equal the 12 used by IncludedLayouts, or the highest slot, 11, would not be mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, etEmail is mapped to slot 5, so bindings[5] is the third argument. That matches
    // the parent's etEmail parameter, which comes after btnRegister and ccp.
    super(bindingComponent, root, 0,
        (android.widget.Button) bindings[11],
        (com.hbb20.CountryCodePicker) bindings[6],
        (com.google.android.material.textfield.TextInputEditText) bindings[5],
        (com.google.android.material.textfield.TextInputEditText) bindings[8],
        (com.google.android.material.textfield.TextInputEditText) bindings[10],
        (com.google.android.material.textfield.TextInputEditText) bindings[3],
        (com.vellaFen.databinding.ContentToolbarBinding) bindings[1],
        (com.google.android.material.textfield.TextInputLayout) bindings[4],
        (com.google.android.material.textfield.TextInputLayout) bindings[7],
        (com.google.android.material.textfield.TextInputLayout) bindings[9],
        (com.google.android.material.textfield.TextInputLayout) bindings[2]);
    ((android.view.View) bindings[0]).setTag(null);
    // Tags the root so that bind can find and return this instance later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single bit 0x1 is the only flag; it is cleared to 0 once the bindings have run.
      mDirtyFlags = 0x1L;
    }
    // Invalidates the toolbar as well, so its expressions run again on the next pass.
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
    // Reached only when the outer flag is clear; the result then reports whatever the toolbar
    // binding still has pending.
    return includedToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar binding the same owner, which it would not otherwise receive.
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
    // No outer expressions exist, so the pass only flushes the toolbar binding's pending work.
    executeBindingsOn(includedToolbar);
  }
}
