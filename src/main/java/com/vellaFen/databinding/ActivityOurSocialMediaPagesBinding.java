/*
 * Holds the social-media links screen's toolbar and four link rows as final typed fields, set once
 * in the constructor. The static inflate and bind methods resolve activity_our_social_media_pages
 * through the default component and return the concrete binding registered for that layout.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class ActivityOurSocialMediaPagesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llInstagram;

  @NonNull
  public final LinearLayout llLinkedin;

  @NonNull
  public final LinearLayout llTwitter;

  @NonNull
  public final Toolbar mToolBar;

  /**
   * The views are positional. ActivityOurSocialMediaPagesBindingImpl supplies them in this order,
   * so any change here must be mirrored in its super call.
   */
  protected ActivityOurSocialMediaPagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFacebook,
      LinearLayout llInstagram,
      LinearLayout llLinkedin,
      LinearLayout llTwitter,
      Toolbar mToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFacebook = llFacebook;
    this.llInstagram = llInstagram;
    this.llLinkedin = llLinkedin;
    this.llTwitter = llTwitter;
    this.mToolBar = mToolBar;
  }

  /**
   * When attachToRoot is true the views are added to root. Otherwise root, which may be null, only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityOurSocialMediaPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_our_social_media_pages, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The views are created detached, with no parent and no layout parameters from one.
   */
  @NonNull
  public static ActivityOurSocialMediaPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_our_social_media_pages, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_our_social_media_pages.
   */
  public static ActivityOurSocialMediaPagesBinding bind(@NonNull View view) {
    return (ActivityOurSocialMediaPagesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_our_social_media_pages);
  }
}
