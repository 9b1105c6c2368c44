/*
 * Shared screen behaviour for activities: one reusable progress dialog torn down in onDestroy, a
 * remembered progress bar, several toolbar setups that wire back, cart, search and notification
 * buttons, and count badges read from saved preferences by key. onResume forwards to the abstract
 * onResumeCalled, so each subclass gets a hook on every return to the screen. The title-view
 * toolbar variants call setupToolbar first and then override its title handling, so their order of
 * steps matters.
 */
package com.vellaFen;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.labs.activity.LabCartListActivity;
import com.vellaFen.labs.activity.LabSearchActivity;
import com.vellaFen.userActivities.NotificationListActivity;
import com.vellaFen.userActivities.ProductCartActivity;
import com.vellaFen.userActivities.ProductSearchActivity;

/**
 * Base of every screen: progress dialog and progress bar, the toolbars, the toolbar badges read
 * from the saved counts, and the resume hook. Subclasses set their own content view.
 */
public abstract class CustomAppCompatActivity extends AppCompatActivity {
    /**
     * Created on the first showProgress and reused, so a screen never has two progress dialogs at
     * once.
     */
    private ProgressDialog mProgressDialog;
    /**
     * The bar from the last showProgressBar call; dismissProgressBar() hides only that one.
     */
    private View mProgressBar;

    /** Runs on every resume, after the activity's own onResume. */
    public abstract void onResumeCalled();

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after super.onResume, so the activity is fully resumed when the hook runs.
        onResumeCalled();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy: a dialog still showing when its activity is destroyed
        // leaks its window.
        dismissProgress();
        super.onDestroy();
    }

    //region progress
    /** Shows the one modal progress dialog of this screen with the message. */
    public void showProgress(String message, boolean cancelable) {
        // A closing screen gets no dialog; showing one on a finishing activity's window can fail.
        if (isFinishing()) return;
        if (mProgressDialog == null) mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(cancelable);
        // Touches outside never close it; with cancelable true only the back key does.
        mProgressDialog.setCanceledOnTouchOutside(false);
        // A call while it is already showing only changes the message and cancelability.
        if (!mProgressDialog.isShowing()) mProgressDialog.show();
    }

    /** Closes the progress dialog if it is showing; safe to call any number of times. */
    public void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) mProgressDialog.dismiss();
    }

    /** Shows the bar; dismissProgressBar hides it again. */
    public void showProgressBar(View progressBar) {
        mProgressBar = progressBar;
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
    }

    /** Shows the bar and hides the content root until dismissProgressBar(rootView). */
    public void showProgressBar(View progressBar, View rootView) {
        showProgressBar(progressBar);
        if (rootView != null) rootView.setVisibility(View.GONE);
    }

    public void dismissProgressBar() {
        if (mProgressBar != null) mProgressBar.setVisibility(View.GONE);
    }

    /** Shows the content root again, then hides the bar. */
    public void dismissProgressBar(View rootView) {
        if (rootView != null) rootView.setVisibility(View.VISIBLE);
        dismissProgressBar();
    }
    //endregion

    //region toolbars
    /**
     * The screen's action bar with a back arrow and the title: in the toolbar's own title view
     * (txtAppName) when it has one, else as the bar's title.
     */
    public void setupToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        // Null when the toolbar has no txtAppName view; instanceof is then false, so the action
        // bar shows the title itself.
        View titleView = toolbar.findViewById(R.id.txtAppName);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(!(titleView instanceof TextView));
            actionBar.setTitle(title);
        }
        if (titleView instanceof TextView) ((TextView) titleView).setText(title);
        // The back arrow always calls onBackPressed.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /** Like setupToolbar, with the title in the given title view. */
    public void setupToolbarWithTitleView(Toolbar toolbar, TextView txtAppName, String title) {
        setupToolbar(toolbar, title);
        ActionBar actionBar = getSupportActionBar();
        // Turned off after setupToolbar, which turns the bar title on when the toolbar lacks
        // txtAppName, so the title appears only in the given view.
        if (actionBar != null) actionBar.setDisplayShowTitleEnabled(false);
        txtAppName.setText(title);
    }

    /** Title-view toolbar of a list screen that has its own add button: the toolbar's add button is hidden. */
    public void setupToolbarWithoutAddNew(Toolbar toolbar, String title, TextView txtAppName, View rvAddNew) {
        setupToolbarWithTitleView(toolbar, txtAppName, title);
        rvAddNew.setVisibility(View.GONE);
    }

    /**
     * The dashboard's toolbar: no title and no back arrow (the drawer toggle takes that place);
     * cart and bell open the cart and the notifications (signed-in users only), search opens the
     * medicine search.
     */
    public void setupToolbar(Toolbar toolbar, View rvMedicineCart, View rvNotification, TextView txtMedicineCart, View imgSearchMedicine) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayShowTitleEnabled(false);
        // For a user who is not signed in, both buttons show a login prompt instead of the screen.
        rvMedicineCart.setOnClickListener(v -> openIfLoggedIn(ProductCartActivity.class));
        rvNotification.setOnClickListener(v -> openIfLoggedIn(NotificationListActivity.class));
        if (imgSearchMedicine != null) imgSearchMedicine.setOnClickListener(v -> openSearchMedicine());
        // The badge is filled once here; a later change to the saved count needs another
        // updateCartCount call.
        updateCartCount(txtMedicineCart);
    }

    /**
     * A pharmacy toolbar with the title view, back arrow, cart icon and badge: the cart opens the
     * medicine cart (signed-in users only), the search icon (may be null) the medicine search.
     */
    public void setupToolbarWithCart(Toolbar toolbar, String title, TextView txtAppName, View rvMedicineCart,
                                     TextView txtMedicineCart, View imgSearchMedicine) {
        setupToolbarWithTitleView(toolbar, txtAppName, title);
        rvMedicineCart.setOnClickListener(v -> openIfLoggedIn(ProductCartActivity.class));
        if (imgSearchMedicine != null) imgSearchMedicine.setOnClickListener(v -> {
            // On the search screen itself the icon does nothing, so searches do not stack on one
            // another.
            if (!(this instanceof ProductSearchActivity)) openSearchMedicine();
        });
        updateCartCount(txtMedicineCart);
    }

    /** The lab version of setupToolbarWithCart: lab cart, lab test search and the lab cart badge. */
    public void setupLabToolbarWithCart(Toolbar toolbar, String title, TextView txtAppName, View rvMedicineCart,
                                        TextView txtMedicineCart, View imgSearchMedicine) {
        setupToolbarWithTitleView(toolbar, txtAppName, title);
        // The lab cart and lab search open with no sign-in check, unlike the medicine cart.
        rvMedicineCart.setOnClickListener(v -> startActivity(new Intent(this, LabCartListActivity.class)));
        if (imgSearchMedicine != null) imgSearchMedicine.setOnClickListener(v -> startActivity(new Intent(this, LabSearchActivity.class)));
        updateCartBadge(txtMedicineCart);
    }

    private void openIfLoggedIn(Class<?> screen) {
        if (AppUtil.isLoggedIn(this)) startActivity(new Intent(this, screen));
        else AppUtil.showDialogForNavigateToLoginActivty(this);
    }
    //endregion

    //region badges
    /** Medicine cart badge from the saved CART_TOTAL. */
    public void updateCartCount(TextView txtBadge) {
        setBadge(txtBadge, "CART_TOTAL");
    }

    /** Wishlist badge from the saved WISH_TOTAL. */
    public void updateWishCount(TextView txtBadge) {
        setBadge(txtBadge, "WISH_TOTAL");
    }

    /** Notification badge from the saved TOTAL_NOTIFICATION. */
    public void setNotificationCount(TextView txtBadge) {
        setBadge(txtBadge, "TOTAL_NOTIFICATION");
    }

    /** Lab cart badge from the saved LAB_CART_TOTAL. */
    public void updateCartBadge(TextView txtBadge) {
        setBadge(txtBadge, "LAB_CART_TOTAL");
    }

    /** Hidden for no count or 0; a number shows with two digits at least (3 shows "03"). */
    private void setBadge(TextView txtBadge, String key) {
        if (txtBadge == null) return;
        // The saved value is trimmed first, so " 5 " shows as 05.
        String count = SP.getPreferences(this, key).trim();
        try {
            int value = Integer.parseInt(count);
            // Examples: 12 gives 12, 150 gives 150, 0 or -2 give an empty string that hides the
            // badge; an empty saved value fails to parse, stays empty and is hidden too.
            count = value > 0 ? String.format("%02d", value) : "";
        } catch (NumberFormatException ignored) {
            // a non-numeric count is shown as saved
        }
        txtBadge.setText(count);
        txtBadge.setVisibility(TextUtils.isEmpty(count) ? View.GONE : View.VISIBLE);
    }
    //endregion

    /** Opens the medicine search (not in refill or OTC mode). Touches no view, so any thread may call it. */
    public void openSearchMedicine() {
        // Both extras are empty strings under keys taken from string resources.
        startActivity(new Intent(this, ProductSearchActivity.class)
                .putExtra(getString(R.string.bundle_key_pass_is_for_refill), "")
                .putExtra(getString(R.string.bundle_key_pass_is_for_otc), ""));
    }

    /** Opens this app's page in the system settings (to grant a permission denied for good). */
    public void openAppSettings() {
        // A package: URI built from this app's package name selects its details page.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
    }
}
