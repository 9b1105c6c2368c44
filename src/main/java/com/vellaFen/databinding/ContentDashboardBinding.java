/*
 * Exposes views of the content_dashboard layout as public final fields, so callers reach them
 * without looking them up by id. Callers get an instance through the static inflate or bind
 * methods. Each of these ends in a ViewDataBinding call that passes R.layout.content_dashboard,
 * which builds the binding for that layout and fills every field through the protected
 * constructor. The abstract class keeps no change-tracking state of its own and leaves rebinding
 * to its subclass. The includeToolbar field is itself a binding, for the toolbar layout nested in
 * this one.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vellaFen.R;
import com.vellaFen.generalHelper.ui_utils.MyTextViewBold;
import com.vellaFen.generalHelper.ui_utils.MyTextViewSemiBold;
import com.vellaFen.generalHelper.ui_utils.custom_view_pager.ViewPagerCustomDuration;

/**
 * Declared abstract with a protected constructor, so an instance comes from a subclass that has
 * already located every view. All fields are final and set once.
 */
public abstract class ContentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final CardView cvBlog;

  @NonNull
  public final CardView cvHealthPackages;

  @NonNull
  public final FloatingActionButton fabCall;

  @NonNull
  public final LinearLayout fbAsk;

  @NonNull
  public final LinearLayout fbLabTest;

  @NonNull
  public final LinearLayout fbRefill;

  @NonNull
  public final LinearLayout fbReimder;

  @NonNull
  public final LinearLayout fbReqMedicine;

  @NonNull
  public final FloatingActionButton fbWhatsupp;

  @NonNull
  public final ImageView imgQtyPlus;

  /**
   * This is a nested binding rather than a view. It owns the views of the included toolbar layout,
   * which are reached through its own fields, and it keeps its own pending-binding state.
   */
  @NonNull
  public final ContentToolbarMainBinding includeToolbar;

  @NonNull
  public final LinearLayout llCallUs;

  @NonNull
  public final LinearLayout llOfferImageDots;

  @NonNull
  public final CardView llProductCategories;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llSearchMedicine;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final RelativeLayout llUploadPrescription;

  @NonNull
  public final LinearLayout llWhatsupp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlMedicalOffers;

  @NonNull
  public final RecyclerView rvBlogList;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final RecyclerView rvHealthPackagesList;

  @NonNull
  public final RecyclerView rvRecyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyTextViewBold txtBlogAll;

  @NonNull
  public final MyTextViewBold txtCategoryAll;

  @NonNull
  public final MyTextViewSemiBold txtError;

  @NonNull
  public final MyTextViewBold txtHealthPackagesAll;

  @NonNull
  public final ViewPagerCustomDuration vpMedicalOffers;

  @NonNull
  public final ViewPagerCustomDuration vpOffers;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The view arguments
   * are stored exactly as given, so a subclass must pass them in this parameter order.
   */
  protected ContentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout ctl, CardView cvBlog, CardView cvHealthPackages,
      FloatingActionButton fabCall, LinearLayout fbAsk, LinearLayout fbLabTest,
      LinearLayout fbRefill, LinearLayout fbReimder, LinearLayout fbReqMedicine,
      FloatingActionButton fbWhatsupp, ImageView imgQtyPlus,
      ContentToolbarMainBinding includeToolbar, LinearLayout llCallUs,
      LinearLayout llOfferImageDots, CardView llProductCategories, LinearLayout llRootView,
      LinearLayout llSearchMedicine, LinearLayout llSupport, RelativeLayout llUploadPrescription,
      LinearLayout llWhatsupp, ProgressBar progressBar, RelativeLayout rlMedicalOffers,
      RecyclerView rvBlogList, RecyclerView rvCategoryList, RecyclerView rvHealthPackagesList,
      RecyclerView rvRecyclerList, SwipeRefreshLayout swipeRefreshLayout,
      MyTextViewBold txtBlogAll, MyTextViewBold txtCategoryAll, MyTextViewSemiBold txtError,
      MyTextViewBold txtHealthPackagesAll, ViewPagerCustomDuration vpMedicalOffers,
      ViewPagerCustomDuration vpOffers) {
    // ViewDataBinding records the component, the root view and the local field count here. The
    // assignments below only store references.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ctl = ctl;
    this.cvBlog = cvBlog;
    this.cvHealthPackages = cvHealthPackages;
    this.fabCall = fabCall;
    this.fbAsk = fbAsk;
    this.fbLabTest = fbLabTest;
    this.fbRefill = fbRefill;
    this.fbReimder = fbReimder;
    this.fbReqMedicine = fbReqMedicine;
    this.fbWhatsupp = fbWhatsupp;
    this.imgQtyPlus = imgQtyPlus;
    this.includeToolbar = includeToolbar;
    this.llCallUs = llCallUs;
    this.llOfferImageDots = llOfferImageDots;
    this.llProductCategories = llProductCategories;
    this.llRootView = llRootView;
    this.llSearchMedicine = llSearchMedicine;
    this.llSupport = llSupport;
    this.llUploadPrescription = llUploadPrescription;
    this.llWhatsupp = llWhatsupp;
    this.progressBar = progressBar;
    this.rlMedicalOffers = rlMedicalOffers;
    this.rvBlogList = rvBlogList;
    this.rvCategoryList = rvCategoryList;
    this.rvHealthPackagesList = rvHealthPackagesList;
    this.rvRecyclerList = rvRecyclerList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtBlogAll = txtBlogAll;
    this.txtCategoryAll = txtCategoryAll;
    this.txtError = txtError;
    this.txtHealthPackagesAll = txtHealthPackagesAll;
    this.vpMedicalOffers = vpMedicalOffers;
    this.vpOffers = vpOffers;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated root is added to
   * root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.content_dashboard and returns the binding built for it.
    // The cast assumes that binding is a ContentDashboardBinding.
    return (ContentDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_dashboard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and attachToRoot false. The returned root has no parent
    // until the caller adds it somewhere.
    return (ContentDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_dashboard, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from content_dashboard, using the default component.
   */
  public static ContentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for view under the content_dashboard layout id. The cast assumes the view
    // came from that layout.
    return (ContentDashboardBinding)ViewDataBinding.bind(component, view, R.layout.content_dashboard);
  }
}
