/*
 * Binds the add-refill-medicine screen without any data variables. A static table gives each
 * id-bearing view a slot in a 25-entry array. The public constructor fills that array by walking
 * the root view once, and the private constructor hands the slots to the parent binding. The only
 * nested binding is the included toolbar in slot 1, and every lifecycle call (invalidate, pending
 * check, lifecycle owner, execute) is forwarded to it. With no variables or observed fields, the
 * dirty flag only records whether a rebind has been requested and not yet run.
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

public class ActivityAddRefillMedicineBindingImpl extends ActivityAddRefillMedicineBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 25 here must equal the slot count passed to mapBindings. Slot 0 is the root, slot 1 the
    // toolbar include, and slots 2 to 24 the id-mapped views below. A view given slot 25 without
    // raising both numbers would not fit the array.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    // The root (slot 0) contains the content_toolbar include, and its binding object is stored in
    // slot 1, which the constructor casts to ContentToolbarBinding.
    sIncludes.setIncludes(0, new String[] {"content_toolbar"},
        new int[] {1},
        new int[] {R.layout.content_toolbar});
    // Each index here must match the cast used for that slot in the private constructor. For
    // example, btnPlaceRefillOrder gets slot 24 and is cast to Button as the first view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView, 2);
    sViewsWithIds.put(R.id.llSelectShippingAddress, 3);
    sViewsWithIds.put(R.id.cvAddressView, 4);
    sViewsWithIds.put(R.id.txtFullAddress, 5);
    sViewsWithIds.put(R.id.tilPatientName, 6);
    sViewsWithIds.put(R.id.etPatientName, 7);
    sViewsWithIds.put(R.id.tilRelationship, 8);
    sViewsWithIds.put(R.id.etRelationship, 9);
    sViewsWithIds.put(R.id.tilStartDate, 10);
    sViewsWithIds.put(R.id.etStartDate, 11);
    sViewsWithIds.put(R.id.rgMedicineCycle, 12);
    sViewsWithIds.put(R.id.rb30Days, 13);
    sViewsWithIds.put(R.id.llAddPrescription, 14);
    sViewsWithIds.put(R.id.rvPrescriptionList, 15);
    sViewsWithIds.put(R.id.rgAllMedicine, 16);
    sViewsWithIds.put(R.id.rbIncludeAllMedicine, 17);
    sViewsWithIds.put(R.id.tilPrescriptionComment, 18);
    sViewsWithIds.put(R.id.etPrescriptionComment, 19);
    sViewsWithIds.put(R.id.llAddGeneralMedicine, 20);
    sViewsWithIds.put(R.id.rvMedicineList, 21);
    sViewsWithIds.put(R.id.llAddOtcAndWellness, 22);
    sViewsWithIds.put(R.id.rvProductList, 23);
    sViewsWithIds.put(R.id.btnPlaceRefillOrder, 24);
  }

  /**
   * Starting at -1 sets every bit, so the binding counts as dirty even before the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityAddRefillMedicineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns the filled slot array that the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ActivityAddRefillMedicineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts appear in field-name order (btnPlaceRefillOrder, cvAddressView, ... toolbar,
    // txtFullAddress), not slot order, so a new view needs its cast placed at its name's position.
    // The 0 is the number of observed local fields, which is consistent with onFieldChange always
    // returning false.
    super(bindingComponent, root, 0,
        (android.widget.Button) bindings[24],
        (androidx.cardview.widget.CardView) bindings[4],
        (com.google.android.material.textfield.TextInputEditText) bindings[7],
        (com.google.android.material.textfield.TextInputEditText) bindings[19],
        (com.google.android.material.textfield.TextInputEditText) bindings[9],
        (com.google.android.material.textfield.TextInputEditText) bindings[11],
        (android.widget.LinearLayout) bindings[20],
        (android.widget.LinearLayout) bindings[22],
        (android.widget.LinearLayout) bindings[14],
        (android.widget.LinearLayout) bindings[3],
        (androidx.core.widget.NestedScrollView) bindings[2],
        (android.widget.RadioButton) bindings[13],
        (android.widget.RadioButton) bindings[17],
        (android.widget.RadioGroup) bindings[16],
        (android.widget.RadioGroup) bindings[12],
        (androidx.recyclerview.widget.RecyclerView) bindings[21],
        (androidx.recyclerview.widget.RecyclerView) bindings[15],
        (androidx.recyclerview.widget.RecyclerView) bindings[23],
        (com.google.android.material.textfield.TextInputLayout) bindings[6],
        (com.google.android.material.textfield.TextInputLayout) bindings[18],
        (com.google.android.material.textfield.TextInputLayout) bindings[8],
        (com.google.android.material.textfield.TextInputLayout) bindings[10],
        (com.vellaFen.databinding.ContentToolbarBinding) bindings[1],
        (android.widget.TextView) bindings[5]);
    ((android.view.View) bindings[0]).setTag(null);
    // After the root's layout tag is cleared, the root is tagged with this binding so a later
    // lookup on the view returns this object. invalidateAll must come after this so the first bind
    // pass is scheduled for both this binding and the toolbar.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag used. The toolbar is invalidated as well, so executeBindings
      // finds work to forward to it.
      mDirtyFlags = 0x1L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending work is reported if either this binding's flag or the toolbar's pending state is
      // set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return toolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no layout variables, so every id is accepted and ignored, and true is returned
    // regardless.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner, so anything it observes follows the same lifecycle as this
    // screen.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (the local field count is 0), so no change can mark this binding
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared under the lock before the toolbar runs, so an invalidate that arrives
      // during execution sets it again and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
}
