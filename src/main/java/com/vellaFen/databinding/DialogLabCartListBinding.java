/*
 * Provides typed access to the lab cart list dialog: a close icon, the selected-items label, the
 * RecyclerView for the cart, the go-to-cart row and its count text. The inflate overloads build it
 * from R.layout.dialog_lab_cart_list through the default component. bind wraps an already inflated
 * root, and each view is held in a final field set once by the constructor.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vellaFen.R;

public abstract class DialogLabCartListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llGoToCart;

  @NonNull
  public final RecyclerView rvLabCart;

  @NonNull
  public final TextView txtCartCount;

  @NonNull
  public final TextView txtCartSelected;

  /**
   * The parameters are stored as given. The two TextViews share a type, so swapping txtCartCount
   * and txtCartSelected would compile but misroute every later access.
   */
  protected DialogLabCartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose,
      LinearLayout llGoToCart,
      RecyclerView rvLabCart,
      TextView txtCartCount,
      TextView txtCartSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.llGoToCart = llGoToCart;
    this.rvLabCart = rvLabCart;
    this.txtCartCount = txtCartCount;
    this.txtCartSelected = txtCartSelected;
  }

  @NonNull
  public static DialogLabCartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lab_cart_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLabCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root must be placed in a window or
    // dialog by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lab_cart_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogLabCartListBinding bind(@NonNull View view) {
    // Valid only for a view inflated from dialog_lab_cart_list. The cast depends on the binding
    // found for that layout.
    return (DialogLabCartListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_lab_cart_list);
  }
}
