/*
 * Provides entry points for the view_category_products layout, which exposes no child views. A
 * binding obtained here gives access only to its root, through the ViewDataBinding base. inflate
 * creates the views, and bind attaches to an existing tree.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewCategoryProductsBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; the concrete subclass uses 0 because nothing is
   * observed.
   */
  protected ViewCategoryProductsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCategoryProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_category_products, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCategoryProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_category_products, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewCategoryProductsBinding bind(@NonNull View view) {
    return (ViewCategoryProductsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_category_products);
  }
}
