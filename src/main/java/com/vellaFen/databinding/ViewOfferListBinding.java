/*
 * Binding for view_offer_list with no view fields, so callers reach its content only through
 * getRoot(). The inflate and bind factories work as in the other bindings, through ViewDataBinding
 * with this layout id and the default DataBindingComponent.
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

public abstract class ViewOfferListBinding extends ViewDataBinding {
  /**
   * Hands the arguments straight to ViewDataBinding; _localFieldCount is how many observable
   * fields are watched, and the implementation passes 0.
   */
  protected ViewOfferListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewOfferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_offer_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_offer_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewOfferListBinding bind(@NonNull View view) {
    return (ViewOfferListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_offer_list);
  }
}
