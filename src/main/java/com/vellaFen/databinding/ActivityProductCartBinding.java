/*
 * Holds typed, final references to the id-bearing views of the activity_product_cart layout, and
 * to the bindings of its two included layouts, so screen code reads fields instead of searching
 * the view tree. Instances come only from the static inflate and bind methods. These pass the
 * layout resource to the data binding runtime, which builds the concrete subclass; that subclass's
 * constructor feeds the located views into the protected constructor here. Each field is assigned
 * once, so a reference never changes for the life of the binding.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vellaFen.R;

public abstract class ActivityProductCartBinding extends ViewDataBinding {
  @NonNull
  public final ContentErrorBinding includedError;

  @NonNull
  public final ContentToolbarCartBinding includedToolbar;

  @NonNull
  public final LinearLayout llCheckoutCart;

  @NonNull
  public final LinearLayout llNotRequirePrescription;

  @NonNull
  public final LinearLayout llOrderPrice;

  @NonNull
  public final LinearLayout llPriceDiscount;

  @NonNull
  public final LinearLayout llRequirePrescription;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RecyclerView rvPrescriptionNotRequire;

  @NonNull
  public final RecyclerView rvPrescriptionRequire;

  @NonNull
  public final TextView txtMrp;

  @NonNull
  public final TextView txtPriceDiscount;

  @NonNull
  public final TextView txtProductTotal;

  @NonNull
  public final TextView txtTotalPayable;

  /**
   * Parameters are positional and several share a type, so swapping two LinearLayout or TextView
   * arguments still compiles but wires each field to the wrong view.
   */
  protected ActivityProductCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentErrorBinding includedError,
      ContentToolbarCartBinding includedToolbar,
      LinearLayout llCheckoutCart,
      LinearLayout llNotRequirePrescription,
      LinearLayout llOrderPrice,
      LinearLayout llPriceDiscount,
      LinearLayout llRequirePrescription,
      LinearLayout llRootView,
      RecyclerView rvPrescriptionNotRequire,
      RecyclerView rvPrescriptionRequire,
      TextView txtMrp,
      TextView txtPriceDiscount,
      TextView txtProductTotal,
      TextView txtTotalPayable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedError = includedError;
    // Registers the include as a child of this binding, so its rebind requests are routed through
    // this parent.
    setContainedBinding(this.includedError);
    this.includedToolbar = includedToolbar;
    setContainedBinding(this.includedToolbar);
    this.llCheckoutCart = llCheckoutCart;
    this.llNotRequirePrescription = llNotRequirePrescription;
    this.llOrderPrice = llOrderPrice;
    this.llPriceDiscount = llPriceDiscount;
    this.llRequirePrescription = llRequirePrescription;
    this.llRootView = llRootView;
    this.rvPrescriptionNotRequire = rvPrescriptionNotRequire;
    this.rvPrescriptionRequire = rvPrescriptionRequire;
    this.txtMrp = txtMrp;
    this.txtPriceDiscount = txtPriceDiscount;
    this.txtProductTotal = txtProductTotal;
    this.txtTotalPayable = txtTotalPayable;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated view is also added
   * to it, following LayoutInflater's rules.
   */
  @NonNull
  public static ActivityProductCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_cart, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityProductCartBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_cart, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view instead of inflating; the view must come from
   * activity_product_cart for the cast to this type to hold.
   */
  public static ActivityProductCartBinding bind(@NonNull View view) {
    return (ActivityProductCartBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_product_cart);
  }
}
