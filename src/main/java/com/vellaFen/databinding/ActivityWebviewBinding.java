/*
 * Abstract binding for the web-view screen layout, exposing the included toolbar binding, a
 * progress bar and the web view. The constructor links the toolbar as a contained binding so its
 * rebinds go through this one. The static factories all target R.layout.activity_webview with the
 * default component.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ContentToolbarBinding includedToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentToolbarBinding includedToolbar,
      ProgressBar progressBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    setContainedBinding(this.includedToolbar);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; the binding is returned
    // either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    // The tag on the view's root decides which binding comes back; the cast assumes it belongs to
    // this layout.
    return (ActivityWebviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_webview);
  }
}
