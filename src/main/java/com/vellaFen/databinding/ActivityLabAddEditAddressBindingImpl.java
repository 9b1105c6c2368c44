/*
 * Builds the lab address form binding from the inflated tree. The include table places the lab
 * toolbar binding at slot 1, the id table places the 18 form views at slots 2 to 19, and the
 * private constructor casts them into the parent's order. Its dirty flag and the toolbar binding
 * move together through invalidation, pending checks, lifecycle owner changes and binding passes.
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

public class ActivityLabAddEditAddressBindingImpl extends ActivityLabAddEditAddressBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 20 equals the highest index, 19, plus one. A new id-mapped view would need index 20 and
    // a larger size, both here and in the mapBindings call.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0, new String[] {"content_lab_toolbar"},
        new int[] {1},
        new int[] {R.layout.content_lab_toolbar});
    // Indexes do not follow the parent's alphabetical parameter order, so refreshAddress at slot 2
    // is passed as the twelfth view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshAddress, 2);
    sViewsWithIds.put(R.id.tilFirstname, 3);
    sViewsWithIds.put(R.id.etFirstname, 4);
    sViewsWithIds.put(R.id.ccp, 5);
    sViewsWithIds.put(R.id.tilMobileNumber, 6);
    sViewsWithIds.put(R.id.etMobileNumber, 7);
    sViewsWithIds.put(R.id.tilEmail, 8);
    sViewsWithIds.put(R.id.etEmail, 9);
    sViewsWithIds.put(R.id.tilAddress, 10);
    sViewsWithIds.put(R.id.etAddress, 11);
    sViewsWithIds.put(R.id.tilPincode, 12);
    sViewsWithIds.put(R.id.etPincode, 13);
    sViewsWithIds.put(R.id.tilCity, 14);
    sViewsWithIds.put(R.id.etCity, 15);
    sViewsWithIds.put(R.id.tilState, 16);
    sViewsWithIds.put(R.id.etState, 17);
    sViewsWithIds.put(R.id.cbSetAsDefaultAddress, 18);
    sViewsWithIds.put(R.id.btnSaveAddress, 19);
  }

  /**
   * -1L keeps hasPendingBindings true until invalidateAll sets 0x1 and a pass clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivityLabAddEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityLabAddEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Swapping two slots of the same type still runs but points fields at the wrong inputs. For
    // example, bindings[11] and bindings[15] are both TextInputEditText, but they feed etAddress
    // and etCity.
    super(bindingComponent, root, 0,
        (android.widget.Button) bindings[19],
        (android.widget.CheckBox) bindings[18],
        (com.hbb20.CountryCodePicker) bindings[5],
        (com.google.android.material.textfield.TextInputEditText) bindings[11],
        (com.google.android.material.textfield.TextInputEditText) bindings[15],
        (com.google.android.material.textfield.TextInputEditText) bindings[9],
        (com.google.android.material.textfield.TextInputEditText) bindings[4],
        (com.google.android.material.textfield.TextInputEditText) bindings[7],
        (com.google.android.material.textfield.TextInputEditText) bindings[13],
        (com.google.android.material.textfield.TextInputEditText) bindings[17],
        (com.vellaFen.databinding.ContentLabToolbarBinding) bindings[1],
        (androidx.cardview.widget.CardView) bindings[2],
        (com.google.android.material.textfield.TextInputLayout) bindings[10],
        (com.google.android.material.textfield.TextInputLayout) bindings[14],
        (com.google.android.material.textfield.TextInputLayout) bindings[8],
        (com.google.android.material.textfield.TextInputLayout) bindings[3],
        (com.google.android.material.textfield.TextInputLayout) bindings[6],
        (com.google.android.material.textfield.TextInputLayout) bindings[12],
        (com.google.android.material.textfield.TextInputLayout) bindings[16]);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The toolbar is invalidated before requestRebind, so the scheduled pass rebinds both.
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
    // Delegates only after this flag is found clear.
    return includedToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
    // Clears its own flag first, then lets the toolbar run its pending work.
    executeBindingsOn(includedToolbar);
  }
}
