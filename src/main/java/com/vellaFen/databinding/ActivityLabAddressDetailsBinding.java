/*
 * Exposes the lab address details screen as typed fields, among them a RecyclerView and the
 * included lab toolbar binding, and inflates or binds activity_lab_address_details into them. The
 * constructor stores the views and links the toolbar binding as a child.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vellaFen.R;

public abstract class ActivityLabAddressDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ContentLabToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout llRootView;

  /**
   * Only the view reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvRecyclerList;

  @NonNull
  public final TextView txtAddNew;

  protected ActivityLabAddressDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue,
      ContentLabToolbarBinding includedToolbar,
      LinearLayout llRootView,
      RecyclerView rvRecyclerList,
      TextView txtAddNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.includedToolbar = includedToolbar;
    // Must come after the toolbar field is assigned, since it reads that field; it routes the
    // toolbar's rebind requests through this binding.
    setContainedBinding(this.includedToolbar);
    this.llRootView = llRootView;
    this.rvRecyclerList = rvRecyclerList;
    this.txtAddNew = txtAddNew;
  }

  @NonNull
  public static ActivityLabAddressDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_address_details, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLabAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_address_details, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLabAddressDetailsBinding bind(@NonNull View view) {
    // Attaches this binding type to a tree inflated elsewhere rather than creating views.
    return (ActivityLabAddressDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lab_address_details);
  }
}
