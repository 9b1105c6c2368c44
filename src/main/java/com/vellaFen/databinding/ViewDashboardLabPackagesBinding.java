/*
 * Declares typed handles for the lab package card. These are an image, three containers and six
 * text views for the name, included tests, two prices, discount and add-to-cart label. It also
 * provides the inflate and bind entry points for view_dashboard_lab_packages. The abstract class
 * holds only final references, which the subclass finds by slot and passes in. Nothing in these
 * bindings sets text or visibility on the views, so callers write to the fields directly.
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

public abstract class ViewDashboardLabPackagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout llAddToCart;

  @NonNull
  public final LinearLayout llAddedToCart;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final TextView txtAddToCart;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtIncludesTest;

  @NonNull
  public final TextView txtPackageName;

  @NonNull
  public final TextView txtProductDisPrice;

  @NonNull
  public final TextView txtProductPrice;

  /**
   * Ten views arrive here in parameter order, which is not slot order. A cast to the wrong widget
   * type fails in the subclass. Passing two same-typed views in the wrong order silently swaps the
   * fields.
   */
  protected ViewDashboardLabPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProduct,
      LinearLayout llAddToCart,
      LinearLayout llAddedToCart,
      LinearLayout llPackage,
      TextView txtAddToCart,
      TextView txtDiscount,
      TextView txtIncludesTest,
      TextView txtPackageName,
      TextView txtProductDisPrice,
      TextView txtProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.llAddToCart = llAddToCart;
    this.llAddedToCart = llAddedToCart;
    this.llPackage = llPackage;
    this.txtAddToCart = txtAddToCart;
    this.txtDiscount = txtDiscount;
    this.txtIncludesTest = txtIncludesTest;
    this.txtPackageName = txtPackageName;
    this.txtProductDisPrice = txtProductDisPrice;
    this.txtProductPrice = txtProductPrice;
  }

  @NonNull
  public static ViewDashboardLabPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_lab_packages, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDashboardLabPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without parent layout params and returned unattached, so the caller must
    // add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_lab_packages, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewDashboardLabPackagesBinding bind(@NonNull View view) {
    // The view must be the root of a view_dashboard_lab_packages tree; the result is cast to this
    // abstract type.
    return (ViewDashboardLabPackagesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_dashboard_lab_packages);
  }
}
