/*
 * Gives typed access to five views of the content_error layout: an ImageView, a LinearLayout and
 * three custom widgets. The static inflate and bind methods pass R.layout.content_error to
 * ViewDataBinding. ViewDataBinding builds the binding for that layout and fills these fields
 * through the protected constructor. The class holds no state beyond these references.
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
import com.vellaFen.generalHelper.ui_utils.MyTextViewMedium;

public abstract class ContentErrorBinding extends ViewDataBinding {
  @NonNull
  public final MyButtonBold btnError;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final MyTextViewBold txtError;

  @NonNull
  public final MyTextViewMedium txtSubTitle;

  /**
   * Views are stored exactly as passed, in parameter order, after the superclass records the
   * component, root and local field count.
   */
  protected ContentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButtonBold btnError, ImageView imgError, LinearLayout llError, MyTextViewBold txtError,
      MyTextViewMedium txtSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnError = btnError;
    this.imgError = imgError;
    this.llError = llError;
    this.txtError = txtError;
    this.txtSubTitle = txtSubTitle;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ContentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding built for content_error is a ContentErrorBinding.
    return (ContentErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is detached.
    return (ContentErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_error, null, false, component);
  }

  /**
   * For a view already inflated from content_error, using the default component.
   */
  public static ContentErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for view under the content_error layout id. The cast relies on the view
    // having come from that layout.
    return (ContentErrorBinding)ViewDataBinding.bind(component, view, R.layout.content_error);
  }
}
