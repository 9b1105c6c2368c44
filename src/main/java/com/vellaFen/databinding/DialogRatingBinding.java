/*
 * Exposes the rating dialog's card, close icon and RatingBar as final typed fields. The inflate
 * overloads build it from R.layout.dialog_rating through the default component, and bind wraps an
 * already inflated root of that layout.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class DialogRatingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRating;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RatingBar rating;

  /**
   * The three views have different types, but the order still has to match these parameters. The
   * fields are set only here.
   */
  protected DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRating,
      ImageView imgClose,
      RatingBar rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRating = cvRating;
    this.imgClose = imgClose;
    this.rating = rating;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rating, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rating, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogRatingBinding bind(@NonNull View view) {
    return (DialogRatingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_rating);
  }
}
