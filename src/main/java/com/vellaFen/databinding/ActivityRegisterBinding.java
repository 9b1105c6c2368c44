/*
 * Exposes the registration form of the activity_register layout. The form holds username, email,
 * mobile number and password fields, each a TextInputEditText inside its own TextInputLayout,
 * along with a country code picker, a register button and the included toolbar as a nested
 * binding. A subclass provides every reference through the protected constructor, which also
 * registers the toolbar as a child binding. The static inflate and bind methods build or attach
 * the binding with the default component.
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

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  /**
   * A picker from the com.hbb20 library, placed just before the mobile number field in slot order.
   */
  @NonNull
  public final CountryCodePicker ccp;

  /**
   * Each edit text is paired with a layout of the matching name; the edit text carries the input
   * and the til field wraps it.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final ContentToolbarBinding includedToolbar;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  /**
   * The order runs btnRegister, ccp, then the edit texts, the toolbar and the layouts, all sorted
   * by name. Four parameters share each input type, so the subclass must keep this exact sequence.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister,
      CountryCodePicker ccp,
      TextInputEditText etEmail,
      TextInputEditText etMobileNumber,
      TextInputEditText etPassword,
      TextInputEditText etUsername,
      ContentToolbarBinding includedToolbar,
      TextInputLayout tilEmail,
      TextInputLayout tilMobileNumber,
      TextInputLayout tilPassword,
      TextInputLayout tilUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.ccp = ccp;
    this.etEmail = etEmail;
    this.etMobileNumber = etMobileNumber;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.includedToolbar = includedToolbar;
    // Registers the toolbar binding as a child, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.includedToolbar);
    this.tilEmail = tilEmail;
    this.tilMobileNumber = tilMobileNumber;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_register, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent yet, so the caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from activity_register.
    return (ActivityRegisterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_register);
  }
}
