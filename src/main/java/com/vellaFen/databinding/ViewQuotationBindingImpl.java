/*
 * Collects the eleven identified views of the quotation layout into a 12-slot array and feeds them
 * to ViewQuotationBinding. mapBindings uses sViewsWithIds to place each id in slots 1 to 11,
 * keeping slot 0 for the root. The private constructor then casts each slot, including an EditText
 * for txtQty and a plain View for viewLine. No variables exist, so binding comes down to
 * dirty-flag bookkeeping.
 */
package com.vellaFen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public class ViewQuotationBindingImpl extends ViewQuotationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgProduct, 1);
    sViewsWithIds.put(R.id.txtProductName, 2);
    sViewsWithIds.put(R.id.txtShortDesc, 3);
    sViewsWithIds.put(R.id.txtQtyStr, 4);
    sViewsWithIds.put(R.id.txtPrice, 5);
    sViewsWithIds.put(R.id.txtSubTotal, 6);
    sViewsWithIds.put(R.id.imgQtyMinus, 7);
    sViewsWithIds.put(R.id.txtQty, 8);
    sViewsWithIds.put(R.id.imgQtyPlus, 9);
    sViewsWithIds.put(R.id.imgRemove, 10);
    sViewsWithIds.put(R.id.viewLine, 11);
  }

  private long mDirtyFlags = -1L;

  public ViewQuotationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 12 is one root slot plus the eleven ids; the highest slot is viewLine at 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ViewQuotationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass order: imgProduct from slot 1, then imgQtyMinus from
    // slot 7 and imgQtyPlus from slot 9.
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[1],
        (android.widget.ImageView) bindings[7],
        (android.widget.ImageView) bindings[9],
        (android.widget.ImageView) bindings[10],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[2],
        (android.widget.EditText) bindings[8],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[6],
        (android.view.View) bindings[11]);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so executeBindings runs once after construction.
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

  /**
   * Clears the flag without touching any view, because the layout has no binding expressions.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
