/*
 * Holds the one NumberPicker of the reminder_number_picker layout. Static factories either inflate
 * the layout or wrap an existing root, and all of them go through ViewDataBinding with the default
 * component.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ReminderNumberPickerBinding extends ViewDataBinding {
  /**
   * Picker view assigned once from the mapped tree by the subclass constructor.
   */
  @NonNull
  public final NumberPicker numberPicker;

  protected ReminderNumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker numberPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberPicker = numberPicker;
  }

  /**
   * attachToRoot false keeps the view detached while root still supplies its layout params.
   */
  @NonNull
  public static ReminderNumberPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reminder_number_picker, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the caller must place the returned root.
   */
  @NonNull
  public static ReminderNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reminder_number_picker, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Requires a reminder_number_picker root, because the result is cast to this type.
   */
  public static ReminderNumberPickerBinding bind(@NonNull View view) {
    return (ReminderNumberPickerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reminder_number_picker);
  }
}
