/*
 * Declares the typed view fields for the white main toolbar layout and the static methods that
 * build them. Both inflate methods inflate R.layout.content_toolbar_main_white through the default
 * binding component. bind wraps a view of that layout that is already inflated. The constructor
 * stores each view once in a final field, so a binding always refers to the views it was created
 * with.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ContentToolbarMainWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSearchMedicine;

  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final RelativeLayout rvMedicineCart;

  @NonNull
  public final RelativeLayout rvNotification;

  @NonNull
  public final RelativeLayout rvSearch;

  @NonNull
  public final TextView txtMedicineCart;

  @NonNull
  public final TextView txtNotification;

  /**
   * The views arrive already found and cast by the concrete subclass, and this constructor only
   * stores them. Callers must pass them in the parameter order, because the types alone cannot
   * tell the three RelativeLayouts or the two TextViews apart.
   */
  protected ContentToolbarMainWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSearchMedicine,
      Toolbar mToolBar,
      RelativeLayout rvMedicineCart,
      RelativeLayout rvNotification,
      RelativeLayout rvSearch,
      TextView txtMedicineCart,
      TextView txtNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSearchMedicine = imgSearchMedicine;
    this.mToolBar = mToolBar;
    this.rvMedicineCart = rvMedicineCart;
    this.rvNotification = rvNotification;
    this.rvSearch = rvSearch;
    this.txtMedicineCart = txtMedicineCart;
    this.txtNotification = txtNotification;
  }

  @NonNull
  public static ContentToolbarMainWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_toolbar_main_white, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentToolbarMainWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_toolbar_main_white, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of content_toolbar_main_white. A view from
   * another layout gives a binding of a different type.
   */
  public static ContentToolbarMainWhiteBinding bind(@NonNull View view) {
    return (ContentToolbarMainWhiteBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_toolbar_main_white);
  }
}
