/*
 * Holds typed references to the delivery-details screen's views. These include delivery date,
 * order remark and pharmacy name inputs, a delivery-type radio group with delivery and
 * pick-from-store buttons, several address rows and texts, a product-total text and an included
 * toolbar. The static inflate and bind methods look up the concrete binding for
 * R.layout.activity_delivery_details through DataBindingUtil's default component. A subclass
 * locates the views and passes them to the constructor, which stores them and links the toolbar as
 * a contained binding.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vellaFen.R;

public abstract class ActivityDeliveryDetailsBinding extends ViewDataBinding {
  /**
   * cvRootView is an ordinary view reference, separate from the binding's root view passed to the
   * constructor.
   */
  @NonNull
  public final CardView cvRootView;

  @NonNull
  public final TextInputEditText etDeliveryDate;

  @NonNull
  public final TextInputEditText etOrderRemark;

  @NonNull
  public final TextInputEditText etPharmacyName;

  /**
   * includedToolbar holds the include's own binding rather than a plain view, so it has its own
   * invalidate and execute cycle.
   */
  @NonNull
  public final ContentToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llDeliveryType;

  @NonNull
  public final RadioButton rbDelivery;

  /**
   * rbPickStore and rbDelivery are separate fields from rgDeliveryType, so reading the selected
   * type means checking these buttons or the group.
   */
  @NonNull
  public final RadioButton rbPickStore;

  @NonNull
  public final RadioGroup rgDeliveryType;

  @NonNull
  public final TextInputLayout tilDeliveryDate;

  @NonNull
  public final TextInputLayout tilPharmacyName;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvVerticalLine;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtChangeAddress;

  @NonNull
  public final TextView txtEditAddress;

  @NonNull
  public final TextView txtProductTotal;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameters follow the field names in sorted order (cv, et, included, ll, rb, rg, til, tv,
   * txt). A subclass must pass its views in exactly this order, and a new view must be inserted at
   * its name's position.
   */
  protected ActivityDeliveryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRootView,
      TextInputEditText etDeliveryDate,
      TextInputEditText etOrderRemark,
      TextInputEditText etPharmacyName,
      ContentToolbarBinding includedToolbar,
      LinearLayout llAddAddress,
      LinearLayout llAddress,
      LinearLayout llConfirm,
      LinearLayout llDeliveryType,
      RadioButton rbDelivery,
      RadioButton rbPickStore,
      RadioGroup rgDeliveryType,
      TextInputLayout tilDeliveryDate,
      TextInputLayout tilPharmacyName,
      TextView tvAddressTitle,
      TextView tvVerticalLine,
      TextView txtAddress,
      TextView txtChangeAddress,
      TextView txtEditAddress,
      TextView txtProductTotal,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRootView = cvRootView;
    this.etDeliveryDate = etDeliveryDate;
    this.etOrderRemark = etOrderRemark;
    this.etPharmacyName = etPharmacyName;
    this.includedToolbar = includedToolbar;
    // Linking the toolbar as a contained binding makes this object its parent, so the toolbar's
    // rebind requests go through this binding.
    setContainedBinding(this.includedToolbar);
    this.llAddAddress = llAddAddress;
    this.llAddress = llAddress;
    this.llConfirm = llConfirm;
    this.llDeliveryType = llDeliveryType;
    this.rbDelivery = rbDelivery;
    this.rbPickStore = rbPickStore;
    this.rgDeliveryType = rgDeliveryType;
    this.tilDeliveryDate = tilDeliveryDate;
    this.tilPharmacyName = tilPharmacyName;
    this.tvAddressTitle = tvAddressTitle;
    this.tvVerticalLine = tvVerticalLine;
    this.txtAddress = txtAddress;
    this.txtChangeAddress = txtChangeAddress;
    this.txtEditAddress = txtEditAddress;
    this.txtProductTotal = txtProductTotal;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to it or only used
    // for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_delivery_details, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, so the caller must place it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_delivery_details, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeliveryDetailsBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_delivery_details layout, because the result is
    // cast to this type.
    return (ActivityDeliveryDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_delivery_details);
  }
}
