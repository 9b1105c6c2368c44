/*
 * Exposes the RecyclerView and empty-state TextView of the reminder_fragment_tabs layout as final
 * fields. Static factories either inflate that layout or attach to an already inflated root, and
 * every path goes through ViewDataBinding with the default DataBindingComponent, which supplies
 * the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;
import com.vellaFen.R;

public abstract class ReminderFragmentTabsBinding extends ViewDataBinding {
  /**
   * List view filled from the mapped view tree by the subclass constructor, so it is set for the
   * life of the binding.
   */
  @NonNull
  public final RecyclerView rvReminders;

  @NonNull
  public final TextView txtEmpty;

  protected ReminderFragmentTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvReminders,
      TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReminders = rvReminders;
    this.txtEmpty = txtEmpty;
  }

  /**
   * When attachToRoot is false, root is still used to build the layout params of the inflated
   * view, but the view is not added to it.
   */
  @NonNull
  public static ReminderFragmentTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reminder_fragment_tabs, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view's layout params are not resolved against any container, so the
   * caller must add the view itself.
   */
  @NonNull
  public static ReminderFragmentTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reminder_fragment_tabs, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated; it must be the root of reminder_fragment_tabs, since
   * the result is cast straight to this type.
   */
  public static ReminderFragmentTabsBinding bind(@NonNull View view) {
    return (ReminderFragmentTabsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reminder_fragment_tabs);
  }
}
