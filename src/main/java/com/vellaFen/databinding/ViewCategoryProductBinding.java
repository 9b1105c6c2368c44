/*
 * Declares handles for the view_category_product layout and the static ways to obtain its binding.
 * The root LinearLayout is exposed as llSearchMedicine, next to the product image and the category
 * label. Both inflate overloads create new views. bind instead maps a tree that is already
 * inflated. All of them use the default DataBindingComponent.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewCategoryProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgproduct;

  @NonNull
  public final LinearLayout llSearchMedicine;

  @NonNull
  public final TextView txtCategory;

  /**
   * The subclass passes the root view in as llSearchMedicine, so that field and getRoot() refer to
   * the same view.
   */
  protected ViewCategoryProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgproduct,
      LinearLayout llSearchMedicine,
      TextView txtCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgproduct = imgproduct;
    this.llSearchMedicine = llSearchMedicine;
    this.txtCategory = txtCategory;
  }

  @NonNull
  public static ViewCategoryProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_category_product, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_category_product, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewCategoryProductBinding bind(@NonNull View view) {
    // The view passed in must be the root of a view_category_product tree.
    return (ViewCategoryProductBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_category_product);
  }
}
