/*
 * Holds typed references to the eight views of R.layout.view_lab_cart_list: an image view, a
 * linear layout and six text views. The static inflate methods create the view tree, and bind
 * wraps a tree that already exists. Each hands the layout id and the default binding component to
 * ViewDataBinding and returns the binding typed as this class.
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

public abstract class ViewLabCartListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final LinearLayout llTestDetails;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtIncludedTest;

  @NonNull
  public final TextView txtProductDisPrice;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtTestName;

  @NonNull
  public final TextView txtTestType;

  /**
   * The eight views are passed in already located in the tree, so every final field is assigned
   * once and never changes.
   */
  protected ViewLabCartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRemove,
      LinearLayout llTestDetails,
      TextView txtDiscount,
      TextView txtIncludedTest,
      TextView txtProductDisPrice,
      TextView txtProductPrice,
      TextView txtTestName,
      TextView txtTestType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRemove = imgRemove;
    this.llTestDetails = llTestDetails;
    this.txtDiscount = txtDiscount;
    this.txtIncludedTest = txtIncludedTest;
    this.txtProductDisPrice = txtProductDisPrice;
    this.txtProductPrice = txtProductPrice;
    this.txtTestName = txtTestName;
    this.txtTestType = txtTestType;
  }

  @NonNull
  public static ViewLabCartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the caller must add the view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_cart_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLabCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_cart_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewLabCartListBinding bind(@NonNull View view) {
    return (ViewLabCartListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_lab_cart_list);
  }
}
