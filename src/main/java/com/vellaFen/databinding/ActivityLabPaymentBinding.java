/*
 * Declares typed references to every id-bearing view of the lab payment layout, plus the included
 * toolbar's binding, so screen code can reach them directly. A subclass fills the fields once
 * through the protected constructor. That constructor also registers the toolbar as a contained
 * binding, so rebinding and the lifecycle owner can be passed down to it. The static inflate and
 * bind methods are the entry points. Each one inflates or wraps the activity_lab_payment layout
 * through the default binding component and returns the implementation cast to this type.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ActivityLabPaymentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbServiceAt;

  @NonNull
  public final CardView cvReportService;

  /**
   * This is the toolbar layout's own binding, not a View, so the toolbar's views are reached
   * through its fields.
   */
  @NonNull
  public final ContentLabToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout llCheckoutCart;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llHomeReportServiceCharge;

  @NonNull
  public final LinearLayout llLab;

  @NonNull
  public final LinearLayout llMrp;

  @NonNull
  public final LinearLayout llPriceDiscount;

  /**
   * Holds the LinearLayout registered under R.id.llRootView. It is separate from the binding's
   * root view, which getRoot returns.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout lltxtTotalPayable;

  @NonNull
  public final RadioButton rbCOD;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbLab;

  @NonNull
  public final RadioButton rbOnlinePayment;

  @NonNull
  public final TextView tvHomeReportServiceCharge;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtChangeAddress;

  @NonNull
  public final TextView txtChangePatient;

  @NonNull
  public final TextView txtChangeSlot;

  @NonNull
  public final TextView txtLabAddress;

  @NonNull
  public final TextView txtLabName;

  @NonNull
  public final TextView txtMrp;

  @NonNull
  public final TextView txtPatientDetails;

  @NonNull
  public final TextView txtPriceDiscount;

  @NonNull
  public final TextView txtReportPrice;

  @NonNull
  public final TextView txtTimeSlot;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalPayable;

  @NonNull
  public final TextView txtTotalSave;

  /**
   * Each argument must be the view the subclass took from the matching slot. Because every field
   * is final, this constructor is the only place they are set.
   */
  protected ActivityLabPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbServiceAt,
      CardView cvReportService,
      ContentLabToolbarBinding includedToolbar,
      LinearLayout llCheckoutCart,
      LinearLayout llHome,
      LinearLayout llHomeReportServiceCharge,
      LinearLayout llLab,
      LinearLayout llMrp,
      LinearLayout llPriceDiscount,
      LinearLayout llRootView,
      LinearLayout lltxtTotalPayable,
      RadioButton rbCOD,
      RadioButton rbHome,
      RadioButton rbLab,
      RadioButton rbOnlinePayment,
      TextView tvHomeReportServiceCharge,
      TextView txtAddress,
      TextView txtChangeAddress,
      TextView txtChangePatient,
      TextView txtChangeSlot,
      TextView txtLabAddress,
      TextView txtLabName,
      TextView txtMrp,
      TextView txtPatientDetails,
      TextView txtPriceDiscount,
      TextView txtReportPrice,
      TextView txtTimeSlot,
      TextView txtTotal,
      TextView txtTotalPayable,
      TextView txtTotalSave) {
    // _localFieldCount sizes the parent's table of observed fields, and the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbServiceAt = cbServiceAt;
    this.cvReportService = cvReportService;
    this.includedToolbar = includedToolbar;
    // Marks the toolbar binding as contained by this one, so its rebinds are tied to this binding
    // rather than run on their own.
    setContainedBinding(this.includedToolbar);
    this.llCheckoutCart = llCheckoutCart;
    this.llHome = llHome;
    this.llHomeReportServiceCharge = llHomeReportServiceCharge;
    this.llLab = llLab;
    this.llMrp = llMrp;
    this.llPriceDiscount = llPriceDiscount;
    this.llRootView = llRootView;
    this.lltxtTotalPayable = lltxtTotalPayable;
    this.rbCOD = rbCOD;
    this.rbHome = rbHome;
    this.rbLab = rbLab;
    this.rbOnlinePayment = rbOnlinePayment;
    this.tvHomeReportServiceCharge = tvHomeReportServiceCharge;
    this.txtAddress = txtAddress;
    this.txtChangeAddress = txtChangeAddress;
    this.txtChangePatient = txtChangePatient;
    this.txtChangeSlot = txtChangeSlot;
    this.txtLabAddress = txtLabAddress;
    this.txtLabName = txtLabName;
    this.txtMrp = txtMrp;
    this.txtPatientDetails = txtPatientDetails;
    this.txtPriceDiscount = txtPriceDiscount;
    this.txtReportPrice = txtReportPrice;
    this.txtTimeSlot = txtTimeSlot;
    this.txtTotal = txtTotal;
    this.txtTotalPayable = txtTotalPayable;
    this.txtTotalSave = txtTotalSave;
  }

  /**
   * attachToRoot follows LayoutInflater. When it is true, the inflated view is added to root. When
   * it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLabPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_payment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root has no container layout parameters until someone
   * attaches it.
   */
  @NonNull
  public static ActivityLabPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_payment, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already exists. The cast assumes that view was inflated from
   * activity_lab_payment.
   */
  public static ActivityLabPaymentBinding bind(@NonNull View view) {
    return (ActivityLabPaymentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lab_payment);
  }
}
