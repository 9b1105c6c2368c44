/*
 * Binds the ask-pharmacist form, which has no data variables and one included toolbar. A 16-slot
 * array is filled by walking the root view: slot 0 is the root, slot 1 the toolbar and slots 2 to
 * 15 the id-mapped views. The private constructor casts each slot and passes it to the parent
 * binding. Every invalidate, pending check, lifecycle-owner change and execute call is forwarded
 * to the toolbar, and the dirty flag only records whether a rebind is pending.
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

public class ActivityAskPharmacistBindingImpl extends ActivityAskPharmacistBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // This 16 and the count given to mapBindings must both cover the highest slot,
    // btnSubmitQuestion at 15.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // The toolbar include belongs to the root (slot 0), and its binding goes into slot 1.
    sIncludes.setIncludes(0, new String[] {"content_toolbar"},
        new int[] {1},
        new int[] {R.layout.content_toolbar});
    // Each slot must match its cast in the private constructor. For example, ccp at 8 is cast to
    // CountryCodePicker as the second view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtClintName, 2);
    sViewsWithIds.put(R.id.txtcall, 3);
    sViewsWithIds.put(R.id.txtEmail, 4);
    sViewsWithIds.put(R.id.txtAddress, 5);
    sViewsWithIds.put(R.id.tilUsername, 6);
    sViewsWithIds.put(R.id.etUsername, 7);
    sViewsWithIds.put(R.id.ccp, 8);
    sViewsWithIds.put(R.id.tilMobile, 9);
    sViewsWithIds.put(R.id.etMobile, 10);
    sViewsWithIds.put(R.id.tilEmail, 11);
    sViewsWithIds.put(R.id.etEmail, 12);
    sViewsWithIds.put(R.id.tilQuestion, 13);
    sViewsWithIds.put(R.id.etQuestion, 14);
    sViewsWithIds.put(R.id.btnSubmitQuestion, 15);
  }

  /**
   * All bits start set, so the binding is dirty before its first pass.
   */
  private long mDirtyFlags = -1L;

  public ActivityAskPharmacistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns the slot array that the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityAskPharmacistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts appear in field-name order (btnSubmitQuestion, ccp, contentToolbar, ...), not slot
    // order. The 0 means no local fields are observed.
    super(bindingComponent, root, 0,
        (android.widget.Button) bindings[15],
        (com.hbb20.CountryCodePicker) bindings[8],
        (com.vellaFen.databinding.ContentToolbarBinding) bindings[1],
        (com.google.android.material.textfield.TextInputEditText) bindings[12],
        (com.google.android.material.textfield.TextInputEditText) bindings[10],
        (com.google.android.material.textfield.TextInputEditText) bindings[14],
        (com.google.android.material.textfield.TextInputEditText) bindings[7],
        (com.google.android.material.textfield.TextInputLayout) bindings[11],
        (com.google.android.material.textfield.TextInputLayout) bindings[9],
        (com.google.android.material.textfield.TextInputLayout) bindings[13],
        (com.google.android.material.textfield.TextInputLayout) bindings[6],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[3]);
    ((android.view.View) bindings[0]).setTag(null);
    // After the root's layout tag is cleared, the root is tagged with this binding, and
    // invalidateAll schedules the first pass for both this binding and the toolbar.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag used. The toolbar is invalidated too, so executeBindings has work
      // to forward.
      mDirtyFlags = 0x1L;
    }
    contentToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding's own flag is clear, so the toolbar's state decides the
    // result.
    return contentToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so any id is ignored and true is returned.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar shares this binding's lifecycle owner.
    contentToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared under the lock before the toolbar runs, so a concurrent invalidate
      // sets it again rather than being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(contentToolbar);
  }
}
