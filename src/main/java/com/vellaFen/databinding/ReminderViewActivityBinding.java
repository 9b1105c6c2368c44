/*
 * Exposes the two text views of the reminder_view_activity layout together with the binding of its
 * included content_toolbar layout. The constructor registers the toolbar as a contained binding so
 * that it is driven by this one. Static factories inflate the layout or bind an existing root
 * through ViewDataBinding with the default component.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ReminderViewActivityBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, not a plain view; the subclass forwards invalidation,
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final ContentToolbarBinding includedToolbar;

  /**
   * Medicine name text, taken from mapping slot 2.
   */
  @NonNull
  public final TextView txtMedicineName;

  /**
   * Reminder times text, taken from mapping slot 3.
   */
  @NonNull
  public final TextView txtReminderTimes;

  /**
   * includedToolbar is taken from slot 1 of the mapped array, where the subclass places the
   * included toolbar.
   */
  protected ReminderViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentToolbarBinding includedToolbar,
      TextView txtMedicineName,
      TextView txtReminderTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    // Must come after the field is assigned; it makes this binding the container, so a rebind
    // request from the toolbar is routed through this parent.
    setContainedBinding(this.includedToolbar);
    this.txtMedicineName = txtMedicineName;
    this.txtReminderTimes = txtReminderTimes;
  }

  /**
   * root supplies layout params; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ReminderViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reminder_view_activity, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the root.
   */
  @NonNull
  public static ReminderViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reminder_view_activity, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must be a reminder_view_activity root.
   */
  public static ReminderViewActivityBinding bind(@NonNull View view) {
    return (ReminderViewActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reminder_view_activity);
  }
}
