/*
 * Exposes the special deals checkbox and the LinearLayout that holds it from view_special_deals. A
 * binding is made by inflating that layout, into an optional parent or detached, or by binding a
 * view already inflated from it. Every path uses DataBindingUtil's default component.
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

public abstract class ViewSpecialDealsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSpecialDeals;

  /**
   * Receives the layout's root view from the subclass rather than a view found by id.
   */
  @NonNull
  public final LinearLayout llDeals;

  protected ViewSpecialDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSpecialDeals,
      LinearLayout llDeals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSpecialDeals = cbSpecialDeals;
    this.llDeals = llDeals;
  }

  @NonNull
  public static ViewSpecialDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_special_deals, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSpecialDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_special_deals, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from view_special_deals and casts the base binding that is returned.
   */
  public static ViewSpecialDealsBinding bind(@NonNull View view) {
    return (ViewSpecialDealsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_special_deals);
  }
}
