/*
 * Binding type for R.layout.activity_contact_us, which exposes no views, includes or variables;
 * only the root is reachable. The static inflate and bind methods look up the concrete binding
 * through DataBindingUtil's default component, and the constructor only passes its arguments on to
 * ViewDataBinding.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  /**
   * The binding has no view fields, so the constructor takes only the component, the root and the
   * observed-field count.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_us, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_contact_us layout, because the result is cast
    // to this type.
    return (ActivityContactUsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contact_us);
  }
}
