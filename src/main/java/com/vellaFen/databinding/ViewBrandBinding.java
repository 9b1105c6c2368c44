/*
 * Exposes the brand row's checkbox and its container as final fields, and gives three ways to get
 * a binding for the view_brand layout. The two inflate overloads create the views and then bind
 * them. bind maps a view tree that already exists. All three go through ViewDataBinding with the
 * default DataBindingComponent.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewBrandBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBrandName;

  @NonNull
  public final LinearLayout llBrands;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the concrete subclass passes
   * 0.
   */
  protected ViewBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBrandName,
      LinearLayout llBrands) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBrandName = cbBrandName;
    this.llBrands = llBrands;
  }

  @NonNull
  public static ViewBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_brand, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root, and the view is left
    // unattached for the caller to add.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_brand, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewBrandBinding bind(@NonNull View view) {
    return (ViewBrandBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_brand);
  }
}
