/*
 * Declares typed handles to the prescription-upload layout's views: a continue button, three
 * linear layouts, a recycler view, a plain View and an included toolbar binding. The static
 * factories inflate activity_upload_prescription_new or bind an existing tree through the data
 * binding library. Fields are final and set once by the protected constructor.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vellaFen.R;

public abstract class ActivityUploadPrescriptionNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  /**
   * A child binding for the content_toolbar include, exposing its views through its own fields.
   */
  @NonNull
  public final ContentToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llFromCamera;

  @NonNull
  public final LinearLayout llFromGallery;

  @NonNull
  public final LinearLayout llPastRx;

  @NonNull
  public final RecyclerView rvPrescriptionList;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewUpload;

  protected ActivityUploadPrescriptionNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue,
      ContentToolbarBinding includeToolbar,
      LinearLayout llFromCamera,
      LinearLayout llFromGallery,
      LinearLayout llPastRx,
      RecyclerView rvPrescriptionList,
      View viewUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.includeToolbar = includeToolbar;
    // Makes this binding the include's container, so rebind requests and lifecycle owner changes
    // pass between them.
    setContainedBinding(this.includeToolbar);
    this.llFromCamera = llFromCamera;
    this.llFromGallery = llFromGallery;
    this.llPastRx = llPastRx;
    this.rvPrescriptionList = rvPrescriptionList;
    this.viewUpload = viewUpload;
  }

  @NonNull
  public static ActivityUploadPrescriptionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root just supplies layout params. With true, the tree is added to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_prescription_new, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUploadPrescriptionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so root layout params from the XML are not resolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_prescription_new, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUploadPrescriptionNewBinding bind(@NonNull View view) {
    // The cast holds only when the view roots an activity_upload_prescription_new tree.
    return (ActivityUploadPrescriptionNewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_upload_prescription_new);
  }
}
