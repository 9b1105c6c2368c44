/*
 * Implements the recycler view binding by letting mapBindings fill a nine-slot array and then
 * casting each slot into the parent's fields. Two included layouts occupy their own slots and hold
 * their own bindings. Every lifecycle step is forwarded to them: invalidation, pending checks,
 * lifecycle owner and execution. The outer layout has no expressions, so its only state is one
 * dirty bit.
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

public class ActivityRecyclerViewBindingImpl extends ActivityRecyclerViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 root, 1 toolbar include, 2 llAddNew, 3 txtTitle, 4 txtAdd, 5 the view that
    // contains the error include, 6 swipeRefreshLayout, 7 rvRecyclerList, 8 error include.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Index 0 is the root; its content_toolbar_add include is stored in slot 1.
    sIncludes.setIncludes(0, new String[] {"content_toolbar_add"},
        new int[] {1},
        new int[] {R.layout.content_toolbar_add});
    // The view in slot 5 holds the content_error include, whose binding lands in slot 8.
    sIncludes.setIncludes(5, new String[] {"content_error"},
        new int[] {8},
        new int[] {R.layout.content_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llAddNew, 2);
    sViewsWithIds.put(R.id.txtTitle, 3);
    sViewsWithIds.put(R.id.txtAdd, 4);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
    sViewsWithIds.put(R.id.rvRecyclerList, 7);
  }

  private long mDirtyFlags = -1L;

  public ActivityRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 9 must match the size of sIncludes and cover the highest slot index, 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.vellaFen.databinding.ContentErrorBinding) bindings[8],
        (com.vellaFen.databinding.ContentToolbarAddBinding) bindings[1],
        (android.widget.LinearLayout) bindings[2],
        (androidx.recyclerview.widget.RecyclerView) bindings[7],
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[3]);
    ((android.view.View) bindings[0]).setTag(null);
    ((android.view.View) bindings[5]).setTag(null);
    // Tags the root so that bind can later return this same instance for it.
    setRootTag(root);
    // Marks this binding and both children dirty, so the first frame runs their bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Children are invalidated here as well, because their own bindings would otherwise not be
    // rerun along with the parent's.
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
    // The outer binding counts as pending when its own bit is set or when either included binding
    // still has work, so a clean parent can still report true.
    return includedError.hasPendingBindings() || includedToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner on to both children; without this, LiveData used inside the included
    // layouts would have no owner to observe with.
    super.setLifecycleOwner(lifecycleOwner);
    includedError.setLifecycleOwner(lifecycleOwner);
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
    // The parent has nothing of its own to apply, so executing it amounts to flushing any pending
    // work in the two included bindings.
    executeBindingsOn(includedError);
    executeBindingsOn(includedToolbar);
  }
}
