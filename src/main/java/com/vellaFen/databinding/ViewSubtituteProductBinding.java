/*
 * Typed entry point for the view_subtitute_product layout: the inflate overloads and bind all go
 * through ViewDataBinding with the default binding component, and the concrete subclass does the
 * view wiring. The class declares no view fields, so callers reach only the root view.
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

public abstract class ViewSubtituteProductBinding extends ViewDataBinding {
  protected ViewSubtituteProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewSubtituteProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_subtitute_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSubtituteProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add the
    // returned root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_subtitute_product, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewSubtituteProductBinding bind(@NonNull View view) {
    return (ViewSubtituteProductBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_subtitute_product);
  }
}
