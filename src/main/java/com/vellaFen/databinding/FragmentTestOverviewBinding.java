/*
 * Declares the typed handle for the fragment_test_overview layout. Its one exposed view is the
 * overview TextView, stored as a final field by the constructor. Static inflate builds the layout
 * and its binding, and bind attaches to a view tree already built from it, casting the result to
 * this type.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vellaFen.R;

public abstract class FragmentTestOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtOverview;

  protected FragmentTestOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtOverview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtOverview = txtOverview;
  }

  @NonNull
  public static FragmentTestOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test_overview, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test_overview, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTestOverviewBinding bind(@NonNull View view) {
    // The view must come from this layout, because the layout id is passed along for the lookup.
    return (FragmentTestOverviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_test_overview);
  }
}
