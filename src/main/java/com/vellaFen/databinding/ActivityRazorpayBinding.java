/*
 * Holds typed references to the views of the activity_razorpay layout: one pay button and two text
 * views, kept in final fields. A subclass fills these fields through the protected constructor.
 * The static inflate overloads build the view tree and its binding in one step with the default
 * binding component. bind instead wraps a view that was already inflated from the same layout.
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
import com.vellaFen.R;

public abstract class ActivityRazorpayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProduct;

  /**
   * Only a subclass can call this; it must pass the views in this parameter order, and both text
   * views share a type, so swapping them would still compile.
   */
  protected ActivityRazorpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay,
      TextView txtPrice,
      TextView txtProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.txtPrice = txtPrice;
    this.txtProduct = txtProduct;
  }

  @NonNull
  public static ActivityRazorpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_razorpay, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRazorpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the new root detached, so the caller must attach the
    // root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_razorpay, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRazorpayBinding bind(@NonNull View view) {
    // The cast assumes the view came from activity_razorpay; a view from any other layout does not
    // yield this binding type.
    return (ActivityRazorpayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_razorpay);
  }
}
