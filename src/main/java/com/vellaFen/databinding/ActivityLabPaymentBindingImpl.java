/*
 * Implements the lab payment binding by mapping 31 slots: the root at 0, the included toolbar at
 * 1, and id-bearing views at 2 through 30. The constructor casts each slot in the parent's
 * parameter order and then queues a first rebind. No variables or observable fields exist, so
 * rebinding only resets the dirty flag and runs the toolbar's pending bindings. The lifecycle
 * owner and invalidation are passed on to the toolbar so it stays in step with this binding.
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

public class ActivityLabPaymentBindingImpl extends ActivityLabPaymentBinding {
  /**
   * Records that the root's child at slot 1 is an included content_lab_toolbar, which mapBindings
   * binds separately.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Gives each id its slot. For example, R.id.cbServiceAt maps to slot 16, which becomes the
   * CheckBox passed first to the parent.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 31 here, the 31 given to mapBindings, and the highest slot (30) plus one must all agree.
    sIncludes = new ViewDataBinding.IncludedLayouts(31);
    sIncludes.setIncludes(0, new String[] {"content_lab_toolbar"},
        new int[] {1},
        new int[] {R.layout.content_lab_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llRootView, 2);
    sViewsWithIds.put(R.id.txtLabName, 3);
    sViewsWithIds.put(R.id.txtLabAddress, 4);
    sViewsWithIds.put(R.id.txt_change_slot, 5);
    sViewsWithIds.put(R.id.txtTimeSlot, 6);
    sViewsWithIds.put(R.id.ll_home, 7);
    sViewsWithIds.put(R.id.rbHome, 8);
    sViewsWithIds.put(R.id.ll_lab, 9);
    sViewsWithIds.put(R.id.rbLab, 10);
    sViewsWithIds.put(R.id.txt_change_address, 11);
    sViewsWithIds.put(R.id.txtAddress, 12);
    sViewsWithIds.put(R.id.txt_change_patient, 13);
    sViewsWithIds.put(R.id.txtPatientDetails, 14);
    sViewsWithIds.put(R.id.cvReportService, 15);
    sViewsWithIds.put(R.id.cbServiceAt, 16);
    sViewsWithIds.put(R.id.txtReportPrice, 17);
    sViewsWithIds.put(R.id.llMrp, 18);
    sViewsWithIds.put(R.id.txtMrp, 19);
    sViewsWithIds.put(R.id.llPriceDiscount, 20);
    sViewsWithIds.put(R.id.txtPriceDiscount, 21);
    sViewsWithIds.put(R.id.llHomeReportServiceCharge, 22);
    sViewsWithIds.put(R.id.tvHomeReportServiceCharge, 23);
    sViewsWithIds.put(R.id.lltxtTotalPayable, 24);
    sViewsWithIds.put(R.id.txtTotalPayable, 25);
    sViewsWithIds.put(R.id.txtTotalSave, 26);
    sViewsWithIds.put(R.id.rbCOD, 27);
    sViewsWithIds.put(R.id.rbOnlinePayment, 28);
    sViewsWithIds.put(R.id.txtTotal, 29);
    sViewsWithIds.put(R.id.llCheckoutCart, 30);
  }

  /**
   * A value of -1 sets all bits so the binding is pending before any call. invalidateAll later
   * narrows it to bit 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityLabPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array is built here and consumed only by the private constructor that follows.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private ActivityLabPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order does not follow field order. For example, slot 30 (llCheckoutCart) is the fourth
    // argument, so swapping two casts would assign views to the wrong fields.
    super(bindingComponent, root, 0,
        (android.widget.CheckBox) bindings[16],
        (androidx.cardview.widget.CardView) bindings[15],
        (com.vellaFen.databinding.ContentLabToolbarBinding) bindings[1],
        (android.widget.LinearLayout) bindings[30],
        (android.widget.LinearLayout) bindings[7],
        (android.widget.LinearLayout) bindings[22],
        (android.widget.LinearLayout) bindings[9],
        (android.widget.LinearLayout) bindings[18],
        (android.widget.LinearLayout) bindings[20],
        (android.widget.LinearLayout) bindings[2],
        (android.widget.LinearLayout) bindings[24],
        (android.widget.RadioButton) bindings[27],
        (android.widget.RadioButton) bindings[8],
        (android.widget.RadioButton) bindings[10],
        (android.widget.RadioButton) bindings[28],
        (android.widget.TextView) bindings[23],
        (android.widget.TextView) bindings[12],
        (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[13],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[19],
        (android.widget.TextView) bindings[14],
        (android.widget.TextView) bindings[21],
        (android.widget.TextView) bindings[17],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[29],
        (android.widget.TextView) bindings[25],
        (android.widget.TextView) bindings[26]);
    ((android.view.View) bindings[0]).setTag(null);
    // Lets the root view lead back to this binding. This happens after its layout tag was cleared,
    // once mapping finished.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The included binding tracks its own flag, so it needs its own invalidation before the single
    // rebind request.
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // A nonzero flag is enough. Otherwise the answer depends on whether the toolbar still has
      // work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return includedToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id without storing it.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change reported here can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The toolbar's bindings run after this binding's flag is cleared, so a concurrent check sees
    // this binding as clean.
    executeBindingsOn(includedToolbar);
  }
}
