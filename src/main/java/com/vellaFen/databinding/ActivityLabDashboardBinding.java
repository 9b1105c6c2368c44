/*
 * Holds typed handles to the views of the activity_lab_dashboard layout and gives the static ways
 * to create that binding. The inflate overloads and bind all resolve to a concrete subclass
 * through ViewDataBinding, keyed by the activity_lab_dashboard layout id and using the default
 * binding component. Unlike the cart screen, this layout has no nested bindings, so the
 * constructor only assigns fields and registers no children. Callers use the public final fields
 * directly once the binding exists.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.vellaFen.R;
import com.vellaFen.generalHelper.ui_utils.custom_view_pager.ViewPagerCustomDuration;

public abstract class ActivityLabDashboardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCategory;

  @NonNull
  public final CardView cvTest;

  @NonNull
  public final LinearLayout llCheckoutLabCart;

  @NonNull
  public final LinearLayout llGoToCart;

  @NonNull
  public final LinearLayout llOfferImageDots;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llSearchTest;

  /**
   * An appcompat Toolbar, not the platform one, so it has to be set as the support action bar if
   * it is used as one.
   */
  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCombineList;

  /**
   * Despite its prefix, this is a RelativeLayout and not a RecyclerView. The same is true of
   * rvViewPager.
   */
  @NonNull
  public final RelativeLayout rvLabCart;

  @NonNull
  public final RecyclerView rvLabCategoryList;

  @NonNull
  public final RecyclerView rvLabList;

  @NonNull
  public final RecyclerView rvLabTest;

  @NonNull
  public final RecyclerView rvPackageList;

  @NonNull
  public final RecyclerView rvPromotions;

  @NonNull
  public final RelativeLayout rvViewPager;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtCartCount;

  @NonNull
  public final TextView txtCombineAll;

  @NonNull
  public final TextView txtLabAll;

  @NonNull
  public final TextView txtMedicineCart;

  @NonNull
  public final TextView txtPackagesAll;

  @NonNull
  public final TextView txtSearchTest;

  @NonNull
  public final TextView txtTestAll;

  /**
   * Typed as the project's own ViewPagerCustomDuration, so the layout must declare that class for
   * the cast in the subclass to succeed.
   */
  @NonNull
  public final ViewPagerCustomDuration vpMedicalOffers;

  /**
   * Each argument is stored once into a public final field, with no null check. The parameter
   * order has to match the casts in the subclass exactly, because the views are passed by
   * position. Swapping two views of the same type would compile but wire the wrong view to a
   * field.
   */
  protected ActivityLabDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCategory,
      CardView cvTest,
      LinearLayout llCheckoutLabCart,
      LinearLayout llGoToCart,
      LinearLayout llOfferImageDots,
      LinearLayout llRootView,
      LinearLayout llSearchTest,
      Toolbar mToolBar,
      ProgressBar progressBar,
      RecyclerView rvCombineList,
      RelativeLayout rvLabCart,
      RecyclerView rvLabCategoryList,
      RecyclerView rvLabList,
      RecyclerView rvLabTest,
      RecyclerView rvPackageList,
      RecyclerView rvPromotions,
      RelativeLayout rvViewPager,
      SwipeRefreshLayout swipeRefreshLayout,
      TextView txtCartCount,
      TextView txtCombineAll,
      TextView txtLabAll,
      TextView txtMedicineCart,
      TextView txtPackagesAll,
      TextView txtSearchTest,
      TextView txtTestAll,
      ViewPagerCustomDuration vpMedicalOffers) {
    // Hands the base class the binding component, the root view and the count of observed fields,
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCategory = cvCategory;
    this.cvTest = cvTest;
    this.llCheckoutLabCart = llCheckoutLabCart;
    this.llGoToCart = llGoToCart;
    this.llOfferImageDots = llOfferImageDots;
    this.llRootView = llRootView;
    this.llSearchTest = llSearchTest;
    this.mToolBar = mToolBar;
    this.progressBar = progressBar;
    this.rvCombineList = rvCombineList;
    this.rvLabCart = rvLabCart;
    this.rvLabCategoryList = rvLabCategoryList;
    this.rvLabList = rvLabList;
    this.rvLabTest = rvLabTest;
    this.rvPackageList = rvPackageList;
    this.rvPromotions = rvPromotions;
    this.rvViewPager = rvViewPager;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtCartCount = txtCartCount;
    this.txtCombineAll = txtCombineAll;
    this.txtLabAll = txtLabAll;
    this.txtMedicineCart = txtMedicineCart;
    this.txtPackagesAll = txtPackagesAll;
    this.txtSearchTest = txtSearchTest;
    this.txtTestAll = txtTestAll;
    this.vpMedicalOffers = vpMedicalOffers;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true and a non-null root,
   * the inflated dashboard is added under root.
   */
  @NonNull
  public static ActivityLabDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_dashboard, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Has no parent and does not attach, so the caller must attach getRoot() itself, for example as
   * the activity's content view.
   */
  @NonNull
  public static ActivityLabDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_dashboard, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from activity_lab_dashboard. The lookup uses that
   * layout id, so view should be the layout's root. The cast narrows the base ViewDataBinding
   * result.
   */
  public static ActivityLabDashboardBinding bind(@NonNull View view) {
    return (ActivityLabDashboardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lab_dashboard);
  }
}
