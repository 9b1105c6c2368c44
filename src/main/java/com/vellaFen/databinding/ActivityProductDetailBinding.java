/*
 * Gives typed, final access to the views of the activity_product_detail layout. Among them are a
 * ViewPager, a RecyclerView, quantity image buttons around an EditText, the btnAddToCart Button,
 * and the bindings of the toolbar and error includes. The static inflate and bind methods pass the
 * layout resource to the data binding runtime, which builds the concrete subclass. That subclass's
 * constructor casts the located views and hands them to the protected constructor here in a fixed
 * order. Fields are assigned once and never change afterwards.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.vellaFen.R;

/**
 * Abstract so callers see only the fields; the rebinding behaviour lives in the concrete subclass.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgQtyMinus;

  @NonNull
  public final ImageView imgQtyPlus;

  /**
   * Typed as a binding rather than a view, so the error layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final ContentErrorBinding includedError;

  @NonNull
  public final ContentToolbarCartBinding includedToolbar;

  @NonNull
  public final LinearLayout llAddWish;

  @NonNull
  public final LinearLayout llOutOfStockView;

  @NonNull
  public final LinearLayout llPrescriptionRequired;

  @NonNull
  public final LinearLayout llProductDetails;

  @NonNull
  public final LinearLayout llProductImageDots;

  @NonNull
  public final LinearLayout llProductImageView;

  @NonNull
  public final LinearLayout llQty;

  @NonNull
  public final LinearLayout llRelatedProducts;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llproductInfo;

  @NonNull
  public final RecyclerView rvRelatedProducts;

  @NonNull
  public final TextView tvAllOtherDetails;

  @NonNull
  public final TextView txtAskPharmacist;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtProductDisPrice;

  @NonNull
  public final TextView txtProductDisc;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPackage;

  @NonNull
  public final TextView txtProductPackageType;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtProductStock;

  /**
   * The only EditText among the fields, so the user can edit txtQty's content, unlike the
   * TextViews beside it.
   */
  @NonNull
  public final EditText txtQty;

  @NonNull
  public final TextView txtShortDescription;

  /**
   * A ViewPager, not a RecyclerView; its pages come from whatever adapter the screen code sets on
   * it.
   */
  @NonNull
  public final ViewPager vpProductImage;

  /**
   * Thirty positional parameters, many sharing a type: reordering two TextView or LinearLayout
   * arguments compiles yet attaches fields to the wrong views. The order must match the subclass's
   * casts exactly.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddToCart,
      ImageView imgLike,
      ImageView imgQtyMinus,
      ImageView imgQtyPlus,
      ContentErrorBinding includedError,
      ContentToolbarCartBinding includedToolbar,
      LinearLayout llAddWish,
      LinearLayout llOutOfStockView,
      LinearLayout llPrescriptionRequired,
      LinearLayout llProductDetails,
      LinearLayout llProductImageDots,
      LinearLayout llProductImageView,
      LinearLayout llQty,
      LinearLayout llRelatedProducts,
      LinearLayout llRootView,
      LinearLayout llproductInfo,
      RecyclerView rvRelatedProducts,
      TextView tvAllOtherDetails,
      TextView txtAskPharmacist,
      TextView txtCompanyName,
      TextView txtProductDisPrice,
      TextView txtProductDisc,
      TextView txtProductName,
      TextView txtProductPackage,
      TextView txtProductPackageType,
      TextView txtProductPrice,
      TextView txtProductStock,
      EditText txtQty,
      TextView txtShortDescription,
      ViewPager vpProductImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.imgLike = imgLike;
    this.imgQtyMinus = imgQtyMinus;
    this.imgQtyPlus = imgQtyPlus;
    this.includedError = includedError;
    // Both includes are registered as children, so their rebind requests go through this parent.
    setContainedBinding(this.includedError);
    this.includedToolbar = includedToolbar;
    setContainedBinding(this.includedToolbar);
    this.llAddWish = llAddWish;
    this.llOutOfStockView = llOutOfStockView;
    this.llPrescriptionRequired = llPrescriptionRequired;
    this.llProductDetails = llProductDetails;
    this.llProductImageDots = llProductImageDots;
    this.llProductImageView = llProductImageView;
    this.llQty = llQty;
    this.llRelatedProducts = llRelatedProducts;
    this.llRootView = llRootView;
    this.llproductInfo = llproductInfo;
    this.rvRelatedProducts = rvRelatedProducts;
    this.tvAllOtherDetails = tvAllOtherDetails;
    this.txtAskPharmacist = txtAskPharmacist;
    this.txtCompanyName = txtCompanyName;
    this.txtProductDisPrice = txtProductDisPrice;
    this.txtProductDisc = txtProductDisc;
    this.txtProductName = txtProductName;
    this.txtProductPackage = txtProductPackage;
    this.txtProductPackageType = txtProductPackageType;
    this.txtProductPrice = txtProductPrice;
    this.txtProductStock = txtProductStock;
    this.txtQty = txtQty;
    this.txtShortDescription = txtShortDescription;
    this.vpProductImage = vpProductImage;
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the inflated view
   * is also added to it.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand for inflating with a null parent and no attachment.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, which must come from activity_product_detail for the cast to
   * hold.
   */
  public static ActivityProductDetailBinding bind(@NonNull View view) {
    return (ActivityProductDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_product_detail);
  }
}
