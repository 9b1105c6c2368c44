/*
 * Maps the inflated cart tree into a 16-slot array once, casts the slots into the parent's fields,
 * and afterwards keeps only a dirty flag. The layout has no variables or observed fields, so a
 * rebind only clears the flag and runs the pending bindings of the toolbar and error includes.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to both
 * includes so they stay in step with this parent.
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

public class ActivityProductCartBindingImpl extends ActivityProductCartBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // Slot 0, the root, hosts the toolbar include, which is stored in slot 1; slot 2 hosts the
    // error include, which is stored in slot 13. The size 16 matches the array built by
    // mapBindings.
    sIncludes.setIncludes(0, new String[] {"content_toolbar_cart"},
        new int[] {1},
        new int[] {R.layout.content_toolbar_cart});
    sIncludes.setIncludes(2, new String[] {"content_error"},
        new int[] {13},
        new int[] {R.layout.content_error});
    // Maps each view id to its slot; for example txtProductTotal goes to 15, which the private
    // constructor then casts to TextView. Slots 0, 1, 2 and 13 are filled through the root and the
    // include table instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llRootView, 3);
    sViewsWithIds.put(R.id.llRequirePrescription, 4);
    sViewsWithIds.put(R.id.rvPrescriptionRequire, 5);
    sViewsWithIds.put(R.id.llNotRequirePrescription, 6);
    sViewsWithIds.put(R.id.rvPrescriptionNotRequire, 7);
    sViewsWithIds.put(R.id.llOrderPrice, 8);
    sViewsWithIds.put(R.id.txtMrp, 9);
    sViewsWithIds.put(R.id.llPriceDiscount, 10);
    sViewsWithIds.put(R.id.txtPriceDiscount, 11);
    sViewsWithIds.put(R.id.txtTotalPayable, 12);
    sViewsWithIds.put(R.id.llCheckoutCart, 14);
    sViewsWithIds.put(R.id.txtProductTotal, 15);
  }

  /**
   * Starts with every bit set; after construction only 0x1 (dirty) and 0 (clean) are ever written.
   */
  private long mDirtyFlags = -1L;

  public ActivityProductCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot array is built inside the this() call because a constructor must delegate before
    // any statement in its body.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityProductCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.vellaFen.databinding.ContentErrorBinding) bindings[13],
        (com.vellaFen.databinding.ContentToolbarCartBinding) bindings[1],
        (android.widget.LinearLayout) bindings[14],
        (android.widget.LinearLayout) bindings[6],
        (android.widget.LinearLayout) bindings[8],
        (android.widget.LinearLayout) bindings[10],
        (android.widget.LinearLayout) bindings[4],
        (android.widget.LinearLayout) bindings[3],
        (androidx.recyclerview.widget.RecyclerView) bindings[7],
        (androidx.recyclerview.widget.RecyclerView) bindings[5],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[15],
        (android.widget.TextView) bindings[12]);
    ((android.view.View) bindings[0]).setTag(null);
    ((android.view.View) bindings[2]).setTag(null);
    // With the mapping tags on slots 0 and 2 cleared, the root is tagged with this binding so a
    // later bind on that view finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The includes are invalidated too, so the next pass also refreshes the toolbar and error
    // layouts.
    includedError.invalidateAll();
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // With a clean flag the answer comes from the children, so a dirty toolbar alone still yields
    // true.
    return includedError.hasPendingBindings() || includedToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist in this layout, so any id is accepted and nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedError.setLifecycleOwner(lifecycleOwner);
    includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only the flag is reset; the remaining work is running each include's pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedError);
    executeBindingsOn(includedToolbar);
  }
}
