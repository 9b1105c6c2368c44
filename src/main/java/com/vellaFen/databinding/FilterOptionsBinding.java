/*
 * Declares the typed handle for the filter-options layout. It holds eleven views as final fields
 * that the constructor sets once: two buttons, a close icon, a price range seekbar with min and
 * max labels, and two RecyclerViews with their titles. Callers get it through the static inflate
 * methods, which build a new view tree from the layout, or through bind, which wraps a view
 * already built from it. In each case the result is cast to this type.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.vellaFen.R;

public abstract class FilterOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final CrystalRangeSeekbar crPrice;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvSpecialDeal;

  @NonNull
  public final TextView txtBrandTitle;

  @NonNull
  public final TextView txtDealsTitle;

  @NonNull
  public final TextView txtMaxPrice;

  @NonNull
  public final TextView txtMinPrice;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBrand;

  protected FilterOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply,
      Button btnClear,
      CrystalRangeSeekbar crPrice,
      ImageView imgClose,
      RecyclerView rvBrand,
      RecyclerView rvSpecialDeal,
      TextView txtBrandTitle,
      TextView txtDealsTitle,
      TextView txtMaxPrice,
      TextView txtMinPrice,
      View viewBrand) {
    // Zero local fields: nothing in this layout is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.crPrice = crPrice;
    this.imgClose = imgClose;
    this.rvBrand = rvBrand;
    this.rvSpecialDeal = rvSpecialDeal;
    this.txtBrandTitle = txtBrandTitle;
    this.txtDealsTitle = txtDealsTitle;
    this.txtMaxPrice = txtMaxPrice;
    this.txtMinPrice = txtMinPrice;
    this.viewBrand = viewBrand;
  }

  @NonNull
  public static FilterOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout parameters for the new tree even when attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_options, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_options, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike inflate, bind carries no non-null annotation, and its result is cast from the general
   * binding type.
   */
  public static FilterOptionsBinding bind(@NonNull View view) {
    return (FilterOptionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.filter_options);
  }
}
