/*
 * Declares typed handles to the reset-password layout's views, plus the static entry points that
 * create or attach them. inflate builds the tree from activity_reset_password through the data
 * binding library, which returns the concrete binding subclass. bind wraps a tree that has already
 * been inflated. Every field is final and set once in the constructor, so callers read views
 * straight from the binding instead of looking them up by id.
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
import com.vellaFen.R;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReset;

  /**
   * This is the binding of the included toolbar layout, not a plain view. Its own fields expose
   * the toolbar's views.
   */
  @NonNull
  public final ContentToolbarBinding contentToolbar;

  @NonNull
  public final TextInputEditText etCurrent;

  @NonNull
  public final TextInputEditText etNew;

  @NonNull
  public final TextInputEditText etNewConfirm;

  @NonNull
  public final TextInputLayout tilCurrent;

  @NonNull
  public final TextInputLayout tilNew;

  @NonNull
  public final TextInputLayout tilNewConfirm;

  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReset,
      ContentToolbarBinding contentToolbar,
      TextInputEditText etCurrent,
      TextInputEditText etNew,
      TextInputEditText etNewConfirm,
      TextInputLayout tilCurrent,
      TextInputLayout tilNew,
      TextInputLayout tilNewConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.contentToolbar = contentToolbar;
    // Makes this binding the toolbar binding's container, so rebind and lifecycle work started
    // here also reaches the included layout.
    setContainedBinding(this.contentToolbar);
    this.etCurrent = etCurrent;
    this.etNew = etNew;
    this.etNewConfirm = etNewConfirm;
    this.tilCurrent = tilCurrent;
    this.tilNew = tilNew;
    this.tilNewConfirm = tilNewConfirm;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned tree. With true, the tree is added to root at once.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means layout params declared on the XML root element are not resolved
    // against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of a tree inflated from
    // activity_reset_password.
    return (ActivityResetPasswordBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reset_password);
  }
}
