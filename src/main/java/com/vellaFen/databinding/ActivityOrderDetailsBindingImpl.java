/*
 * Gives the order-details screen typed access to its views after one pass over the inflated tree.
 * A static table maps each view id to a slot number, and mapBindings uses it to fill a 53-entry
 * array starting from the root. The private constructor then passes those slots to the superclass
 * by position. No variables are bound, so the only state is a flag word. invalidateAll,
 * hasPendingBindings and executeBindings set, test and clear that flag, and each one also forwards
 * to the included toolbar binding so the two stay in step.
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

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 53 must equal the count passed to mapBindings and must cover every slot used below,
    // 0 through 52. Any slot past that limit would fall outside the array.
    sIncludes = new ViewDataBinding.IncludedLayouts(53);
    // The root, at slot 0, includes the content_toolbar_add layout. Its binding lands in slot 1,
    // which the constructor casts to ContentToolbarAddBinding.
    sIncludes.setIncludes(0, new String[] {"content_toolbar_add"},
        new int[] {1},
        new int[] {R.layout.content_toolbar_add});
    // Each put pairs a view id with one slot, and slots 2 to 52 each appear exactly once. The
    // constructor reads slots by number, so btnPay, for example, must be at bindings[50].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.llRootView, 3);
    sViewsWithIds.put(R.id.txtOrderType, 4);
    sViewsWithIds.put(R.id.txtOrderNumber, 5);
    sViewsWithIds.put(R.id.txtOrderDate, 6);
    sViewsWithIds.put(R.id.imgStatus, 7);
    sViewsWithIds.put(R.id.txtStatus, 8);
    sViewsWithIds.put(R.id.txtAmount, 9);
    sViewsWithIds.put(R.id.txtPaymentStatus, 10);
    sViewsWithIds.put(R.id.trDeliveryType, 11);
    sViewsWithIds.put(R.id.txtDeliveryType, 12);
    sViewsWithIds.put(R.id.trDeliveryDate, 13);
    sViewsWithIds.put(R.id.txtDeliveryDateStr, 14);
    sViewsWithIds.put(R.id.tvDeliveryDate, 15);
    sViewsWithIds.put(R.id.trOrderRemark, 16);
    sViewsWithIds.put(R.id.txtOrderRemark, 17);
    sViewsWithIds.put(R.id.trOrderComment, 18);
    sViewsWithIds.put(R.id.txtOrderComment, 19);
    sViewsWithIds.put(R.id.trReturnCommentUser, 20);
    sViewsWithIds.put(R.id.tvReturnCommentUser, 21);
    sViewsWithIds.put(R.id.trReturnCommentApprovalAdmin, 22);
    sViewsWithIds.put(R.id.tvReturnCommentApprovalAdmin, 23);
    sViewsWithIds.put(R.id.trReturnCommentRejectionAdmin, 24);
    sViewsWithIds.put(R.id.tvReturnCommentRejectionAdmin, 25);
    sViewsWithIds.put(R.id.cvColletcionAddress, 26);
    sViewsWithIds.put(R.id.txtCollectionAddress, 27);
    sViewsWithIds.put(R.id.cvPharmacyAddress, 28);
    sViewsWithIds.put(R.id.tvPharmacyAddress, 29);
    sViewsWithIds.put(R.id.cvPrescriptionList, 30);
    sViewsWithIds.put(R.id.rvPrescriptionList, 31);
    sViewsWithIds.put(R.id.cvOrderCartList, 32);
    sViewsWithIds.put(R.id.rvOrderCartList, 33);
    sViewsWithIds.put(R.id.tvPriceDetails, 34);
    sViewsWithIds.put(R.id.cvPriceDetails, 35);
    sViewsWithIds.put(R.id.llCartAmount, 36);
    sViewsWithIds.put(R.id.txtPrice, 37);
    sViewsWithIds.put(R.id.llPromocodeDiscount, 38);
    sViewsWithIds.put(R.id.txtPromoDiscount, 39);
    sViewsWithIds.put(R.id.llWalletUsed, 40);
    sViewsWithIds.put(R.id.txtWalletUsed, 41);
    sViewsWithIds.put(R.id.llShippingCharge, 42);
    sViewsWithIds.put(R.id.txtShippingCharge, 43);
    sViewsWithIds.put(R.id.llPayableAmount, 44);
    sViewsWithIds.put(R.id.tvPayableAmount, 45);
    sViewsWithIds.put(R.id.cvGenerateInvoice, 46);
    sViewsWithIds.put(R.id.cvCancelReAndReturnOrder, 47);
    sViewsWithIds.put(R.id.tvCancelAndReOrder, 48);
    sViewsWithIds.put(R.id.tvReturnOrder, 49);
    sViewsWithIds.put(R.id.btnPay, 50);
    sViewsWithIds.put(R.id.llSubmitQuotation, 51);
    sViewsWithIds.put(R.id.txtProductTotal, 52);
  }

  /**
   * The flag starts at -1 with all bits set, so a pending check made before the constructor's
   * invalidateAll still reports work to do. After that, only bit 0x1 is ever set.
   */
  private long mDirtyFlags = -1L;

  public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings scans root once and returns an Object[53] holding views and the included
    // binding, indexed by the table above. The private constructor unpacks that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
  }

  private ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass constructor's parameter order, not slot order. For
    // example, the first argument is the Button from slot 50 and the second is a CardView from
    // slot 47. Changing either side without the other casts the wrong object or throws
    // ClassCastException. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0,
        (android.widget.Button) bindings[50],
        (androidx.cardview.widget.CardView) bindings[47],
        (androidx.cardview.widget.CardView) bindings[26],
        (androidx.cardview.widget.CardView) bindings[46],
        (androidx.cardview.widget.CardView) bindings[32],
        (androidx.cardview.widget.CardView) bindings[28],
        (androidx.cardview.widget.CardView) bindings[30],
        (androidx.cardview.widget.CardView) bindings[35],
        (android.widget.ImageView) bindings[7],
        (com.vellaFen.databinding.ContentToolbarAddBinding) bindings[1],
        (android.widget.LinearLayout) bindings[36],
        (android.widget.LinearLayout) bindings[44],
        (android.widget.LinearLayout) bindings[38],
        (android.widget.LinearLayout) bindings[3],
        (android.widget.LinearLayout) bindings[42],
        (android.widget.LinearLayout) bindings[51],
        (android.widget.LinearLayout) bindings[40],
        (androidx.recyclerview.widget.RecyclerView) bindings[33],
        (androidx.recyclerview.widget.RecyclerView) bindings[31],
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2],
        (android.widget.TableRow) bindings[13],
        (android.widget.TableRow) bindings[11],
        (android.widget.TableRow) bindings[18],
        (android.widget.TableRow) bindings[16],
        (android.widget.TableRow) bindings[22],
        (android.widget.TableRow) bindings[24],
        (android.widget.TableRow) bindings[20],
        (android.widget.TextView) bindings[48],
        (android.widget.TextView) bindings[15],
        (android.widget.TextView) bindings[45],
        (android.widget.TextView) bindings[29],
        (android.widget.TextView) bindings[34],
        (android.widget.TextView) bindings[23],
        (android.widget.TextView) bindings[25],
        (android.widget.TextView) bindings[21],
        (android.widget.TextView) bindings[49],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[27],
        (android.widget.TextView) bindings[14],
        (android.widget.TextView) bindings[12],
        (android.widget.TextView) bindings[19],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[17],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[37],
        (android.widget.TextView) bindings[52],
        (android.widget.TextView) bindings[39],
        (android.widget.TextView) bindings[43],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[41]);
    ((android.view.View) bindings[0]).setTag(null);
    // Tags the root with this binding so a later lookup on the same root returns it instead of
    // mapping the tree again.
    setRootTag(root);
    // Marks everything dirty and schedules the first bind, so the included toolbar binds too.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written only under this object's lock, here and in hasPendingBindings
    // and executeBindings, so no update from another thread is lost.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Forwarding the call means any full rebind of this screen also rebinds the toolbar.
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means this binding has work pending. Otherwise the answer comes from the
      // toolbar, so a dirty child alone makes this return true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return includedToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every id and value without storing anything, because this class has no variable
    // fields to assign.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same lifecycle owner to the included toolbar so its observers follow this
    // screen's lifecycle.
    includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero tracked fields there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared first, then the toolbar runs its own pending bindings. This binding
      // has no expressions of its own to evaluate.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedToolbar);
  }
}
