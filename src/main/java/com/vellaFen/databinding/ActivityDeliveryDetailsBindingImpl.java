/*
 * Turns the inflated delivery details tree into a typed binding that holds no data variables. The
 * static tables tell mapBindings which array slot each view lands in, and the private constructor
 * casts those slots into the parent's fields. The dirty flag and the included toolbar binding
 * drive each pass: invalidateAll marks work and requests a rebind, and executeBindings clears the
 * flag and runs the toolbar.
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

public class ActivityDeliveryDetailsBindingImpl extends ActivityDeliveryDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 22 gives slot 0 to the root, slot 1 to the toolbar include and slots 2 to 21 to the
    // id-mapped views. The content_toolbar include sits under slot 0 and stores its binding in
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(0, new String[] {"content_toolbar"},
        new int[] {1},
        new int[] {R.layout.content_toolbar});
    // Keys are view ids and values are slots; etDeliveryDate maps to 15, so bindings[15] becomes a
    // TextInputEditText argument below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvRootView, 2);
    sViewsWithIds.put(R.id.llDeliveryType, 3);
    sViewsWithIds.put(R.id.rgDeliveryType, 4);
    sViewsWithIds.put(R.id.rbDelivery, 5);
    sViewsWithIds.put(R.id.rbPickStore, 6);
    sViewsWithIds.put(R.id.tvAddressTitle, 7);
    sViewsWithIds.put(R.id.llAddress, 8);
    sViewsWithIds.put(R.id.txtAddress, 9);
    sViewsWithIds.put(R.id.txtEditAddress, 10);
    sViewsWithIds.put(R.id.txtChangeAddress, 11);
    sViewsWithIds.put(R.id.ll_add_address, 12);
    sViewsWithIds.put(R.id.txtTitle, 13);
    sViewsWithIds.put(R.id.tilDeliveryDate, 14);
    sViewsWithIds.put(R.id.etDeliveryDate, 15);
    sViewsWithIds.put(R.id.tilPharmacyName, 16);
    sViewsWithIds.put(R.id.et_PharmacyName, 17);
    sViewsWithIds.put(R.id.etOrderRemark, 18);
    sViewsWithIds.put(R.id.llConfirm, 19);
    sViewsWithIds.put(R.id.txtProductTotal, 20);
    sViewsWithIds.put(R.id.tvVerticalLine, 21);
  }

  /**
   * Starts with every bit set so the binding reads as pending; after that it only ever holds 0x1
   * or 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityDeliveryDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityDeliveryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts are positional and must match both the parent's parameter order and the view type at
    // each slot; the 0 means no observed fields are tracked.
    super(bindingComponent, root, 0,
        (androidx.cardview.widget.CardView) bindings[2],
        (com.google.android.material.textfield.TextInputEditText) bindings[15],
        (com.google.android.material.textfield.TextInputEditText) bindings[18],
        (com.google.android.material.textfield.TextInputEditText) bindings[17],
        (com.vellaFen.databinding.ContentToolbarBinding) bindings[1],
        (android.widget.LinearLayout) bindings[12],
        (android.widget.LinearLayout) bindings[8],
        (android.widget.LinearLayout) bindings[19],
        (android.widget.LinearLayout) bindings[3],
        (android.widget.RadioButton) bindings[5],
        (android.widget.RadioButton) bindings[6],
        (android.widget.RadioGroup) bindings[4],
        (com.google.android.material.textfield.TextInputLayout) bindings[14],
        (com.google.android.material.textfield.TextInputLayout) bindings[16],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[21],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[20],
        (android.widget.TextView) bindings[13]);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The toolbar is marked dirty before the request, so the coming pass finds toolbar work too.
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
    // Always false: with no observed fields registered, no change can call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared before the work, so an invalidateAll that lands during this pass sets
      // it again and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedToolbar);
  }
}
