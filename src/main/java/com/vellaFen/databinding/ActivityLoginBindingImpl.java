/*
 * Concrete binding for activity_login. mapBindings fills a fourteen-slot array with the root, the
 * toolbar include and twelve views found by id, and the private constructor casts those slots into
 * the parent's fields. Beyond that, it only relays invalidation, pending-work checks, lifecycle
 * and execution to the toolbar include, since it has no variables or observed fields.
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

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fourteen slots, 0 through 13. The root at slot 0 holds the toolbar include, which is built
    // into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, new String[] {"content_toolbar"},
        new int[] {1},
        new int[] {R.layout.content_toolbar});
    // Slots follow layout order, from ccp at 2 to btnContinueAsGuest at 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ccp, 2);
    sViewsWithIds.put(R.id.tilMobileNumber, 3);
    sViewsWithIds.put(R.id.etMobileNumber, 4);
    sViewsWithIds.put(R.id.btnSendCode, 5);
    sViewsWithIds.put(R.id.tilEmail, 6);
    sViewsWithIds.put(R.id.etEmail, 7);
    sViewsWithIds.put(R.id.tilPassword, 8);
    sViewsWithIds.put(R.id.etPassword, 9);
    sViewsWithIds.put(R.id.btnSignIn, 10);
    sViewsWithIds.put(R.id.txtForgotPassword, 11);
    sViewsWithIds.put(R.id.txtRegister, 12);
    sViewsWithIds.put(R.id.btnContinueAsGuest, 13);
  }

  private long mDirtyFlags = -1L;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments come in the parent's alphabetical parameter order. So btnContinueAsGuest, the
    // first argument, reads the last slot, 13, and ccp reads slot 2.
    super(bindingComponent, root, 0,
        (android.widget.Button) bindings[13],
        (android.widget.Button) bindings[5],
        (android.widget.Button) bindings[10],
        (com.hbb20.CountryCodePicker) bindings[2],
        (com.google.android.material.textfield.TextInputEditText) bindings[7],
        (com.google.android.material.textfield.TextInputEditText) bindings[4],
        (com.google.android.material.textfield.TextInputEditText) bindings[9],
        (com.vellaFen.databinding.ContentToolbarBinding) bindings[1],
        (com.google.android.material.textfield.TextInputLayout) bindings[6],
        (com.google.android.material.textfield.TextInputLayout) bindings[3],
        (com.google.android.material.textfield.TextInputLayout) bindings[8],
        (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[12]);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass once all fields and the root tag are in
    // place.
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
    // Even when its own flag is clear, pending work left in the toolbar keeps the answer true.
    return includedToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports success for any variable id, since this binding has no variable
    // fields.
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
    // Clearing the flag before running the toolbar means an invalidation that arrives meanwhile
    // marks a fresh pass instead of being wiped.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedToolbar);
  }
}
