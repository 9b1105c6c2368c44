/*
 * Concrete binding for reminder_notification_list. A static id table assigns slots 1 to 4,
 * mapBindings gathers the root and the four views into an array, and the private constructor
 * passes the slots to the base class in the base's own parameter order. With no variables or
 * observed fields, rebinding only clears the pending flag.
 */
package com.vellaFen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public class ReminderNotificationListBindingImpl extends ReminderNotificationListBinding {
  /**
   * Null because no layouts are included, so there are no child bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * name 1, times 2, switch 3, delete 4; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtMedicineName, 1);
    sViewsWithIds.put(R.id.txtReminderTimes, 2);
    sViewsWithIds.put(R.id.swActive, 3);
    sViewsWithIds.put(R.id.imgDelete, 4);
  }

  /**
   * Starts with all bits set, so the binding is pending from construction onward.
   */
  private long mDirtyFlags = -1L;

  public ReminderNotificationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length of 5 is the root plus the four ids; it must grow with the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  /**
   * Slots are passed as 4, 3, 1, 2 to fit the base order (delete, switch, name, times); passing
   * them in table order would fail the casts, for example by casting the name TextView to
   * SwitchCompat.
   */
  private ReminderNotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[4],
        (androidx.appcompat.widget.SwitchCompat) bindings[3],
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2]);
    ((android.view.View) bindings[0]).setTag(null);
    // Stores the binding on the root for later DataBindingUtil.getBinding calls.
    setRootTag(root);
    // Sets bit 0x1 and schedules executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from any invalidation until executeBindings resets the flag.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Has no variables; every id returns true and nothing changes.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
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
  }
}
