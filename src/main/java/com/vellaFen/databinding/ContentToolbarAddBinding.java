/*
 * Gives typed, non-null fields for the toolbar, progress bar, two RelativeLayout containers and
 * app-name text of the content_toolbar_add layout. The static inflate overloads create views and
 * binding in one call through ViewDataBinding.inflateInternal. bind wraps an already-inflated tree
 * of that layout. All three pass the default DataBindingUtil component.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ContentToolbarAddBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rvAddNew;

  @NonNull
  public final RelativeLayout rvToolbar;

  @NonNull
  public final TextView txtAppName;

  /**
   * Stores the five views handed in by the subclass; the base constructor runs first with the root
   * and the observable-field count.
   */
  protected ContentToolbarAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar mToolBar,
      ProgressBar progressBar,
      RelativeLayout rvAddNew,
      RelativeLayout rvToolbar,
      TextView txtAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mToolBar = mToolBar;
    this.progressBar = progressBar;
    this.rvAddNew = rvAddNew;
    this.rvToolbar = rvToolbar;
    this.txtAppName = txtAppName;
  }

  @NonNull
  public static ContentToolbarAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view becomes a child of root; with false, root only
    // shapes its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_toolbar_add, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentToolbarAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the returned root is unattached and its layout_ attributes are not
    // resolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_toolbar_add, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ContentToolbarAddBinding bind(@NonNull View view) {
    // Cast matches the binding class the library picks for the content_toolbar_add layout id.
    return (ContentToolbarAddBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_toolbar_add);
  }
}
