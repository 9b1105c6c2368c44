/*
 * Builds the drawer screen binding from a 3-slot map: slot 0 is the DrawerLayout root, and slots 1
 * and 2 are the included bindings, both hosted directly in the root. No view is looked up by id,
 * so sViewsWithIds is null. The only state is a dirty flag, and rebinds, pending checks and
 * lifecycle calls are all forwarded to both includes.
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

public class ActivityProductCategoryWithSubCatListBindingImpl extends ActivityProductCategoryWithSubCatListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Names, slots and resources pair by position, so content_category_with_sub_cat_list lands in
    // slot 1 and filter_options in slot 2, matching the casts in the private constructor.
    sIncludes.setIncludes(0, new String[] {"content_category_with_sub_cat_list", "filter_options"},
        new int[] {1, 2},
        new int[] {R.layout.content_category_with_sub_cat_list, R.layout.filter_options});
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ActivityProductCategoryWithSubCatListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityProductCategoryWithSubCatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.drawerlayout.widget.DrawerLayout) bindings[0],
        (com.vellaFen.databinding.ContentCategoryWithSubCatListBinding) bindings[1],
        (com.vellaFen.databinding.FilterOptionsBinding) bindings[2]);
    ((android.view.View) bindings[0]).setTag(null);
    // Only slot 0 had a mapping tag to clear; the root is then tagged with this binding for later
    // bind calls.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    includeCategoryWithSubCatList.invalidateAll();
    includeFilterOption.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean flag defers to the includes, so a pending filter_options rebind alone still reports
    // true.
    return includeCategoryWithSubCatList.hasPendingBindings() || includeFilterOption.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeCategoryWithSubCatList.setLifecycleOwner(lifecycleOwner);
    includeFilterOption.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(includeCategoryWithSubCatList);
    executeBindingsOn(includeFilterOption);
  }
}
