/*
 * Declares typed handles to the view-image layout, an image view and an included toolbar binding,
 * together with the static inflate and bind entry points for activity_view_image. Both fields are
 * final and assigned once in the protected constructor.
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

public abstract class ActivityViewImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ContentToolbarBinding includedToolbar;

  protected ActivityViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      ContentToolbarBinding includedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.includedToolbar = includedToolbar;
    // Makes this binding the toolbar's container, so rebinds and lifecycle changes reach the
    // include.
    setContainedBinding(this.includedToolbar);
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. With false, the caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_image, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so root params from the layout are not resolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_image, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityViewImageBinding bind(@NonNull View view) {
    // Valid only for the root view of an activity_view_image tree, otherwise the cast fails.
    return (ActivityViewImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_view_image);
  }
}
