/*
 * Holds typed references to the ask-pharmacist form: the name, mobile, email and question inputs
 * with their TextInputLayout wrappers, a CountryCodePicker, several text views, a submit button
 * and an included toolbar. The static inflate and bind methods look up the concrete binding for
 * R.layout.activity_ask_pharmacist through DataBindingUtil's default component. A subclass
 * supplies the located views to the constructor, which stores them and links the toolbar as a
 * contained binding.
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

public abstract class ActivityAskPharmacistBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitQuestion;

  /**
   * ccp is a CountryCodePicker from the com.hbb20 library, placed in the layout next to the mobile
   * input fields.
   */
  @NonNull
  public final CountryCodePicker ccp;

  /**
   * contentToolbar is the binding of the included toolbar layout, not a plain view, so it has its
   * own invalidate and execute cycle.
   */
  @NonNull
  public final ContentToolbarBinding contentToolbar;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etQuestion;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputLayout tilQuestion;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtClintName;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtcall;

  /**
   * The parameters follow the field names in sorted order, with uppercase letters sorting before
   * lowercase, which puts txtEmail ahead of txtcall. A subclass must pass its views in exactly
   * this order.
   */
  protected ActivityAskPharmacistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitQuestion,
      CountryCodePicker ccp,
      ContentToolbarBinding contentToolbar,
      TextInputEditText etEmail,
      TextInputEditText etMobile,
      TextInputEditText etQuestion,
      TextInputEditText etUsername,
      TextInputLayout tilEmail,
      TextInputLayout tilMobile,
      TextInputLayout tilQuestion,
      TextInputLayout tilUsername,
      TextView txtAddress,
      TextView txtClintName,
      TextView txtEmail,
      TextView txtcall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitQuestion = btnSubmitQuestion;
    this.ccp = ccp;
    this.contentToolbar = contentToolbar;
    // Linking the toolbar as a contained binding makes this object its parent, so the toolbar's
    // rebind requests go through this binding.
    setContainedBinding(this.contentToolbar);
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etQuestion = etQuestion;
    this.etUsername = etUsername;
    this.tilEmail = tilEmail;
    this.tilMobile = tilMobile;
    this.tilQuestion = tilQuestion;
    this.tilUsername = tilUsername;
    this.txtAddress = txtAddress;
    this.txtClintName = txtClintName;
    this.txtEmail = txtEmail;
    this.txtcall = txtcall;
  }

  @NonNull
  public static ActivityAskPharmacistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ask_pharmacist, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAskPharmacistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ask_pharmacist, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAskPharmacistBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_ask_pharmacist layout, because the result is
    // cast to this type.
    return (ActivityAskPharmacistBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ask_pharmacist);
  }
}
