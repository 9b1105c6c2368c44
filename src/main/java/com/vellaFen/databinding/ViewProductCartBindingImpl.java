/*
 * Builds the view_product_cart binding by gathering all twelve named views into one array during a
 * single tree walk. It then casts each slot into the parent's typed fields. A dirty flag, guarded
 * by the instance lock, tells the base class whether a rebind is pending. With no variables, a
 * rebind only clears the flag.
 */
package com.vellaFen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public class ViewProductCartBindingImpl extends ViewProductCartBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Twelve ids in slots 1 to 12, plus root slot 0, give the size 13. In layout order, etQty sits
    // at slot 9, between the minus image at 8 and the plus image at 10.
    sViewsWithIds.put(R.id.imgProduct, 1);
    sViewsWithIds.put(R.id.txtProductName, 2);
    sViewsWithIds.put(R.id.txtCompanyName, 3);
    sViewsWithIds.put(R.id.txtProductType, 4);
    sViewsWithIds.put(R.id.txtProductDisPrice, 5);
    sViewsWithIds.put(R.id.txtProductPrice, 6);
    sViewsWithIds.put(R.id.txtDiscount, 7);
    sViewsWithIds.put(R.id.imgQtyMinus, 8);
    sViewsWithIds.put(R.id.etQty, 9);
    sViewsWithIds.put(R.id.imgQtyPlus, 10);
    sViewsWithIds.put(R.id.imgRemove, 11);
    sViewsWithIds.put(R.id.viewLine, 12);
  }

  /**
   * Every bit set marks the binding pending before the constructor runs invalidateAll, which
   * leaves only bit 0.
   */
  private long mDirtyFlags = -1L;

  public ViewProductCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ViewProductCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are rearranged to match the parent's alphabetical parameters. For example, etQty is
    // bindings[9] but the first argument, and viewLine, slot 12, is the last.
    super(bindingComponent, root, 0,
        (android.widget.EditText) bindings[9],
        (android.widget.ImageView) bindings[1],
        (android.widget.ImageView) bindings[8],
        (android.widget.ImageView) bindings[10],
        (android.widget.ImageView) bindings[11],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[4],
        (android.view.View) bindings[12]);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    // Requested last, once every field and the root tag are in place, so the scheduled rebind
    // works on a finished binding.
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
