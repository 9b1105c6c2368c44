/*
 * Typed access to the eight views of the view_wish_list layout, assigned once by the constructor
 * that the concrete subclass calls after mapping the inflated tree. llProduct is a mapped child,
 * not the root, so the root itself is not kept as a field. The inflate overloads and bind build
 * the subclass through ViewDataBinding with the default binding component.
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

public abstract class ViewWishListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final TextView txtAddToCart;

  @NonNull
  public final TextView txtDiscountPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductDis;

  @NonNull
  public final TextView txtProductName;

  /**
   * The parameters follow field-name order, not the layout's slot order, so the subclass passes
   * its slots out of sequence to match.
   */
  protected ViewWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProduct,
      ImageView imgRemove,
      LinearLayout llProduct,
      TextView txtAddToCart,
      TextView txtDiscountPrice,
      TextView txtPrice,
      TextView txtProductDis,
      TextView txtProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.imgRemove = imgRemove;
    this.llProduct = llProduct;
    this.txtAddToCart = txtAddToCart;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtPrice = txtPrice;
    this.txtProductDis = txtProductDis;
    this.txtProductName = txtProductName;
  }

  @NonNull
  public static ViewWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_wish_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWishListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_wish_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewWishListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_wish_list.
    return (ViewWishListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_wish_list);
  }
}
