/*
 * Declares the ten views of the product search layout as public final fields and offers three ways
 * to get a binding: inflating the layout into an optional parent, inflating it detached, or
 * binding a view that is already inflated. Each path goes through ViewDataBinding with the default
 * component from DataBindingUtil. The concrete subclass passes the views it locates to the
 * protected constructor.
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

public abstract class ViewProductSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout llAddToCart;

  @NonNull
  public final LinearLayout llMedicineList;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtProductDisPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtShortDesc;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Several parameters
   * share a type, so swapping two TextViews or the two LinearLayouts would still compile but would
   * connect the wrong view to a field.
   */
  protected ViewProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProduct,
      LinearLayout llAddToCart,
      LinearLayout llMedicineList,
      TextView tvPackage,
      TextView txtCompanyName,
      TextView txtDiscount,
      TextView txtProductDisPrice,
      TextView txtProductName,
      TextView txtProductPrice,
      TextView txtShortDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.llAddToCart = llAddToCart;
    this.llMedicineList = llMedicineList;
    this.tvPackage = tvPackage;
    this.txtCompanyName = txtCompanyName;
    this.txtDiscount = txtDiscount;
    this.txtProductDisPrice = txtProductDisPrice;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtShortDesc = txtShortDesc;
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies the
   * layout parameters.
   */
  @NonNull
  public static ViewProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_product_search, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is detached and no parent layout parameters are
   * applied.
   */
  @NonNull
  public static ViewProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_product_search, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on a view already inflated from view_product_search. The result is cast because
   * ViewDataBinding.bind returns the base binding type.
   */
  public static ViewProductSearchBinding bind(@NonNull View view) {
    return (ViewProductSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_product_search);
  }
}
