/*
 * Concrete binding for activity_lab_report that finds its views once and clears their lookup tags.
 * After that it only forwards rebind work to the two included bindings, because it has no
 * variables or observed fields of its own. The static tables say which slot of the binding array
 * each view lands in, and the private constructor reads those same slots back.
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

public class ActivityLabReportBindingImpl extends ActivityLabReportBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: index 0 is the root and hosts the toolbar include, built into slot 1; index 5
    // is a container holding the error include at slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"content_lab_toolbar"},
        new int[] {1},
        new int[] {R.layout.content_lab_toolbar});
    sIncludes.setIncludes(5, new String[] {"content_error"},
        new int[] {7},
        new int[] {R.layout.content_error});
    // Views found by resource id go to fixed slots. For example, rvRecyclerList goes to slot 6,
    // which the constructor casts back to a RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llRootView, 2);
    sViewsWithIds.put(R.id.cvAllReport, 3);
    sViewsWithIds.put(R.id.llAllReportDownload, 4);
    sViewsWithIds.put(R.id.rvRecyclerList, 6);
  }

  /**
   * Every bit starts set. The constructor's invalidateAll then replaces this with the single flag
   * 0x1, and executeBindings resets it to zero.
   */
  private long mDirtyFlags = -1L;

  public ActivityLabReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityLabReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.cardview.widget.CardView) bindings[3],
        (com.vellaFen.databinding.ContentErrorBinding) bindings[7],
        (com.vellaFen.databinding.ContentLabToolbarBinding) bindings[1],
        (android.widget.LinearLayout) bindings[4],
        (android.widget.LinearLayout) bindings[2],
        (androidx.recyclerview.widget.RecyclerView) bindings[6]);
    ((android.view.View) bindings[0]).setTag(null);
    ((android.view.View) bindings[5]).setTag(null);
    // Storing this binding on the root view's tag lets DataBindingUtil find this instance from its
    // root view.
    setRootTag(root);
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
    // Pending work in either included layout counts as pending for the whole screen, even when
    // this binding's own flag is clear.
    return includedError.hasPendingBindings() || includedToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports success for any variable id, since this binding has no variable
    // fields.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag before running the includes means an invalidation that arrives during
      // the pass marks a new pass instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedError);
    executeBindingsOn(includedToolbar);
  }
}
