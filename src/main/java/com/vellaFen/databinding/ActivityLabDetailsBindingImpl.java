/*
 * Builds the activity_lab_details binding by walking the inflated tree into 35 slots and passing
 * them by position to the parent constructor, including the nested cart toolbar binding. It keeps
 * a single dirty flag for itself and binds no expressions. Invalidation, pending checks, the
 * lifecycle owner and execution are forwarded to the toolbar child, so the two always move through
 * a pass together.
 */
package com.vellaFen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.vellaFen.R;

public class ActivityLabDetailsBindingImpl extends ActivityLabDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The toolbar include sits in the root (slot 0) and its binding goes into slot 1. That is why
    // includedToolbar is read from bindings[1]. The size 35 covers slots 0 to 34.
    sIncludes = new ViewDataBinding.IncludedLayouts(35);
    sIncludes.setIncludes(0, new String[] {"content_lab_toolbar_cart"},
        new int[] {1},
        new int[] {R.layout.content_lab_toolbar_cart});
    // Ties view ids to slots, for example R.id.rvAwardList to 34, the highest, and R.id.llRootView
    // to 2. Slots 0 and 1 are the root and the include, so neither has an entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llRootView, 2);
    sViewsWithIds.put(R.id.imgLab, 3);
    sViewsWithIds.put(R.id.txtLabName, 4);
    sViewsWithIds.put(R.id.llTopViewRating, 5);
    sViewsWithIds.put(R.id.txtTopViewRating, 6);
    sViewsWithIds.put(R.id.txtNoOfRating, 7);
    sViewsWithIds.put(R.id.txtReportServiceAvailableAt, 8);
    sViewsWithIds.put(R.id.llLabAddress, 9);
    sViewsWithIds.put(R.id.txtLabAddress, 10);
    sViewsWithIds.put(R.id.llReportServiceCharges, 11);
    sViewsWithIds.put(R.id.txtReportServiceCharges, 12);
    sViewsWithIds.put(R.id.llCertificate, 13);
    sViewsWithIds.put(R.id.txtLabCertificate, 14);
    sViewsWithIds.put(R.id.rvCertificateList, 15);
    sViewsWithIds.put(R.id.txtAboutLab, 16);
    sViewsWithIds.put(R.id.cvContactDetails, 17);
    sViewsWithIds.put(R.id.llEmail, 18);
    sViewsWithIds.put(R.id.txtEmail, 19);
    sViewsWithIds.put(R.id.llPhone, 20);
    sViewsWithIds.put(R.id.txtPhone, 21);
    sViewsWithIds.put(R.id.llMobile, 22);
    sViewsWithIds.put(R.id.txtMobile, 23);
    sViewsWithIds.put(R.id.llOpeningHours, 24);
    sViewsWithIds.put(R.id.llWorkingHours, 25);
    sViewsWithIds.put(R.id.cvTest, 26);
    sViewsWithIds.put(R.id.rvLabTest, 27);
    sViewsWithIds.put(R.id.cvPackage, 28);
    sViewsWithIds.put(R.id.rvPackageList, 29);
    sViewsWithIds.put(R.id.rvCombineList, 30);
    sViewsWithIds.put(R.id.cvImageList, 31);
    sViewsWithIds.put(R.id.rvImageList, 32);
    sViewsWithIds.put(R.id.cvAward, 33);
    sViewsWithIds.put(R.id.rvAwardList, 34);
  }

  /**
   * 0x1 marks a pending rebind and 0 means none. It starts at -1 and is only read or written under
   * the instance lock.
   */
  private long mDirtyFlags = -1L;

  public ActivityLabDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings must finish before the parent constructor stores the views, so it is computed in
    // the this(...) argument list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private ActivityLabDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast follows the slot from the maps above. For example, bindings[33] becomes cvAward
    // and bindings[6] becomes txtTopViewRating, in the parameter order the parent declares.
    super(bindingComponent, root, 0,
        (androidx.cardview.widget.CardView) bindings[33],
        (androidx.cardview.widget.CardView) bindings[17],
        (androidx.cardview.widget.CardView) bindings[31],
        (androidx.cardview.widget.CardView) bindings[28],
        (androidx.cardview.widget.CardView) bindings[26],
        (android.widget.ImageView) bindings[3],
        (com.vellaFen.databinding.ContentLabToolbarCartBinding) bindings[1],
        (android.widget.LinearLayout) bindings[13],
        (android.widget.LinearLayout) bindings[18],
        (android.widget.LinearLayout) bindings[9],
        (android.widget.LinearLayout) bindings[22],
        (android.widget.LinearLayout) bindings[24],
        (android.widget.LinearLayout) bindings[20],
        (android.widget.LinearLayout) bindings[11],
        (android.widget.LinearLayout) bindings[2],
        (android.widget.LinearLayout) bindings[5],
        (android.widget.LinearLayout) bindings[25],
        (androidx.recyclerview.widget.RecyclerView) bindings[34],
        (androidx.recyclerview.widget.RecyclerView) bindings[15],
        (androidx.recyclerview.widget.RecyclerView) bindings[30],
        (androidx.recyclerview.widget.RecyclerView) bindings[32],
        (androidx.recyclerview.widget.RecyclerView) bindings[27],
        (androidx.recyclerview.widget.RecyclerView) bindings[29],
        (android.widget.TextView) bindings[16],
        (android.widget.TextView) bindings[19],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[14],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[23],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[21],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[12],
        (android.widget.TextView) bindings[6]);
    ((android.view.View) bindings[0]).setTag(null);
    // The root's mapping tag is cleared above, and the root then takes this binding as its tag.
    setRootTag(root);
    // Makes the new binding and its toolbar child dirty, with the first pass scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The child is invalidated before requestRebind, so the scheduled pass finds it dirty too.
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Called outside the lock, since the child guards its own flag. A pending toolbar pass counts
    // as pending here.
    return includedToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored: every id and value is ignored and true is returned.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar binding observes under the same lifecycle owner.
    includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given a field count of 0, so no tracked field ever reports here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the child runs, so an invalidation during the child's pass leaves the flag
      // set for the next pass.
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings as part of this pass.
    executeBindingsOn(includedToolbar);
  }
}
