/*
 * Abstract binding for a toolbar layout that pairs a Toolbar with a ProgressBar, both exposed as
 * final fields set by the subclass constructor. The static factories inflate or bind
 * R.layout.content_lab_toolbar through the default component.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ContentLabToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final ProgressBar progressBar;

  protected ContentLabToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar mToolBar,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mToolBar = mToolBar;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ContentLabToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Parent and attach flag are passed straight through, so with attachToRoot true the returned
    // binding's root is already a child of root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_lab_toolbar, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentLabToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflation leaves the root detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_lab_toolbar, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ContentLabToolbarBinding bind(@NonNull View view) {
    // Casts the library's binding for view, which must come from content_lab_toolbar.
    return (ContentLabToolbarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_lab_toolbar);
  }
}
