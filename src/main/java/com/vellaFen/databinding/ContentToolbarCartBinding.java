/*
 * Exposes the app bar, toolbar, progress bar, search icon, and two container-plus-text pairs of
 * the content_toolbar_cart layout as typed, non-null fields. Both inflate overloads create the
 * views and the binding together through ViewDataBinding.inflateInternal. bind wraps a tree
 * inflated earlier from the same layout. Every entry point passes DataBindingUtil's default
 * component, so they all produce the same binding type for this layout id.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.vellaFen.R;

public abstract class ContentToolbarCartBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgSearchMedicine;

  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rvMedicineCart;

  @NonNull
  public final RelativeLayout rvWish;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtMedicineCart;

  @NonNull
  public final TextView txtWish;

  /**
   * The base constructor runs first with the root and field count; then the nine views from the
   * subclass are stored.
   */
  protected ContentToolbarCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      ImageView imgSearchMedicine,
      Toolbar mToolBar,
      ProgressBar progressBar,
      RelativeLayout rvMedicineCart,
      RelativeLayout rvWish,
      TextView txtAppName,
      TextView txtMedicineCart,
      TextView txtWish) {
    super(_bindingComponent, _root, _localFieldCount);
    // appBar receives the root view itself in the concrete binding, so it is the same object as
    // getRoot().
    this.appBar = appBar;
    this.imgSearchMedicine = imgSearchMedicine;
    this.mToolBar = mToolBar;
    this.progressBar = progressBar;
    this.rvMedicineCart = rvMedicineCart;
    this.rvWish = rvWish;
    this.txtAppName = txtAppName;
    this.txtMedicineCart = txtMedicineCart;
    this.txtWish = txtWish;
  }

  @NonNull
  public static ContentToolbarCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root is the optional parent; attachToRoot true adds the inflated AppBarLayout to it, false
    // only borrows its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_toolbar_cart, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentToolbarCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with layout_ attributes on the root not resolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_toolbar_cart, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ContentToolbarCartBinding bind(@NonNull View view) {
    // The layout id determines the binding class that the cast expects.
    return (ContentToolbarCartBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_toolbar_cart);
  }
}
