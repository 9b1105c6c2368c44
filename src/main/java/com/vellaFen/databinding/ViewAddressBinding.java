/*
 * Exposes the delete icon, edit icon, primary label and address text of the view_address layout.
 * Static factories inflate the layout or bind an existing root through ViewDataBinding with the
 * default component. The constructor takes its views in an order that differs from their mapping
 * slots, so the subclass passes each slot explicitly.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewAddressBinding extends ViewDataBinding {
  /**
   * Delete icon, taken from mapping slot 4.
   */
  @NonNull
  public final ImageView imgDeleteAddress;

  /**
   * Edit icon, taken from slot 3.
   */
  @NonNull
  public final ImageView imgEditAddress;

  /**
   * Primary-address label, taken from slot 2.
   */
  @NonNull
  public final TextView tvPrimaryAddress;

  /**
   * Address text, taken from slot 1.
   */
  @NonNull
  public final TextView txtAddress;

  protected ViewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDeleteAddress,
      ImageView imgEditAddress,
      TextView tvPrimaryAddress,
      TextView txtAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDeleteAddress = imgDeleteAddress;
    this.imgEditAddress = imgEditAddress;
    this.tvPrimaryAddress = tvPrimaryAddress;
    this.txtAddress = txtAddress;
  }

  /**
   * attachToRoot false leaves the view detached while root still supplies its layout params.
   */
  @NonNull
  public static ViewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_address, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so layout params are resolved only once the caller adds the view.
   */
  @NonNull
  public static ViewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_address, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a view_address root, since the result is cast to this type.
   */
  public static ViewAddressBinding bind(@NonNull View view) {
    return (ViewAddressBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_address);
  }
}
