/*
 * Builds the view_dashboard_lab_test binding. mapBindings fills a nine-slot array, and eight
 * id-mapped views are cast and passed up. The root's tag is cleared, this binding is recorded on
 * the root and a first pass is scheduled. There are no variables, so executeBindings only resets
 * mDirtyFlags, which hasPendingBindings and invalidateAll share under the same lock.
 */
package com.vellaFen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public class ViewDashboardLabTestBindingImpl extends ViewDashboardLabTestBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llProduct, 1);
    sViewsWithIds.put(R.id.txtTestName, 2);
    sViewsWithIds.put(R.id.txtProvideBy, 3);
    sViewsWithIds.put(R.id.txtDiscountPrice, 4);
    sViewsWithIds.put(R.id.txtTextPrice, 5);
    sViewsWithIds.put(R.id.txtDiscount, 6);
    sViewsWithIds.put(R.id.btnAdd, 7);
    // Eight mapped views plus the root in slot 0 give the count of 9; the root itself is not
    // exposed as a field.
    sViewsWithIds.put(R.id.llAddedToCart, 8);
  }

  private long mDirtyFlags = -1L;

  public ViewDashboardLabTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ViewDashboardLabTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order. btnAdd is slot 7, llAddedToCart 8,
    // llProduct 1, txtDiscount 6 and txtDiscountPrice 4. txtProvideBy is slot 3, cast to
    // MyTextViewNormal, then txtTestName 2 and txtTextPrice 5.
    super(bindingComponent, root, 0,
        (android.widget.Button) bindings[7],
        (android.widget.LinearLayout) bindings[8],
        (android.widget.LinearLayout) bindings[1],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[4],
        (com.vellaFen.generalHelper.ui_utils.MyTextViewNormal) bindings[3],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[5]);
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
