/*
 * Fills the reminder_activity binding and drives its included toolbar binding along with it.
 * mapBindings uses the include table to create the toolbar binding in slot 2 and the id table to
 * find the pager and button. After that, each lifecycle step does its own one-bit work and then
 * passes on to the toolbar binding. Those steps are invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings.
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

public class ReminderActivityBindingImpl extends ReminderActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Slot 1, a view inside the root, holds the include, and the toolbar's binding goes to slot 2.
    // With the pager at 3 and the button at 4, that makes five slots in all.
    sIncludes.setIncludes(1, new String[] {"content_toolbar"},
        new int[] {2},
        new int[] {R.layout.content_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewpager, 3);
    sViewsWithIds.put(R.id.fabButton, 4);
  }

  private long mDirtyFlags = -1L;

  public ReminderActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ReminderActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4],
        (com.vellaFen.databinding.ContentToolbarBinding) bindings[2],
        (androidx.viewpager.widget.ViewPager) bindings[3]);
    ((android.view.View) bindings[0]).setTag(null);
    ((android.view.View) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The parent constructor has already set includedToolbar when the constructor calls this, so
    // the cascade works from the start.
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
    // Pending if either this binding or the toolbar's still has work.
    return includedToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
    // Runs the toolbar's pending bindings after this one's flags are cleared; this binding itself
    // has nothing to set.
    executeBindingsOn(includedToolbar);
  }
}
