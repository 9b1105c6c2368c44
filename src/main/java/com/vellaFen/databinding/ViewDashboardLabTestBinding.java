/*
 * Declares typed handles for the lab test card: an add button, two containers and five text views,
 * one of which uses the MyTextViewNormal class. It also provides the inflate and bind entry points
 * for view_dashboard_lab_test. The abstract class stores the final references. The subclass
 * locates the views by slot and passes them in. All paths use the default DataBindingComponent.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;
import com.vellaFen.generalHelper.ui_utils.MyTextViewNormal;

public abstract class ViewDashboardLabTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout llAddedToCart;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountPrice;

  /**
   * txtProvideBy is typed as MyTextViewNormal, not TextView, so the view at that id in the layout
   * must be of that class or the subclass cast fails.
   */
  @NonNull
  public final MyTextViewNormal txtProvideBy;

  @NonNull
  public final TextView txtTestName;

  @NonNull
  public final TextView txtTextPrice;

  /**
   * Eight views arrive in parameter order, which differs from their slot order in the subclass.
   */
  protected ViewDashboardLabTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd,
      LinearLayout llAddedToCart,
      LinearLayout llProduct,
      TextView txtDiscount,
      TextView txtDiscountPrice,
      MyTextViewNormal txtProvideBy,
      TextView txtTestName,
      TextView txtTextPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.llAddedToCart = llAddedToCart;
    this.llProduct = llProduct;
    this.txtDiscount = txtDiscount;
    this.txtDiscountPrice = txtDiscountPrice;
    this.txtProvideBy = txtProvideBy;
    this.txtTestName = txtTestName;
    this.txtTextPrice = txtTextPrice;
  }

  @NonNull
  public static ViewDashboardLabTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_lab_test, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDashboardLabTestBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dashboard_lab_test, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewDashboardLabTestBinding bind(@NonNull View view) {
    // The view must be the root of a view_dashboard_lab_test tree.
    return (ViewDashboardLabTestBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_dashboard_lab_test);
  }
}
