/*
 * Exposes eleven views of view_quotation as final fields: the product image, imgQtyMinus,
 * imgQtyPlus, the editable txtQty, imgRemove, the price, name, description and subtotal texts, and
 * viewLine. Bindings come from inflating view_quotation, with or without a parent, or from binding
 * an existing view of that layout. Every path uses the default component from DataBindingUtil.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewQuotationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgQtyMinus;

  @NonNull
  public final ImageView imgQtyPlus;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductName;

  /**
   * Unlike the other text fields, txtQty is an EditText, so its content can be typed in as well as
   * set from code.
   */
  @NonNull
  public final EditText txtQty;

  @NonNull
  public final TextView txtQtyStr;

  @NonNull
  public final TextView txtShortDesc;

  @NonNull
  public final TextView txtSubTotal;

  /**
   * Declared as a plain View, so the view found at viewLine is accepted whatever its widget type.
   */
  @NonNull
  public final View viewLine;

  protected ViewQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProduct,
      ImageView imgQtyMinus,
      ImageView imgQtyPlus,
      ImageView imgRemove,
      TextView txtPrice,
      TextView txtProductName,
      EditText txtQty,
      TextView txtQtyStr,
      TextView txtShortDesc,
      TextView txtSubTotal,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.imgQtyMinus = imgQtyMinus;
    this.imgQtyPlus = imgQtyPlus;
    this.imgRemove = imgRemove;
    this.txtPrice = txtPrice;
    this.txtProductName = txtProductName;
    this.txtQty = txtQty;
    this.txtQtyStr = txtQtyStr;
    this.txtShortDesc = txtShortDesc;
    this.txtSubTotal = txtSubTotal;
    this.viewLine = viewLine;
  }

  /**
   * Returns the binding for the newly inflated root. attachToRoot decides whether that root is
   * added to root.
   */
  @NonNull
  public static ViewQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_quotation, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_quotation, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from view_quotation; the base binding returned by ViewDataBinding.bind
   * is cast to this type.
   */
  public static ViewQuotationBinding bind(@NonNull View view) {
    return (ViewQuotationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_quotation);
  }
}
