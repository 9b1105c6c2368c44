/*
 * Declares typed handles to the full-image layout: a view pager, two linear layouts and an
 * included toolbar binding. The static inflate and bind methods go through the data binding
 * library with activity_view_full_image. All fields are final and assigned only in the protected
 * constructor.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.vellaFen.R;

public abstract class ActivityViewFullImageBinding extends ViewDataBinding {
  /**
   * A child binding for the content_toolbar include, not a single view.
   */
  @NonNull
  public final ContentToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout llProductImageDots;

  @NonNull
  public final LinearLayout llProductImageView;

  @NonNull
  public final ViewPager vpProductImage;

  protected ActivityViewFullImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentToolbarBinding includedToolbar,
      LinearLayout llProductImageDots,
      LinearLayout llProductImageView,
      ViewPager vpProductImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    // Registers this binding as the include's container, so rebinds and lifecycle changes reach
    // the toolbar.
    setContainedBinding(this.includedToolbar);
    this.llProductImageDots = llProductImageDots;
    this.llProductImageView = llProductImageView;
    this.vpProductImage = vpProductImage;
  }

  @NonNull
  public static ActivityViewFullImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root. false leaves attaching to the caller, with root
    // shaping the layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_full_image, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root params are not resolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_full_image, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityViewFullImageBinding bind(@NonNull View view) {
    // The cast holds only for a root view of an activity_view_full_image tree.
    return (ActivityViewFullImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_view_full_image);
  }
}
