/*
 * Fills the prescription-upload binding's fields from the inflated tree and ties its rebind cycle
 * to the included toolbar. sViewsWithIds gives slots 2 to 7 to the views, and sIncludes puts the
 * toolbar at slot 1. The private constructor casts them in superclass order, then invalidates. No
 * variables or observed fields exist, so each rebind clears the flag and forwards to
 * includeToolbar.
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

public class ActivityUploadPrescriptionNewBindingImpl extends ActivityUploadPrescriptionNewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots in all: the root at 0, the include at 1, and six views with ids after that.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"content_toolbar"},
        new int[] {1},
        new int[] {R.layout.content_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llFromCamera, 2);
    sViewsWithIds.put(R.id.llFromGallery, 3);
    sViewsWithIds.put(R.id.llPastRx, 4);
    sViewsWithIds.put(R.id.viewUpload, 5);
    sViewsWithIds.put(R.id.rvPrescriptionList, 6);
    sViewsWithIds.put(R.id.btnContinue, 7);
  }

  /**
   * Initially all bits are set. The constructor's invalidateAll drops the value to 1, and
   * executeBindings brings it to zero.
   */
  private long mDirtyFlags = -1L;

  public ActivityUploadPrescriptionNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills slots by the ids registered above. viewUpload is under 5, so bindings[5]
    // becomes the last constructor argument, even though rvPrescriptionList sits at the higher
    // slot 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityUploadPrescriptionNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.Button) bindings[7],
        (com.vellaFen.databinding.ContentToolbarBinding) bindings[1],
        (android.widget.LinearLayout) bindings[2],
        (android.widget.LinearLayout) bindings[3],
        (android.widget.LinearLayout) bindings[4],
        (androidx.recyclerview.widget.RecyclerView) bindings[6],
        (android.view.View) bindings[5]);
    ((android.view.View) bindings[0]).setTag(null);
    // Saves this binding on the root, so lookups for that view reuse it.
    setRootTag(root);
    // Depends on includeToolbar having been set by super, since invalidateAll calls into it.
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
    // Reaches the toolbar binding only when this binding's own flags are zero.
    return includeToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are kept, so every id is reported as set and the value is not stored.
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
    // Clears the flags before delegating to the include, so an invalidation raised meanwhile stays
    // visible.
    executeBindingsOn(includeToolbar);
  }
}
