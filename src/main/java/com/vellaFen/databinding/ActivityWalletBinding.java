/*
 * Abstract binding for the wallet screen layout. It holds two included bindings (error and
 * toolbar), the history list, its pull-to-refresh container and two text views. The constructor
 * registers each included binding as contained, so a rebind requested by an include is routed
 * through this binding. The static factories inflate or bind R.layout.activity_wallet through the
 * default component.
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

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final ContentErrorBinding includedError;

  @NonNull
  public final ContentToolbarBinding includedToolbar;

  @NonNull
  public final RecyclerView rvRecyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtWalletAmount;

  @NonNull
  public final TextView txtWalletHistoryTitle;

  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentErrorBinding includedError,
      ContentToolbarBinding includedToolbar,
      RecyclerView rvRecyclerList,
      SwipeRefreshLayout swipeRefreshLayout,
      TextView txtWalletAmount,
      TextView txtWalletHistoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedError = includedError;
    // Each include is registered right after it is assigned, which links the child to this
    // binding; without it the child would schedule its rebinds on its own, apart from the parent.
    setContainedBinding(this.includedError);
    this.includedToolbar = includedToolbar;
    setContainedBinding(this.includedToolbar);
    this.rvRecyclerList = rvRecyclerList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtWalletAmount = txtWalletAmount;
    this.txtWalletHistoryTitle = txtWalletHistoryTitle;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from activity_wallet, looked up with the
    // globally set default component.
    return (ActivityWalletBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wallet);
  }
}
