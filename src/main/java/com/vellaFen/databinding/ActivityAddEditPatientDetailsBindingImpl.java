/*
 * Binds the add/edit patient layout, which declares no variables: views are found once by
 * mapBindings and handed to the parent in a fixed order, and all binding work is passed to the
 * included toolbar. A dirty flag, guarded by synchronized(this), records whether a binding pass is
 * still due; invalidateAll sets it and executeBindings clears it.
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

public class ActivityAddEditPatientDetailsBindingImpl extends ActivityAddEditPatientDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 13 slots: 0 is the root view, 1 the included toolbar inside it, 2 to 12 the views with ids
    // mapped below; setIncludes(0, ...) ties content_toolbar to slot 1 within the view in slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"content_toolbar"},
        new int[] {1},
        new int[] {R.layout.content_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tilFirstname, 2);
    sViewsWithIds.put(R.id.etFirstname, 3);
    sViewsWithIds.put(R.id.tilAge, 4);
    sViewsWithIds.put(R.id.etAge, 5);
    sViewsWithIds.put(R.id.ccp, 6);
    sViewsWithIds.put(R.id.tilMobileNumber, 7);
    sViewsWithIds.put(R.id.etMobileNumber, 8);
    sViewsWithIds.put(R.id.rbGroup, 9);
    sViewsWithIds.put(R.id.rbMale, 10);
    sViewsWithIds.put(R.id.rbFemale, 11);
    sViewsWithIds.put(R.id.btnContinue, 12);
  }

  /**
   * Starts with every bit set, so a binding is pending from creation; any non-zero value means
   * pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityAddEditPatientDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityAddEditPatientDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order, and each cast must match
    // its slot, e.g. slot 12 is btnContinue; the 0 is the count of observed fields.
    super(bindingComponent, root, 0,
        (com.vellaFen.generalHelper.ui_utils.MyButtonBold) bindings[12],
        (com.hbb20.CountryCodePicker) bindings[6],
        (com.google.android.material.textfield.TextInputEditText) bindings[5],
        (com.google.android.material.textfield.TextInputEditText) bindings[3],
        (com.google.android.material.textfield.TextInputEditText) bindings[8],
        (com.vellaFen.databinding.ContentToolbarBinding) bindings[1],
        (androidx.appcompat.widget.AppCompatRadioButton) bindings[11],
        (android.widget.RadioGroup) bindings[9],
        (androidx.appcompat.widget.AppCompatRadioButton) bindings[10],
        (com.google.android.material.textfield.TextInputLayout) bindings[4],
        (com.google.android.material.textfield.TextInputLayout) bindings[2],
        (com.google.android.material.textfield.TextInputLayout) bindings[7]);
    ((android.view.View) bindings[0]).setTag(null);
    // Registers the toolbar binding as a child so its bindings run with this one's.
    setContainedBinding(this.includeToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Done outside the lock; invalidating the toolbar as well makes both run on the next rebind.
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending when this binding's flag is set or the included toolbar has work of its own.
    return includeToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing, since the layout has no variables.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included toolbar uses the same lifecycle.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The flag is cleared before the toolbar's bindings run, so a change arriving meanwhile marks
    // the binding dirty again.
    executeBindingsOn(includeToolbar);
  }
}
