/*
 * Exposes the remove icon and test name text of the view_bottom_sheet_cart_list layout as final
 * fields. Static factories either inflate that layout or attach to an existing root, and each goes
 * through ViewDataBinding with the default DataBindingComponent, which builds the concrete
 * subclass.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewBottomSheetCartListBinding extends ViewDataBinding {
  /**
   * Remove icon, assigned once from the mapped view tree.
   */
  @NonNull
  public final ImageView imgRemove;

  /**
   * Test name text, assigned once from the mapped view tree.
   */
  @NonNull
  public final TextView txtTestName;

  protected ViewBottomSheetCartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRemove,
      TextView txtTestName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRemove = imgRemove;
    this.txtTestName = txtTestName;
  }

  /**
   * With attachToRoot false, root only shapes the layout params and the caller adds the view.
   */
  @NonNull
  public static ViewBottomSheetCartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_bottom_sheet_cart_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root's layout params are unresolved until the view is
   * placed.
   */
  @NonNull
  public static ViewBottomSheetCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_bottom_sheet_cart_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a view_bottom_sheet_cart_list root, since the result is cast to this type.
   */
  public static ViewBottomSheetCartListBinding bind(@NonNull View view) {
    return (ViewBottomSheetCartListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_bottom_sheet_cart_list);
  }
}
