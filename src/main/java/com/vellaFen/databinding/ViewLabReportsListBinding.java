/*
 * Holds typed references to the view_lab_reports_list layout's txtReportName, its llGenerateReport
 * container and viewLine, which is a plain View rather than a widget subclass. The binding is made
 * by inflating the layout or by binding an already inflated view, each time through
 * ViewDataBinding with the default binding component.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewLabReportsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGenerateReport;

  @NonNull
  public final TextView txtReportName;

  @NonNull
  public final View viewLine;

  protected ViewLabReportsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGenerateReport,
      TextView txtReportName,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGenerateReport = llGenerateReport;
    this.txtReportName = txtReportName;
    this.viewLine = viewLine;
  }

  /**
   * When root is given, it supplies layout parameters for the inflated view; the view is added to
   * it only if attachToRoot is true.
   */
  @NonNull
  public static ViewLabReportsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_reports_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLabReportsListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_reports_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a view_lab_reports_list layout, as the result is cast to this
   * type.
   */
  public static ViewLabReportsListBinding bind(@NonNull View view) {
    return (ViewLabReportsListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_lab_reports_list);
  }
}
