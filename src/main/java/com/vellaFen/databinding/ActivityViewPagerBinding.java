/*
 * Abstract binding for the view-pager activity layout, exposing the dot strip, the image container
 * and the pager as final fields set once by the subclass constructor. The static inflate and bind
 * methods all resolve to R.layout.activity_view_pager through the default binding component, so
 * callers get the concrete instance without naming it.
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

public abstract class ActivityViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProductImageDots;

  @NonNull
  public final LinearLayout llProductImageView;

  @NonNull
  public final ViewPager vpProductImage;

  protected ActivityViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llProductImageDots,
      LinearLayout llProductImageView,
      ViewPager vpProductImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProductImageDots = llProductImageDots;
    this.llProductImageView = llProductImageView;
    this.vpProductImage = vpProductImage;
  }

  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_pager, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout parameters from a
    // container, unlike the three-argument form with a real root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_pager, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityViewPagerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_view_pager layout; the cast relies on the
    // library returning the binding registered for that layout id.
    return (ActivityViewPagerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_view_pager);
  }
}
