/*
 * Exposes the many views of the activity_refill_order_details layout, which shows order number,
 * patient, relation, start date and refill details. The layout also carries an order-status row
 * with a switch, a shipping-address card, prescription and general-medicine cards each with their
 * own list, cart and pay totals, and a delivered-orders list. Only the toolbar is a nested
 * binding; every other field is a plain view. A subclass fills all 24 references through the
 * protected constructor. The static inflate and bind methods create a binding for this layout or
 * attach one to it.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vellaFen.R;

public abstract class ActivityRefillOrderDetailsBinding extends ViewDataBinding {
  /**
   * Card that wraps txtFullAddress; its slot, 11, sits between the shipping-address label and the
   * full address text.
   */
  @NonNull
  public final CardView cvAddressView;

  @NonNull
  public final CardView cvGeneralMedicine;

  @NonNull
  public final CardView cvPrescriptionList;

  @NonNull
  public final LinearLayout llOrderStatus;

  /**
   * One of three RecyclerViews in this layout; take care not to confuse it with rvPrescriptionList
   * or rvRefillOrderDeliveredList, which share its type.
   */
  @NonNull
  public final RecyclerView rvMedicineList;

  @NonNull
  public final RecyclerView rvPrescriptionList;

  @NonNull
  public final RecyclerView rvRefillOrderDeliveredList;

  /**
   * An AppCompat switch that sits within the order-status row.
   */
  @NonNull
  public final SwitchCompat switchEnable;

  /**
   * Holds the included content_toolbar as a binding, so reach its views through its own fields.
   */
  @NonNull
  public final ContentToolbarBinding toolbar;

  @NonNull
  public final TextView tvHorizontalLineForPayTotal;

  @NonNull
  public final TextView txtFromAllPrescription;

  @NonNull
  public final TextView txtFromAllPrescriptionComment;

  @NonNull
  public final TextView txtFullAddress;

  @NonNull
  public final TextView txtGeneralMedicine;

  @NonNull
  public final TextView txtOrderNo;

  @NonNull
  public final TextView txtOrderStatus;

  @NonNull
  public final TextView txtPatientName;

  @NonNull
  public final TextView txtPayTotal;

  @NonNull
  public final TextView txtPrescription;

  @NonNull
  public final TextView txtRefill;

  @NonNull
  public final TextView txtRelation;

  @NonNull
  public final TextView txtShippingAddress;

  @NonNull
  public final TextView txtStartDate;

  /**
   * The name starts with a lowercase c, and that is why it sorts after txtStartDate in the field
   * and parameter order.
   */
  @NonNull
  public final TextView txtcartTotal;

  /**
   * Parameters follow the field order rather than the on-screen order. Sixteen of them are
   * TextViews and three are RecyclerViews, so any swap in the subclass still compiles but attaches
   * the wrong view.
   */
  protected ActivityRefillOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAddressView,
      CardView cvGeneralMedicine,
      CardView cvPrescriptionList,
      LinearLayout llOrderStatus,
      RecyclerView rvMedicineList,
      RecyclerView rvPrescriptionList,
      RecyclerView rvRefillOrderDeliveredList,
      SwitchCompat switchEnable,
      ContentToolbarBinding toolbar,
      TextView tvHorizontalLineForPayTotal,
      TextView txtFromAllPrescription,
      TextView txtFromAllPrescriptionComment,
      TextView txtFullAddress,
      TextView txtGeneralMedicine,
      TextView txtOrderNo,
      TextView txtOrderStatus,
      TextView txtPatientName,
      TextView txtPayTotal,
      TextView txtPrescription,
      TextView txtRefill,
      TextView txtRelation,
      TextView txtShippingAddress,
      TextView txtStartDate,
      TextView txtcartTotal) {
    // Only the toolbar argument is a binding; everything after super is a plain assignment apart
    // from the one containment call.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAddressView = cvAddressView;
    this.cvGeneralMedicine = cvGeneralMedicine;
    this.cvPrescriptionList = cvPrescriptionList;
    this.llOrderStatus = llOrderStatus;
    this.rvMedicineList = rvMedicineList;
    this.rvPrescriptionList = rvPrescriptionList;
    this.rvRefillOrderDeliveredList = rvRefillOrderDeliveredList;
    this.switchEnable = switchEnable;
    this.toolbar = toolbar;
    // Registers the toolbar as a child binding, so that its rebind requests are routed through
    // this outer binding.
    setContainedBinding(this.toolbar);
    this.tvHorizontalLineForPayTotal = tvHorizontalLineForPayTotal;
    this.txtFromAllPrescription = txtFromAllPrescription;
    this.txtFromAllPrescriptionComment = txtFromAllPrescriptionComment;
    this.txtFullAddress = txtFullAddress;
    this.txtGeneralMedicine = txtGeneralMedicine;
    this.txtOrderNo = txtOrderNo;
    this.txtOrderStatus = txtOrderStatus;
    this.txtPatientName = txtPatientName;
    this.txtPayTotal = txtPayTotal;
    this.txtPrescription = txtPrescription;
    this.txtRefill = txtRefill;
    this.txtRelation = txtRelation;
    this.txtShippingAddress = txtShippingAddress;
    this.txtStartDate = txtStartDate;
    this.txtcartTotal = txtcartTotal;
  }

  @NonNull
  public static ActivityRefillOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_refill_order_details and creates its binding, using the default component
    // for any custom adapters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_refill_order_details, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRefillOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent; the caller must place its root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_refill_order_details, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRefillOrderDetailsBinding bind(@NonNull View view) {
    // Only views from activity_refill_order_details produce this binding type.
    return (ActivityRefillOrderDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_refill_order_details);
  }
}
