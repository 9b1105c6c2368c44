/*
 * Holds typed handles to the views of the activity_lab_order_detail layout and gives the static
 * ways to create that binding. A concrete subclass builds the views and passes them all, by
 * position, into the protected constructor. Each one is stored in a public final field for callers
 * to use directly. The one nested layout, a toolbar, is held as its own binding and registered as
 * a child, so rebinding this binding also reaches it. The two inflate overloads and bind all
 * resolve through ViewDataBinding, using the activity_lab_order_detail layout id and the default
 * binding component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.vellaFen.R;

public abstract class ActivityLabOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContactPerson;

  @NonNull
  public final CardView cvGenerateInvoice;

  @NonNull
  public final CardView cvGenerateReport;

  @NonNull
  public final CardView cvLabAddress;

  @NonNull
  public final CardView cvPickupFrom;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Binding for the nested toolbar layout rather than a view. The constructor registers it as a
   * child, so a non-null instance is required.
   */
  @NonNull
  public final ContentLabToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout llGenerateInvoice;

  @NonNull
  public final LinearLayout llGenerateReport;

  @NonNull
  public final LinearLayout llHomeReportCharg;

  @NonNull
  public final LinearLayout llLabTestDetails;

  @NonNull
  public final LinearLayout llMrp;

  @NonNull
  public final LinearLayout llPayableAmount;

  @NonNull
  public final LinearLayout llPriceDiscount;

  @NonNull
  public final LinearLayout llRatingUs;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RecyclerView rvLabTestDetail;

  /**
   * The swipe container is stored like any other view. This class attaches no refresh listener, so
   * callers must add their own.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Uses the tv prefix where its neighbours use txt, so searches for text fields by prefix will
   * miss it.
   */
  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtContactName;

  @NonNull
  public final TextView txtHomeReportServiceCharge;

  @NonNull
  public final TextView txtLabAddress;

  @NonNull
  public final TextView txtLabName;

  @NonNull
  public final TextView txtLabOrderDate;

  @NonNull
  public final TextView txtMrp;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtPatientDetails;

  @NonNull
  public final TextView txtPaymentStatus;

  @NonNull
  public final TextView txtPriceDiscount;

  @NonNull
  public final TextView txtRateUs;

  @NonNull
  public final TextView txtSamplePickup;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTimeSlot;

  @NonNull
  public final TextView txtTotalPayable;

  @NonNull
  public final TextView txtTotalSave;

  /**
   * Stores each of the many views once into a final field, with no null check. Most parameters are
   * TextView or LinearLayout, so the order must line up with the subclass's positional casts. Two
   * swapped views of the same type would compile but show the wrong content.
   */
  protected ActivityLabOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContactPerson,
      CardView cvGenerateInvoice,
      CardView cvGenerateReport,
      CardView cvLabAddress,
      CardView cvPickupFrom,
      ImageView imgCall,
      ImageView imgStatus,
      ContentLabToolbarBinding includedToolbar,
      LinearLayout llGenerateInvoice,
      LinearLayout llGenerateReport,
      LinearLayout llHomeReportCharg,
      LinearLayout llLabTestDetails,
      LinearLayout llMrp,
      LinearLayout llPayableAmount,
      LinearLayout llPriceDiscount,
      LinearLayout llRatingUs,
      LinearLayout llRootView,
      RecyclerView rvLabTestDetail,
      SwipeRefreshLayout swipeRefreshLayout,
      TextView tvCancelOrder,
      TextView txtAddress,
      TextView txtAmount,
      TextView txtContactName,
      TextView txtHomeReportServiceCharge,
      TextView txtLabAddress,
      TextView txtLabName,
      TextView txtLabOrderDate,
      TextView txtMrp,
      TextView txtOrderNumber,
      TextView txtPatientDetails,
      TextView txtPaymentStatus,
      TextView txtPriceDiscount,
      TextView txtRateUs,
      TextView txtSamplePickup,
      TextView txtStatus,
      TextView txtTimeSlot,
      TextView txtTotalPayable,
      TextView txtTotalSave) {
    // The base class receives the binding component, root and observed-field count before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContactPerson = cvContactPerson;
    this.cvGenerateInvoice = cvGenerateInvoice;
    this.cvGenerateReport = cvGenerateReport;
    this.cvLabAddress = cvLabAddress;
    this.cvPickupFrom = cvPickupFrom;
    this.imgCall = imgCall;
    this.imgStatus = imgStatus;
    this.includedToolbar = includedToolbar;
    // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
    // routed through this binding.
    setContainedBinding(this.includedToolbar);
    this.llGenerateInvoice = llGenerateInvoice;
    this.llGenerateReport = llGenerateReport;
    this.llHomeReportCharg = llHomeReportCharg;
    this.llLabTestDetails = llLabTestDetails;
    this.llMrp = llMrp;
    this.llPayableAmount = llPayableAmount;
    this.llPriceDiscount = llPriceDiscount;
    this.llRatingUs = llRatingUs;
    this.llRootView = llRootView;
    this.rvLabTestDetail = rvLabTestDetail;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCancelOrder = tvCancelOrder;
    this.txtAddress = txtAddress;
    this.txtAmount = txtAmount;
    this.txtContactName = txtContactName;
    this.txtHomeReportServiceCharge = txtHomeReportServiceCharge;
    this.txtLabAddress = txtLabAddress;
    this.txtLabName = txtLabName;
    this.txtLabOrderDate = txtLabOrderDate;
    this.txtMrp = txtMrp;
    this.txtOrderNumber = txtOrderNumber;
    this.txtPatientDetails = txtPatientDetails;
    this.txtPaymentStatus = txtPaymentStatus;
    this.txtPriceDiscount = txtPriceDiscount;
    this.txtRateUs = txtRateUs;
    this.txtSamplePickup = txtSamplePickup;
    this.txtStatus = txtStatus;
    this.txtTimeSlot = txtTimeSlot;
    this.txtTotalPayable = txtTotalPayable;
    this.txtTotalSave = txtTotalSave;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true and a non-null root,
   * the inflated tree is added under root.
   */
  @NonNull
  public static ActivityLabOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_order_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Has no parent and does not attach, so the caller must set getRoot() as content or add it to a
   * parent.
   */
  @NonNull
  public static ActivityLabOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_order_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup is keyed by the activity_lab_order_detail layout id, so view should be that
   * layout's root. The result is cast from the base ViewDataBinding type.
   */
  public static ActivityLabOrderDetailBinding bind(@NonNull View view) {
    return (ActivityLabOrderDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lab_order_detail);
  }
}
