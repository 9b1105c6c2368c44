/*
 * Exposes the fourteen views of the add-to-cart dialog as final typed fields: the product image
 * and its texts, the price and discount texts, the quantity controls with their count, the close
 * icon and the add button. Both inflate methods build the binding from R.layout.dialog_add_to_cart
 * through the default binding component. bind wraps an already inflated root of that layout. The
 * fields are set once in the constructor and never change.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class DialogAddToCartBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgQtyMinus;

  @NonNull
  public final ImageView imgQtyPlus;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductDisPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtProductType;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtShortDesc;

  /**
   * The views must arrive in this parameter order. Several share a type, such as four ImageViews
   * and nine TextViews, so a swapped argument compiles but stores the wrong view in a field.
   */
  protected DialogAddToCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddToCart,
      ImageView imgClose,
      ImageView imgProduct,
      ImageView imgQtyMinus,
      ImageView imgQtyPlus,
      TextView txtCompanyName,
      TextView txtDiscount,
      TextView txtPrice,
      TextView txtProductDisPrice,
      TextView txtProductName,
      TextView txtProductPrice,
      TextView txtProductType,
      TextView txtQty,
      TextView txtShortDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.imgClose = imgClose;
    this.imgProduct = imgProduct;
    this.imgQtyMinus = imgQtyMinus;
    this.imgQtyPlus = imgQtyPlus;
    this.txtCompanyName = txtCompanyName;
    this.txtDiscount = txtDiscount;
    this.txtPrice = txtPrice;
    this.txtProductDisPrice = txtProductDisPrice;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtProductType = txtProductType;
    this.txtQty = txtQty;
    this.txtShortDesc = txtShortDesc;
  }

  @NonNull
  public static DialogAddToCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_to_cart, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and no attaching. Layout parameters
    // are therefore resolved without a parent, and the caller adds the root where it is needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_to_cart, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogAddToCartBinding bind(@NonNull View view) {
    // Succeeds only when the view is the root of dialog_add_to_cart, because the binding returned
    // for any other layout has a different type.
    return (DialogAddToCartBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_add_to_cart);
  }
}
