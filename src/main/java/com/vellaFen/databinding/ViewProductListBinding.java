/*
 * Gives typed access to the ten views of the view_product_list layout. These are an outer
 * container, the product and add-to-cart images, and seven text fields for name, company, type,
 * short description, discounted price, regular price and discount. Static inflate methods create
 * the layout, and bind wraps one already inflated. The concrete subclass resolves every view and
 * passes them to the protected constructor.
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

public abstract class ViewProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAddToCart;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout llProduct;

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
  public final TextView txtShortDesc;

  /**
   * Parameters and assignments follow the alphabetical order of the field names, starting with
   * imgAddToCart. A subclass has to pass its views in exactly this order, since swapped TextViews
   * would still compile.
   */
  protected ViewProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAddToCart,
      ImageView imgProduct,
      LinearLayout llProduct,
      TextView txtCompanyName,
      TextView txtDiscount,
      TextView txtProductDisPrice,
      TextView txtProductName,
      TextView txtProductPrice,
      TextView txtProductType,
      TextView txtShortDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddToCart = imgAddToCart;
    this.imgProduct = imgProduct;
    this.llProduct = llProduct;
    this.txtCompanyName = txtCompanyName;
    this.txtDiscount = txtDiscount;
    this.txtProductDisPrice = txtProductDisPrice;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtProductType = txtProductType;
    this.txtShortDesc = txtShortDesc;
  }

  /**
   * Inflates view_product_list with the default binding component; the view is added to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static ViewProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_product_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_product_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result to this type for a view inflated from view_product_list.
   */
  public static ViewProductListBinding bind(@NonNull View view) {
    return (ViewProductListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_product_list);
  }
}
