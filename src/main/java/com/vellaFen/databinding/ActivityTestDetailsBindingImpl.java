/*
 * Builds the test-details binding from the inflated tree and links its rebind cycle to the
 * included toolbar binding. sViewsWithIds assigns each id a slot, and sIncludes places the
 * content_toolbar_cart layout at slot 1. The private constructor casts the slots in the
 * superclass's argument order, then invalidateAll flags a rebind. Since there are no variables or
 * observed fields, a rebind clears the flag and runs the include's bindings.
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

public class ActivityTestDetailsBindingImpl extends ActivityTestDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots in all: 0 is the root, 1 is the include, and 2 to 12 hold the eleven
    // id-bearing views.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"content_toolbar_cart"},
        new int[] {1},
        new int[] {R.layout.content_toolbar_cart});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 2);
    sViewsWithIds.put(R.id.imgTest, 3);
    sViewsWithIds.put(R.id.txtTestName, 4);
    sViewsWithIds.put(R.id.txtProvideBy, 5);
    sViewsWithIds.put(R.id.txtDiscountPrice, 6);
    sViewsWithIds.put(R.id.txtPrice, 7);
    sViewsWithIds.put(R.id.txtDiscount, 8);
    sViewsWithIds.put(R.id.txtAddToCart, 9);
    sViewsWithIds.put(R.id.llAddedToCart, 10);
    sViewsWithIds.put(R.id.tabs, 11);
    sViewsWithIds.put(R.id.pager, 12);
  }

  /**
   * All bits are set until the constructor's invalidateAll lowers the value to 1. executeBindings
   * then clears it, so hasPendingBindings reports false until the next invalidation.
   */
  private long mDirtyFlags = -1L;

  public ActivityTestDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Each view's slot comes from the tables above. txtPrice is registered under 7, so it is cast
    // from bindings[7] and passed as the tenth argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityTestDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the abstract constructor's order. For example, llAddedToCart from slot 10
    // precedes pager from slot 12 and tabs from slot 11.
    super(bindingComponent, root, 0,
        (com.google.android.material.appbar.AppBarLayout) bindings[2],
        (android.widget.ImageView) bindings[3],
        (com.vellaFen.databinding.ContentToolbarCartBinding) bindings[1],
        (android.widget.LinearLayout) bindings[10],
        (androidx.viewpager.widget.ViewPager) bindings[12],
        (com.google.android.material.tabs.TabLayout) bindings[11],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[4]);
    ((android.view.View) bindings[0]).setTag(null);
    // Stores this binding on the root, so later binding lookups for the view find this instance.
    setRootTag(root);
    // includeToolbar is already set by the super call, which invalidateAll relies on when it
    // forwards.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending when either this binding's flags or the toolbar binding still need a pass.
    return includeToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored, so the method reports success for any id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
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
    // Flags are cleared before the include runs, so a new invalidation during that run is not
    // lost.
    executeBindingsOn(includeToolbar);
  }
}
