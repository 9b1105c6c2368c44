/*
 * Connects the intro screen's five id-bearing views to the parent's fields and tracks one dirty
 * flag. There is no include, variable or observed field, so a binding pass changes nothing on
 * screen.
 */
package com.vellaFen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public class ActivityIntroscreenBindingImpl extends ActivityIntroscreenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include, so slots 1 to 5 all come from the id table below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llOfferView, 1);
    sViewsWithIds.put(R.id.vpMedicalOffers, 2);
    sViewsWithIds.put(R.id.llOfferImageDots, 3);
    sViewsWithIds.put(R.id.btnSkipContinue, 4);
    sViewsWithIds.put(R.id.imgNext, 5);
  }

  private long mDirtyFlags = -1L;

  public ActivityIntroscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 is the root plus five ids; vpMedicalOffers maps to 2, so bindings[2] is cast to
    // ViewPager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityIntroscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.Button) bindings[4],
        (android.widget.ImageView) bindings[5],
        (android.widget.LinearLayout) bindings[3],
        (android.widget.LinearLayout) bindings[1],
        (androidx.viewpager.widget.ViewPager) bindings[2]);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    // Queues one initial pass, which only clears the dirty flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        // True from construction until the first executeBindings, because the flag starts as -1L
        // and invalidateAll sets it to 1.
        return true;
      }
    }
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
      mDirtyFlags = 0;
    }
  }
}
