/*
 * Concrete binding for the error address layout that finds its four views in one pass and has no
 * variables or observed fields to bind. mapBindings fills four slots: the root LinearLayout goes
 * in slot 0, and the views listed in sViewsWithIds go in slots 1 to 3. The dirty flag is set by
 * invalidateAll and cleared by executeBindings, which has no other work to do.
 */
package com.vellaFen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaFen.R;

public class ContentErrorAddressBindingImpl extends ContentErrorAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so there is no nested binding to link or forward to.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgError, 1);
    sViewsWithIds.put(R.id.txtSaveYourAddress, 2);
    sViewsWithIds.put(R.id.btnAddNew, 3);
  }

  /**
   * Starts with all bits set, and the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;
  public ContentErrorAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, where index 0 is the root and needs no entry in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ContentErrorAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so onFieldChange has nothing to handle. Slot 0, the root, becomes
    // llError.
    super(bindingComponent, root, 0
        , (com.vellaFen.generalHelper.ui_utils.MyButtonBold) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.vellaFen.generalHelper.ui_utils.MyTextViewBold) bindings[2]
        );
    // Clears the mapping tag on the root before setRootTag stores this binding there.
    this.llError.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and ignores the value.
    return true;
  }
}
