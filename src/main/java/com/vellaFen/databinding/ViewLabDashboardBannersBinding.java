/*
 * Exposes the single offers image of the view_lab_dashboard_banners layout. The binding is built
 * by inflating the layout or by attaching to a view inflated from it, each time through
 * ViewDataBinding and the default binding component.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewLabDashboardBannersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOffers;

  protected ViewLabDashboardBannersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOffers = imgOffers;
  }

  /**
   * A non-null root supplies layout parameters for the inflated root view even when attachToRoot
   * is false.
   */
  @NonNull
  public static ViewLabDashboardBannersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_dashboard_banners, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLabDashboardBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_dashboard_banners, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of a view_lab_dashboard_banners layout, since the result
   * is cast to this binding type.
   */
  public static ViewLabDashboardBannersBinding bind(@NonNull View view) {
    return (ViewLabDashboardBannersBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_lab_dashboard_banners);
  }
}
