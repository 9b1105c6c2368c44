/*
 * Wraps the view_product_image layout, whose single named view is the ivProduct image. It offers
 * inflate and bind entry points that return a filled instance.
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

public abstract class ViewProductImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  /**
   * Stores the image view that the subclass found; the rest goes to the base binding unchanged.
   */
  protected ViewProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
  }

  @NonNull
  public static ViewProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_product_image, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static ViewProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_product_image, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewProductImageBinding bind(@NonNull View view) {
    return (ViewProductImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_product_image);
  }
}
