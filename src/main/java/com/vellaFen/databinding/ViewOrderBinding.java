/*
 * Holds typed references to the six views of the view_order layout: a product image, four text
 * fields and a divider view. Static entry points either inflate that layout or attach to a view
 * already inflated from it. The concrete subclass resolves each view and hands it to the protected
 * constructor, so callers read the views as final fields instead of looking them up by id.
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

public abstract class ViewOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSubTotal;

  @NonNull
  public final View viewLine;

  /**
   * Each view is stored exactly as passed. The parameters follow the alphabetical order of the
   * field names, not layout order, so adding a view means keeping this list and the subclass's
   * argument list aligned.
   */
  protected ViewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProduct,
      TextView txtPrice,
      TextView txtProductName,
      TextView txtQty,
      TextView txtSubTotal,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.txtPrice = txtPrice;
    this.txtProductName = txtProductName;
    this.txtQty = txtQty;
    this.txtSubTotal = txtSubTotal;
    this.viewLine = viewLine;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a container itself.
   */
  @NonNull
  public static ViewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_order, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from view_order and casts the base result to this type.
   */
  public static ViewOrderBinding bind(@NonNull View view) {
    return (ViewOrderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_order);
  }
}
