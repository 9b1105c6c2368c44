/*
 * Fills the orders list binding by mapping the root and thirteen id-tagged views into a
 * fourteen-slot array and handing them to the base constructor. A dirty flag guarded by the
 * instance lock tells ViewDataBinding whether a rebind is pending. A rebind only clears that flag,
 * because the layout binds no data.
 */
package com.vellaFen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public class ViewLabOrdersListBindingImpl extends ViewLabOrdersListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow layout order starting at 1, with slot 0 taken by the root; the 13 ids plus the
    // root give the count of 14 passed to mapBindings.
    sViewsWithIds.put(R.id.llOrderList, 1);
    sViewsWithIds.put(R.id.imgLab, 2);
    sViewsWithIds.put(R.id.txtLabName, 3);
    sViewsWithIds.put(R.id.txtCertificateName, 4);
    sViewsWithIds.put(R.id.txtOrderID, 5);
    sViewsWithIds.put(R.id.txtOrderDate, 6);
    sViewsWithIds.put(R.id.txtPatientName, 7);
    sViewsWithIds.put(R.id.txtAppoDate, 8);
    sViewsWithIds.put(R.id.txtAppoTime, 9);
    sViewsWithIds.put(R.id.txtAmount, 10);
    sViewsWithIds.put(R.id.txtPaymentStatus, 11);
    sViewsWithIds.put(R.id.imgStatus, 12);
    sViewsWithIds.put(R.id.txtStatus, 13);
  }

  private long mDirtyFlags = -1L;

  public ViewLabOrdersListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ViewLabOrdersListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments must follow the alphabetical parameter order of the base constructor, so each is
    // picked by slot: for example, imgLab is slot 2 and comes first, imgStatus is slot 12 and
    // comes second, and llOrderList is slot 1 and comes third.
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[2],
        (android.widget.ImageView) bindings[12],
        (android.widget.LinearLayout) bindings[1],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[13]);
    ((android.view.View) bindings[0]).setTag(null);
    // The root, which is not kept as a field, has had its layout tag cleared and now carries this
    // binding instead.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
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
  }
}
