/*
 * Gives typed access to four views of the content_error_address layout: an ImageView, a
 * LinearLayout and two custom widgets. Instances come from the static inflate and bind methods.
 * These pass R.layout.content_error_address to ViewDataBinding, which builds the binding for that
 * layout, and its constructor fills the fields. No observable state is kept here.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellaFen.R;
import com.vellaFen.generalHelper.ui_utils.MyButtonBold;
import com.vellaFen.generalHelper.ui_utils.MyTextViewBold;

public abstract class ContentErrorAddressBinding extends ViewDataBinding {
  @NonNull
  public final MyButtonBold btnAddNew;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final MyTextViewBold txtSaveYourAddress;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in this same order.
   * The references are stored as given.
   */
  protected ContentErrorAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButtonBold btnAddNew, ImageView imgError, LinearLayout llError,
      MyTextViewBold txtSaveYourAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.imgError = imgError;
    this.llError = llError;
    this.txtSaveYourAddress = txtSaveYourAddress;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ContentErrorAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentErrorAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentErrorAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding built for content_error_address is a
    // ContentErrorAddressBinding.
    return (ContentErrorAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_error_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentErrorAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must add the returned root to a parent
    // itself.
    return (ContentErrorAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_error_address, null, false, component);
  }

  /**
   * For a view already inflated from content_error_address, using the default component.
   */
  public static ContentErrorAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentErrorAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentErrorAddressBinding)ViewDataBinding.bind(component, view, R.layout.content_error_address);
  }
}
