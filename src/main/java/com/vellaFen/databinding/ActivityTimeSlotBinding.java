/*
 * Declares typed handles to the time-slot layout's views, including two recycler views and an
 * included lab toolbar. The static inflate and bind methods create the concrete binding through
 * the data binding library for the activity_time_slot layout. All fields are final and assigned
 * once in the protected constructor, whose parameter order the subclass must match.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vellaFen.R;

public abstract class ActivityTimeSlotBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  /**
   * A child binding for the content_lab_toolbar include rather than a single view.
   */
  @NonNull
  public final ContentLabToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RecyclerView rvDateList;

  @NonNull
  public final RecyclerView rvTimeList;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtNotFoundDate;

  protected ActivityTimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue,
      ContentLabToolbarBinding includedToolbar,
      LinearLayout llRootView,
      RecyclerView rvDateList,
      RecyclerView rvTimeList,
      TextView txtNotFound,
      TextView txtNotFoundDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.includedToolbar = includedToolbar;
    // Registers this binding as the container of includedToolbar, so the include takes part in
    // this binding's rebind and lifecycle handling.
    setContainedBinding(this.includedToolbar);
    this.llRootView = llRootView;
    this.rvDateList = rvDateList;
    this.rvTimeList = rvTimeList;
    this.txtNotFound = txtNotFound;
    this.txtNotFoundDate = txtNotFoundDate;
  }

  @NonNull
  public static ActivityTimeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root immediately. With false, the caller is left to
    // attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_time_slot, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root params are not resolved against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_time_slot, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTimeSlotBinding bind(@NonNull View view) {
    // Valid only for the root view of an activity_time_slot tree, otherwise the cast fails.
    return (ActivityTimeSlotBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_time_slot);
  }
}
