/*
 * Implements the refill order details binding over a 25-slot array. Slot 0 is the root, slot 1 the
 * toolbar include, and slots 2 to 24 hold the views named in sViewsWithIds. The private
 * constructor casts each slot into the parent's field order, which differs from the slot order.
 * Invalidation, pending checks, lifecycle owner and execution are forwarded to the toolbar
 * binding. A single dirty bit tracks the outer binding.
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

public class ActivityRefillOrderDetailsBindingImpl extends ActivityRefillOrderDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 25 slots equal the 2 fixed slots plus the 23 id'd views, so indices 0 to 24 are all taken.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    // The include is attached to the root at index 0, and its binding occupies slot 1.
    sIncludes.setIncludes(0, new String[] {"content_toolbar"},
        new int[] {1},
        new int[] {R.layout.content_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here decide which bindings index each field reads below; renumbering one
    // requires changing the matching cast.
    sViewsWithIds.put(R.id.txtOrderNo, 2);
    sViewsWithIds.put(R.id.txtPatientName, 3);
    sViewsWithIds.put(R.id.txtRelation, 4);
    sViewsWithIds.put(R.id.txtStartDate, 5);
    sViewsWithIds.put(R.id.txtRefill, 6);
    sViewsWithIds.put(R.id.llOrderStatus, 7);
    sViewsWithIds.put(R.id.txtOrderStatus, 8);
    sViewsWithIds.put(R.id.switchEnable, 9);
    sViewsWithIds.put(R.id.txtShippingAddress, 10);
    sViewsWithIds.put(R.id.cvAddressView, 11);
    sViewsWithIds.put(R.id.txtFullAddress, 12);
    sViewsWithIds.put(R.id.txtPrescription, 13);
    sViewsWithIds.put(R.id.cvPrescriptionList, 14);
    sViewsWithIds.put(R.id.rvPrescriptionList, 15);
    sViewsWithIds.put(R.id.txtFromAllPrescription, 16);
    sViewsWithIds.put(R.id.txtFromAllPrescriptionComment, 17);
    sViewsWithIds.put(R.id.txtGeneralMedicine, 18);
    sViewsWithIds.put(R.id.cvGeneralMedicine, 19);
    sViewsWithIds.put(R.id.rvMedicineList, 20);
    sViewsWithIds.put(R.id.txtcartTotal, 21);
    sViewsWithIds.put(R.id.tvHorizontalLineForPayTotal, 22);
    sViewsWithIds.put(R.id.txtPayTotal, 23);
    sViewsWithIds.put(R.id.rvRefillOrderDeliveredList, 24);
  }

  /**
   * A non-zero value means a rebind is due; the constructor sets it to 0x1 and executeBindings
   * resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityRefillOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count must equal the IncludedLayouts size, 25, so that slot 24 exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ActivityRefillOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts are listed in the parent's field order. For example, R.id.cvAddressView maps to slot
    // 11, so bindings[11] is the first argument and becomes cvAddressView, while txtcartTotal, at
    // slot 21, comes last.
    super(bindingComponent, root, 0,
        (androidx.cardview.widget.CardView) bindings[11],
        (androidx.cardview.widget.CardView) bindings[19],
        (androidx.cardview.widget.CardView) bindings[14],
        (android.widget.LinearLayout) bindings[7],
        (androidx.recyclerview.widget.RecyclerView) bindings[20],
        (androidx.recyclerview.widget.RecyclerView) bindings[15],
        (androidx.recyclerview.widget.RecyclerView) bindings[24],
        (androidx.appcompat.widget.SwitchCompat) bindings[9],
        (com.vellaFen.databinding.ContentToolbarBinding) bindings[1],
        (android.widget.TextView) bindings[22],
        (android.widget.TextView) bindings[16],
        (android.widget.TextView) bindings[17],
        (android.widget.TextView) bindings[12],
        (android.widget.TextView) bindings[18],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[23],
        (android.widget.TextView) bindings[13],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[21]);
    ((android.view.View) bindings[0]).setTag(null);
    // Links the root view to this binding so that a later bind call returns this object.
    setRootTag(root);
    // Queues the first pass so the toolbar binding also runs before the screen first draws.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Resets the toolbar too, because a parent rebind alone does not rerun the child's
    // expressions.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Only reached when the outer bit is clear; the result then depends on whether the toolbar
    // still has work.
    return toolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so LiveData used inside the toolbar layout observes with the same
    // lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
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
    // The outer layout has no expressions, so this pass only flushes the toolbar binding.
    executeBindingsOn(toolbar);
  }
}
