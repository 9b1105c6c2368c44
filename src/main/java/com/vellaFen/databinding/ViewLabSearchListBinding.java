/*
 * Declares typed handles for the views of the view_lab_search_list layout and three ways to get
 * them: inflating a new tree with or without a parent, or wrapping a view that was already
 * inflated from that layout. Each handle is final and is assigned once, in the constructor, from
 * views a subclass has already located, so callers read fields instead of calling findViewById.
 * All three factories go through ViewDataBinding with the process-wide default
 * DataBindingComponent.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewLabSearchListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddedToCart;

  @NonNull
  public final LinearLayout llTestDetails;

  @NonNull
  public final TextView txtAddToCart;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtLabAvailable;

  @NonNull
  public final TextView txtProductDisPrice;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtTestName;

  @NonNull
  public final TextView txtTestType;

  /**
   * Parameters follow field-name order, not layout order. A subclass must pass each view in
   * exactly this order; seven of them are TextViews, so a slip there compiles and runs but swaps
   * text between views.
   */
  protected ViewLabSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddedToCart,
      LinearLayout llTestDetails,
      TextView txtAddToCart,
      TextView txtDiscount,
      TextView txtLabAvailable,
      TextView txtProductDisPrice,
      TextView txtProductPrice,
      TextView txtTestName,
      TextView txtTestType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddedToCart = llAddedToCart;
    this.llTestDetails = llTestDetails;
    this.txtAddToCart = txtAddToCart;
    this.txtDiscount = txtDiscount;
    this.txtLabAvailable = txtLabAvailable;
    this.txtProductDisPrice = txtProductDisPrice;
    this.txtProductPrice = txtProductPrice;
    this.txtTestName = txtTestName;
    this.txtTestType = txtTestType;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the caller must add the
   * returned root itself, as with LayoutInflater.
   */
  @NonNull
  public static ViewLabSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_search_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLabSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_search_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding which binding class to build, so the view must come from
   * view_lab_search_list.
   */
  public static ViewLabSearchListBinding bind(@NonNull View view) {
    return (ViewLabSearchListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_lab_search_list);
  }
}
