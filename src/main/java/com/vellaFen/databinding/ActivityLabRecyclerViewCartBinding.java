/*
 * Declares the cart variant of the lab recycler layout's binding: a RecyclerView plus two included
 * layouts, the error content and a cart toolbar typed as ContentLabToolbarCartBinding. There is no
 * swipe layout. The protected constructor stores the references and registers both includes as
 * contained bindings. The inflate and bind methods create or wrap activity_lab_recycler_view_cart.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vellaFen.R;

public abstract class ActivityLabRecyclerViewCartBinding extends ViewDataBinding {
  @NonNull
  public final ContentErrorBinding includedError;

  /**
   * Despite sharing a name with the toolbar field in the other bindings, this field's type is
   * ContentLabToolbarCartBinding, so code written against ContentLabToolbarBinding will not accept
   * it.
   */
  @NonNull
  public final ContentLabToolbarCartBinding includedToolbar;

  @NonNull
  public final RecyclerView rvRecyclerList;

  /**
   * The parameter order is error, toolbar, list, and the subclass's casts must follow it.
   */
  protected ActivityLabRecyclerViewCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentErrorBinding includedError,
      ContentLabToolbarCartBinding includedToolbar,
      RecyclerView rvRecyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedError = includedError;
    setContainedBinding(this.includedError);
    this.includedToolbar = includedToolbar;
    // Both includes need registering. Otherwise the one left out would not be tied to this
    // binding's rebinds.
    setContainedBinding(this.includedToolbar);
    this.rvRecyclerList = rvRecyclerList;
  }

  @NonNull
  public static ActivityLabRecyclerViewCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_recycler_view_cart, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLabRecyclerViewCartBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_recycler_view_cart, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only for a view inflated from activity_lab_recycler_view_cart.
   */
  public static ActivityLabRecyclerViewCartBinding bind(@NonNull View view) {
    return (ActivityLabRecyclerViewCartBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lab_recycler_view_cart);
  }
}
