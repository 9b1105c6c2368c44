/*
 * Gives typed access to the filter icon, toolbar, progress bar, cart container and two text views
 * of the content_toolbar_filter layout. Each view is stored in a public final field by the
 * constructor. The static inflate overloads build the views and the binding in one step. bind
 * wraps an already-inflated tree of the same layout. All three use DataBindingUtil's default
 * component.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ContentToolbarFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rvMedicineCart;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtMedicineCart;

  /**
   * Stores the six views after the base class records the root and the observable-field count.
   */
  protected ContentToolbarFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFilter,
      Toolbar mToolBar,
      ProgressBar progressBar,
      RelativeLayout rvMedicineCart,
      TextView txtAppName,
      TextView txtMedicineCart) {
    super(_bindingComponent, _root, _localFieldCount);
    // imgFilter is located through the id R.id.img_filter in the concrete binding, not through an
    // id of the same spelling.
    this.imgFilter = imgFilter;
    this.mToolBar = mToolBar;
    this.progressBar = progressBar;
    this.rvMedicineCart = rvMedicineCart;
    this.txtAppName = txtAppName;
    this.txtMedicineCart = txtMedicineCart;
  }

  @NonNull
  public static ContentToolbarFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_toolbar_filter, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentToolbarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout_ attributes are not applied and nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_toolbar_filter, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ContentToolbarFilterBinding bind(@NonNull View view) {
    // The layout id selects the binding class the library creates, which is what the cast assumes.
    return (ContentToolbarFilterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_toolbar_filter);
  }
}
