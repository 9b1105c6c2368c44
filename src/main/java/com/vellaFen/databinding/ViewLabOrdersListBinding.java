/*
 * Holds typed references to the thirteen views of the view_lab_orders_list layout: two images, the
 * llOrderList container and ten text views. Instances come from inflating the layout or from
 * binding a view already built from it. In both cases the call goes through ViewDataBinding with
 * the default binding component, which creates the concrete subclass and passes the views in.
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

public abstract class ViewLabOrdersListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLab;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout llOrderList;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAppoDate;

  @NonNull
  public final TextView txtAppoTime;

  @NonNull
  public final TextView txtCertificateName;

  @NonNull
  public final TextView txtLabName;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderID;

  @NonNull
  public final TextView txtPatientName;

  @NonNull
  public final TextView txtPaymentStatus;

  @NonNull
  public final TextView txtStatus;

  /**
   * The parameters arrive in alphabetical order of their names, not in layout order. The subclass
   * picks each one from the slot its id maps to, so the two must be kept in step whenever a view
   * is added or renamed.
   */
  protected ViewLabOrdersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLab,
      ImageView imgStatus,
      LinearLayout llOrderList,
      TextView txtAmount,
      TextView txtAppoDate,
      TextView txtAppoTime,
      TextView txtCertificateName,
      TextView txtLabName,
      TextView txtOrderDate,
      TextView txtOrderID,
      TextView txtPatientName,
      TextView txtPaymentStatus,
      TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLab = imgLab;
    this.imgStatus = imgStatus;
    this.llOrderList = llOrderList;
    this.txtAmount = txtAmount;
    this.txtAppoDate = txtAppoDate;
    this.txtAppoTime = txtAppoTime;
    this.txtCertificateName = txtCertificateName;
    this.txtLabName = txtLabName;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderID = txtOrderID;
    this.txtPatientName = txtPatientName;
    this.txtPaymentStatus = txtPaymentStatus;
    this.txtStatus = txtStatus;
  }

  /**
   * A non-null root lets the row take layout parameters from it even when attachToRoot is false.
   */
  @NonNull
  public static ViewLabOrdersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_orders_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element are not turned into layout
   * parameters.
   */
  @NonNull
  public static ViewLabOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_orders_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewLabOrdersListBinding bind(@NonNull View view) {
    return (ViewLabOrdersListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_lab_orders_list);
  }
}
