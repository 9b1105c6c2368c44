/*
 * Declares the typed view holder for the activity_lab_selection layout. It covers the recycler
 * list, the price and discounted-price texts, the add-to-cart and checkout containers, and
 * included toolbar and error bindings. The constructor links both includes to this binding as they
 * are assigned. The static inflate and bind methods are how callers obtain an instance.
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

public abstract class ActivityLabSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ContentErrorBinding includedError;

  @NonNull
  public final ContentLabToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout llAddToCart;

  @NonNull
  public final LinearLayout llCheckoutLabCart;

  @NonNull
  public final RecyclerView rvRecyclerList;

  @NonNull
  public final TextView txtProductDisPrice;

  @NonNull
  public final TextView txtProductPrice;

  protected ActivityLabSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentErrorBinding includedError,
      ContentLabToolbarBinding includedToolbar,
      LinearLayout llAddToCart,
      LinearLayout llCheckoutLabCart,
      RecyclerView rvRecyclerList,
      TextView txtProductDisPrice,
      TextView txtProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedError = includedError;
    // Without this link, an include would schedule its own rebind apart from the screen that
    // contains it.
    setContainedBinding(this.includedError);
    this.includedToolbar = includedToolbar;
    setContainedBinding(this.includedToolbar);
    this.llAddToCart = llAddToCart;
    this.llCheckoutLabCart = llCheckoutLabCart;
    this.rvRecyclerList = rvRecyclerList;
    this.txtProductDisPrice = txtProductDisPrice;
    this.txtProductPrice = txtProductPrice;
  }

  /**
   * Inflates activity_lab_selection with the default component. root supplies layout parameters
   * and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityLabSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_selection, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the caller places the
   * returned root view.
   */
  @NonNull
  public static ActivityLabSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_selection, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view that already came from activity_lab_selection.
   */
  public static ActivityLabSelectionBinding bind(@NonNull View view) {
    return (ActivityLabSelectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lab_selection);
  }
}
