/*
 * Typed access to the two ImageViews of the view_upload_prescription layout, imgPrescriptionImage
 * and imgRemove, assigned once by the constructor the concrete subclass calls. The inflate
 * overloads and bind create that subclass through ViewDataBinding with the default binding
 * component. The root view is not exposed as a field.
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

public abstract class ViewUploadPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPrescriptionImage;

  @NonNull
  public final ImageView imgRemove;

  protected ViewUploadPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPrescriptionImage,
      ImageView imgRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPrescriptionImage = imgPrescriptionImage;
    this.imgRemove = imgRemove;
  }

  @NonNull
  public static ViewUploadPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_upload_prescription, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUploadPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_upload_prescription, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewUploadPrescriptionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return (ViewUploadPrescriptionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_upload_prescription);
  }
}
