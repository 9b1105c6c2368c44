/*
 * Declares the single handle for the dashboard banner layout, the offers image, together with the
 * static inflate and bind entry points for view_dashboard_banners. The two inflate overloads
 * differ only in whether a parent and an attach choice are supplied. All paths use the default
 * DataBindingComponent.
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

public abstract class ViewDashboardBannersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOffers;

  protected ViewDashboardBannersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOffers = imgOffers;
  }

  @NonNull
  public static ViewDashboardBannersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_banners, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDashboardBannersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and stays detached until the
    // caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_banners, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewDashboardBannersBinding bind(@NonNull View view) {
    return (ViewDashboardBannersBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_dashboard_banners);
  }
}
