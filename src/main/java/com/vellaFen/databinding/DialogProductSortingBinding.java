/*
 * Holds the close icon and the seven sort option TextViews of the product sorting dialog as final
 * typed fields. The inflate methods build it from R.layout.dialog_product_sorting through the
 * default component. bind wraps an already inflated root of that layout. Because the fields are
 * final and set only in the constructor, the binding keeps the same views for its whole life.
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

public abstract class DialogProductSortingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvSort1ToN;

  @NonNull
  public final TextView tvSortAToZ;

  @NonNull
  public final TextView tvSortDefault;

  @NonNull
  public final TextView tvSortHighToLow;

  @NonNull
  public final TextView tvSortLowToHigh;

  @NonNull
  public final TextView tvSortNTo1;

  @NonNull
  public final TextView tvSortZToA;

  /**
   * The seven TextViews share a type, so only the parameter order decides which field each one
   * fills. Any caller must pass the options in exactly this order.
   */
  protected DialogProductSortingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose,
      TextView tvSort1ToN,
      TextView tvSortAToZ,
      TextView tvSortDefault,
      TextView tvSortHighToLow,
      TextView tvSortLowToHigh,
      TextView tvSortNTo1,
      TextView tvSortZToA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvSort1ToN = tvSort1ToN;
    this.tvSortAToZ = tvSortAToZ;
    this.tvSortDefault = tvSortDefault;
    this.tvSortHighToLow = tvSortHighToLow;
    this.tvSortLowToHigh = tvSortLowToHigh;
    this.tvSortNTo1 = tvSortNTo1;
    this.tvSortZToA = tvSortZToA;
  }

  @NonNull
  public static DialogProductSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_product_sorting, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProductSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument call with a null parent and attachToRoot false. The caller
    // attaches the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_product_sorting, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogProductSortingBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of dialog_product_sorting.
    return (DialogProductSortingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_product_sorting);
  }
}
