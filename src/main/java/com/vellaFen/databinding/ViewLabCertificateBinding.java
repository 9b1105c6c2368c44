/*
 * Holds typed references to the image and name views of the view_lab_certificate layout, obtained
 * by inflating that layout or by binding a view already inflated from it. Both routes run through
 * ViewDataBinding with the default binding component, which supplies the concrete subclass.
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

public abstract class ViewLabCertificateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCertificate;

  @NonNull
  public final TextView txtCertificateName;

  /**
   * Both views are fixed for the binding's lifetime.
   */
  protected ViewLabCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCertificate,
      TextView txtCertificateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCertificate = imgCertificate;
    this.txtCertificateName = txtCertificateName;
  }

  @NonNull
  public static ViewLabCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_certificate, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand for inflating with no parent and without attaching, so the caller must add the
   * returned root to a container itself.
   */
  @NonNull
  public static ViewLabCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_certificate, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewLabCertificateBinding bind(@NonNull View view) {
    return (ViewLabCertificateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_lab_certificate);
  }
}
