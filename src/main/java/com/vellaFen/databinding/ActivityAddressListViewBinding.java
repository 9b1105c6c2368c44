/*
 * Holds typed references to the address-list screen's views: an included error panel, an included
 * toolbar, the list, its swipe-refresh container and an add-new text view. The static inflate and
 * bind methods resolve the binding for R.layout.activity_address_list_view through
 * DataBindingUtil's default component. A subclass passes in views it has already located, and the
 * constructor stores them and links the two includes as children.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.vellaFen.R;

public abstract class ActivityAddressListViewBinding extends ViewDataBinding {
  @NonNull
  public final ContentErrorAddressBinding includedError;

  @NonNull
  public final ContentToolbarBinding includedToolbar;

  @NonNull
  public final RecyclerView rvRecyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtAddNew;

  /**
   * The view parameters follow the field names in sorted order, so a subclass must pass them in
   * that order.
   */
  protected ActivityAddressListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentErrorAddressBinding includedError,
      ContentToolbarBinding includedToolbar,
      RecyclerView rvRecyclerList,
      SwipeRefreshLayout swipeRefreshLayout,
      TextView txtAddNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedError = includedError;
    // Registering each include as a contained binding makes this object its parent, so a rebind
    // requested by the include goes through this binding.
    setContainedBinding(this.includedError);
    this.includedToolbar = includedToolbar;
    setContainedBinding(this.includedToolbar);
    this.rvRecyclerList = rvRecyclerList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtAddNew = txtAddNew;
  }

  @NonNull
  public static ActivityAddressListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a null root is allowed. attachToRoot decides whether the inflated view is added to
    // root or only uses it for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_list_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view, leaving the caller to place it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_list_view, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddressListViewBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_address_list_view, because the result is cast
    // to this type.
    return (ActivityAddressListViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_address_list_view);
  }
}
