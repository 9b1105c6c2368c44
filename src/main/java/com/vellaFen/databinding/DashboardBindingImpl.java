/*
 * Binds the dashboard layout, whose root drawer includes content_dashboard. mapBindings fills a
 * three-slot array that holds the drawer, the included binding and the navigation view. Each
 * parent operation is mirrored on the child: invalidation, the pending-bindings check, the
 * lifecycle owner and execution. A rebind of the dashboard therefore always refreshes its content
 * too.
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

public class DashboardBindingImpl extends DashboardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include is declared under the root in slot 0, and its binding lands in slot 1. nav_view
    // then takes slot 2, so the array needs 3 slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"content_dashboard"},
        new int[] {1},
        new int[] {R.layout.content_dashboard});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_view, 2);
  }

  private long mDirtyFlags = -1L;

  public DashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.drawerlayout.widget.DrawerLayout) bindings[0],
        (com.vellaFen.databinding.ContentDashboardBinding) bindings[1],
        (com.google.android.material.navigation.NavigationView) bindings[2]);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidating the child as well keeps a full rebind from leaving the dashboard content stale.
    includeDashboard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even when this binding is clean, it reports pending work while the included binding still
    // has some.
    return includeDashboard.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the included binding observe lifecycle-aware data under the same
    // owner as its parent.
    includeDashboard.setLifecycleOwner(lifecycleOwner);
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
    // Runs the child's bindings after the parent's flag is cleared, so one rebind of the dashboard
    // covers both layouts.
    executeBindingsOn(includeDashboard);
  }
}
