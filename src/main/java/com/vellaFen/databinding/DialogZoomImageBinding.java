/*
 * Declares the typed handle for the zoom-image dialog layout, exposing its close and image views
 * as final fields that the constructor sets once. The static inflate methods create a fresh view
 * tree and binding from that layout, while bind wraps a view already inflated from it.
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

public abstract class DialogZoomImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgView;

  protected DialogZoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose,
      ImageView imgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgView = imgView;
  }

  @NonNull
  public static DialogZoomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a null root with attachToRoot false, as the one-argument overload does, leaves the
    // new view unattached for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_zoom_image, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_zoom_image, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogZoomImageBinding bind(@NonNull View view) {
    return (DialogZoomImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_zoom_image);
  }
}
