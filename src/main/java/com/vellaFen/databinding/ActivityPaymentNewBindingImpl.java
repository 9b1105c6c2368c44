/*
 * Fills the payment screen's binding from one scan of the inflated tree. The content_toolbar
 * layout is included under the root at slot 1. Twenty-five named views take slots 2 to 26.
 * mapBindings fills a 27-entry array, and the private constructor passes each slot to the
 * superclass by parameter position. No variables are bound, so one flag is the only state. Each
 * lifecycle call is also forwarded to the toolbar binding.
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

public class ActivityPaymentNewBindingImpl extends ActivityPaymentNewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 27 must match the count given to mapBindings and cover slots 0 to 26.
    sIncludes = new ViewDataBinding.IncludedLayouts(27);
    // The toolbar layout is included directly under the root at slot 0, and its binding is stored
    // in slot 1.
    sIncludes.setIncludes(0, new String[] {"content_toolbar"},
        new int[] {1},
        new int[] {R.layout.content_toolbar});
    // Each id takes a distinct slot from 2 to 26. The constructor reads slots by number, so
    // changing an entry here without updating the casts mismatches the views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llRootView, 2);
    sViewsWithIds.put(R.id.llPromoCode, 3);
    sViewsWithIds.put(R.id.txtPromoCode, 4);
    sViewsWithIds.put(R.id.btnApplyPromo, 5);
    sViewsWithIds.put(R.id.btnRemovePromo, 6);
    sViewsWithIds.put(R.id.llWallet, 7);
    sViewsWithIds.put(R.id.cbUseWallet, 8);
    sViewsWithIds.put(R.id.txtWalletBalance, 9);
    sViewsWithIds.put(R.id.llCartTotal, 10);
    sViewsWithIds.put(R.id.txtCartTotal, 11);
    sViewsWithIds.put(R.id.llDiscount, 12);
    sViewsWithIds.put(R.id.txtDiscount, 13);
    sViewsWithIds.put(R.id.llPromoDiscount, 14);
    sViewsWithIds.put(R.id.txtPromoDiscount, 15);
    sViewsWithIds.put(R.id.llWalletUsed, 16);
    sViewsWithIds.put(R.id.txtWalletUsed, 17);
    sViewsWithIds.put(R.id.llDeliveryCharge, 18);
    sViewsWithIds.put(R.id.txtDeliveryCharge, 19);
    sViewsWithIds.put(R.id.llPayableAmount, 20);
    sViewsWithIds.put(R.id.txtPayableAmount, 21);
    sViewsWithIds.put(R.id.rgPaymentType, 22);
    sViewsWithIds.put(R.id.rbCOD, 23);
    sViewsWithIds.put(R.id.rbOnlinePayment, 24);
    sViewsWithIds.put(R.id.txtTotal, 25);
    sViewsWithIds.put(R.id.btnPlaceOrder, 26);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the flag to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityPaymentNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // This count must equal the size used for sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private ActivityPaymentNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass parameters, not slot order. btnApplyPromo comes from slot
    // 5, btnPlaceOrder from slot 26 and btnRemovePromo from slot 6. A wrong pairing casts the
    // wrong view or throws ClassCastException.
    super(bindingComponent, root, 0,
        (android.widget.Button) bindings[5],
        (android.widget.Button) bindings[26],
        (android.widget.Button) bindings[6],
        (android.widget.CheckBox) bindings[8],
        (com.vellaFen.databinding.ContentToolbarBinding) bindings[1],
        (android.widget.LinearLayout) bindings[10],
        (android.widget.LinearLayout) bindings[18],
        (android.widget.LinearLayout) bindings[12],
        (android.widget.LinearLayout) bindings[20],
        (android.widget.LinearLayout) bindings[3],
        (android.widget.LinearLayout) bindings[14],
        (android.widget.LinearLayout) bindings[2],
        (android.widget.LinearLayout) bindings[7],
        (android.widget.LinearLayout) bindings[16],
        (android.widget.RadioButton) bindings[23],
        (android.widget.RadioButton) bindings[24],
        (android.widget.RadioGroup) bindings[22],
        (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[19],
        (android.widget.TextView) bindings[13],
        (android.widget.TextView) bindings[21],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[15],
        (android.widget.TextView) bindings[25],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[17]);
    ((android.view.View) bindings[0]).setTag(null);
    // Tags the root so a later bind on it returns this binding.
    setRootTag(root);
    // Marks this binding and the toolbar dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Forwarding the call means a full rebind here also rebinds the toolbar.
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
    // Reached only when the flag is zero, so a dirty toolbar alone still counts as pending.
    return includedToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable fields exist, so every id is accepted and nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar gets the same owner, so its observers follow this screen's lifecycle.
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
      // The flag is cleared before the toolbar runs its own pending bindings. This binding has no
      // expressions of its own.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedToolbar);
  }
}
