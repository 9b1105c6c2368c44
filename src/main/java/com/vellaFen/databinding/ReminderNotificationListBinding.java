/*
 * Exposes the delete icon, the active switch and the two text views of the
 * reminder_notification_list layout. Static factories inflate that layout or attach to an existing
 * root through ViewDataBinding with the default component. The constructor parameters are ordered
 * delete, switch, name, times, which is not the slot order the subclass uses, so the subclass maps
 * each slot explicitly.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ReminderNotificationListBinding extends ViewDataBinding {
  /**
   * Delete icon, taken from mapping slot 4.
   */
  @NonNull
  public final ImageView imgDelete;

  /**
   * Active toggle from the AppCompat library, taken from slot 3.
   */
  @NonNull
  public final SwitchCompat swActive;

  /**
   * Medicine name text, taken from slot 1.
   */
  @NonNull
  public final TextView txtMedicineName;

  /**
   * Reminder times text, taken from slot 2.
   */
  @NonNull
  public final TextView txtReminderTimes;

  protected ReminderNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete,
      SwitchCompat swActive,
      TextView txtMedicineName,
      TextView txtReminderTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.swActive = swActive;
    this.txtMedicineName = txtMedicineName;
    this.txtReminderTimes = txtReminderTimes;
  }

  /**
   * With attachToRoot false, root only supplies layout params; the caller adds the view.
   */
  @NonNull
  public static ReminderNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reminder_notification_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so root layout params stay unresolved until the view is added somewhere.
   */
  @NonNull
  public static ReminderNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reminder_notification_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a reminder_notification_list root, since the result is cast to this type.
   */
  public static ReminderNotificationListBinding bind(@NonNull View view) {
    return (ReminderNotificationListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reminder_notification_list);
  }
}
