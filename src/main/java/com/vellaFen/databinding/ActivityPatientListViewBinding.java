/*
 * Exposes the patient list screen's views as final typed fields set once in the constructor. These
 * are a toolbar binding, an error-panel binding, a swipe-to-refresh list, an add-new text and a
 * continue button. The two included bindings are registered as children at construction, so rebind
 * requests and pending checks on them go through this binding. The static methods inflate or bind
 * activity_patient_list_view through the default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.vellaFen.R;

public abstract class ActivityPatientListViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ContentErrorPatientBinding includedError;

  @NonNull
  public final ContentLabToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RecyclerView rvRecyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtAddNew;

  /**
   * The views are positional, and ActivityPatientListViewBindingImpl passes them in this order.
   * The two included bindings must be fully built before they are passed in.
   */
  protected ActivityPatientListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue,
      ContentErrorPatientBinding includedError,
      ContentLabToolbarBinding includedToolbar,
      LinearLayout llRootView,
      RecyclerView rvRecyclerList,
      SwipeRefreshLayout swipeRefreshLayout,
      TextView txtAddNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.includedError = includedError;
    // Registers the error binding as a child, so its requests to rebind are routed through this
    // binding.
    setContainedBinding(this.includedError);
    this.includedToolbar = includedToolbar;
    // The toolbar binding is registered as a child in the same way.
    setContainedBinding(this.includedToolbar);
    this.llRootView = llRootView;
    this.rvRecyclerList = rvRecyclerList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtAddNew = txtAddNew;
  }

  /**
   * When attachToRoot is true the views are added to root. Otherwise root, which may be null, only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityPatientListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_list_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The views are created detached, for callers that attach the root themselves.
   */
  @NonNull
  public static ActivityPatientListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_list_view, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_patient_list_view.
   */
  public static ActivityPatientListViewBinding bind(@NonNull View view) {
    return (ActivityPatientListViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_patient_list_view);
  }
}
