/*
 * Fills the patient list binding from an inflated tree that nests two other layouts. The toolbar
 * is included directly under the root at slot 0. The error panel is included inside an unnamed
 * container at slot 4. mapBindings fills a 9-entry array, and the constructor hands the slots to
 * the superclass by parameter order. Every lifecycle step is then mirrored on both children:
 * invalidation, pending checks, lifecycle owner and executing bindings.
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

public class ActivityPatientListViewBindingImpl extends ActivityPatientListViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The count 9 covers slots 0 to 8, including the two included bindings at slots 1 and 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The content_lab_toolbar layout is included directly under the root, and its binding lands in
    // slot 1.
    sIncludes.setIncludes(0, new String[] {"content_lab_toolbar"},
        new int[] {1},
        new int[] {R.layout.content_lab_toolbar});
    // The error layout is included under the view at slot 4, not under the root. Its binding lands
    // in slot 7, and the container at slot 4 has no field of its own.
    sIncludes.setIncludes(4, new String[] {"content_error_patient"},
        new int[] {7},
        new int[] {R.layout.content_error_patient});
    // Ids are needed only for slots 2, 3, 5, 6 and 8. Slots 0 and 4 are the containers that hold
    // the includes, and slots 1 and 7 are the included bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llRootView, 2);
    sViewsWithIds.put(R.id.txtAddNew, 3);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
    sViewsWithIds.put(R.id.rvRecyclerList, 6);
    sViewsWithIds.put(R.id.btnContinue, 8);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the flag to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityPatientListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // This count must match the size used for sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityPatientListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameters, not slot order. For example, btnContinue
    // comes from slot 8 and includedError from slot 7.
    super(bindingComponent, root, 0,
        (android.widget.Button) bindings[8],
        (com.vellaFen.databinding.ContentErrorPatientBinding) bindings[7],
        (com.vellaFen.databinding.ContentLabToolbarBinding) bindings[1],
        (android.widget.LinearLayout) bindings[2],
        (androidx.recyclerview.widget.RecyclerView) bindings[6],
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5],
        (android.widget.TextView) bindings[3]);
    ((android.view.View) bindings[0]).setTag(null);
    ((android.view.View) bindings[4]).setTag(null);
    // Tags the root so a later bind on it returns this binding.
    setRootTag(root);
    // Marks this binding and both children dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Both children are invalidated, so a full rebind refreshes the error panel and the toolbar as
    // well.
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
    // The check short-circuits, so the toolbar is asked only when the error binding reports
    // nothing pending.
    return includedError.hasPendingBindings() || includedToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable fields exist, so every id is accepted and nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both included bindings get the same owner, so their observers follow this screen's
    // lifecycle.
    includedError.setLifecycleOwner(lifecycleOwner);
    includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are tracked, so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared before the children bind. Each child then runs only the bindings it
      // has pending.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedError);
    executeBindingsOn(includedToolbar);
  }
}
