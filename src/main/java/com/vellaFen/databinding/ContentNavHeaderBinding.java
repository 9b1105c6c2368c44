/*
 * Gives typed access to the four text views and the container of the content_nav_header layout.
 * Each view is a public final field set once in the constructor. The static inflate overloads
 * create the view tree and the binding in one step through ViewDataBinding.inflateInternal. bind
 * attaches a binding to a tree already inflated from that layout. Every path passes the default
 * DataBindingUtil component.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ContentNavHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtHeaderUserEmail;

  @NonNull
  public final TextView txtHeaderUserMobile;

  @NonNull
  public final TextView txtHeaderUserName;

  @NonNull
  public final TextView txtHeaderVersionCode;

  /**
   * Assigns the already-found views to the fields; the base constructor must run first so the root
   * and field count are registered.
   */
  protected ContentNavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout,
      TextView txtHeaderUserEmail,
      TextView txtHeaderUserMobile,
      TextView txtHeaderUserName,
      TextView txtHeaderVersionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.txtHeaderUserEmail = txtHeaderUserEmail;
    this.txtHeaderUserMobile = txtHeaderUserMobile;
    this.txtHeaderUserName = txtHeaderUserName;
    this.txtHeaderVersionCode = txtHeaderVersionCode;
  }

  @NonNull
  public static ContentNavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_nav_header, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_nav_header, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ContentNavHeaderBinding bind(@NonNull View view) {
    // Expects a view built from content_nav_header; the layout id selects the binding class that
    // the cast assumes.
    return (ContentNavHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_nav_header);
  }
}
