/*
 * Exposes the views of the activity_request_medicine layout. The form has medicine name, quantity
 * and notes inputs, each a TextInputEditText with its TextInputLayout, a submit button and the
 * included toolbar as a nested binding. A subclass fills the fields through the protected
 * constructor, which also registers the toolbar binding as a child. The static inflate and bind
 * methods create a binding for this layout or attach one to it with the default component.
 */
package com.vellaFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vellaFen.R;

public abstract class ActivityRequestMedicineBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * Like etNotes and etQuantity, this edit text is paired with the layout of the matching til name
   * that wraps it.
   */
  @NonNull
  public final TextInputEditText etMedicineName;

  @NonNull
  public final TextInputEditText etNotes;

  @NonNull
  public final TextInputEditText etQuantity;

  @NonNull
  public final ContentToolbarBinding includedToolbar;

  @NonNull
  public final TextInputLayout tilMedicineName;

  @NonNull
  public final TextInputLayout tilNotes;

  @NonNull
  public final TextInputLayout tilQuantity;

  /**
   * Arguments are sorted by field name. Three TextInputEditText and three TextInputLayout
   * parameters share types, so a subclass that swaps two of them still compiles but wires the
   * wrong views.
   */
  protected ActivityRequestMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      TextInputEditText etMedicineName,
      TextInputEditText etNotes,
      TextInputEditText etQuantity,
      ContentToolbarBinding includedToolbar,
      TextInputLayout tilMedicineName,
      TextInputLayout tilNotes,
      TextInputLayout tilQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etMedicineName = etMedicineName;
    this.etNotes = etNotes;
    this.etQuantity = etQuantity;
    this.includedToolbar = includedToolbar;
    // Registers the toolbar binding as a child, so that its rebind requests pass through this
    // binding.
    setContainedBinding(this.includedToolbar);
    this.tilMedicineName = tilMedicineName;
    this.tilNotes = tilNotes;
    this.tilQuantity = tilQuantity;
  }

  @NonNull
  public static ActivityRequestMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_request_medicine under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_request_medicine, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRequestMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree, so the caller must add the root to a window or parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_request_medicine, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRequestMedicineBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from activity_request_medicine.
    return (ActivityRequestMedicineBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_request_medicine);
  }
}
