/*
 * Declares typed handles for the views of the view_lab_selection layout: one image, two linear
 * containers and seven text views. A subclass locates these views and passes them once through the
 * protected constructor; after that they stay fixed for the binding's life. Callers get an
 * instance by inflating the layout, with or without a parent, or by binding a view tree already
 * inflated from it. Every path uses ViewDataBinding and the default DataBindingComponent, so any
 * app-wide component set there applies here too.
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

public abstract class ViewLabSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLab;

  @NonNull
  public final LinearLayout llLabSelection;

  @NonNull
  public final LinearLayout llSelectedLab;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCertificateName;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtLabName;

  @NonNull
  public final TextView txtProductDisPrice;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtSelectLab;

  /**
   * Argument order is alphabetical by field. A subclass must match it exactly, because the two
   * LinearLayouts, or any two of the seven TextViews, could be swapped without a compile error.
   */
  protected ViewLabSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLab,
      LinearLayout llLabSelection,
      LinearLayout llSelectedLab,
      TextView txtAddress,
      TextView txtCertificateName,
      TextView txtDiscount,
      TextView txtLabName,
      TextView txtProductDisPrice,
      TextView txtProductPrice,
      TextView txtSelectLab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLab = imgLab;
    this.llLabSelection = llLabSelection;
    this.llSelectedLab = llSelectedLab;
    this.txtAddress = txtAddress;
    this.txtCertificateName = txtCertificateName;
    this.txtDiscount = txtDiscount;
    this.txtLabName = txtLabName;
    this.txtProductDisPrice = txtProductDisPrice;
    this.txtProductPrice = txtProductPrice;
    this.txtSelectLab = txtSelectLab;
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout params, and adding
   * the view stays the caller's job.
   */
  @NonNull
  public static ViewLabSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_selection, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLabSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_selection, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.view_lab_selection so ViewDataBinding builds the matching binding. The view
   * must be the root of a tree inflated from that layout.
   */
  public static ViewLabSelectionBinding bind(@NonNull View view) {
    return (ViewLabSelectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_lab_selection);
  }
}
