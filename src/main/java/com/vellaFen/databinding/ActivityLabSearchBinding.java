/*
 * Declares the typed view holder for the activity_lab_search layout. It exposes the search field,
 * its icons, a progress bar, the result list, a not-found text and the cart-count controls as
 * final fields. Unlike the lab report and selection screens, it holds no included sub-bindings, so
 * the constructor only copies references. The inflate and bind methods create or attach an
 * instance through the shared ViewDataBinding machinery.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vellaFen.R;

public abstract class ActivityLabSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLabTestName;

  /**
   * imgClose is filled from the layout id img_close and llGoToCart from ll_go_to_cart, so
   * searching the layout by field name misses them.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llCheckoutLabCart;

  @NonNull
  public final LinearLayout llGoToCart;

  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLabSearchList;

  @NonNull
  public final TextView txtCartCount;

  @NonNull
  public final TextView txtNotFound;

  protected ActivityLabSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLabTestName,
      ImageView imgClose,
      ImageView imgSearch,
      LinearLayout llCheckoutLabCart,
      LinearLayout llGoToCart,
      Toolbar mToolBar,
      ProgressBar progressBar,
      RecyclerView rvLabSearchList,
      TextView txtCartCount,
      TextView txtNotFound) {
    // _localFieldCount is passed through to the base class, which sizes its table of
    // observed-field listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.etLabTestName = etLabTestName;
    this.imgClose = imgClose;
    this.imgSearch = imgSearch;
    this.llCheckoutLabCart = llCheckoutLabCart;
    this.llGoToCart = llGoToCart;
    this.mToolBar = mToolBar;
    this.progressBar = progressBar;
    this.rvLabSearchList = rvLabSearchList;
    this.txtCartCount = txtCartCount;
    this.txtNotFound = txtNotFound;
  }

  /**
   * Both inflate overloads pass DataBindingUtil's default component. This one lets the caller
   * choose the parent for layout parameters and whether to attach.
   */
  @NonNull
  public static ActivityLabSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_search, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attach.
   */
  @NonNull
  public static ActivityLabSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_search, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_lab_search instead of inflating a new one.
   */
  public static ActivityLabSearchBinding bind(@NonNull View view) {
    return (ActivityLabSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lab_search);
  }
}
