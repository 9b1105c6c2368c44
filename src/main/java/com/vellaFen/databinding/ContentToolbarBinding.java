/*
 * Exposes the toolbar, progress bar and title text of the content_toolbar layout as public final
 * fields. The two inflate overloads build the views and the binding together. bind works on a tree
 * already inflated from that layout. All three use DataBindingUtil's default component.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ContentToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtAppName;

  /**
   * Holds the three views located by the subclass, after the base class has registered the root.
   */
  protected ContentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar mToolBar,
      ProgressBar progressBar,
      TextView txtAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mToolBar = mToolBar;
    this.progressBar = progressBar;
    this.txtAppName = txtAppName;
  }

  @NonNull
  public static ContentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_toolbar, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and its layout_ attributes stay unresolved until it is added
    // somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_toolbar, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ContentToolbarBinding bind(@NonNull View view) {
    // The cast relies on the layout id choosing this binding class.
    return (ContentToolbarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_toolbar);
  }
}
