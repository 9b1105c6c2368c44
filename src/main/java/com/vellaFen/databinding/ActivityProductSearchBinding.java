/*
 * Holds typed, final references to the eighteen id-bearing views of the activity_product_search
 * layout. These include a Toolbar, two ProgressBars, an EditText with nearby ImageViews and a
 * Button, two CardViews and a RecyclerView. The layout has no included layouts, so the constructor
 * only assigns fields and registers no child bindings. Instances come from the static inflate and
 * bind methods, which let the data binding runtime build the concrete subclass.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vellaFen.R;

public abstract class ActivityProductSearchBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final Button btnSpeak;

  @NonNull
  public final CardView cvMedicineSearchList;

  @NonNull
  public final CardView cvUploadPrescription;

  @NonNull
  public final EditText etMedicineName;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSearchMedicine;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final LinearLayout llViewMore;

  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as a RelativeLayout, not a RecyclerView, despite the rv prefix.
   */
  @NonNull
  public final RelativeLayout rvMedicineCart;

  @NonNull
  public final RecyclerView rvMedicineSearchList;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtMedicineCart;

  @NonNull
  public final TextView txtMoreSearch;

  @NonNull
  public final TextView txtNotFound;

  /**
   * Eighteen positional parameters; swapping two of the same type, such as progressBar and
   * bottomProgressBar, compiles but wires each field to the other view.
   */
  protected ActivityProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bottomProgressBar,
      Button btnSpeak,
      CardView cvMedicineSearchList,
      CardView cvUploadPrescription,
      EditText etMedicineName,
      ImageView imgClose,
      ImageView imgSearch,
      ImageView imgSearchMedicine,
      LinearLayout llUpload,
      LinearLayout llViewMore,
      Toolbar mToolBar,
      ProgressBar progressBar,
      RelativeLayout rvMedicineCart,
      RecyclerView rvMedicineSearchList,
      TextView txtAppName,
      TextView txtMedicineCart,
      TextView txtMoreSearch,
      TextView txtNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomProgressBar = bottomProgressBar;
    this.btnSpeak = btnSpeak;
    this.cvMedicineSearchList = cvMedicineSearchList;
    this.cvUploadPrescription = cvUploadPrescription;
    this.etMedicineName = etMedicineName;
    this.imgClose = imgClose;
    this.imgSearch = imgSearch;
    this.imgSearchMedicine = imgSearchMedicine;
    this.llUpload = llUpload;
    this.llViewMore = llViewMore;
    this.mToolBar = mToolBar;
    this.progressBar = progressBar;
    this.rvMedicineCart = rvMedicineCart;
    this.rvMedicineSearchList = rvMedicineSearchList;
    this.txtAppName = txtAppName;
    this.txtMedicineCart = txtMedicineCart;
    this.txtMoreSearch = txtMoreSearch;
    this.txtNotFound = txtNotFound;
  }

  /**
   * attachToRoot decides whether the inflated view is also added to root; otherwise root only
   * supplies layout params.
   */
  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_search, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_search, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view, which must come from activity_product_search for the cast to hold.
   */
  public static ActivityProductSearchBinding bind(@NonNull View view) {
    return (ActivityProductSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_product_search);
  }
}
