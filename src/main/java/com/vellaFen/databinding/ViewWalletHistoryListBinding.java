/*
 * Typed access to the three TextViews of the view_wallet_history_list layout: the amount, the date
 * and the title. The constructor assigns them once, called by the concrete subclass after it maps
 * the inflated views. The inflate overloads and bind create that subclass through ViewDataBinding
 * with the default binding component, and the root view is not kept as a field.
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
import com.vellaFen.R;

public abstract class ViewWalletHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtWalletAmount;

  @NonNull
  public final TextView txtWalletHistoryDate;

  @NonNull
  public final TextView txtWalletHistoryTitle;

  /**
   * The parameters are in alphabetical order, which differs from the order the subclass maps the
   * views in, so each argument must go to the matching position.
   */
  protected ViewWalletHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtWalletAmount,
      TextView txtWalletHistoryDate,
      TextView txtWalletHistoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtWalletAmount = txtWalletAmount;
    this.txtWalletHistoryDate = txtWalletHistoryDate;
    this.txtWalletHistoryTitle = txtWalletHistoryTitle;
  }

  @NonNull
  public static ViewWalletHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_wallet_history_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWalletHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_wallet_history_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewWalletHistoryListBinding bind(@NonNull View view) {
    return (ViewWalletHistoryListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_wallet_history_list);
  }
}
