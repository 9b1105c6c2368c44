/*
 * Turns the inflated product detail tree into a 32-slot array once through mapBindings, and the
 * private constructor casts each slot into the parent's fields. After that only a dirty flag is
 * kept, because the layout has no variables or observed fields. A rebind clears the flag and runs
 * the pending bindings of the toolbar and error includes, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to both includes.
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

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(32);
    // The root in slot 0 hosts the toolbar include, stored in slot 1; slot 2 hosts the error
    // include, stored in slot 31, the last index of the 32-slot array.
    sIncludes.setIncludes(0, new String[] {"content_toolbar_cart"},
        new int[] {1},
        new int[] {R.layout.content_toolbar_cart});
    sIncludes.setIncludes(2, new String[] {"content_error"},
        new int[] {31},
        new int[] {R.layout.content_error});
    // Ids map to slots 3 through 30; for example btnAddToCart goes to 24, which the private
    // constructor casts to Button and passes as the first view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llRootView, 3);
    sViewsWithIds.put(R.id.llProductDetails, 4);
    sViewsWithIds.put(R.id.llProductImageView, 5);
    sViewsWithIds.put(R.id.vpProductImage, 6);
    sViewsWithIds.put(R.id.llProductImageDots, 7);
    sViewsWithIds.put(R.id.txtProductName, 8);
    sViewsWithIds.put(R.id.txtCompanyName, 9);
    sViewsWithIds.put(R.id.txtProductDisPrice, 10);
    sViewsWithIds.put(R.id.txtProductPrice, 11);
    sViewsWithIds.put(R.id.txtProductDisc, 12);
    sViewsWithIds.put(R.id.txtProductPackage, 13);
    sViewsWithIds.put(R.id.txtProductPackageType, 14);
    sViewsWithIds.put(R.id.txtProductStock, 15);
    sViewsWithIds.put(R.id.llPrescriptionRequired, 16);
    sViewsWithIds.put(R.id.txtShortDescription, 17);
    sViewsWithIds.put(R.id.llQty, 18);
    sViewsWithIds.put(R.id.imgQtyMinus, 19);
    sViewsWithIds.put(R.id.txtQty, 20);
    sViewsWithIds.put(R.id.imgQtyPlus, 21);
    sViewsWithIds.put(R.id.llAddWish, 22);
    sViewsWithIds.put(R.id.imgLike, 23);
    sViewsWithIds.put(R.id.btnAddToCart, 24);
    sViewsWithIds.put(R.id.llOutOfStockView, 25);
    sViewsWithIds.put(R.id.txtAskPharmacist, 26);
    sViewsWithIds.put(R.id.llproductInfo, 27);
    sViewsWithIds.put(R.id.tvAllOtherDetails, 28);
    sViewsWithIds.put(R.id.llRelatedProducts, 29);
    sViewsWithIds.put(R.id.rvRelatedProducts, 30);
  }

  /**
   * Starts with every bit set; later only 0x1 (dirty) and 0 (clean) are written.
   */
  private long mDirtyFlags = -1L;

  public ActivityProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 32 matches the include table size and leaves room for slot 31.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: slot 24 comes first and slot
    // 6, the ViewPager, comes last.
    super(bindingComponent, root, 0,
        (android.widget.Button) bindings[24],
        (android.widget.ImageView) bindings[23],
        (android.widget.ImageView) bindings[19],
        (android.widget.ImageView) bindings[21],
        (com.vellaFen.databinding.ContentErrorBinding) bindings[31],
        (com.vellaFen.databinding.ContentToolbarCartBinding) bindings[1],
        (android.widget.LinearLayout) bindings[22],
        (android.widget.LinearLayout) bindings[25],
        (android.widget.LinearLayout) bindings[16],
        (android.widget.LinearLayout) bindings[4],
        (android.widget.LinearLayout) bindings[7],
        (android.widget.LinearLayout) bindings[5],
        (android.widget.LinearLayout) bindings[18],
        (android.widget.LinearLayout) bindings[29],
        (android.widget.LinearLayout) bindings[3],
        (android.widget.LinearLayout) bindings[27],
        (androidx.recyclerview.widget.RecyclerView) bindings[30],
        (android.widget.TextView) bindings[28],
        (android.widget.TextView) bindings[26],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[12],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[13],
        (android.widget.TextView) bindings[14],
        (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[15],
        (android.widget.EditText) bindings[20],
        (android.widget.TextView) bindings[17],
        (androidx.viewpager.widget.ViewPager) bindings[6]);
    ((android.view.View) bindings[0]).setTag(null);
    ((android.view.View) bindings[2]).setTag(null);
    // The mapping tags on slots 0 and 2 are cleared before the root is tagged with this binding,
    // so a later bind on the root returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidating the includes too makes the next pass refresh the toolbar and error layouts as
    // well.
    includedError.invalidateAll();
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Nonzero means this binding itself is due; otherwise the includes decide.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return includedError.hasPendingBindings() || includedToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is accepted and nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedError.setLifecycleOwner(lifecycleOwner);
    includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only the flag is reset; the remaining work is running each include's pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedError);
    executeBindingsOn(includedToolbar);
  }
}
