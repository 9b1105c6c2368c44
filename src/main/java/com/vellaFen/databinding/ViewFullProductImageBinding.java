/*
 * Wraps the single ImageView of R.layout.view_full_product_image as imageView. The two inflate
 * methods build the view tree through ViewDataBinding with the default binding component, and bind
 * attaches to a tree that already exists.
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

public abstract class ViewFullProductImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * The image view is passed in already located in the tree and stored once.
   */
  protected ViewFullProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ViewFullProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_full_product_image, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFullProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_full_product_image, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewFullProductImageBinding bind(@NonNull View view) {
    // The cast assumes view is the root of R.layout.view_full_product_image.
    return (ViewFullProductImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_full_product_image);
  }
}
