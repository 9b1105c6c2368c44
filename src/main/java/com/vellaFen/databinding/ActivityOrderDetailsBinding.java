/*
 * Declares the typed view holder for the activity_order_details layout, which carries far more
 * views than the other screens. It holds a pay button, cards for addresses, invoice, cart list,
 * prescriptions and price details, and rows and texts for delivery, comments, return comments and
 * payment. It also has two recycler lists, a swipe-to-refresh container and an included toolbar
 * binding. The constructor copies every reference and links the toolbar binding so its rebinds
 * follow this one. The static inflate and bind methods are how an instance is obtained.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.vellaFen.R;

/**
 * Every field is final and assigned once in the constructor, so a view reference can only change
 * by creating a new binding.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final CardView cvCancelReAndReturnOrder;

  @NonNull
  public final CardView cvColletcionAddress;

  @NonNull
  public final CardView cvGenerateInvoice;

  @NonNull
  public final CardView cvOrderCartList;

  @NonNull
  public final CardView cvPharmacyAddress;

  @NonNull
  public final CardView cvPrescriptionList;

  @NonNull
  public final CardView cvPriceDetails;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Uses ContentToolbarAddBinding, a different include type from the login screen's
   * ContentToolbarBinding.
   */
  @NonNull
  public final ContentToolbarAddBinding includedToolbar;

  /**
   * Each LinearLayout here is a separate reference from the TextView fields such as
   * txtShippingCharge, so a container and a text can be changed independently.
   */
  @NonNull
  public final LinearLayout llCartAmount;

  @NonNull
  public final LinearLayout llPayableAmount;

  @NonNull
  public final LinearLayout llPromocodeDiscount;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llShippingCharge;

  @NonNull
  public final LinearLayout llSubmitQuotation;

  @NonNull
  public final LinearLayout llWalletUsed;

  /**
   * Two separate RecyclerView references. Each needs its own adapter and layout manager before it
   * shows any items.
   */
  @NonNull
  public final RecyclerView rvOrderCartList;

  @NonNull
  public final RecyclerView rvPrescriptionList;

  /**
   * A SwipeRefreshLayout calls its refresh listener on pull and keeps showing its spinner until
   * setRefreshing(false) is called, which this class never does itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * TableRow fields are references distinct from the text fields, so row visibility and text
   * content are set through different fields.
   */
  @NonNull
  public final TableRow trDeliveryDate;

  @NonNull
  public final TableRow trDeliveryType;

  @NonNull
  public final TableRow trOrderComment;

  @NonNull
  public final TableRow trOrderRemark;

  @NonNull
  public final TableRow trReturnCommentApprovalAdmin;

  @NonNull
  public final TableRow trReturnCommentRejectionAdmin;

  @NonNull
  public final TableRow trReturnCommentUser;

  /**
   * Text fields use two prefixes, tv and txt, and both tvDeliveryDate and txtDeliveryDateStr
   * exist, so pick a field by its exact name.
   */
  @NonNull
  public final TextView tvCancelAndReOrder;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvPayableAmount;

  @NonNull
  public final TextView tvPharmacyAddress;

  @NonNull
  public final TextView tvPriceDetails;

  @NonNull
  public final TextView tvReturnCommentApprovalAdmin;

  @NonNull
  public final TextView tvReturnCommentRejectionAdmin;

  @NonNull
  public final TextView tvReturnCommentUser;

  @NonNull
  public final TextView tvReturnOrder;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCollectionAddress;

  @NonNull
  public final TextView txtDeliveryDateStr;

  @NonNull
  public final TextView txtDeliveryType;

  @NonNull
  public final TextView txtOrderComment;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtOrderRemark;

  @NonNull
  public final TextView txtOrderType;

  @NonNull
  public final TextView txtPaymentStatus;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductTotal;

  @NonNull
  public final TextView txtPromoDiscount;

  @NonNull
  public final TextView txtShippingCharge;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtWalletUsed;

  /**
   * Parameters come in alphabetical order of field name and must match the subclass's call
   * argument for argument. Most share the TextView type, so a shifted argument still compiles but
   * lands in the wrong field.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay,
      CardView cvCancelReAndReturnOrder,
      CardView cvColletcionAddress,
      CardView cvGenerateInvoice,
      CardView cvOrderCartList,
      CardView cvPharmacyAddress,
      CardView cvPrescriptionList,
      CardView cvPriceDetails,
      ImageView imgStatus,
      ContentToolbarAddBinding includedToolbar,
      LinearLayout llCartAmount,
      LinearLayout llPayableAmount,
      LinearLayout llPromocodeDiscount,
      LinearLayout llRootView,
      LinearLayout llShippingCharge,
      LinearLayout llSubmitQuotation,
      LinearLayout llWalletUsed,
      RecyclerView rvOrderCartList,
      RecyclerView rvPrescriptionList,
      SwipeRefreshLayout swipeRefreshLayout,
      TableRow trDeliveryDate,
      TableRow trDeliveryType,
      TableRow trOrderComment,
      TableRow trOrderRemark,
      TableRow trReturnCommentApprovalAdmin,
      TableRow trReturnCommentRejectionAdmin,
      TableRow trReturnCommentUser,
      TextView tvCancelAndReOrder,
      TextView tvDeliveryDate,
      TextView tvPayableAmount,
      TextView tvPharmacyAddress,
      TextView tvPriceDetails,
      TextView tvReturnCommentApprovalAdmin,
      TextView tvReturnCommentRejectionAdmin,
      TextView tvReturnCommentUser,
      TextView tvReturnOrder,
      TextView txtAmount,
      TextView txtCollectionAddress,
      TextView txtDeliveryDateStr,
      TextView txtDeliveryType,
      TextView txtOrderComment,
      TextView txtOrderDate,
      TextView txtOrderNumber,
      TextView txtOrderRemark,
      TextView txtOrderType,
      TextView txtPaymentStatus,
      TextView txtPrice,
      TextView txtProductTotal,
      TextView txtPromoDiscount,
      TextView txtShippingCharge,
      TextView txtStatus,
      TextView txtWalletUsed) {
    // _localFieldCount goes straight to the base class, which sizes its table of observed-field
    // listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cvCancelReAndReturnOrder = cvCancelReAndReturnOrder;
    this.cvColletcionAddress = cvColletcionAddress;
    this.cvGenerateInvoice = cvGenerateInvoice;
    this.cvOrderCartList = cvOrderCartList;
    this.cvPharmacyAddress = cvPharmacyAddress;
    this.cvPrescriptionList = cvPrescriptionList;
    this.cvPriceDetails = cvPriceDetails;
    this.imgStatus = imgStatus;
    this.includedToolbar = includedToolbar;
    // The toolbar binding is linked as contained right after assignment, so its rebind requests
    // route through this binding.
    setContainedBinding(this.includedToolbar);
    this.llCartAmount = llCartAmount;
    this.llPayableAmount = llPayableAmount;
    this.llPromocodeDiscount = llPromocodeDiscount;
    this.llRootView = llRootView;
    this.llShippingCharge = llShippingCharge;
    this.llSubmitQuotation = llSubmitQuotation;
    this.llWalletUsed = llWalletUsed;
    this.rvOrderCartList = rvOrderCartList;
    this.rvPrescriptionList = rvPrescriptionList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.trDeliveryDate = trDeliveryDate;
    this.trDeliveryType = trDeliveryType;
    this.trOrderComment = trOrderComment;
    this.trOrderRemark = trOrderRemark;
    this.trReturnCommentApprovalAdmin = trReturnCommentApprovalAdmin;
    this.trReturnCommentRejectionAdmin = trReturnCommentRejectionAdmin;
    this.trReturnCommentUser = trReturnCommentUser;
    this.tvCancelAndReOrder = tvCancelAndReOrder;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvPayableAmount = tvPayableAmount;
    this.tvPharmacyAddress = tvPharmacyAddress;
    this.tvPriceDetails = tvPriceDetails;
    this.tvReturnCommentApprovalAdmin = tvReturnCommentApprovalAdmin;
    this.tvReturnCommentRejectionAdmin = tvReturnCommentRejectionAdmin;
    this.tvReturnCommentUser = tvReturnCommentUser;
    this.tvReturnOrder = tvReturnOrder;
    this.txtAmount = txtAmount;
    this.txtCollectionAddress = txtCollectionAddress;
    this.txtDeliveryDateStr = txtDeliveryDateStr;
    this.txtDeliveryType = txtDeliveryType;
    this.txtOrderComment = txtOrderComment;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderNumber = txtOrderNumber;
    this.txtOrderRemark = txtOrderRemark;
    this.txtOrderType = txtOrderType;
    this.txtPaymentStatus = txtPaymentStatus;
    this.txtPrice = txtPrice;
    this.txtProductTotal = txtProductTotal;
    this.txtPromoDiscount = txtPromoDiscount;
    this.txtShippingCharge = txtShippingCharge;
    this.txtStatus = txtStatus;
    this.txtWalletUsed = txtWalletUsed;
  }

  /**
   * Inflates activity_order_details with the default component. root supplies layout parameters
   * and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand for inflating with no parent and no attach, which leaves the caller to place the
   * returned root view.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from activity_order_details instead of inflating again.
   */
  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return (ActivityOrderDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_order_details);
  }
}
