/*
 * Builds the search binding, which has no includes: mapBindings fills a 19-slot array where slot 0
 * is the root and slots 1 to 18 come from the id table. The private constructor casts those slots
 * into the parent's fields. The layout has no variables, observed fields or child bindings, so the
 * dirty flag is the only state and executeBindings only clears it.
 */
package com.vellaFen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public class ActivityProductSearchBindingImpl extends ActivityProductSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so only the id table is consulted when mapping.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mToolBar, 1);
    sViewsWithIds.put(R.id.txtAppName, 2);
    sViewsWithIds.put(R.id.imgSearchMedicine, 3);
    sViewsWithIds.put(R.id.rvMedicineCart, 4);
    sViewsWithIds.put(R.id.txtMedicineCart, 5);
    sViewsWithIds.put(R.id.etMedicineName, 6);
    sViewsWithIds.put(R.id.imgSearch, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
    // The layout ids img_close and ll_upload (slots 9 and 17) reach the fields imgClose and
    // llUpload through the constructor casts, so these field names differ from their ids.
    sViewsWithIds.put(R.id.img_close, 9);
    sViewsWithIds.put(R.id.btnSpeak, 10);
    sViewsWithIds.put(R.id.cvMedicineSearchList, 11);
    sViewsWithIds.put(R.id.rvMedicineSearchList, 12);
    sViewsWithIds.put(R.id.llViewMore, 13);
    sViewsWithIds.put(R.id.txtMoreSearch, 14);
    sViewsWithIds.put(R.id.txtNotFound, 15);
    sViewsWithIds.put(R.id.cvUploadPrescription, 16);
    sViewsWithIds.put(R.id.ll_upload, 17);
    sViewsWithIds.put(R.id.bottomProgressBar, 18);
  }

  private long mDirtyFlags = -1L;

  public ActivityProductSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is one past the highest slot, 18, with slot 0 reserved for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityProductSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.ProgressBar) bindings[18],
        (android.widget.Button) bindings[10],
        (androidx.cardview.widget.CardView) bindings[11],
        (androidx.cardview.widget.CardView) bindings[16],
        (android.widget.EditText) bindings[6],
        (android.widget.ImageView) bindings[9],
        (android.widget.ImageView) bindings[7],
        (android.widget.ImageView) bindings[3],
        (android.widget.LinearLayout) bindings[17],
        (android.widget.LinearLayout) bindings[13],
        (androidx.appcompat.widget.Toolbar) bindings[1],
        (android.widget.ProgressBar) bindings[8],
        (android.widget.RelativeLayout) bindings[4],
        (androidx.recyclerview.widget.RecyclerView) bindings[12],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[14],
        (android.widget.TextView) bindings[15]);
    ((android.view.View) bindings[0]).setTag(null);
    // After slot 0's mapping tag is cleared, the root is tagged with this binding so a later bind
    // on that view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // No includes exist, so only this binding's own rebind is scheduled.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // With no child bindings, a clean flag means nothing is pending.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass; the binding updates no view in this layout.
      mDirtyFlags = 0;
    }
  }
}
