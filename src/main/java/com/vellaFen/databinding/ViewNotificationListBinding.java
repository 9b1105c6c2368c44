/*
 * Declares typed handles for the views of the view_notification_list layout: a CardView, a remove
 * icon and three text views for title, subtitle and date. A subclass supplies these once through
 * the protected constructor. Callers get an instance from inflate or bind, which go through
 * ViewDataBinding with this layout id and the default DataBindingComponent.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewNotificationListBinding extends ViewDataBinding {
  /**
   * Unlike the other handles, this one is the layout's root view itself, since the implementation
   * passes bindings[0] for it.
   */
  @NonNull
  public final CardView cvNotification;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtDate;

  /**
   * Parameter order is fixed; tvSubTitle, tvTitle and txtDate are all TextViews, so a swapped
   * argument would go unnoticed by the compiler.
   */
  protected ViewNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvNotification,
      ImageView imgRemove,
      TextView tvSubTitle,
      TextView tvTitle,
      TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvNotification = cvNotification;
    this.imgRemove = imgRemove;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.txtDate = txtDate;
  }

  @NonNull
  public static ViewNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_notification_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_notification_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewNotificationListBinding bind(@NonNull View view) {
    return (ViewNotificationListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_notification_list);
  }
}
