/*
 * Declares typed handles for the views of the view_labs layout: an image, a label, a rating
 * container and its text, plus an outer container. The protected constructor stores views located
 * by a subclass once. Callers use the static inflate and bind methods, which go through
 * ViewDataBinding with the default DataBindingComponent.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewLabsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLab;

  @NonNull
  public final LinearLayout llLab;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final TextView txtLabName;

  @NonNull
  public final TextView txtRating;

  /**
   * Views must arrive in this order; the two LinearLayouts and the two TextViews can be swapped
   * without a compile error.
   */
  protected ViewLabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLab,
      LinearLayout llLab,
      LinearLayout llRating,
      TextView txtLabName,
      TextView txtRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLab = imgLab;
    this.llLab = llLab;
    this.llRating = llRating;
    this.txtLabName = txtLabName;
    this.txtRating = txtRating;
  }

  @NonNull
  public static ViewLabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_labs, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLabsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_labs, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of a tree inflated from view_labs, since that layout id selects
   * the binding class.
   */
  public static ViewLabsBinding bind(@NonNull View view) {
    return (ViewLabsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_labs);
  }
}
