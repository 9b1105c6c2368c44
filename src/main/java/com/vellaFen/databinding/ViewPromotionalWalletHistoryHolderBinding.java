/*
 * Holds the title TextView and the RecyclerView of the promotional wallet history holder layout.
 * Callers get an instance in one of three ways: inflating that layout into an optional parent,
 * inflating it detached, or attaching to a view already inflated from it. Each way uses the
 * default component from DataBindingUtil.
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
import com.vellaFen.R;

public abstract class ViewPromotionalWalletHistoryHolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecyclerList;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass supplies the views it located in the layout. Both are kept in final fields for
   * the life of the binding.
   */
  protected ViewPromotionalWalletHistoryHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecyclerList,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecyclerList = rvRecyclerList;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ViewPromotionalWalletHistoryHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_promotional_wallet_history_holder, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the three-argument inflate with a null parent and attachToRoot false.
   */
  @NonNull
  public static ViewPromotionalWalletHistoryHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_promotional_wallet_history_holder, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewPromotionalWalletHistoryHolderBinding bind(@NonNull View view) {
    return (ViewPromotionalWalletHistoryHolderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_promotional_wallet_history_holder);
  }
}
