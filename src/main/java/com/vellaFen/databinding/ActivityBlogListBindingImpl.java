/*
 * Binds the blog-list screen, which has no data variables and one included toolbar. A 6-slot array
 * is filled by walking the root view, and the private constructor casts each slot for the parent
 * binding. Every invalidate, pending check, lifecycle-owner change and execute call is forwarded
 * to the toolbar, and the dirty flag only records whether a rebind is pending.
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

public class ActivityBlogListBindingImpl extends ActivityBlogListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 6 slots: 0 is the root, 1 the toolbar include and 2 to 5 the id-mapped views
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"content_toolbar"},
        new int[] {1},
        new int[] {R.layout.content_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Each slot must match its cast in the constructor. For example, cvBlogSubCategories at 2
    // becomes the second CardView argument.
    sViewsWithIds.put(R.id.cvBlogSubCategories, 2);
    sViewsWithIds.put(R.id.rvBlogCategory, 3);
    sViewsWithIds.put(R.id.cvBlogList, 4);
    sViewsWithIds.put(R.id.rvBlogList, 5);
  }

  /**
   * All bits start set, so the binding is dirty before its first pass.
   */
  private long mDirtyFlags = -1L;

  public ActivityBlogListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityBlogListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts appear in field-name order, which is why cvBlogList (slot 4) comes before
    // cvBlogSubCategories (slot 2).
    super(bindingComponent, root, 0,
        (androidx.cardview.widget.CardView) bindings[4],
        (androidx.cardview.widget.CardView) bindings[2],
        (com.vellaFen.databinding.ContentToolbarBinding) bindings[1],
        (androidx.recyclerview.widget.RecyclerView) bindings[3],
        (androidx.recyclerview.widget.RecyclerView) bindings[5]);
    ((android.view.View) bindings[0]).setTag(null);
    // After the root's layout tag is cleared, the root is tagged with this binding, and
    // invalidateAll schedules the first pass for both this binding and the toolbar.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The toolbar is invalidated too, so executeBindings has work to forward.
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
    // Reached only when this binding's own flag is clear, so the toolbar's state decides the
    // result.
    return includeToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so any id is ignored and true is returned.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared before the toolbar executes, so an invalidate raised meanwhile is kept
      // for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
  }
}
