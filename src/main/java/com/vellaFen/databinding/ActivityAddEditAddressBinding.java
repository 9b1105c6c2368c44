/*
 * Declares the typed view handles for the add/edit address layout and the static entry points that
 * create them. Each public final field points at one view in that layout. A concrete subclass
 * resolves the views and passes them to the protected constructor. The inflate and bind overloads
 * that take no component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call ViewDataBinding with the fixed layout id
 * activity_add_edit_address.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.vellaFen.R;
import com.vellaFen.generalHelper.ui_utils.MyTextViewNormal;

/**
 * Abstract because the lookup of views by id is done in the concrete subclass, which supplies
 * every field through the constructor.
 */
public abstract class ActivityAddEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSaveAddress;

  @NonNull
  public final CheckBox cbSetAsDefaultAddress;

  /**
   * Country code picker view from the com.hbb20 library.
   */
  @NonNull
  public final CountryCodePicker ccp;

  /**
   * Each TextInputEditText field here has a TextInputLayout counterpart with the same suffix, such
   * as etCity and tilCity. Both are exposed because the layout wrapper holds the hint and error
   * display while the edit text holds the typed value.
   */
  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstname;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etPincode;

  @NonNull
  public final TextInputEditText etState;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCenterLocation;

  @NonNull
  public final ImageView imgCurrantLocation;

  @NonNull
  public final LinearLayout llSearchMedicine;

  @NonNull
  public final ProgressBar progressBarGps;

  @NonNull
  public final CardView refreshAddress;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstname;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilPincode;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final MyTextViewNormal txtSearchForProducts;

  protected ActivityAddEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout activityMain, AppBarLayout appBar, Button btnSaveAddress,
      CheckBox cbSetAsDefaultAddress, CountryCodePicker ccp, TextInputEditText etAddress,
      TextInputEditText etCity, TextInputEditText etEmail, TextInputEditText etFirstname,
      TextInputEditText etMobileNumber, TextInputEditText etPincode, TextInputEditText etState,
      ImageView imgBack, ImageView imgCenterLocation, ImageView imgCurrantLocation,
      LinearLayout llSearchMedicine, ProgressBar progressBarGps, CardView refreshAddress,
      TextInputLayout tilAddress, TextInputLayout tilCity, TextInputLayout tilEmail,
      TextInputLayout tilFirstname, TextInputLayout tilMobileNumber, TextInputLayout tilPincode,
      TextInputLayout tilState, CollapsingToolbarLayout toolbarLayout,
      MyTextViewNormal txtSearchForProducts) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // All fields are final and assigned once here, so a binding never switches to other views
    // after construction.
    this.activityMain = activityMain;
    this.appBar = appBar;
    this.btnSaveAddress = btnSaveAddress;
    this.cbSetAsDefaultAddress = cbSetAsDefaultAddress;
    this.ccp = ccp;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFirstname = etFirstname;
    this.etMobileNumber = etMobileNumber;
    this.etPincode = etPincode;
    this.etState = etState;
    this.imgBack = imgBack;
    this.imgCenterLocation = imgCenterLocation;
    this.imgCurrantLocation = imgCurrantLocation;
    this.llSearchMedicine = llSearchMedicine;
    this.progressBarGps = progressBarGps;
    this.refreshAddress = refreshAddress;
    this.tilAddress = tilAddress;
    this.tilCity = tilCity;
    this.tilEmail = tilEmail;
    this.tilFirstname = tilFirstname;
    this.tilMobileNumber = tilMobileNumber;
    this.tilPincode = tilPincode;
    this.tilState = tilState;
    this.toolbarLayout = toolbarLayout;
    this.txtSearchForProducts = txtSearchForProducts;
  }

  @NonNull
  public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component, which is null when none has been set, on to the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddEditAddressBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters for the inflated root and, when attachToParent is true,
    // also receives it as a child.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_edit_address, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout parameters are not resolved against any container, as
    // with LayoutInflater.inflate(id, null).
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_edit_address, null, false, component);
  }

  @Deprecated
  public static ActivityAddEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is declared with a generic binding return type, hence the cast to this
    // class.
    return (ActivityAddEditAddressBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_edit_address);
  }
}
