/*
 * Wraps the view_prescription layout, whose only named view is imgPrescription. Callers can either
 * inflate the layout or bind to an existing instance of it.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPrescription;

  /**
   * Stores the image view found by the subclass; the other arguments go to the base binding
   * unchanged.
   */
  protected ViewPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPrescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPrescription = imgPrescription;
  }

  @NonNull
  public static ViewPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_prescription, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_prescription, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewPrescriptionBinding bind(@NonNull View view) {
    return (ViewPrescriptionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_prescription);
  }
}
