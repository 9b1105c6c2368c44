/*
 * Holds the two image views of the view_prescription_image layout: the prescription image itself
 * and a remove control. It also supplies the inflate and bind entry points that produce a filled
 * instance.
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

public abstract class ViewPrescriptionImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPrescriptionImage;

  @NonNull
  public final ImageView imgRemovePrescription;

  /**
   * Both images are stored exactly as the subclass passes them, prescription image first and
   * remove image second.
   */
  protected ViewPrescriptionImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPrescriptionImage,
      ImageView imgRemovePrescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPrescriptionImage = imgPrescriptionImage;
    this.imgRemovePrescription = imgRemovePrescription;
  }

  @NonNull
  public static ViewPrescriptionImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_prescription_image, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root to a container itself.
   */
  @NonNull
  public static ViewPrescriptionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_prescription_image, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from view_prescription_image instead of inflating a new one.
   */
  public static ViewPrescriptionImageBinding bind(@NonNull View view) {
    return (ViewPrescriptionImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_prescription_image);
  }
}
