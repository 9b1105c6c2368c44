/*
 * Gives typed access to the six views of the view_patient_detail layout. These are a details
 * container holding a radio button and text, and an action container holding edit and delete
 * images. The static inflate and bind methods return an instance whose fields the concrete
 * subclass fills through the protected constructor.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewPatientDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDeleteAddress;

  @NonNull
  public final ImageView imgEditAddress;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView txtDetails;

  /**
   * Assigns each view as passed. The parameter order is alphabetical by field name and must match
   * the order in which the subclass supplies its resolved views.
   */
  protected ViewPatientDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDeleteAddress,
      ImageView imgEditAddress,
      LinearLayout llAction,
      LinearLayout llDetails,
      RadioButton rbSelect,
      TextView txtDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDeleteAddress = imgDeleteAddress;
    this.imgEditAddress = imgEditAddress;
    this.llAction = llAction;
    this.llDetails = llDetails;
    this.rbSelect = rbSelect;
    this.txtDetails = txtDetails;
  }

  /**
   * Inflates view_patient_detail with the default binding component; when attachToRoot is true,
   * the new view is also added to root.
   */
  @NonNull
  public static ViewPatientDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_patient_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPatientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_patient_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewPatientDetailBinding bind(@NonNull View view) {
    return (ViewPatientDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_patient_detail);
  }
}
