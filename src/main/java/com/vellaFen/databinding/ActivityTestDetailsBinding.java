/*
 * Declares typed handles to the test-details layout's views and the static factories that inflate
 * or bind it. The included toolbar is held as its own ContentToolbarCartBinding, while all other
 * members are plain widget references. Fields are final and filled only through the protected
 * constructor, so the concrete subclass decides which view goes where. The inflate overloads and
 * bind all go through the data binding library with the default component and the
 * activity_test_details layout id.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.vellaFen.R;

public abstract class ActivityTestDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgTest;

  /**
   * A child binding for the content_toolbar_cart include, giving access to that layout's views
   * through its own fields.
   */
  @NonNull
  public final ContentToolbarCartBinding includeToolbar;

  @NonNull
  public final LinearLayout llAddedToCart;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView txtAddToCart;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProvideBy;

  @NonNull
  public final TextView txtTestName;

  protected ActivityTestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      ImageView imgTest,
      ContentToolbarCartBinding includeToolbar,
      LinearLayout llAddedToCart,
      ViewPager pager,
      TabLayout tabs,
      TextView txtAddToCart,
      TextView txtDiscount,
      TextView txtDiscountPrice,
      TextView txtPrice,
      TextView txtProvideBy,
      TextView txtTestName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imgTest = imgTest;
    this.includeToolbar = includeToolbar;
    // Sets this binding as the container of includeToolbar, so rebinds and lifecycle changes flow
    // from this binding into the include.
    setContainedBinding(this.includeToolbar);
    this.llAddedToCart = llAddedToCart;
    this.pager = pager;
    this.tabs = tabs;
    this.txtAddToCart = txtAddToCart;
    this.txtDiscount = txtDiscount;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtPrice = txtPrice;
    this.txtProvideBy = txtProvideBy;
    this.txtTestName = txtTestName;
  }

  @NonNull
  public static ActivityTestDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree becomes a child of root. When it is false, root
    // only shapes the layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_details, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, params from the layout's root element are not applied to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_details, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTestDetailsBinding bind(@NonNull View view) {
    // The cast succeeds only for a root view of an activity_test_details tree.
    return (ActivityTestDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_test_details);
  }
}
