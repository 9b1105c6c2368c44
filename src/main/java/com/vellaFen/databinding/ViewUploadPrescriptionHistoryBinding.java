/*
 * Typed access to the view_upload_prescription_history layout: an ImageView and a LinearLayout.
 * The concrete subclass fills the LinearLayout from the root slot, so llPrescription is the
 * layout's root view. The inflate overloads and bind build that subclass through ViewDataBinding
 * using the default binding component, and the constructor sets the fields once.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewUploadPrescriptionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPrescriptionImage;

  @NonNull
  public final LinearLayout llPrescription;

  protected ViewUploadPrescriptionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPrescriptionImage,
      LinearLayout llPrescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPrescriptionImage = imgPrescriptionImage;
    this.llPrescription = llPrescription;
  }

  @NonNull
  public static ViewUploadPrescriptionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_upload_prescription_history, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUploadPrescriptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root to its own
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_upload_prescription_history, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewUploadPrescriptionHistoryBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from this same layout.
    return (ViewUploadPrescriptionHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_upload_prescription_history);
  }
}
