/*
 * Gives typed access to the lab address form's views. These are text inputs paired with their
 * TextInputLayouts, a country code picker, a checkbox, a save button, a card view and the included
 * lab toolbar binding. A subclass supplies every view through the constructor, and inflate and
 * bind load activity_lab_add_edit_address through ViewDataBinding.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.vellaFen.R;

public abstract class ActivityLabAddEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveAddress;

  @NonNull
  public final CheckBox cbSetAsDefaultAddress;

  /**
   * A picker from com.hbb20, held as a plain reference; nothing here links it to etMobileNumber.
   */
  @NonNull
  public final CountryCodePicker ccp;

  /**
   * Each TextInputEditText field has a TextInputLayout counterpart below with the matching suffix,
   * for example etCity and tilCity.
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

  /**
   * Typed as the lab toolbar binding, not ContentToolbarBinding, so its fields follow that
   * binding's own layout.
   */
  @NonNull
  public final ContentLabToolbarBinding includedToolbar;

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

  /**
   * Parameters are ordered alphabetically by name, so a subclass must pass views in that order
   * rather than in the order they appear in the tree.
   */
  protected ActivityLabAddEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveAddress,
      CheckBox cbSetAsDefaultAddress,
      CountryCodePicker ccp,
      TextInputEditText etAddress,
      TextInputEditText etCity,
      TextInputEditText etEmail,
      TextInputEditText etFirstname,
      TextInputEditText etMobileNumber,
      TextInputEditText etPincode,
      TextInputEditText etState,
      ContentLabToolbarBinding includedToolbar,
      CardView refreshAddress,
      TextInputLayout tilAddress,
      TextInputLayout tilCity,
      TextInputLayout tilEmail,
      TextInputLayout tilFirstname,
      TextInputLayout tilMobileNumber,
      TextInputLayout tilPincode,
      TextInputLayout tilState) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.includedToolbar = includedToolbar;
    // Registers this binding as the toolbar's parent, so toolbar rebind requests go through it; it
    // reads the field just assigned.
    setContainedBinding(this.includedToolbar);
    this.refreshAddress = refreshAddress;
    this.tilAddress = tilAddress;
    this.tilCity = tilCity;
    this.tilEmail = tilEmail;
    this.tilFirstname = tilFirstname;
    this.tilMobileNumber = tilMobileNumber;
    this.tilPincode = tilPincode;
    this.tilState = tilState;
  }

  @NonNull
  public static ActivityLabAddEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default DataBindingComponent from DataBindingUtil.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_add_edit_address, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLabAddEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_add_edit_address, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree for this layout instead of inflating one.
   */
  public static ActivityLabAddEditAddressBinding bind(@NonNull View view) {
    return (ActivityLabAddEditAddressBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lab_add_edit_address);
  }
}
