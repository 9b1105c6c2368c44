/*
 * Exposes the icon, title and body views of the reminder_notification layout. Static factories
 * inflate the layout or bind an existing root through ViewDataBinding with the default component.
 * The constructor takes its views in the order icon, text, title, which is not the order of their
 * mapping slots, so the subclass must pass them to the matching parameters.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ReminderNotificationBinding extends ViewDataBinding {
  /**
   * Icon view; like the text fields, it is assigned once from the mapped tree.
   */
  @NonNull
  public final ImageView imgNotificationIcon;

  /**
   * Body text view; it arrives as the second view parameter even though its mapping slot is 3.
   */
  @NonNull
  public final TextView txtNotificationText;

  /**
   * Title view; it arrives as the third view parameter while its mapping slot is 2.
   */
  @NonNull
  public final TextView txtNotificationTitle;

  protected ReminderNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNotificationIcon,
      TextView txtNotificationText,
      TextView txtNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNotificationIcon = imgNotificationIcon;
    this.txtNotificationText = txtNotificationText;
    this.txtNotificationTitle = txtNotificationTitle;
  }

  /**
   * attachToRoot false still uses root for layout params but leaves the view detached.
   */
  @NonNull
  public static ReminderNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reminder_notification, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the caller attaches the returned root.
   */
  @NonNull
  public static ReminderNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reminder_notification, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must be a reminder_notification root.
   */
  public static ReminderNotificationBinding bind(@NonNull View view) {
    return (ReminderNotificationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reminder_notification);
  }
}
