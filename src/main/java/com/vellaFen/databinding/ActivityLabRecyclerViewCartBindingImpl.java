/*
 * Implements the cart recycler binding over five slots. The root at 0 holds the cart toolbar
 * include at 1. A container view at 2 holds the error include at 4, and the list sits at 3. The
 * layout binds nothing, so the overrides only manage the dirty flag and pass invalidation, pending
 * checks, lifecycle and execution on to both included bindings.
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

public class ActivityLabRecyclerViewCartBindingImpl extends ActivityLabRecyclerViewCartBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots, 0 through 4. The error include's slot 4 is the highest, so this count cannot be
    // lower.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"content_lab_toolbar_cart"},
        new int[] {1},
        new int[] {R.layout.content_lab_toolbar_cart});
    // Keyed by slot 2 because the error layout is nested in that view, not under the root.
    sIncludes.setIncludes(2, new String[] {"content_error"},
        new int[] {4},
        new int[] {R.layout.content_error});
    sViewsWithIds = new SparseIntArray();
    // Only the list is found by id. Every other slot comes from includes or from the root.
    sViewsWithIds.put(R.id.rvRecyclerList, 3);
  }

  private long mDirtyFlags = -1L;

  public ActivityLabRecyclerViewCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityLabRecyclerViewCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is left out of the parent call. It is only tag-cleared here, since the layout exposes
    // no field for it.
    super(bindingComponent, root, 0,
        (com.vellaFen.databinding.ContentErrorBinding) bindings[4],
        (com.vellaFen.databinding.ContentLabToolbarCartBinding) bindings[1],
        (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    ((android.view.View) bindings[0]).setTag(null);
    ((android.view.View) bindings[2]).setTag(null);
    setRootTag(root);
    // Queues the first rebind for this binding and, through invalidateAll, for both includes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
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
    // This is pending if either include still has work. The error binding is checked first.
    return includedError.hasPendingBindings() || includedToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedError.setLifecycleOwner(lifecycleOwner);
    // The toolbar receives the same owner as the error binding, after the parent has recorded it.
    includedToolbar.setLifecycleOwner(lifecycleOwner);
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
    // The flag is cleared before the includes run, so each include flushes only its own pending
    // work.
    executeBindingsOn(includedError);
    executeBindingsOn(includedToolbar);
  }
}
