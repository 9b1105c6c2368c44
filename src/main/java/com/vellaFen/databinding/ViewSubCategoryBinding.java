/*
 * Holds the sub category LinearLayout and its name TextView for view_sub_category. Bindings are
 * created by inflating the layout, attached to an optional parent or detached, or by binding an
 * existing view of that layout. Each path uses DataBindingUtil's default component.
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
import com.vellaFen.R;

public abstract class ViewSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linSubcategory;

  @NonNull
  public final TextView txtSubCategoryName;

  /**
   * linSubcategory comes before txtSubCategoryName; the subclass passes the root LinearLayout
   * first to match.
   */
  protected ViewSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linSubcategory,
      TextView txtSubCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linSubcategory = linSubcategory;
    this.txtSubCategoryName = txtSubCategoryName;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root. When root is null, nothing is
   * attached.
   */
  @NonNull
  public static ViewSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_sub_category, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_sub_category, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewSubCategoryBinding bind(@NonNull View view) {
    return (ViewSubCategoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_sub_category);
  }
}
