/*
 * Exposes the thirteen views of the view_orders_list layout as final typed fields: a container, a
 * status image, two table rows and nine text fields. Code that fills an order row therefore never
 * looks views up by id. Instances come from the static inflate overloads, which create the layout,
 * or from bind, which wraps a view already inflated from it. In both cases the concrete subclass
 * resolves each view and passes it to the protected constructor.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewOrdersListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout llOrderList;

  @NonNull
  public final TableRow trDeliveryDate;

  @NonNull
  public final TableRow trDeliveryType;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDeliveryDate;

  @NonNull
  public final TextView txtDeliveryDateStr;

  @NonNull
  public final TextView txtDeliveryType;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderID;

  @NonNull
  public final TextView txtOrderType;

  @NonNull
  public final TextView txtPaymentStatus;

  @NonNull
  public final TextView txtStatus;

  /**
   * Arguments are assigned one to one, in the alphabetical order of the field names. The subclass
   * must pass its resolved views in that same order, because passing one TextView in place of
   * another would still compile.
   */
  protected ViewOrdersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStatus,
      LinearLayout llOrderList,
      TableRow trDeliveryDate,
      TableRow trDeliveryType,
      TextView txtAmount,
      TextView txtDeliveryDate,
      TextView txtDeliveryDateStr,
      TextView txtDeliveryType,
      TextView txtOrderDate,
      TextView txtOrderID,
      TextView txtOrderType,
      TextView txtPaymentStatus,
      TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStatus = imgStatus;
    this.llOrderList = llOrderList;
    this.trDeliveryDate = trDeliveryDate;
    this.trDeliveryType = trDeliveryType;
    this.txtAmount = txtAmount;
    this.txtDeliveryDate = txtDeliveryDate;
    this.txtDeliveryDateStr = txtDeliveryDateStr;
    this.txtDeliveryType = txtDeliveryType;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderID = txtOrderID;
    this.txtOrderType = txtOrderType;
    this.txtPaymentStatus = txtPaymentStatus;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static ViewOrdersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_orders_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and attachToRoot false, so layout parameters
   * declared on the layout's root are not applied from any parent.
   */
  @NonNull
  public static ViewOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_orders_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from view_orders_list; whatever the base bind returns is cast to this
   * type.
   */
  public static ViewOrdersListBinding bind(@NonNull View view) {
    return (ViewOrdersListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_orders_list);
  }
}
