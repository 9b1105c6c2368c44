/*
 * Holds typed references to the image and two text views of R.layout.view_intro_screen. The static
 * inflate methods create the view tree and bind wraps one that already exists, each through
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

public abstract class ViewIntroScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIntro;

  @NonNull
  public final TextView txtIntroDescription;

  @NonNull
  public final TextView txtIntroTitle;

  /**
   * The views arrive already located in the tree, so each final field is set once here.
   */
  protected ViewIntroScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIntro,
      TextView txtIntroDescription,
      TextView txtIntroTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIntro = imgIntro;
    this.txtIntroDescription = txtIntroDescription;
    this.txtIntroTitle = txtIntroTitle;
  }

  @NonNull
  public static ViewIntroScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_intro_screen, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_intro_screen, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewIntroScreenBinding bind(@NonNull View view) {
    // The cast assumes view is the root of R.layout.view_intro_screen.
    return (ViewIntroScreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_intro_screen);
  }
}
