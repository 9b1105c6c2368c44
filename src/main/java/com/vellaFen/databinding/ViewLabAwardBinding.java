/*
 * Holds typed references to the image and text view of R.layout.view_lab_award. The static inflate
 * methods create the view tree and bind wraps one that already exists, each through
 * ViewDataBinding with the default binding component.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ViewLabAwardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAward;

  @NonNull
  public final TextView txtAwardName;

  /**
   * Both views arrive already located in the tree and are stored once.
   */
  protected ViewLabAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAward,
      TextView txtAwardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAward = imgAward;
    this.txtAwardName = txtAwardName;
  }

  @NonNull
  public static ViewLabAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_award, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLabAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_lab_award, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewLabAwardBinding bind(@NonNull View view) {
    // The cast assumes view is the root of R.layout.view_lab_award.
    return (ViewLabAwardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_lab_award);
  }
}
