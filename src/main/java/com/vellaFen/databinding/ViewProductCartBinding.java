/*
 * Exposes the twelve views of the view_product_cart layout as typed fields. These cover a product
 * image, name, company, type, discounted and regular price texts, a discount text, a quantity
 * editor with minus and plus images, a remove image and a divider. Static inflate and bind methods
 * create or wrap the layout. The concrete subclass resolves each view and passes it to the
 * protected constructor in the order that constructor declares.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewProductCartBinding extends ViewDataBinding {
  @NonNull
  public final EditText etQty;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgQtyMinus;

  @NonNull
  public final ImageView imgQtyPlus;

  @NonNull
  public final ImageView imgRemove;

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
  public final TextView txtProductType;

  @NonNull
  public final View viewLine;

  /**
   * Fields are assigned in alphabetical order of their names, which is why etQty comes first. The
   * subclass must supply views in exactly this order, because two mixed-up TextViews would still
   * compile.
   */
  protected ViewProductCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etQty,
      ImageView imgProduct,
      ImageView imgQtyMinus,
      ImageView imgQtyPlus,
      ImageView imgRemove,
      TextView txtCompanyName,
      TextView txtDiscount,
      TextView txtProductDisPrice,
      TextView txtProductName,
      TextView txtProductPrice,
      TextView txtProductType,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQty = etQty;
    this.imgProduct = imgProduct;
    this.imgQtyMinus = imgQtyMinus;
    this.imgQtyPlus = imgQtyPlus;
    this.imgRemove = imgRemove;
    this.txtCompanyName = txtCompanyName;
    this.txtDiscount = txtDiscount;
    this.txtProductDisPrice = txtProductDisPrice;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtProductType = txtProductType;
    this.viewLine = viewLine;
  }

  /**
   * Inflates view_product_cart with the default binding component; root supplies layout parameters
   * and receives the view only when attachToRoot is true.
   */
  @NonNull
  public static ViewProductCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_product_cart, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewProductCartBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_product_cart, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result to this type for a view already inflated from view_product_cart.
   */
  public static ViewProductCartBinding bind(@NonNull View view) {
    return (ViewProductCartBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_product_cart);
  }
}
