/*
 * Builds the OTP binding from an inflated tree. Nine view ids map to slots 1 through 9, with slot
 * 0 for the root. mapBindings fills a 10-entry array, and the constructor hands it to the
 * superclass in parameter order. There are no includes, variables or observed fields, so one flag
 * is the only state. invalidateAll sets it, hasPendingBindings reads it and executeBindings simply
 * clears it.
 */
package com.vellaFen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public class ActivityOtpVerificationBindingImpl extends ActivityOtpVerificationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout includes no other layouts, so there are no child bindings to create or forward
    // calls to.
    sIncludes = null;
    // Each id gets a distinct slot. The pin fields take slots 1 to 6 in the order first to sixth,
    // and the other three views take slots 7, 8 and 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pinFirstEdittext, 1);
    sViewsWithIds.put(R.id.pinSecondEdittext, 2);
    sViewsWithIds.put(R.id.pinThirdEdittext, 3);
    sViewsWithIds.put(R.id.pinForthEdittext, 4);
    sViewsWithIds.put(R.id.pinFifthEdittext, 5);
    sViewsWithIds.put(R.id.pinSixEdittext, 6);
    sViewsWithIds.put(R.id.txtVerifyCodeInvalid, 7);
    sViewsWithIds.put(R.id.btnSend, 8);
    sViewsWithIds.put(R.id.txtResend, 9);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the flag to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityOtpVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 is the root slot plus nine ids. It must be one more than the highest slot in
    // the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityOtpVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order here is the superclass parameter order, not slot order. btnSend is the first
    // argument but comes from slot 8, and pinFifthEdittext comes from slot 5 even though it is
    // passed before pinFirstEdittext from slot 1.
    super(bindingComponent, root, 0,
        (android.widget.Button) bindings[8],
        (android.widget.EditText) bindings[5],
        (android.widget.EditText) bindings[1],
        (android.widget.EditText) bindings[4],
        (android.widget.EditText) bindings[2],
        (android.widget.EditText) bindings[6],
        (android.widget.EditText) bindings[3],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[7]);
    ((android.view.View) bindings[0]).setTag(null);
    // Tags the root with this binding so a later bind on the same root finds it.
    setRootTag(root);
    // Sets the dirty flag and schedules a bind. With nothing to bind, the only effect is clearing
    // the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The same lock guards the flag in hasPendingBindings and executeBindings.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when the flag is zero. With no child bindings, nothing else can be pending.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every id and value without storing them, since this class has no variable fields.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are tracked, so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole bind, because this layout has no expressions and no children.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
