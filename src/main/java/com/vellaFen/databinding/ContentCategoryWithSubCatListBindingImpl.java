/*
 * Concrete binding for the category layout. mapBindings fills a 13-slot array from two include
 * entries and nine id entries, and the slots are then cast into the parent's fields. Invalidation,
 * pending checks, lifecycle and rebinding are passed on to the filter toolbar and error includes,
 * in that order. This binding itself keeps only a dirty flag, because it has no variables or
 * observed fields.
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

public class ContentCategoryWithSubCatListBindingImpl extends ContentCategoryWithSubCatListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and holds the filter toolbar include (slot 1). Slot 9 is a tagged
    // container that holds the error include (slot 12). All other slots are views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"content_toolbar_filter"},
        new int[] {1},
        new int[] {R.layout.content_toolbar_filter});
    sIncludes.setIncludes(9, new String[] {"content_error"},
        new int[] {12},
        new int[] {R.layout.content_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvBanner, 2);
    sViewsWithIds.put(R.id.imgOffers, 3);
    sViewsWithIds.put(R.id.cvProductCategories, 4);
    sViewsWithIds.put(R.id.rvCategoryList, 5);
    sViewsWithIds.put(R.id.cvProductSubCategories, 6);
    sViewsWithIds.put(R.id.rvSubCategoryList, 7);
    // The id here is ll_sorting while the field is llSorting; the slot number, not the name,
    // connects them.
    sViewsWithIds.put(R.id.ll_sorting, 8);
    sViewsWithIds.put(R.id.cvProductCategoryList, 10);
    sViewsWithIds.put(R.id.rvProductCategoryList, 11);
  }

  private long mDirtyFlags = -1L;

  public ContentCategoryWithSubCatListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ContentCategoryWithSubCatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, so slot numbers jump around: the third
    // argument, cvProductCategoryList, comes from slot 10, and the fourth, cvProductSubCategories,
    // from slot 6.
    super(bindingComponent, root, 0,
        (androidx.cardview.widget.CardView) bindings[2],
        (androidx.cardview.widget.CardView) bindings[4],
        (androidx.cardview.widget.CardView) bindings[10],
        (androidx.cardview.widget.CardView) bindings[6],
        (android.widget.ImageView) bindings[3],
        (com.vellaFen.databinding.ContentToolbarFilterBinding) bindings[1],
        (com.vellaFen.databinding.ContentErrorBinding) bindings[12],
        (android.widget.LinearLayout) bindings[8],
        (androidx.recyclerview.widget.RecyclerView) bindings[5],
        (androidx.recyclerview.widget.RecyclerView) bindings[11],
        (androidx.recyclerview.widget.RecyclerView) bindings[7]);
    ((android.view.View) bindings[0]).setTag(null);
    ((android.view.View) bindings[9]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    includeToolbar.invalidateAll();
    includedError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns true if either include has work queued, checking the toolbar first.
    return includeToolbar.hasPendingBindings() || includedError.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ignores the id and value and reports success for every call.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
    includedError.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(includeToolbar);
    executeBindingsOn(includedError);
  }
}
