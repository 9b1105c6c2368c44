/*
 * Declares typed view references for the edit profile layout and the static entry points that
 * inflate or bind that layout. A subclass passes in views already found in the inflated tree, and
 * the constructor assigns each field once. The inflate and bind methods go through
 * ViewDataBinding, which picks that subclass from the layout id and returns it as this type.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.vellaFen.R;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  /**
   * This field is non-null by annotation, and like every field here it is final and set only by
   * the constructor.
   */
  @NonNull
  public final Button btnDeleteMyAccount;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilUsername;

  /**
   * Protected so that only a subclass can build it; a subclass must pass the views in exactly this
   * parameter order.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDeleteMyAccount,
      Button btnUpdate,
      CountryCodePicker ccp,
      TextInputEditText etEmail,
      TextInputEditText etMobileNumber,
      TextInputEditText etUsername,
      TextInputLayout tilEmail,
      TextInputLayout tilMobileNumber,
      TextInputLayout tilUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteMyAccount = btnDeleteMyAccount;
    this.btnUpdate = btnUpdate;
    this.ccp = ccp;
    this.etEmail = etEmail;
    this.etMobileNumber = etMobileNumber;
    this.etUsername = etUsername;
    this.tilEmail = tilEmail;
    this.tilMobileNumber = tilMobileNumber;
    this.tilUsername = tilUsername;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; when attachToRoot is true, the inflated
    // view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root view is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_profile, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return (ActivityEditProfileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_profile);
  }
}
