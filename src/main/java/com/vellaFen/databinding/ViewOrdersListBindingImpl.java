/*
 * Builds the view_orders_list binding by collecting every id-bearing view into one array in a
 * single tree walk, then casting each slot into the parent's fields. A one-bit dirty flag, guarded
 * by the instance lock, tracks whether a rebind is pending. The layout has no variables or
 * observed fields, so rebinding changes no view content.
 */
package com.vellaFen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public class ViewOrdersListBindingImpl extends ViewOrdersListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots run in layout order starting at 1. Thirteen ids plus root slot 0 give the size 14
    // passed to mapBindings; for example, txtAmount is slot 12 and reaches the constructor as
    // bindings[12].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llOrderList, 1);
    sViewsWithIds.put(R.id.txtOrderType, 2);
    sViewsWithIds.put(R.id.imgStatus, 3);
    sViewsWithIds.put(R.id.txtStatus, 4);
    sViewsWithIds.put(R.id.txtOrderID, 5);
    sViewsWithIds.put(R.id.txtOrderDate, 6);
    sViewsWithIds.put(R.id.trDeliveryType, 7);
    sViewsWithIds.put(R.id.txtDeliveryType, 8);
    sViewsWithIds.put(R.id.trDeliveryDate, 9);
    sViewsWithIds.put(R.id.txtDeliveryDateStr, 10);
    sViewsWithIds.put(R.id.txtDeliveryDate, 11);
    sViewsWithIds.put(R.id.txtAmount, 12);
    sViewsWithIds.put(R.id.txtPaymentStatus, 13);
  }

  /**
   * All bits set means pending from the start. The constructor's invalidateAll replaces this with
   * 1, and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ViewOrdersListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ViewOrdersListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the view type it holds and passed in the parent's alphabetical
    // parameter order, which is why the indices jump. For example, imgStatus is bindings[3] yet
    // comes first.
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[3],
        (android.widget.LinearLayout) bindings[1],
        (android.widget.TableRow) bindings[9],
        (android.widget.TableRow) bindings[7],
        (android.widget.TextView) bindings[12],
        (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[13],
        (android.widget.TextView) bindings[4]);
    ((android.view.View) bindings[0]).setTag(null);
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
    // The layout has no variables, so any id and value are accepted and nothing is stored.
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
