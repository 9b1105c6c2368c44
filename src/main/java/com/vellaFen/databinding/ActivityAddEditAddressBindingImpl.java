/*
 * Concrete binding for the add/edit address layout. At construction mapBindings walks the inflated
 * view tree and fills a 28-slot array, using sViewsWithIds to know which id goes in which slot.
 * The private constructor then casts those slots into the superclass fields. executeBindings binds
 * no values, so the dirty-flag methods only track whether a rebind is pending: invalidateAll sets
 * the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.vellaFen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.vellaFen.R;
import com.vellaFen.generalHelper.ui_utils.MyTextViewNormal;

public class ActivityAddEditAddressBindingImpl extends ActivityAddEditAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 27 come from this table, and slot 0 is left for mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_main, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.refreshAddress, 4);
        sViewsWithIds.put(R.id.llSearchMedicine, 5);
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.txtSearchForProducts, 7);
        sViewsWithIds.put(R.id.img_center_location, 8);
        sViewsWithIds.put(R.id.progressBarGps, 9);
        sViewsWithIds.put(R.id.img_currant_location, 10);
        sViewsWithIds.put(R.id.tilFirstname, 11);
        sViewsWithIds.put(R.id.etFirstname, 12);
        sViewsWithIds.put(R.id.ccp, 13);
        sViewsWithIds.put(R.id.tilMobileNumber, 14);
        sViewsWithIds.put(R.id.etMobileNumber, 15);
        sViewsWithIds.put(R.id.tilEmail, 16);
        sViewsWithIds.put(R.id.etEmail, 17);
        sViewsWithIds.put(R.id.tilAddress, 18);
        sViewsWithIds.put(R.id.etAddress, 19);
        sViewsWithIds.put(R.id.tilPincode, 20);
        sViewsWithIds.put(R.id.etPincode, 21);
        sViewsWithIds.put(R.id.tilCity, 22);
        sViewsWithIds.put(R.id.etCity, 23);
        sViewsWithIds.put(R.id.tilState, 24);
        sViewsWithIds.put(R.id.etState, 25);
        sViewsWithIds.put(R.id.cb_set_as_default_address, 26);
        sViewsWithIds.put(R.id.btnSaveAddress, 27);
    }

    /**
     * Starts as -1 so every bit counts as dirty until the constructor's invalidateAll sets it to
     * 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAddEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 covers slots 0 through 27; sIncludes is null, so no included layouts are mapped here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityAddEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index follows sViewsWithIds. For example, R.id.btnSaveAddress was put at 27,
        // so bindings[27] becomes btnSaveAddress. The argument order must match the superclass
        // constructor's parameter order, and the third argument 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0,
                (CoordinatorLayout) bindings[1],
                (AppBarLayout) bindings[2],
                (Button) bindings[27],
                (CheckBox) bindings[26],
                (CountryCodePicker) bindings[13],
                (TextInputEditText) bindings[19],
                (TextInputEditText) bindings[23],
                (TextInputEditText) bindings[17],
                (TextInputEditText) bindings[12],
                (TextInputEditText) bindings[15],
                (TextInputEditText) bindings[21],
                (TextInputEditText) bindings[25],
                (ImageView) bindings[6],
                (ImageView) bindings[8],
                (ImageView) bindings[10],
                (LinearLayout) bindings[5],
                (ProgressBar) bindings[9],
                (CardView) bindings[4],
                (TextInputLayout) bindings[18],
                (TextInputLayout) bindings[22],
                (TextInputLayout) bindings[16],
                (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[14],
                (TextInputLayout) bindings[20],
                (TextInputLayout) bindings[24],
                (CollapsingToolbarLayout) bindings[3],
                (MyTextViewNormal) bindings[7]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that a later lookup from that view can return
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags locks on this, the same monitor used in hasPendingBindings
        // and executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId, stores nothing and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind step, so hasPendingBindings turns false once
            // this runs.
            mDirtyFlags = 0;
        }
    }
}
