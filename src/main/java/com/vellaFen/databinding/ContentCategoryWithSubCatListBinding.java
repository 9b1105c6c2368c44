/*
 * Abstract binding for a category screen layout. It holds a banner card with an offers image,
 * category and sub-category cards each with a list, a sorting row and a product list card. It also
 * holds two includes: a filter toolbar and an error view. The constructor stores every view and
 * links both included bindings as contained. The static factories inflate or bind
 * R.layout.content_category_with_sub_cat_list through the default component.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vellaFen.R;

public abstract class ContentCategoryWithSubCatListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final CardView cvProductCategories;

  @NonNull
  public final CardView cvProductCategoryList;

  @NonNull
  public final CardView cvProductSubCategories;

  @NonNull
  public final ImageView imgOffers;

  /**
   * Typed as the filter toolbar binding, not the plain toolbar binding the other screens hold.
   */
  @NonNull
  public final ContentToolbarFilterBinding includeToolbar;

  @NonNull
  public final ContentErrorBinding includedError;

  @NonNull
  public final LinearLayout llSorting;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final RecyclerView rvProductCategoryList;

  @NonNull
  public final RecyclerView rvSubCategoryList;

  /**
   * Subclasses must pass views in this exact parameter order; several share a type, so a swapped
   * argument compiles but wires the wrong card or list.
   */
  protected ContentCategoryWithSubCatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBanner,
      CardView cvProductCategories,
      CardView cvProductCategoryList,
      CardView cvProductSubCategories,
      ImageView imgOffers,
      ContentToolbarFilterBinding includeToolbar,
      ContentErrorBinding includedError,
      LinearLayout llSorting,
      RecyclerView rvCategoryList,
      RecyclerView rvProductCategoryList,
      RecyclerView rvSubCategoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBanner = cvBanner;
    this.cvProductCategories = cvProductCategories;
    this.cvProductCategoryList = cvProductCategoryList;
    this.cvProductSubCategories = cvProductSubCategories;
    this.imgOffers = imgOffers;
    this.includeToolbar = includeToolbar;
    // Both includes are registered as contained so their rebind requests run through this binding
    // instead of on their own.
    setContainedBinding(this.includeToolbar);
    this.includedError = includedError;
    setContainedBinding(this.includedError);
    this.llSorting = llSorting;
    this.rvCategoryList = rvCategoryList;
    this.rvProductCategoryList = rvProductCategoryList;
    this.rvSubCategoryList = rvSubCategoryList;
  }

  @NonNull
  public static ContentCategoryWithSubCatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_category_with_sub_cat_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentCategoryWithSubCatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_category_with_sub_cat_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ContentCategoryWithSubCatListBinding bind(@NonNull View view) {
    // Expects the root view of this layout.
    return (ContentCategoryWithSubCatListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_category_with_sub_cat_list);
  }
}
