/*
 * Gives typed access to the lab image in the view_lab_images layout. The binding is created either
 * by inflating the layout through ViewDataBinding with the default component, or by binding a view
 * that already holds it.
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

public abstract class ViewLabImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLab;

  protected ViewLabImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLab = imgLab;
  }

  @NonNull
  public static ViewLabImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_images, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the three-argument form with a null parent and attachToRoot false, so the
   * returned root is not yet in any hierarchy.
   */
  @NonNull
  public static ViewLabImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_images, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewLabImagesBinding bind(@NonNull View view) {
    return (ViewLabImagesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_lab_images);
  }
}
