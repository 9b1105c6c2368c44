/*
 * Typed access to the three views of the view_time_slot layout: the root LinearLayout, a
 * RadioButton and a TextView. The constructor sets them once, called by the concrete subclass
 * after it maps the inflated views. The static inflate and bind methods create the instance
 * through ViewDataBinding with the default binding component.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewTimeSlotBinding extends ViewDataBinding {
  /**
   * The root view of the layout, since the subclass passes bindings[0] here.
   */
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final TextView txtTime;

  protected ViewTimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTime,
      RadioButton rbTime,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTime = llTime;
    this.rbTime = rbTime;
    this.txtTime = txtTime;
  }

  @NonNull
  public static ViewTimeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_time_slot, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root to its own container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_time_slot, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewTimeSlotBinding bind(@NonNull View view) {
    return (ViewTimeSlotBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_time_slot);
  }
}
