/*
 * Concrete dashboard binding that finds each view once, stores it in the base fields, and then
 * tracks a single source of change: the included toolbar binding. The static tables tell
 * ViewDataBinding.mapBindings where the 36 view slots are. The constructor casts those slots into
 * fields and calls invalidateAll to schedule a first pass. Pending work is kept in mDirtyFlags
 * under the binding's own lock. onFieldChange marks toolbar changes there, and executeBindings
 * clears the flags and forwards the pass to the toolbar binding, which is all the work it does.
 * The lifecycle owner is passed down to the toolbar as well.
 */
package com.vellaFen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellaFen.R;

public class ContentDashboardBindingImpl extends ContentDashboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the same 36 slots that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(36);
    // The view in slot 1 (mboundView1) contains one include of content_toolbar_main. Its binding
    // lands in slot 2, which the constructor casts to ContentToolbarMainBinding.
    sIncludes.setIncludes(1, 
            new String[] {"content_toolbar_main"},
            new int[] {2},
            new int[] {R.layout.content_toolbar_main});
    // Maps view ids to slots 3 to 35. Slots 0 and 1 hold views that have no public field. Example:
    // R.id.appBar maps to 3, and bindings[3] is cast to AppBarLayout and becomes the appBar field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 3);
    sViewsWithIds.put(R.id.ctl, 4);
    sViewsWithIds.put(R.id.llSearchMedicine, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
    sViewsWithIds.put(R.id.txt_error, 8);
    sViewsWithIds.put(R.id.ll_root_view, 9);
    sViewsWithIds.put(R.id.rlMedicalOffers, 10);
    sViewsWithIds.put(R.id.vpMedicalOffers, 11);
    sViewsWithIds.put(R.id.llOfferImageDots, 12);
    sViewsWithIds.put(R.id.llUploadPrescription, 13);
    sViewsWithIds.put(R.id.fbReqMedicine, 14);
    sViewsWithIds.put(R.id.fbRefill, 15);
    sViewsWithIds.put(R.id.fbAsk, 16);
    sViewsWithIds.put(R.id.fbReimder, 17);
    sViewsWithIds.put(R.id.fb_lab_test, 18);
    sViewsWithIds.put(R.id.ll_support, 19);
    sViewsWithIds.put(R.id.ll_call_us, 20);
    sViewsWithIds.put(R.id.ll_whatsupp, 21);
    sViewsWithIds.put(R.id.vpOffers, 22);
    sViewsWithIds.put(R.id.llProductCategories, 23);
    sViewsWithIds.put(R.id.txtCategoryAll, 24);
    sViewsWithIds.put(R.id.imgQtyPlus, 25);
    sViewsWithIds.put(R.id.rvCategoryList, 26);
    sViewsWithIds.put(R.id.cvHealthPackages, 27);
    sViewsWithIds.put(R.id.txtHealthPackagesAll, 28);
    sViewsWithIds.put(R.id.rvHealthPackagesList, 29);
    sViewsWithIds.put(R.id.rvRecyclerList, 30);
    sViewsWithIds.put(R.id.cv_Blog, 31);
    sViewsWithIds.put(R.id.txtBlogAll, 32);
    sViewsWithIds.put(R.id.rv_blog_list, 33);
    sViewsWithIds.put(R.id.fb_whatsupp, 34);
    sViewsWithIds.put(R.id.fab_call, 35);
  }

  /**
   * Starts with all bits set, and invalidateAll in the constructor replaces that with 0x2. Bit 0x1
   * marks a toolbar change and bit 0x2 marks an invalidate-all.
   */
  private long mDirtyFlags = -1L;

  /**
   * Slot 0, the root CoordinatorLayout, which has no public field.
   */
  @NonNull
  private final CoordinatorLayout mboundView0;

  /**
   * Slot 1, the LinearLayout that holds the included toolbar.
   */
  @NonNull
  private final LinearLayout mboundView1;

  public ContentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree under root once and returns an Object[36] indexed by slot,
    // using sIncludes and sViewsWithIds to place each view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  private ContentDashboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The single local field is the included toolbar, seen as localFieldId 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[31]
        , (androidx.cardview.widget.CardView) bindings[27]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[35]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[14]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[34]
        , (android.widget.ImageView) bindings[25]
        , (com.vellaFen.databinding.ContentToolbarMainBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[23]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.RelativeLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[33]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[29]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
        , (com.vellaFen.generalHelper.ui_utils.MyTextViewBold) bindings[32]
        , (com.vellaFen.generalHelper.ui_utils.MyTextViewBold) bindings[24]
        , (com.vellaFen.generalHelper.ui_utils.MyTextViewSemiBold) bindings[8]
        , (com.vellaFen.generalHelper.ui_utils.MyTextViewBold) bindings[28]
        , (com.vellaFen.generalHelper.ui_utils.custom_view_pager.ViewPagerCustomDuration) bindings[11]
        , (com.vellaFen.generalHelper.ui_utils.custom_view_pager.ViewPagerCustomDuration) bindings[22]
        );
    // Links includeToolbar to this binding, so a rebind request from the toolbar is routed through
    // this one.
    setContainedBinding(this.includeToolbar);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The tags used to find these views during mapping are cleared. setRootTag then tags root with
    // this binding so it can be looked up again later.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests the first rebind, so the toolbar binding also runs once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment overwrites the flags rather than OR-ing them, so a pending toolbar bit
        // 0x1 is dropped. Bit 0x2 alone keeps hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    // The toolbar's own flags are reset too, because executeBindings only forwards the pass to it.
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Example: after a toolbar change the flags are 0x1, so this returns true without asking
        // the toolbar. With flags at 0, the result is whatever the toolbar reports.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists. Any other id returns false, meaning nothing here changed.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((com.vellaFen.databinding.ContentToolbarMainBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(com.vellaFen.databinding.ContentToolbarMainBinding IncludeToolbar, int fieldId) {
    // field id 0 stands for a change of the whole binding
    if (fieldId == 0) {
      synchronized(this) {
          // Sets bit 0x1 and returns true, which makes ViewDataBinding request a rebind. Any other
          // fieldId is ignored and returns false.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the work runs. A change that arrives during the
      // pass therefore sets a new bit and schedules another pass.
      mDirtyFlags = 0;
    }
    // There are no expressions of this binding's own to evaluate. executeBindingsOn runs any
    // pending bindings of the toolbar.
    ViewDataBinding.executeBindingsOn(includeToolbar);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar binding the same owner as this one.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and stores nothing; the variable argument is ignored.
    return true;
  }
}
