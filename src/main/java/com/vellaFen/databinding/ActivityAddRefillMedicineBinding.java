/*
 * Typed view references for the refill-order layout, set once in the constructor and read directly
 * as public final fields. The constructor takes the views in alphabetical field order, so a
 * subclass must pass them in exactly that order; it also registers the included toolbar as a child
 * binding. The static inflate and bind methods create instances for activity_add_refill_medicine
 * through the default binding component.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vellaFen.R;

public abstract class ActivityAddRefillMedicineBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPlaceRefillOrder;

  @NonNull
  public final CardView cvAddressView;

  @NonNull
  public final TextInputEditText etPatientName;

  @NonNull
  public final TextInputEditText etPrescriptionComment;

  @NonNull
  public final TextInputEditText etRelationship;

  @NonNull
  public final TextInputEditText etStartDate;

  @NonNull
  public final LinearLayout llAddGeneralMedicine;

  @NonNull
  public final LinearLayout llAddOtcAndWellness;

  @NonNull
  public final LinearLayout llAddPrescription;

  @NonNull
  public final LinearLayout llSelectShippingAddress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioButton rb30Days;

  @NonNull
  public final RadioButton rbIncludeAllMedicine;

  @NonNull
  public final RadioGroup rgAllMedicine;

  @NonNull
  public final RadioGroup rgMedicineCycle;

  @NonNull
  public final RecyclerView rvMedicineList;

  @NonNull
  public final RecyclerView rvPrescriptionList;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextInputLayout tilPatientName;

  @NonNull
  public final TextInputLayout tilPrescriptionComment;

  @NonNull
  public final TextInputLayout tilRelationship;

  @NonNull
  public final TextInputLayout tilStartDate;

  /**
   * A binding for the included toolbar layout, not a view; its own views are reached through it.
   */
  @NonNull
  public final ContentToolbarBinding toolbar;

  @NonNull
  public final TextView txtFullAddress;

  protected ActivityAddRefillMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPlaceRefillOrder,
      CardView cvAddressView,
      TextInputEditText etPatientName,
      TextInputEditText etPrescriptionComment,
      TextInputEditText etRelationship,
      TextInputEditText etStartDate,
      LinearLayout llAddGeneralMedicine,
      LinearLayout llAddOtcAndWellness,
      LinearLayout llAddPrescription,
      LinearLayout llSelectShippingAddress,
      NestedScrollView nestedScrollView,
      RadioButton rb30Days,
      RadioButton rbIncludeAllMedicine,
      RadioGroup rgAllMedicine,
      RadioGroup rgMedicineCycle,
      RecyclerView rvMedicineList,
      RecyclerView rvPrescriptionList,
      RecyclerView rvProductList,
      TextInputLayout tilPatientName,
      TextInputLayout tilPrescriptionComment,
      TextInputLayout tilRelationship,
      TextInputLayout tilStartDate,
      ContentToolbarBinding toolbar,
      TextView txtFullAddress) {
    // _localFieldCount is the number of observed fields the subclass tracks, passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlaceRefillOrder = btnPlaceRefillOrder;
    this.cvAddressView = cvAddressView;
    this.etPatientName = etPatientName;
    this.etPrescriptionComment = etPrescriptionComment;
    this.etRelationship = etRelationship;
    this.etStartDate = etStartDate;
    this.llAddGeneralMedicine = llAddGeneralMedicine;
    this.llAddOtcAndWellness = llAddOtcAndWellness;
    this.llAddPrescription = llAddPrescription;
    this.llSelectShippingAddress = llSelectShippingAddress;
    this.nestedScrollView = nestedScrollView;
    this.rb30Days = rb30Days;
    this.rbIncludeAllMedicine = rbIncludeAllMedicine;
    this.rgAllMedicine = rgAllMedicine;
    this.rgMedicineCycle = rgMedicineCycle;
    this.rvMedicineList = rvMedicineList;
    this.rvPrescriptionList = rvPrescriptionList;
    this.rvProductList = rvProductList;
    this.tilPatientName = tilPatientName;
    this.tilPrescriptionComment = tilPrescriptionComment;
    this.tilRelationship = tilRelationship;
    this.tilStartDate = tilStartDate;
    this.toolbar = toolbar;
    // Registered right after assignment so the included toolbar's pending bindings run with this
    // binding's.
    setContainedBinding(this.toolbar);
    this.txtFullAddress = txtFullAddress;
  }

  @NonNull
  public static ActivityAddRefillMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_refill_medicine, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddRefillMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root view takes no layout parameters from a container and is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_refill_medicine, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddRefillMedicineBinding bind(@NonNull View view) {
    // Binds a view that already exists; the cast assumes the view was inflated from
    // activity_add_refill_medicine.
    return (ActivityAddRefillMedicineBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_refill_medicine);
  }
}
