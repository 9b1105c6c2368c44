/*
 * Binds the add-to-cart dialog layout, which carries no variables. At construction mapBindings
 * finds fourteen views under the root by id and stores each in its slot. The constructor then
 * casts them into the superclass fields, tags the root and requests a first rebind. Afterwards the
 * dirty flag alone tracks whether that rebind is still due.
 */
package com.vellaFen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public class DialogAddToCartBindingImpl extends DialogAddToCartBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slots run from 1 to 14, and slot 0 is always the root, so the constructor requests an
    // array of 15.
    sViewsWithIds.put(R.id.imgProduct, 1);
    sViewsWithIds.put(R.id.txtProductName, 2);
    sViewsWithIds.put(R.id.txtCompanyName, 3);
    sViewsWithIds.put(R.id.txtProductType, 4);
    sViewsWithIds.put(R.id.imgClose, 5);
    sViewsWithIds.put(R.id.txtShortDesc, 6);
    sViewsWithIds.put(R.id.txtProductDisPrice, 7);
    sViewsWithIds.put(R.id.txtProductPrice, 8);
    sViewsWithIds.put(R.id.txtDiscount, 9);
    sViewsWithIds.put(R.id.imgQtyMinus, 10);
    sViewsWithIds.put(R.id.txtQty, 11);
    sViewsWithIds.put(R.id.imgQtyPlus, 12);
    sViewsWithIds.put(R.id.txtPrice, 13);
    sViewsWithIds.put(R.id.btnAddToCart, 14);
  }

  /**
   * Starts with all bits set, so a fresh binding reports pending work.
   */
  private long mDirtyFlags = -1L;

  public DialogAddToCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private DialogAddToCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the field order, not the slot order. For example, btnAddToCart comes from
    // slot 14 and imgClose from slot 5. Editing a slot in the static block requires the matching
    // cast here to change as well.
    super(bindingComponent, root, 0,
        (android.widget.Button) bindings[14],
        (android.widget.ImageView) bindings[5],
        (android.widget.ImageView) bindings[1],
        (android.widget.ImageView) bindings[10],
        (android.widget.ImageView) bindings[12],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[13],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[6]);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    // Called after setRootTag, so a rebind triggered from here can find this binding on the root.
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
    // Accepts every id without storing anything, since the dialog has no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only marks the binding clean; no view content is set here.
      mDirtyFlags = 0;
    }
  }
}
