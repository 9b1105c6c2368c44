/*
 * Abstract binding for a small error layout with an add-new button inside a LinearLayout, both
 * exposed as final fields. The static factories inflate or bind R.layout.content_error_patient
 * through the default component and return this type, with the concrete subclass chosen by the
 * library.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ContentErrorPatientBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNew;

  @NonNull
  public final LinearLayout llError;

  protected ContentErrorPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddNew,
      LinearLayout llError) {
    super(_bindingComponent, _root, _localFieldCount);
    // Neither view is an include, so no contained-binding registration is needed here.
    this.btnAddNew = btnAddNew;
    this.llError = llError;
  }

  @NonNull
  public static ContentErrorPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_error_patient, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentErrorPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_error_patient, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ContentErrorPatientBinding bind(@NonNull View view) {
    // The view should be this layout's root, which the subclass also stores as llError.
    return (ContentErrorPatientBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_error_patient);
  }
}
