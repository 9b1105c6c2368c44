/*
 * Holds typed references to the views of the view_lab_category layout and creates them in one of
 * two ways: by inflating that layout, or by binding a view already inflated from it. Both paths go
 * through ViewDataBinding with the default binding component, which builds the concrete subclass
 * and hands these views to the constructor.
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

public abstract class ViewLabCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final TextView txtCategoryName;

  /**
   * The three views are set once here and never reassigned, so callers can read the fields as soon
   * as inflate or bind returns; the local field count goes straight to ViewDataBinding.
   */
  protected ViewLabCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCategory,
      LinearLayout llCategory,
      TextView txtCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCategory = imgCategory;
    this.llCategory = llCategory;
    this.txtCategoryName = txtCategoryName;
  }

  @NonNull
  public static ViewLabCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_category, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_category, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewLabCategoryBinding bind(@NonNull View view) {
    return (ViewLabCategoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_lab_category);
  }
}
