/*
 * Holds the single RecyclerView of the reminder_icon_grid layout. Static factories either inflate
 * the layout or wrap an existing root, and each delegates to ViewDataBinding with the default
 * component.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vellaFen.R;

public abstract class ReminderIconGridBinding extends ViewDataBinding {
  /**
   * Grid list found by id during mapping and assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView rvIconGrid;

  protected ReminderIconGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvIconGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIconGrid = rvIconGrid;
  }

  /**
   * Pass attachToRoot false to size the view against root without adding it to root.
   */
  @NonNull
  public static ReminderIconGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reminder_icon_grid, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ReminderIconGridBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reminder_icon_grid, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of reminder_icon_grid, because the returned binding is cast to this
   * type.
   */
  public static ReminderIconGridBinding bind(@NonNull View view) {
    return (ReminderIconGridBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reminder_icon_grid);
  }
}
