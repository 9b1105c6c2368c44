/*
 * Declares the typed view holder for the activity_lab_report layout. It keeps final references to
 * a card, two linear layouts, a recycler list and two included sub-bindings. Static entry points
 * either inflate the layout or attach to a view already inflated from it. A subclass supplies the
 * concrete views and the rebinding logic, and callers only ever see this abstract type.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vellaFen.R;

public abstract class ActivityLabReportBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAllReport;

  @NonNull
  public final ContentErrorBinding includedError;

  @NonNull
  public final ContentLabToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout llAllReportDownload;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RecyclerView rvRecyclerList;

  protected ActivityLabReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAllReport,
      ContentErrorBinding includedError,
      ContentLabToolbarBinding includedToolbar,
      LinearLayout llAllReportDownload,
      LinearLayout llRootView,
      RecyclerView rvRecyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAllReport = cvAllReport;
    this.includedError = includedError;
    // Registering each included binding as contained sends its rebind requests through this
    // binding, so the screen and its includes refresh together.
    setContainedBinding(this.includedError);
    this.includedToolbar = includedToolbar;
    setContainedBinding(this.includedToolbar);
    this.llAllReportDownload = llAllReportDownload;
    this.llRootView = llRootView;
    this.rvRecyclerList = rvRecyclerList;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActivityLabReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_report, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand for inflating with no parent and no attach.
   */
  @NonNull
  public static ActivityLabReportBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_report, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from activity_lab_report; nothing is inflated here.
   */
  public static ActivityLabReportBinding bind(@NonNull View view) {
    return (ActivityLabReportBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lab_report);
  }
}
