/*
 * Wraps the single RadioButton of R.layout.view_date_slot as txtDate. Both inflate methods create
 * the view tree with the default binding component, and bind attaches to a tree that is already
 * inflated.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewDateSlotBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton txtDate;

  /**
   * The radio button is passed in already located in the tree and stored once.
   */
  protected ViewDateSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
  }

  @NonNull
  public static ViewDateSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_date_slot, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDateSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_date_slot, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of R.layout.view_date_slot.
   */
  public static ViewDateSlotBinding bind(@NonNull View view) {
    return (ViewDateSlotBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_date_slot);
  }
}
