/*
 * Holds typed handles to the views of the activity_lab_details layout and gives the static ways to
 * create it. A concrete subclass supplies every view through the protected constructor. The
 * inflate overloads and bind reach that subclass through ViewDataBinding, using the
 * activity_lab_details layout id and the default binding component. The layout's one nested part,
 * a toolbar with a cart, is held as its own binding and registered as a child, so rebinds and
 * lifecycle changes on this binding reach it.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vellaFen.R;

public abstract class ActivityLabDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAward;

  @NonNull
  public final CardView cvContactDetails;

  @NonNull
  public final CardView cvImageList;

  @NonNull
  public final CardView cvPackage;

  @NonNull
  public final CardView cvTest;

  @NonNull
  public final ImageView imgLab;

  /**
   * Binding for the nested cart toolbar, not a plain view. The constructor registers it as a
   * contained binding, so it must be non-null.
   */
  @NonNull
  public final ContentLabToolbarCartBinding includedToolbar;

  @NonNull
  public final LinearLayout llCertificate;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llLabAddress;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llOpeningHours;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llReportServiceCharges;

  /**
   * The card and list fields around here are independent views. Nothing in this class links, for
   * example, cvTest to rvLabTest beyond their shared layout.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llTopViewRating;

  @NonNull
  public final LinearLayout llWorkingHours;

  @NonNull
  public final RecyclerView rvAwardList;

  @NonNull
  public final RecyclerView rvCertificateList;

  @NonNull
  public final RecyclerView rvCombineList;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final RecyclerView rvLabTest;

  @NonNull
  public final RecyclerView rvPackageList;

  @NonNull
  public final TextView txtAboutLab;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtLabAddress;

  @NonNull
  public final TextView txtLabCertificate;

  @NonNull
  public final TextView txtLabName;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtNoOfRating;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtReportServiceAvailableAt;

  @NonNull
  public final TextView txtReportServiceCharges;

  @NonNull
  public final TextView txtTopViewRating;

  /**
   * Stores each argument once into a public final field, with no null check. Many parameters share
   * a type, so their order must match the subclass's positional casts. A mismatch would still
   * compile but attach the wrong view to a field.
   */
  protected ActivityLabDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAward,
      CardView cvContactDetails,
      CardView cvImageList,
      CardView cvPackage,
      CardView cvTest,
      ImageView imgLab,
      ContentLabToolbarCartBinding includedToolbar,
      LinearLayout llCertificate,
      LinearLayout llEmail,
      LinearLayout llLabAddress,
      LinearLayout llMobile,
      LinearLayout llOpeningHours,
      LinearLayout llPhone,
      LinearLayout llReportServiceCharges,
      LinearLayout llRootView,
      LinearLayout llTopViewRating,
      LinearLayout llWorkingHours,
      RecyclerView rvAwardList,
      RecyclerView rvCertificateList,
      RecyclerView rvCombineList,
      RecyclerView rvImageList,
      RecyclerView rvLabTest,
      RecyclerView rvPackageList,
      TextView txtAboutLab,
      TextView txtEmail,
      TextView txtLabAddress,
      TextView txtLabCertificate,
      TextView txtLabName,
      TextView txtMobile,
      TextView txtNoOfRating,
      TextView txtPhone,
      TextView txtReportServiceAvailableAt,
      TextView txtReportServiceCharges,
      TextView txtTopViewRating) {
    // The base class receives the binding component, root and observed-field count before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAward = cvAward;
    this.cvContactDetails = cvContactDetails;
    this.cvImageList = cvImageList;
    this.cvPackage = cvPackage;
    this.cvTest = cvTest;
    this.imgLab = imgLab;
    this.includedToolbar = includedToolbar;
    // Makes this binding the toolbar binding's container, so a rebind the toolbar requests is
    // routed through this binding.
    setContainedBinding(this.includedToolbar);
    this.llCertificate = llCertificate;
    this.llEmail = llEmail;
    this.llLabAddress = llLabAddress;
    this.llMobile = llMobile;
    this.llOpeningHours = llOpeningHours;
    this.llPhone = llPhone;
    this.llReportServiceCharges = llReportServiceCharges;
    this.llRootView = llRootView;
    this.llTopViewRating = llTopViewRating;
    this.llWorkingHours = llWorkingHours;
    this.rvAwardList = rvAwardList;
    this.rvCertificateList = rvCertificateList;
    this.rvCombineList = rvCombineList;
    this.rvImageList = rvImageList;
    this.rvLabTest = rvLabTest;
    this.rvPackageList = rvPackageList;
    this.txtAboutLab = txtAboutLab;
    this.txtEmail = txtEmail;
    this.txtLabAddress = txtLabAddress;
    this.txtLabCertificate = txtLabCertificate;
    this.txtLabName = txtLabName;
    this.txtMobile = txtMobile;
    this.txtNoOfRating = txtNoOfRating;
    this.txtPhone = txtPhone;
    this.txtReportServiceAvailableAt = txtReportServiceAvailableAt;
    this.txtReportServiceCharges = txtReportServiceCharges;
    this.txtTopViewRating = txtTopViewRating;
  }

  /**
   * With attachToRoot false, root only lends layout parameters. With true and a non-null root, the
   * inflated tree is added under it.
   */
  @NonNull
  public static ActivityLabDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_details, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Has no parent and does not attach, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityLabDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_details, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup is keyed by the activity_lab_details layout id, so view should be that layout's
   * root. The cast narrows the base ViewDataBinding result.
   */
  public static ActivityLabDetailsBinding bind(@NonNull View view) {
    return (ActivityLabDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lab_details);
  }
}
