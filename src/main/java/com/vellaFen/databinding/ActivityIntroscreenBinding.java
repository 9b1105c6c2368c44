/*
 * Exposes the intro screen's pager, dot container, offer container, next image and skip button as
 * typed fields, and inflates or binds the activity_introscreen layout into them. No included
 * binding is held, so the constructor only stores the five views.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.vellaFen.R;

public abstract class ActivityIntroscreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSkipContinue;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final LinearLayout llOfferImageDots;

  @NonNull
  public final LinearLayout llOfferView;

  @NonNull
  public final ViewPager vpMedicalOffers;

  protected ActivityIntroscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSkipContinue,
      ImageView imgNext,
      LinearLayout llOfferImageDots,
      LinearLayout llOfferView,
      ViewPager vpMedicalOffers) {
    // The local field count goes straight to ViewDataBinding, which sizes its observed-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkipContinue = btnSkipContinue;
    this.imgNext = imgNext;
    this.llOfferImageDots = llOfferImageDots;
    this.llOfferView = llOfferView;
    this.vpMedicalOffers = vpMedicalOffers;
  }

  /**
   * root may be null; with a non-null root and attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityIntroscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_introscreen, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntroscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_introscreen, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was inflated elsewhere and casts the result to this type.
   */
  public static ActivityIntroscreenBinding bind(@NonNull View view) {
    return (ActivityIntroscreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_introscreen);
  }
}
