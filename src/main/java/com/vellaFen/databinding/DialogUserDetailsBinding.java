/*
 * Holds the views of the user details dialog as final typed fields: name, email and mobile inputs,
 * each with its wrapping layout, a CountryCodePicker and a submit button. The inflate methods
 * build it from R.layout.dialog_user_details through the default component. bind wraps an already
 * inflated root of that layout. The constructor stores each view once.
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

public abstract class DialogUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputLayout tilName;

  /**
   * Callers must keep this order. The three TextInputEditTexts and the three TextInputLayouts each
   * share a type, so a swap would compile but link, for example, etEmail to the mobile input.
   */
  protected DialogUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      CountryCodePicker ccp,
      TextInputEditText etEmail,
      TextInputEditText etMobile,
      TextInputEditText etName,
      TextInputLayout tilEmail,
      TextInputLayout tilMobile,
      TextInputLayout tilName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ccp = ccp;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.tilEmail = tilEmail;
    this.tilMobile = tilMobile;
    this.tilName = tilName;
  }

  @NonNull
  public static DialogUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_details, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and attachToRoot false. The caller
    // places the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_details, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogUserDetailsBinding bind(@NonNull View view) {
    // The cast is valid only for the root of dialog_user_details, because the binding found for
    // another layout has a different type.
    return (DialogUserDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_user_details);
  }
}
