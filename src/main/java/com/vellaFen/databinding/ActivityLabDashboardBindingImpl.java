/*
 * Builds the activity_lab_dashboard binding by mapping the inflated tree into 27 slots and passing
 * them in a fixed order to the parent constructor. There are no includes and no expressions, so it
 * only tracks one dirty flag. invalidateAll sets that flag and schedules a pass,
 * hasPendingBindings reads it, and executeBindings clears it. Every other hook is a no-op that
 * accepts variables and ignores field changes.
 */
package com.vellaFen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public class ActivityLabDashboardBindingImpl extends ActivityLabDashboardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because the layout nests no other binding layouts, so mapBindings has no include slots
    // to fill.
    sIncludes = null;
    // Each put ties a view id to a slot, and the highest, R.id.ll_go_to_cart at 26, fixes the
    // array size of 27. Slot 0 is the root, which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mToolBar, 1);
    sViewsWithIds.put(R.id.rv_lab_cart, 2);
    sViewsWithIds.put(R.id.txtMedicineCart, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
    sViewsWithIds.put(R.id.llRootView, 6);
    sViewsWithIds.put(R.id.ll_search_test, 7);
    sViewsWithIds.put(R.id.txt_search_test, 8);
    sViewsWithIds.put(R.id.rvViewPager, 9);
    sViewsWithIds.put(R.id.vpMedicalOffers, 10);
    sViewsWithIds.put(R.id.llOfferImageDots, 11);
    sViewsWithIds.put(R.id.cvCategory, 12);
    sViewsWithIds.put(R.id.rvLabCategoryList, 13);
    sViewsWithIds.put(R.id.cvTest, 14);
    sViewsWithIds.put(R.id.txt_test_all, 15);
    sViewsWithIds.put(R.id.rvLabTest, 16);
    sViewsWithIds.put(R.id.txt_lab_all, 17);
    sViewsWithIds.put(R.id.rvLabList, 18);
    sViewsWithIds.put(R.id.txt_packages_all, 19);
    sViewsWithIds.put(R.id.rvPackageList, 20);
    sViewsWithIds.put(R.id.txt_combine_all, 21);
    sViewsWithIds.put(R.id.rvCombineList, 22);
    sViewsWithIds.put(R.id.rvPromotions, 23);
    sViewsWithIds.put(R.id.llCheckoutLabCart, 24);
    sViewsWithIds.put(R.id.txtCartCount, 25);
    sViewsWithIds.put(R.id.ll_go_to_cart, 26);
  }

  /**
   * 0x1 means a rebind is pending and 0 means none. It starts at -1, is set to 0x1 by the
   * constructor's invalidateAll, and is only touched under the instance lock.
   */
  private long mDirtyFlags = -1L;

  public ActivityLabDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings has to run before the parent constructor receives the views, so it is evaluated
    // inside the this(...) arguments.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private ActivityLabDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast by position. For example, bindings[12] becomes cvCategory and bindings[26]
    // becomes llGoToCart, matching the sViewsWithIds entries above.
    super(bindingComponent, root, 0,
        (androidx.cardview.widget.CardView) bindings[12],
        (androidx.cardview.widget.CardView) bindings[14],
        (android.widget.LinearLayout) bindings[24],
        (android.widget.LinearLayout) bindings[26],
        (android.widget.LinearLayout) bindings[11],
        (android.widget.LinearLayout) bindings[6],
        (android.widget.LinearLayout) bindings[7],
        (androidx.appcompat.widget.Toolbar) bindings[1],
        (android.widget.ProgressBar) bindings[4],
        (androidx.recyclerview.widget.RecyclerView) bindings[22],
        (android.widget.RelativeLayout) bindings[2],
        (androidx.recyclerview.widget.RecyclerView) bindings[13],
        (androidx.recyclerview.widget.RecyclerView) bindings[18],
        (androidx.recyclerview.widget.RecyclerView) bindings[16],
        (androidx.recyclerview.widget.RecyclerView) bindings[20],
        (androidx.recyclerview.widget.RecyclerView) bindings[23],
        (android.widget.RelativeLayout) bindings[9],
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5],
        (android.widget.TextView) bindings[25],
        (android.widget.TextView) bindings[21],
        (android.widget.TextView) bindings[17],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[19],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[15],
        (com.vellaFen.generalHelper.ui_utils.custom_view_pager.ViewPagerCustomDuration) bindings[10]);
    ((android.view.View) bindings[0]).setTag(null);
    // The tag on slot 0 was only needed while mapping and is cleared above. The root then takes
    // this binding as its tag.
    setRootTag(root);
    // Leaves the new binding dirty with a pass already requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // With no children to invalidate, the flag change and scheduling are the only work.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // There are no nested bindings to consult, so the flag alone decides.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ignores every id and value and reports true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The only work a pass does is clear the flag, because there are no expressions or children
      // to run.
      mDirtyFlags = 0;
    }
  }
}
