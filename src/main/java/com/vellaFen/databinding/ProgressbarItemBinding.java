/*
 * Declares the typed handle for the progressbar_item layout, which exposes a single ProgressBar as
 * a final field. The static inflate methods create the view and its binding from that layout. bind
 * wraps a view already inflated from it and casts the result.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ProgressbarItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar1;

  protected ProgressbarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar1 = progressBar1;
  }

  @NonNull
  public static ProgressbarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent lets the inflater apply its layout parameters to the new view; attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.progressbar_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.progressbar_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ProgressbarItemBinding bind(@NonNull View view) {
    return (ProgressbarItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.progressbar_item);
  }
}
