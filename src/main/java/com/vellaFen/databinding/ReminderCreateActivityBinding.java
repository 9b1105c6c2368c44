/*
 * Declares the typed handle for the reminder_create_activity layout. It holds two buttons, a text
 * field with its input layout, a RecyclerView and the binding of an included toolbar layout, all
 * as final fields set once by the constructor. The toolbar is kept as its own binding rather than
 * a view, and is registered as contained so the subclass can cascade rebinds to it. Static inflate
 * builds a new tree from the layout, and bind wraps one already built.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vellaFen.R;

public abstract class ReminderCreateActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddTime;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText etMedicineName;

  /**
   * A nested binding, so its views are reached through its own fields rather than directly on this
   * object.
   */
  @NonNull
  public final ContentToolbarBinding includedToolbar;

  @NonNull
  public final RecyclerView rvReminderTimes;

  @NonNull
  public final TextInputLayout tilMedicineName;

  protected ReminderCreateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddTime,
      Button btnSave,
      TextInputEditText etMedicineName,
      ContentToolbarBinding includedToolbar,
      RecyclerView rvReminderTimes,
      TextInputLayout tilMedicineName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTime = btnAddTime;
    this.btnSave = btnSave;
    this.etMedicineName = etMedicineName;
    this.includedToolbar = includedToolbar;
    // Must follow the assignment, because it registers the object just stored; before that line
    // the field would still be unset.
    setContainedBinding(this.includedToolbar);
    this.rvReminderTimes = rvReminderTimes;
    this.tilMedicineName = tilMedicineName;
  }

  @NonNull
  public static ReminderCreateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reminder_create_activity, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReminderCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reminder_create_activity, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ReminderCreateActivityBinding bind(@NonNull View view) {
    return (ReminderCreateActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reminder_create_activity);
  }
}
