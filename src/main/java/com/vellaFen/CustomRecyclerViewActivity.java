/*
 * Show and hide rules shared by list screens. Every error path goes through showErrorView, which
 * hides the list, shows llError and points the given button at onErrorButtonClicked; dataSuccess
 * reverses the two visibilities. The offline checks call AppUtil.isConnected and fall into these
 * same paths, so a caller only tests the returned boolean before loading.
 */
package com.vellaFen;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.L;

/**
 * Base of the list screens: a list view and an error view (llError with its text, button,
 * subtitle and image) that take turns. The error button calls onErrorButtonClicked.
 */
public abstract class CustomRecyclerViewActivity extends CustomAppCompatActivity {

    /** The error view's button (retry, or add-new on address and patient lists). */
    public abstract void onErrorButtonClicked();

    /**
     * True when online. Offline it switches to the error view itself: list hidden, the
     * no-internet text and the retry button shown; false.
     */
    public boolean checkInternetAndShowError(View list, View llError, View btnError, TextView txtError) {
        // Online, it returns at once and changes no view.
        if (AppUtil.isConnected(this)) return true;
        dataError(list, llError, btnError, txtError, getString(R.string.str_no_internet_connection_found));
        return false;
    }

    /** The same check for address and patient lists, whose error view has only the add-new button. */
    public boolean checkInternetAndShowError(View list, View llError, View btnAddNew) {
        if (AppUtil.isConnected(this)) return true;
        showErrorView(list, llError, btnAddNew);
        btnAddNew.setVisibility(View.VISIBLE);
        // This form has no text view, so the no-internet message goes to a toast instead.
        L.showToast(this, getString(R.string.str_no_internet_connection_found));
        return false;
    }

    /** List shown, error view hidden. */
    public void dataSuccess(View list, View llError) {
        list.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
    }

    /** Error view with the message and the retry button in place of the list. */
    public void dataError(View list, View llError, View btnError, TextView txtError, String message) {
        showErrorView(list, llError, btnError);
        txtError.setText(message);
        btnError.setVisibility(View.VISIBLE);
    }

    /**
     * Error view with message, subtitle (hidden when empty) and image in place of the list. The
     * button keeps the visibility the caller gave it.
     */
    public void dataError(View list, View llError, View btnError, TextView txtError, String message,
                          TextView txtSubTitle, String subTitle, ImageView imgError, Drawable image) {
        showErrorView(list, llError, btnError);
        txtError.setText(message);
        txtSubTitle.setText(subTitle);
        // An empty or null subtitle hides txtSubTitle; any other text shows it.
        txtSubTitle.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
        imgError.setImageDrawable(image);
        imgError.setVisibility(View.VISIBLE);
    }

    /** No saved address (or patient) yet: the add-new prompt in place of the list. */
    public void dataErrorAddress(Context context, View list, View llError, View btnAddNew) {
        showErrorView(list, llError, btnAddNew);
        btnAddNew.setVisibility(View.VISIBLE);
    }

    private void showErrorView(View list, View llError, View button) {
        list.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
        // Each call replaces the button's previous listener, so repeated calls never stack click
        // handlers.
        button.setOnClickListener(v -> onErrorButtonClicked());
    }
}
