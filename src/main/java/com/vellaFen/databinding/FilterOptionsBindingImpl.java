/*
 * Fills the filter-options binding. At construction mapBindings walks the inflated tree and finds
 * eleven views through the id table. The private constructor then casts each slot to its view type
 * and passes them to the parent in its parameter order. After that the binding keeps only one
 * dirty bit, set by invalidateAll and cleared by executeBindings, because the layout has no
 * variables or observed fields.
 */
package com.vellaFen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public class FilterOptionsBindingImpl extends FilterOptionsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The close icon is looked up by img_close while its field is imgClose; the slot number, not
    // the name, ties the two together.
    sViewsWithIds.put(R.id.img_close, 1);
    sViewsWithIds.put(R.id.crPrice, 2);
    sViewsWithIds.put(R.id.txtMinPrice, 3);
    sViewsWithIds.put(R.id.txtMaxPrice, 4);
    sViewsWithIds.put(R.id.txtDealsTitle, 5);
    sViewsWithIds.put(R.id.rvSpecialDeal, 6);
    sViewsWithIds.put(R.id.viewBrand, 7);
    sViewsWithIds.put(R.id.txtBrandTitle, 8);
    sViewsWithIds.put(R.id.rvBrand, 9);
    sViewsWithIds.put(R.id.btnClear, 10);
    sViewsWithIds.put(R.id.btnApply, 11);
  }

  private long mDirtyFlags = -1L;

  public FilterOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root at 0 and ids 1 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FilterOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order. For example, btnApply is slot 11 but the first
    // argument, so any change to the id table must be mirrored in these casts.
    super(bindingComponent, root, 0,
        (android.widget.Button) bindings[11],
        (android.widget.Button) bindings[10],
        (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[2],
        (android.widget.ImageView) bindings[1],
        (androidx.recyclerview.widget.RecyclerView) bindings[9],
        (androidx.recyclerview.widget.RecyclerView) bindings[6],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[3],
        (android.view.View) bindings[7]);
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
    // The layout declares no variables, so any id is accepted, the value is ignored, and true is
    // reported.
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
