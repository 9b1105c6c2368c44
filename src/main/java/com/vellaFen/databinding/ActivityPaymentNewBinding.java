/*
 * Holds the payment screen's views as final typed fields set once in the constructor. These cover
 * the promo-code controls, the wallet checkbox, the cart-total, discount, delivery and
 * payable-amount rows with their texts, the payment-type radio controls and the place-order
 * button. The included toolbar binding is registered as a child so it rebinds alongside this one.
 * The static methods inflate or bind activity_payment_new through the default component.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ActivityPaymentNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApplyPromo;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final Button btnRemovePromo;

  @NonNull
  public final CheckBox cbUseWallet;

  /**
   * This is the only child binding here, typed to the content_toolbar layout.
   */
  @NonNull
  public final ContentToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout llCartTotal;

  @NonNull
  public final LinearLayout llDeliveryCharge;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llPayableAmount;

  @NonNull
  public final LinearLayout llPromoCode;

  @NonNull
  public final LinearLayout llPromoDiscount;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final LinearLayout llWalletUsed;

  @NonNull
  public final RadioButton rbCOD;

  @NonNull
  public final RadioButton rbOnlinePayment;

  @NonNull
  public final RadioGroup rgPaymentType;

  @NonNull
  public final TextView txtCartTotal;

  @NonNull
  public final TextView txtDeliveryCharge;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtPayableAmount;

  @NonNull
  public final TextView txtPromoCode;

  @NonNull
  public final TextView txtPromoDiscount;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtWalletBalance;

  @NonNull
  public final TextView txtWalletUsed;

  /**
   * The 25 views and one included binding are positional. ActivityPaymentNewBindingImpl passes
   * them in this exact order, so adding, removing or reordering a parameter means editing that
   * super call to match.
   */
  protected ActivityPaymentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApplyPromo,
      Button btnPlaceOrder,
      Button btnRemovePromo,
      CheckBox cbUseWallet,
      ContentToolbarBinding includedToolbar,
      LinearLayout llCartTotal,
      LinearLayout llDeliveryCharge,
      LinearLayout llDiscount,
      LinearLayout llPayableAmount,
      LinearLayout llPromoCode,
      LinearLayout llPromoDiscount,
      LinearLayout llRootView,
      LinearLayout llWallet,
      LinearLayout llWalletUsed,
      RadioButton rbCOD,
      RadioButton rbOnlinePayment,
      RadioGroup rgPaymentType,
      TextView txtCartTotal,
      TextView txtDeliveryCharge,
      TextView txtDiscount,
      TextView txtPayableAmount,
      TextView txtPromoCode,
      TextView txtPromoDiscount,
      TextView txtTotal,
      TextView txtWalletBalance,
      TextView txtWalletUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyPromo = btnApplyPromo;
    this.btnPlaceOrder = btnPlaceOrder;
    this.btnRemovePromo = btnRemovePromo;
    this.cbUseWallet = cbUseWallet;
    this.includedToolbar = includedToolbar;
    // Registers the toolbar as a child, so its requests to rebind are routed through this binding.
    setContainedBinding(this.includedToolbar);
    this.llCartTotal = llCartTotal;
    this.llDeliveryCharge = llDeliveryCharge;
    this.llDiscount = llDiscount;
    this.llPayableAmount = llPayableAmount;
    this.llPromoCode = llPromoCode;
    this.llPromoDiscount = llPromoDiscount;
    this.llRootView = llRootView;
    this.llWallet = llWallet;
    this.llWalletUsed = llWalletUsed;
    this.rbCOD = rbCOD;
    this.rbOnlinePayment = rbOnlinePayment;
    this.rgPaymentType = rgPaymentType;
    this.txtCartTotal = txtCartTotal;
    this.txtDeliveryCharge = txtDeliveryCharge;
    this.txtDiscount = txtDiscount;
    this.txtPayableAmount = txtPayableAmount;
    this.txtPromoCode = txtPromoCode;
    this.txtPromoDiscount = txtPromoDiscount;
    this.txtTotal = txtTotal;
    this.txtWalletBalance = txtWalletBalance;
    this.txtWalletUsed = txtWalletUsed;
  }

  /**
   * When attachToRoot is true the views are added to root. Otherwise root, which may be null, only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityPaymentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_new, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The views are created detached, for callers that attach the root themselves.
   */
  @NonNull
  public static ActivityPaymentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_new, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_payment_new.
   */
  public static ActivityPaymentNewBinding bind(@NonNull View view) {
    return (ActivityPaymentNewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_payment_new);
  }
}
