/*
 * Declares handles for the six TextViews of the view_offer_detail layout: promo code, discount,
 * upto text, validity, expiry date and apply. The protected constructor stores the views a
 * subclass located, and the final fields keep them for the binding's life. The static inflate
 * overloads and bind are the entry points. They delegate to ViewDataBinding with this layout id
 * and the default DataBindingComponent.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewOfferDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUpto;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtExpiryDate;

  @NonNull
  public final TextView txtPromocode;

  @NonNull
  public final TextView txtValidity;

  /**
   * All six parameters are TextViews, so any change in the order a subclass passes them compiles
   * and runs but shows text in the wrong view.
   */
  protected ViewOfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUpto,
      TextView txtApply,
      TextView txtDiscount,
      TextView txtExpiryDate,
      TextView txtPromocode,
      TextView txtValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUpto = tvUpto;
    this.txtApply = txtApply;
    this.txtDiscount = txtDiscount;
    this.txtExpiryDate = txtExpiryDate;
    this.txtPromocode = txtPromocode;
    this.txtValidity = txtValidity;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or root only lends layout params.
   */
  @NonNull
  public static ViewOfferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_offer_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_offer_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewOfferDetailBinding bind(@NonNull View view) {
    return (ViewOfferDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_offer_detail);
  }
}
