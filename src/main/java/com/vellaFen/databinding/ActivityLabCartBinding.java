/*
 * Holds typed handles to the views of the activity_lab_cart layout and gives the static ways to
 * create them. Both inflate overloads and bind go through ViewDataBinding with the same layout id
 * and the default binding component. They return a concrete subclass that passes every view into
 * the protected constructor. The two nested layouts are kept as their own bindings and registered
 * as children, so their rebinding follows this one.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vellaFen.R;

public abstract class ActivityLabCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLab;

  /**
   * Child binding for the nested error layout. It is registered with setContainedBinding during
   * construction, so the subclass must supply a real instance.
   */
  @NonNull
  public final ContentErrorBinding includedError;

  @NonNull
  public final ContentLabToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout llCheckoutLabCart;

  @NonNull
  public final LinearLayout llViewRoot;

  @NonNull
  public final RecyclerView rvRecyclerList;

  @NonNull
  public final TextView txtCertificateName;

  @NonNull
  public final TextView txtLabName;

  @NonNull
  public final TextView txtTestTotal;

  /**
   * Stores each view it is given without any null check. _localFieldCount is the number of
   * observable fields the base class tracks for this binding.
   */
  protected ActivityLabCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLab,
      ContentErrorBinding includedError,
      ContentLabToolbarBinding includedToolbar,
      LinearLayout llCheckoutLabCart,
      LinearLayout llViewRoot,
      RecyclerView rvRecyclerList,
      TextView txtCertificateName,
      TextView txtLabName,
      TextView txtTestTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLab = imgLab;
    this.includedError = includedError;
    // Registering the child makes this binding its container. Rebind requests raised by the child
    // are then routed up to this binding instead of being scheduled separately.
    setContainedBinding(this.includedError);
    this.includedToolbar = includedToolbar;
    setContainedBinding(this.includedToolbar);
    this.llCheckoutLabCart = llCheckoutLabCart;
    this.llViewRoot = llViewRoot;
    this.rvRecyclerList = rvRecyclerList;
    this.txtCertificateName = txtCertificateName;
    this.txtLabName = txtLabName;
    this.txtTestTotal = txtTestTotal;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true and a non-null root,
   * the inflated tree is added to root.
   */
  @NonNull
  public static ActivityLabCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_cart, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach, so the caller must place getRoot() into a window or parent
   * itself.
   */
  @NonNull
  public static ActivityLabCartBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_cart, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup is keyed by the activity_lab_cart layout id, so view is expected to be that
   * layout's root. The cast is needed because the base bind returns a plain ViewDataBinding.
   */
  public static ActivityLabCartBinding bind(@NonNull View view) {
    return (ActivityLabCartBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lab_cart);
  }
}
