/*
 * Declares the typed view holder for the activity_login layout. It holds a country code picker
 * with a mobile field and send-code button, email and password fields with their TextInputLayouts,
 * the sign-in, guest and text-link controls, and an included toolbar binding. The constructor
 * stores each reference and links the toolbar binding. Callers obtain an instance through the
 * static inflate and bind methods.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.vellaFen.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinueAsGuest;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final Button btnSignIn;

  /**
   * The picker is a com.hbb20 CountryCodePicker, the one view type here from outside the platform
   * and Material libraries.
   */
  @NonNull
  public final CountryCodePicker ccp;

  /**
   * Input text is read from the TextInputEditText fields, while Material error and hint display
   * belongs to the separate TextInputLayout fields such as tilEmail.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * Typed as ContentToolbarBinding, a different include type from the ContentLabToolbarBinding
   * used by the lab screens.
   */
  @NonNull
  public final ContentToolbarBinding includedToolbar;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtRegister;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinueAsGuest,
      Button btnSendCode,
      Button btnSignIn,
      CountryCodePicker ccp,
      TextInputEditText etEmail,
      TextInputEditText etMobileNumber,
      TextInputEditText etPassword,
      ContentToolbarBinding includedToolbar,
      TextInputLayout tilEmail,
      TextInputLayout tilMobileNumber,
      TextInputLayout tilPassword,
      TextView txtForgotPassword,
      TextView txtRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueAsGuest = btnContinueAsGuest;
    this.btnSendCode = btnSendCode;
    this.btnSignIn = btnSignIn;
    this.ccp = ccp;
    this.etEmail = etEmail;
    this.etMobileNumber = etMobileNumber;
    this.etPassword = etPassword;
    this.includedToolbar = includedToolbar;
    // Linking the toolbar binding here makes its rebinds run as part of this binding's pass.
    setContainedBinding(this.includedToolbar);
    this.tilEmail = tilEmail;
    this.tilMobileNumber = tilMobileNumber;
    this.tilPassword = tilPassword;
    this.txtForgotPassword = txtForgotPassword;
    this.txtRegister = txtRegister;
  }

  /**
   * Inflates activity_login with the default component. root is used only for layout parameters
   * unless attachToRoot is true.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from activity_login rather than creating one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return (ActivityLoginBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
