/*
 * Exposes txtTitle, txtTestAll and the RecyclerView rvLabTest of the
 * view_lab_promotional_product_holder layout. The binding is created by inflation or by binding an
 * already inflated view. Either route goes through ViewDataBinding with the default binding
 * component, which constructs the concrete subclass and supplies the three views.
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

public abstract class ViewLabPromotionalProductHolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLabTest;

  @NonNull
  public final TextView txtTestAll;

  @NonNull
  public final TextView txtTitle;

  /**
   * The RecyclerView is only referenced here and gets no adapter or layout manager from this
   * class, so those have to be set by the caller.
   */
  protected ViewLabPromotionalProductHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLabTest,
      TextView txtTestAll,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLabTest = rvLabTest;
    this.txtTestAll = txtTestAll;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ViewLabPromotionalProductHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_promotional_product_holder, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attachment, leaving the caller to place the returned root.
   */
  @NonNull
  public static ViewLabPromotionalProductHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_promotional_product_holder, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewLabPromotionalProductHolderBinding bind(@NonNull View view) {
    return (ViewLabPromotionalProductHolderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_lab_promotional_product_holder);
  }
}
