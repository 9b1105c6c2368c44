/*
 * Declares the typed view handles for the patient-details add/edit layout: name, age and mobile
 * inputs, a radio group with male and female buttons, a continue button and an included toolbar. A
 * concrete subclass looks the views up and passes them to the protected constructor. Static
 * inflate and bind methods create instances for layout activity_add_edit_patient_details and
 * supply DataBindingUtil's default component when none is given.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.vellaFen.R;
import com.vellaFen.generalHelper.ui_utils.MyButtonBold;

public abstract class ActivityAddEditPatientDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MyButtonBold btnContinue;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputEditText etAge;

  @NonNull
  public final TextInputEditText etFirstname;

  @NonNull
  public final TextInputEditText etMobileNumber;

  /**
   * The included toolbar layout is exposed as its own ContentToolbarBinding, so its views are
   * reached through this field instead of directly.
   */
  @NonNull
  public final ContentToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatRadioButton rbFemale;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final AppCompatRadioButton rbMale;

  @NonNull
  public final TextInputLayout tilAge;

  @NonNull
  public final TextInputLayout tilFirstname;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  protected ActivityAddEditPatientDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyButtonBold btnContinue, CountryCodePicker ccp, TextInputEditText etAge,
      TextInputEditText etFirstname, TextInputEditText etMobileNumber, ContentToolbarBinding includeToolbar,
      AppCompatRadioButton rbFemale, RadioGroup rbGroup, AppCompatRadioButton rbMale,
      TextInputLayout tilAge, TextInputLayout tilFirstname, TextInputLayout tilMobileNumber) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding, which uses it to size its field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ccp = ccp;
    this.etAge = etAge;
    this.etFirstname = etFirstname;
    this.etMobileNumber = etMobileNumber;
    this.includeToolbar = includeToolbar;
    this.rbFemale = rbFemale;
    this.rbGroup = rbGroup;
    this.rbMale = rbMale;
    this.tilAge = tilAge;
    this.tilFirstname = tilFirstname;
    this.tilMobileNumber = tilMobileNumber;
  }

  @NonNull
  public static ActivityAddEditPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Takes the default-component route into the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddEditPatientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddEditPatientDetailsBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates layout activity_add_edit_patient_details with the given parent and attach choice.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_edit_patient_details, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_edit_patient_details, null, false, component);
  }

  @Deprecated
  public static ActivityAddEditPatientDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A cast is needed because ViewDataBinding.bind is declared with a generic binding return
    // type.
    return (ActivityAddEditPatientDetailsBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_edit_patient_details);
  }
}
