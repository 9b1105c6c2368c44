/*
 * Exposes the DrawerLayout root of the activity_product_category_with_sub_cat_list screen as a
 * final field, together with the bindings of its two included layouts,
 * content_category_with_sub_cat_list and filter_options. The static inflate and bind methods go
 * through the data binding runtime, which builds the concrete subclass and passes these three
 * objects into the protected constructor.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.vellaFen.R;

public abstract class ActivityProductCategoryWithSubCatListBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ContentCategoryWithSubCatListBinding includeCategoryWithSubCatList;

  @NonNull
  public final FilterOptionsBinding includeFilterOption;

  protected ActivityProductCategoryWithSubCatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout,
      ContentCategoryWithSubCatListBinding includeCategoryWithSubCatList,
      FilterOptionsBinding includeFilterOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.includeCategoryWithSubCatList = includeCategoryWithSubCatList;
    // Each include is registered as a child, so its rebind requests are routed through this
    // parent.
    setContainedBinding(this.includeCategoryWithSubCatList);
    this.includeFilterOption = includeFilterOption;
    setContainedBinding(this.includeFilterOption);
  }

  @NonNull
  public static ActivityProductCategoryWithSubCatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_category_with_sub_cat_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root carries no parent layout
   * params.
   */
  @NonNull
  public static ActivityProductCategoryWithSubCatListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_category_with_sub_cat_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout for the cast to hold.
   */
  public static ActivityProductCategoryWithSubCatListBinding bind(@NonNull View view) {
    return (ActivityProductCategoryWithSubCatListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_product_category_with_sub_cat_list);
  }
}
