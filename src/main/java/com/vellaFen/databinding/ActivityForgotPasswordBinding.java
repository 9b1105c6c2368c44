/*
 * Holds the forgot password layout's views as typed fields, including the binding of an included
 * toolbar, and offers inflate and bind entry points keyed to activity_forgot_password. The
 * constructor links the toolbar binding to this one so the two rebind together.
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
import com.vellaFen.R;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitEmail;

  @NonNull
  public final TextInputEditText etEmail;

  /**
   * A nested binding rather than a view; its own fields reach the toolbar's views.
   */
  @NonNull
  public final ContentToolbarBinding includedToolbar;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView txtRegister;

  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitEmail,
      TextInputEditText etEmail,
      ContentToolbarBinding includedToolbar,
      TextInputLayout tilEmail,
      TextView txtRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitEmail = btnSubmitEmail;
    this.etEmail = etEmail;
    this.includedToolbar = includedToolbar;
    // Makes this binding the toolbar's container, so a rebind request from the toolbar is routed
    // through this parent. It must follow the assignment above, because it reads that field.
    setContainedBinding(this.includedToolbar);
    this.tilEmail = tilEmail;
    this.txtRegister = txtRegister;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one.
    return (ActivityForgotPasswordBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_forgot_password);
  }
}
