/*
 * Wraps the content_productcategory_list layout, whose single exposed view is a RecyclerView. The
 * static inflate overloads create the views and the binding together. bind attaches the binding to
 * views already inflated from that layout. All three use DataBindingUtil's default component.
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

public abstract class ContentProductcategoryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProductCategoryList;

  /**
   * Keeps the RecyclerView found by the subclass after the base class has registered the root.
   */
  protected ContentProductcategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProductCategoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProductCategoryList = rvProductCategoryList;
  }

  @NonNull
  public static ContentProductcategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null only when attachToRoot is false; otherwise the inflated view is added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_productcategory_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentProductcategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout_ attributes are not applied and the caller
    // attaches the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_productcategory_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ContentProductcategoryListBinding bind(@NonNull View view) {
    // The layout id decides the binding class the library creates, which the cast relies on.
    return (ContentProductcategoryListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_productcategory_list);
  }
}
