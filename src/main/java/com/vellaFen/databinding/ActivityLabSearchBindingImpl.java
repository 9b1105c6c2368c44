/*
 * Concrete binding for activity_lab_search. Ten views are matched by resource id into an
 * eleven-slot array whose slot 0 is the root, then handed to the parent constructor in its own
 * field order. There are no includes, variables or observed fields, so rebinding only clears the
 * dirty flag.
 */
package com.vellaFen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public class ActivityLabSearchBindingImpl extends ActivityLabSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings receives null and walks only plain views.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mToolBar, 1);
    sViewsWithIds.put(R.id.etLabTestName, 2);
    sViewsWithIds.put(R.id.imgSearch, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
    sViewsWithIds.put(R.id.img_close, 5);
    sViewsWithIds.put(R.id.rvLabSearchList, 6);
    sViewsWithIds.put(R.id.txtNotFound, 7);
    sViewsWithIds.put(R.id.llCheckoutLabCart, 8);
    sViewsWithIds.put(R.id.txtCartCount, 9);
    sViewsWithIds.put(R.id.ll_go_to_cart, 10);
  }

  private long mDirtyFlags = -1L;

  public ActivityLabSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven is the highest slot number, 10, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityLabSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, etLabTestName
    // comes first but reads slot 2, and imgClose comes second but reads slot 5.
    super(bindingComponent, root, 0,
        (android.widget.EditText) bindings[2],
        (android.widget.ImageView) bindings[5],
        (android.widget.ImageView) bindings[3],
        (android.widget.LinearLayout) bindings[8],
        (android.widget.LinearLayout) bindings[10],
        (androidx.appcompat.widget.Toolbar) bindings[1],
        (android.widget.ProgressBar) bindings[4],
        (androidx.recyclerview.widget.RecyclerView) bindings[6],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[7]);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later instead of running it now.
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
    // Nothing is bound to the views, so clearing the flag is all the work, and hasPendingBindings
    // returns false afterwards.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
