/*
 * Builds the binding for the lab order detail screen. A static table maps view ids to slots in a
 * 39-entry array, the library fills that array by walking the inflated tree, and the constructor
 * hands each slot to the parent as a typed field. The layout binds no variables, so a rebind only
 * clears a dirty flag. Invalidation, pending checks and the lifecycle owner are also forwarded to
 * the included toolbar binding. The constructor ends with invalidateAll, so a first rebind is
 * already queued when the object is returned.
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

public class ActivityLabOrderDetailBindingImpl extends ActivityLabOrderDetailBinding {
  /**
   * Describes the single include: the root, slot 0, holds the toolbar layout, whose own binding is
   * stored in slot 1 rather than a plain View.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to array slots. For example, R.id.txtOrderNumber maps to slot 4, which the
   * constructor casts to a TextView and passes on.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 39 must equal the count passed to mapBindings, covering slots 0 through 38. A slot
    // number of 39 or more in either table would fall outside the array.
    sIncludes = new ViewDataBinding.IncludedLayouts(39);
    sIncludes.setIncludes(0, new String[] {"content_lab_toolbar"},
        new int[] {1},
        new int[] {R.layout.content_lab_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.llRootView, 3);
    sViewsWithIds.put(R.id.txtOrderNumber, 4);
    sViewsWithIds.put(R.id.txtLabOrderDate, 5);
    sViewsWithIds.put(R.id.imgStatus, 6);
    sViewsWithIds.put(R.id.txtStatus, 7);
    sViewsWithIds.put(R.id.txtPaymentStatus, 8);
    sViewsWithIds.put(R.id.txtAmount, 9);
    sViewsWithIds.put(R.id.txtLabName, 10);
    sViewsWithIds.put(R.id.cvLabAddress, 11);
    sViewsWithIds.put(R.id.txtLabAddress, 12);
    sViewsWithIds.put(R.id.cvPickupFrom, 13);
    sViewsWithIds.put(R.id.txtSamplePickup, 14);
    sViewsWithIds.put(R.id.txtTimeSlot, 15);
    sViewsWithIds.put(R.id.txtAddress, 16);
    sViewsWithIds.put(R.id.txtPatientDetails, 17);
    sViewsWithIds.put(R.id.cvContactPerson, 18);
    sViewsWithIds.put(R.id.txtContactName, 19);
    sViewsWithIds.put(R.id.imgCall, 20);
    sViewsWithIds.put(R.id.llLabTestDetails, 21);
    sViewsWithIds.put(R.id.rvLabTestDetail, 22);
    sViewsWithIds.put(R.id.llMrp, 23);
    sViewsWithIds.put(R.id.txtMrp, 24);
    sViewsWithIds.put(R.id.llPriceDiscount, 25);
    sViewsWithIds.put(R.id.txtPriceDiscount, 26);
    sViewsWithIds.put(R.id.llHomeReportCharg, 27);
    sViewsWithIds.put(R.id.txtHomeReportServiceCharge, 28);
    sViewsWithIds.put(R.id.llPayableAmount, 29);
    sViewsWithIds.put(R.id.txtTotalPayable, 30);
    sViewsWithIds.put(R.id.txtTotalSave, 31);
    sViewsWithIds.put(R.id.cvGenerateInvoice, 32);
    sViewsWithIds.put(R.id.llGenerateInvoice, 33);
    sViewsWithIds.put(R.id.cvGenerateReport, 34);
    sViewsWithIds.put(R.id.llGenerateReport, 35);
    sViewsWithIds.put(R.id.llRatingUs, 36);
    sViewsWithIds.put(R.id.txt_rate_us, 37);
    sViewsWithIds.put(R.id.tvCancelOrder, 38);
  }

  /**
   * Starts with every bit set, so the binding counts as pending from the moment it exists.
   * invalidateAll narrows it to bit 0 and executeBindings resets it to zero.
   */
  private long mDirtyFlags = -1L;

  public ActivityLabOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings allocates the array and fills it from the view tree before the private
    // constructor reads any slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }

  private ActivityLabOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local observable fields, which fits onFieldChange never reacting. The casts must
    // follow the parent constructor's parameter order, so slot 18 becomes the first CardView and
    // slot 1 the toolbar binding.
    super(bindingComponent, root, 0,
        (androidx.cardview.widget.CardView) bindings[18],
        (androidx.cardview.widget.CardView) bindings[32],
        (androidx.cardview.widget.CardView) bindings[34],
        (androidx.cardview.widget.CardView) bindings[11],
        (androidx.cardview.widget.CardView) bindings[13],
        (android.widget.ImageView) bindings[20],
        (android.widget.ImageView) bindings[6],
        (com.vellaFen.databinding.ContentLabToolbarBinding) bindings[1],
        (android.widget.LinearLayout) bindings[33],
        (android.widget.LinearLayout) bindings[35],
        (android.widget.LinearLayout) bindings[27],
        (android.widget.LinearLayout) bindings[21],
        (android.widget.LinearLayout) bindings[23],
        (android.widget.LinearLayout) bindings[29],
        (android.widget.LinearLayout) bindings[25],
        (android.widget.LinearLayout) bindings[36],
        (android.widget.LinearLayout) bindings[3],
        (androidx.recyclerview.widget.RecyclerView) bindings[22],
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2],
        (android.widget.TextView) bindings[38],
        (android.widget.TextView) bindings[16],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[19],
        (android.widget.TextView) bindings[28],
        (android.widget.TextView) bindings[12],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[24],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[17],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[26],
        (android.widget.TextView) bindings[37],
        (android.widget.TextView) bindings[14],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[15],
        (android.widget.TextView) bindings[30],
        (android.widget.TextView) bindings[31]);
    ((android.view.View) bindings[0]).setTag(null);
    // Attaches this binding to the root view so a later lookup from that view returns it. The
    // root's layout tag was cleared just above, once mapping no longer needed it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write from interleaving with the read in hasPendingBindings and the
    // reset in executeBindings.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The toolbar keeps its own dirty state, so it must be invalidated separately. requestRebind
    // then schedules one pass that covers both.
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
    // Even when this binding is clean, work can still be pending in the included toolbar.
    return includedToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for every variable id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // This binding has no expressions of its own, so after the flag is cleared the only work is
    // flushing the toolbar's pending bindings.
    executeBindingsOn(includedToolbar);
  }
}
