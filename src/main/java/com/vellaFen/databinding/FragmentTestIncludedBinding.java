/*
 * Declares the typed handle for the fragment_test_included layout, holding a RecyclerView and a
 * TextView as final fields set once in the constructor. Static inflate builds a new tree and
 * binding from that layout, with or without a parent and attach choice. bind wraps a view already
 * inflated from it.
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
import androidx.recyclerview.widget.RecyclerView;
import com.vellaFen.R;

public abstract class FragmentTestIncludedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTestIncluded;

  @NonNull
  public final TextView txtNoTestIncluded;

  protected FragmentTestIncludedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTestIncluded,
      TextView txtNoTestIncluded) {
    // Zero local fields means this binding tracks no observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTestIncluded = rvTestIncluded;
    this.txtNoTestIncluded = txtNoTestIncluded;
  }

  @NonNull
  public static FragmentTestIncludedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout parameters for the new tree even when attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test_included, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestIncludedBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test_included, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTestIncludedBinding bind(@NonNull View view) {
    return (FragmentTestIncludedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_test_included);
  }
}
