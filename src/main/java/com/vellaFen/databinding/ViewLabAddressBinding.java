/*
 * Holds typed references to the six views of R.layout.view_lab_address: two image views, two
 * linear layouts, a radio button and a text view. The static inflate methods build the view tree
 * and bind wraps one that already exists. All three go through ViewDataBinding with the default
 * binding component and return the binding typed as this class.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewLabAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDeleteAddress;

  @NonNull
  public final ImageView imgEditAddress;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView txtAddress;

  /**
   * The views are passed in already found in the tree, so each final field is assigned once.
   */
  protected ViewLabAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDeleteAddress,
      ImageView imgEditAddress,
      LinearLayout llAction,
      LinearLayout llAddress,
      RadioButton rbSelect,
      TextView txtAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDeleteAddress = imgDeleteAddress;
    this.imgEditAddress = imgEditAddress;
    this.llAction = llAction;
    this.llAddress = llAddress;
    this.rbSelect = rbSelect;
    this.txtAddress = txtAddress;
  }

  @NonNull
  public static ViewLabAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the caller must add the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_address, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLabAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_address, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewLabAddressBinding bind(@NonNull View view) {
    // The cast assumes view is the root of R.layout.view_lab_address.
    return (ViewLabAddressBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_lab_address);
  }
}
