/*
 * Gives typed access to the image, remove, price, product name and quantity views of
 * view_refill_otc_product. Instances come from inflating that layout, with or without a parent, or
 * from binding an existing view of it. Each path goes through ViewDataBinding with
 * DataBindingUtil's default component.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewRefillOtcProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductName;

  /**
   * Here txtQty is a TextView and only shows text, unlike the EditText of the same name in
   * ViewQuotationBinding.
   */
  @NonNull
  public final TextView txtQty;

  /**
   * Three TextView parameters sit side by side, so callers must pass price, name and quantity in
   * exactly this order.
   */
  protected ViewRefillOtcProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProduct,
      ImageView imgRemove,
      TextView txtPrice,
      TextView txtProductName,
      TextView txtQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.imgRemove = imgRemove;
    this.txtPrice = txtPrice;
    this.txtProductName = txtProductName;
    this.txtQty = txtQty;
  }

  @NonNull
  public static ViewRefillOtcProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_refill_otc_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and nothing attached.
   */
  @NonNull
  public static ViewRefillOtcProductBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_refill_otc_product, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewRefillOtcProductBinding bind(@NonNull View view) {
    return (ViewRefillOtcProductBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_refill_otc_product);
  }
}
