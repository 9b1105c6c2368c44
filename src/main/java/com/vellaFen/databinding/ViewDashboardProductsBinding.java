/*
 * Holds typed references to the seven views of R.layout.view_dashboard_products: one image, one
 * linear layout and five text views. The static inflate methods create the view tree, and bind
 * wraps a tree that already exists. Each hands the layout id and the default binding component to
 * ViewDataBinding and returns the resulting binding typed as this class.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewDashboardProductsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final TextView txtProductDisPrice;

  @NonNull
  public final TextView txtProductDisc;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtShortDesc;

  /**
   * All seven views are passed in already located, so the final fields are assigned once and never
   * change.
   */
  protected ViewDashboardProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProduct,
      LinearLayout llProduct,
      TextView txtProductDisPrice,
      TextView txtProductDisc,
      TextView txtProductName,
      TextView txtProductPrice,
      TextView txtShortDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.llProduct = llProduct;
    this.txtProductDisPrice = txtProductDisPrice;
    this.txtProductDisc = txtProductDisc;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtShortDesc = txtShortDesc;
  }

  @NonNull
  public static ViewDashboardProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the caller must add the view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_products, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDashboardProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_products, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewDashboardProductsBinding bind(@NonNull View view) {
    return (ViewDashboardProductsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_dashboard_products);
  }
}
