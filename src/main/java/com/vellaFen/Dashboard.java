/*
 * Runs the app's home screen. On creation it inflates the drawer layout, wires the toolbar, drawer
 * and click listeners, checks for a store update, fetches the dashboard payload and reads any
 * incoming dynamic link. The dashboard response fills the banner pagers and the category, product,
 * blog and health-package lists. It also copies client and user settings into SP preferences,
 * which the drawer items, call buttons and web pages read later. Counts are refetched on resume
 * and whenever a local count broadcast arrives, while a self-restarting timer cycles the top
 * banner pager until onDestroy cancels it.
 */
package com.vellaFen;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.vellaFen.adapters.BlogListListAdapter;
import com.vellaFen.adapters.CategoryAdapter;
import com.vellaFen.adapters.PromotionalProductHolderAdapter;
import com.vellaFen.adapters.ViewPagerAdapter;
import com.vellaFen.databinding.ContentToolbarMainBinding;
import com.vellaFen.databinding.DashboardBinding;
import com.vellaFen.databinding.DialogUserDetailsBinding;
import com.vellaFen.generalHelper.AnalyticsUtilss;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.interfaces.OnCategoryClickListener;
import com.vellaFen.interfaces.OnClickBlogListener;
import com.vellaFen.interfaces.OnClickSeeAllProductListener;
import com.vellaFen.interfaces.OnProductListClickListener;
import com.vellaFen.labs.activity.LabDashboardActivity;
import com.vellaFen.labs.activity.LabOrderListActivity;
import com.vellaFen.labs.activity.PopularPackageListActivity;
import com.vellaFen.labs.activity.SelelctLabListActivity;
import com.vellaFen.labs.adapters.PopularLabPackagesListAdapter;
import com.vellaFen.labs.interfaces.OnTestAddToCartClickListener;
import com.vellaFen.labs.models.AddToCartInfo;
import com.vellaFen.labs.models.LabDashboardParentListInfo;
import com.vellaFen.medicineReminder.activities.ReminderActivity;
import com.vellaFen.models.CountsInfo;
import com.vellaFen.models.LoginResultInfo;
import com.vellaFen.models.ProductInfo;
import com.vellaFen.models.UserDetail;
import com.vellaFen.models.dashbaord.DashboardBanner;
import com.vellaFen.models.dashbaord.DashboardBlogList;
import com.vellaFen.models.dashbaord.DashboardCategoryList;
import com.vellaFen.models.dashbaord.DashboardInfo;
import com.vellaFen.models.dashbaord.DashboardParentListInfo;
import com.vellaFen.models.dashbaord.DetailsInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;
import com.vellaFen.userActivities.AddressListActivity;
import com.vellaFen.userActivities.AskPharmacistActivity;
import com.vellaFen.userActivities.CategoriesActivity;
import com.vellaFen.userActivities.EditProfileActivity;
import com.vellaFen.userActivities.LoginActivity;
import com.vellaFen.userActivities.OrderListActivity;
import com.vellaFen.userActivities.OurSocialMediaPegesActivity;
import com.vellaFen.userActivities.ProductCategoryWithSubCatListActivity;
import com.vellaFen.userActivities.ProductDetailActivity;
import com.vellaFen.userActivities.ProductListActivity;
import com.vellaFen.userActivities.PromocodeListActivity;
import com.vellaFen.userActivities.RefillOrderListActivity;
import com.vellaFen.userActivities.RequestMedicineActivity;
import com.vellaFen.userActivities.ResetPasswordActivity;
import com.vellaFen.userActivities.UploadPrescriptionActivity;
import com.vellaFen.userActivities.UploadPrescriptionHistoryActivity;
import com.vellaFen.userActivities.WalletActivity;
import com.vellaFen.userActivities.WebViewActivity;
import com.vellaFen.userActivities.WishListActivity;
import com.vellaFen.userFragments.DashboardBannerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Home activity. It is also the click listener for the tiles, floating buttons and "see all" links
 * registered in setListeners, all dispatched by view id in onClick.
 */
@SuppressLint("NonConstantResourceId")
public class Dashboard extends CustomAppCompatActivity implements View.OnClickListener {

    /**
     * Eight gradient directions, each turned 45 degrees from the one before, making a full turn.
     * setNavigationDrawerViewSupport adds one 3500 ms frame per entry to the header background, so
     * one lap lasts 8 × 3500 = 28000 ms.
     */
    private final GradientDrawable.Orientation[] angle = {GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TR_BL,
            GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.BR_TL, GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BL_TR,
            GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.TL_BR};
    /**
     * A new manager is created on each checkForAnUpdate call. installStateUpdatedListener reads it
     * to complete the update or to unregister. It is null until the first check.
     */
    private AppUpdateManager mAppUpdateManager;
    /**
     * Assigned in initComponents right after mContext. Every binding.* view access in this class
     * needs it, so nothing may touch views before onCreate.
     */
    private DashboardBinding binding;
    /**
     * Points at this activity and is assigned first in initComponents. Listeners and callbacks all
     * read it, so none of them may run before onCreate.
     */
    private Context mContext;
    /**
     * The same view as binding.navView, looked up again by id in setNavigationDrawerViewSupport.
     * The null checks before setNavigationHeaderView cover calls that could come before that
     * lookup.
     */
    private NavigationView navigationView;
    /**
     * Drawer header fields found in setNavigationDrawerViewSupport. They are written by
     * setNavigationHeaderView, by requestToUpdateProfile and by the dashboard callback, which sets
     * the version line.
     */
    private TextView txtHeaderUserName, txtHeaderUserMobile, txtHeaderUserEmail, txtHeaderVersionCode;
    /**
     * Replaced by every showDialogForAddUserDetails call. requestToUpdateProfile reads its inputs
     * through dialogUserDetailsBinding and dismisses this latest dialog on success.
     */
    private Dialog dialogUserDetails;
    private DialogUserDetailsBinding dialogUserDetailsBinding;
    /**
     * Created at most once by autoSwipeDashboardBanners and never replaced. onDestroy cancels it,
     * which is the only thing that stops its restart loop.
     */
    private CountDownTimer mCountDownTimerForBanner;
    /**
     * The page the banner timer moves to next. Both network requests reset it to 0, and
     * onPageSelected overwrites it whenever the page changes, so a manual swipe decides where the
     * auto-swipe carries on.
     */
    private int bannerPositionToSet = 0;
    ////////////// CLICK LISTENER ///////////////////////
    private final OnProductListClickListener mOnProductListClickListener = new OnProductListClickListener() {
        // Given to PromotionalProductHolderAdapter. A product tap opens ProductDetailActivity with
        // that product's id and name, under bundle keys taken from string resources.
        @Override
        public void onProductListClick(@NonNull final ProductInfo productInfo) {
            final Intent intentProductDetails = new Intent(mContext, ProductDetailActivity.class)
                    .putExtra(getString(R.string.bundle_key_pass_product_id), productInfo.getProductId())
                    .putExtra(getString(R.string.bundle_key_pass_product_name), productInfo.getProductName());
            startActivity(intentProductDetails);
        }

        // Intentionally empty; add-to-cart from a dashboard product row does nothing here.
        @Override
        public void onAddToCart(ProductInfo productInfo) {

        }
    };
    /**
     * Category chips in rvCategoryList open the product list with sub-categories for the tapped
     * category's id and name, through navigateToCategoryProductsList.
     */
    private final OnCategoryClickListener mOnCategoryClickListener = categoryList -> navigateToCategoryProductsList(categoryList.getCategoryId(), categoryList.getCategoryName());

    /**
     * Handles the "see all" action of one promotional product section in rvRecyclerList.
     */
    private final OnClickSeeAllProductListener mOnClickSeeAllProductListener = new OnClickSeeAllProductListener() {
        @Override
        public void onClickSeeAllProduct(DashboardParentListInfo dashboardParentListInfo) {
            final String categoryId, categoryName;
            categoryId = dashboardParentListInfo.getId();
            categoryName = dashboardParentListInfo.getName();
            // If the section's id or name is empty, nothing opens. Otherwise the id goes to
            // ProductListActivity as the list id and the name as the list type.
            if (!TextUtils.isEmpty(categoryId) && !TextUtils.isEmpty(categoryName)) {
                startActivity(new Intent(mContext, ProductListActivity.class)
                        .putExtra(getString(R.string.bundle_key_pass_products_list_id), dashboardParentListInfo.getId())
                        .putExtra(getString(R.string.bundle_key_pass_products_list_type), dashboardParentListInfo.getName())
                );
            }
        }
    };
    /**
     * Blog cards open the post's URL in WebViewActivity, using the blog title as the page title.
     */
    private final OnClickBlogListener mOnClickBlogListener = blogList -> startActivity(new Intent(mContext, WebViewActivity.class)
            .putExtra(getString(R.string.bundle_key_pass_webview_title), blogList.getBlogTitle())
            .putExtra(getString(R.string.bundle_key_pass_webview_url), blogList.getBlogUrl()));
    /**
     * Drawer handler. onNavigationItemSelected hands each item id to openScreen on a new thread
     * and handles the logout item itself on the main thread.
     */
    private final NavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new NavigationView.OnNavigationItemSelectedListener() {
        // Runs on the worker thread started per tap. The switch sits in finally, so it runs
        // whether or not the pause throws. Guest prompts are posted with runOnUiThread because
        // dialogs belong to the main thread; startActivity is called straight from this thread.
        @SuppressLint("NonConstantResourceId")
        private void openScreen(int itemId) {
            try {
                // Because of this pause, the chosen screen opens about 220 ms after the drawer
                // began closing, since closeDrawer runs right after the thread starts.
                SystemClock.sleep(220);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Ids with no case here, nav_logout included, fall through, so for them the thread
                // only sleeps.
                switch (itemId) {
                    case R.id.nav_my_book_lab:
                        startActivity(new Intent(mContext, LabOrderListActivity.class));
                        break;

                    // Opens the full category screen with no login check; the categories item
                    // itself is shown only when the last dashboard load returned categories.
                    case R.id.nav_categories:
                        navigateToCategoryList();
                        break;

                    // openSearchMedicine comes from the base activity and is shared with the
                    // toolbar and tile search views in onClick.
                    case R.id.nav_search_and_buy_medicine:
                        openSearchMedicine();
                        break;

                    // Login gate: logged-in users get the screen and guests get the login prompt
                    // on the main thread. Orders, profile, reset password, wishlist, wallet and
                    // address repeat the same pattern.
                    case R.id.nav_my_prescriptions:
                        if (AppUtil.isLoggedIn(mContext)) {
                            startActivity(new Intent(mContext, UploadPrescriptionHistoryActivity.class)
                                    .putExtra(getString(R.string.bundle_key_pass_is_from_dashboard_page), true));
                        } else
                            runOnUiThread(() -> AppUtil.showDialogForNavigateToLoginActivty(mContext));
                        break;

                    case R.id.nav_my_orders:
                        if (AppUtil.isLoggedIn(mContext)) {
                            startActivity(new Intent(mContext, OrderListActivity.class));
                        } else
                            runOnUiThread(() -> AppUtil.showDialogForNavigateToLoginActivty(mContext));
                        break;

                    case R.id.nav_profile:
                        if (AppUtil.isLoggedIn(mContext)) {
                            startActivity(new Intent(mContext, EditProfileActivity.class));
                        } else
                            runOnUiThread(() -> AppUtil.showDialogForNavigateToLoginActivty(mContext));
                        break;

                    // The promo code list is open to guests and is told it was opened from the
                    // dashboard, as the prescription history and address screens are.
                    case R.id.nav_offer:
                        startActivity(new Intent(mContext, PromocodeListActivity.class)
                                .putExtra(getString(R.string.bundle_key_pass_is_from_dashboard_page), true));
                        break;

                    // Web pages take their URL from a preference that requestToGetDashbaordData
                    // writes, so each page shows whatever the last successful dashboard load
                    // stored. The title comes from a string resource.
                    case R.id.nav_about_us:
                        startActivity(new Intent(mContext, WebViewActivity.class)
                                .putExtra(getString(R.string.bundle_key_pass_webview_url), SP.getPreferences(mContext, "APP_ABOUT_US"))
                                .putExtra(getString(R.string.bundle_key_pass_webview_title), getString(R.string.about_us)));
                        break;

                    // APP_BLOG is written on every dashboard response, so this item always matches
                    // blogSeeAllUrl from the last load.
                    case R.id.nav_blog:
                        startActivity(new Intent(mContext, WebViewActivity.class)
                                .putExtra(getString(R.string.bundle_key_pass_webview_url), SP.getPreferences(mContext, "APP_BLOG"))
                                .putExtra(getString(R.string.bundle_key_pass_webview_title), getString(R.string.blog)));
                        break;

                    // This item is visible only when the last dashboard response carried bank
                    // details; see the BANK_DETAILS branch in the success callback.
                    case R.id.nav_bank_detail:
                        startActivity(new Intent(mContext, WebViewActivity.class)
                                .putExtra(getString(R.string.bundle_key_pass_webview_url), SP.getPreferences(mContext, "BANK_DETAILS"))
                                .putExtra(getString(R.string.bundle_key_pass_webview_title), getString(R.string.bank_detail)));
                        break;

                    // The FAQ URL is stored under APP_AFQ by the dashboard callback. This read and
                    // that write must use the same key.
                    case R.id.nav_faq:
                        startActivity(new Intent(mContext, WebViewActivity.class)
                                .putExtra(getString(R.string.bundle_key_pass_webview_url), SP.getPreferences(mContext, "APP_AFQ"))
                                .putExtra(getString(R.string.bundle_key_pass_webview_title), getString(R.string.faq)));
                        break;

                    case R.id.nav_policy:
                        startActivity(new Intent(mContext, WebViewActivity.class)
                                .putExtra(getString(R.string.bundle_key_pass_webview_url), SP.getPreferences(mContext, "APP_PRIVACY_POLICY"))
                                .putExtra(getString(R.string.bundle_key_pass_webview_title), getString(R.string.private_policy)));
                        break;

                    case R.id.nav_tnc:
                        startActivity(new Intent(mContext, WebViewActivity.class)
                                .putExtra(getString(R.string.bundle_key_pass_webview_url), SP.getPreferences(mContext, "APP_TERMS_CONDITIONS"))
                                .putExtra(getString(R.string.bundle_key_pass_webview_title), getString(R.string.term_conditions)));
                        break;

                    // Contact us opens a web page here. The call and chat buttons on the dashboard
                    // use the stored client number instead.
                    case R.id.nav_contact_us:
                        startActivity(new Intent(mContext, WebViewActivity.class)
                                .putExtra(getString(R.string.bundle_key_pass_webview_url), SP.getPreferences(mContext, "APP_CONTACT_US"))
                                .putExtra(getString(R.string.bundle_key_pass_webview_title), getString(R.string.contact_us)));
                        break;

                    // Besides the login gate, setLoginOrGuestData shows this item only for
                    // password logins.
                    case R.id.nav_reset_password:
                        if (AppUtil.isLoggedIn(mContext)) {
                            startActivity(new Intent(mContext, ResetPasswordActivity.class));
                        } else
                            runOnUiThread(() -> AppUtil.showDialogForNavigateToLoginActivty(mContext));
                        break;

                    case R.id.nav_wishlist:
                        if (AppUtil.isLoggedIn(mContext)) {
                            startActivity(new Intent(mContext, WishListActivity.class));
                        } else
                            runOnUiThread(() -> AppUtil.showDialogForNavigateToLoginActivty(mContext));
                        break;

                    case R.id.nav_wallet:
                        if (AppUtil.isLoggedIn(mContext)) {
                            startActivity(new Intent(mContext, WalletActivity.class));
                        } else
                            runOnUiThread(() -> AppUtil.showDialogForNavigateToLoginActivty(mContext));
                        break;

                    case R.id.nav_address:
                        if (AppUtil.isLoggedIn(mContext)) {
                            startActivity(new Intent(mContext, AddressListActivity.class)
                                    .putExtra(getString(R.string.bundle_key_pass_is_from_dashboard_page), true));
                        } else runOnUiThread(() -> AppUtil.showDialogForNavigateToLoginActivty(mContext));
                        break;

                    // Reminder, refill and upload prescription use the shared navigate helpers,
                    // which apply the same login gate.
                    case R.id.nav_reminder:
                        navigateToReminderActivity();
                        break;

                    // Builds and shares a referral short link; the work is asynchronous, see
                    // createlink.
                    case R.id.nav_refer:
                        createlink();
                        break;

                    case R.id.nav_refill:
                        navigateToRefillOrderListActivity();
                        break;

                    case R.id.nav_share:
                        // The share text is the app's share string followed by the store page URL
                        // built from this package name, so the link always matches the installed
                        // package id.
                        final String shareMessage = getString(R.string.share_app_texts) + " https://play.google.com/store/apps/details?id=" + getPackageName();
                        final Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_app));
                        share.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        startActivity(Intent.createChooser(share, getResources().getString(R.string.share_app)));
                        break;

                    case R.id.nav_rating:
                        // Tries the store app's market scheme first. When no activity handles it,
                        // ActivityNotFoundException leads to the web page of the same listing.
                        final String appPackageName = getPackageName();
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                        break;

                    case R.id.nav_feedback:
                        // CLIENT_EMAIL is saved from the client email in each dashboard response.
                        String email = SP.getPreferences(mContext, "CLIENT_EMAIL");
                        // With no CLIENT_EMAIL stored yet, or no matching mail app, feedback does
                        // nothing.
                        if (!TextUtils.isEmpty(email)) {
                            Intent emailIntent = new Intent(Intent.ACTION_SEND);
                            final PackageManager pm = getPackageManager();
                            // Queries every activity that accepts ACTION_SEND with any MIME type.
                            // Each entry whose package name contains android.gm overwrites the
                            // component and extras, so if several match, the last one in the list
                            // wins.
                            final Intent matchEmail = new Intent(Intent.ACTION_SEND);
                            matchEmail.setType("*/*");
                            final List<ResolveInfo> resInfo = pm.queryIntentActivities(matchEmail, 0);
                            for (int i = 0; i < resInfo.size(); i++) {
                                final ResolveInfo info = resInfo.get(i);
                                if (info.activityInfo.packageName.contains("android.gm")) {
                                    emailIntent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                                    emailIntent.setAction(Intent.ACTION_SEND);
                                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                                    emailIntent.setType("message/rfc822");
                                    emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.feedback_intent_text));
                                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_intent_subject));
                                }
                            }
                            // The component is set only inside the match branch, so a non-null
                            // component also means a match was found.
                            if (emailIntent.getComponent() != null)
                                startActivity(emailIntent);
                        }
                        break;

                    // Shares the login-gated helper used by the upload tile in onClick.
                    case R.id.nav_upload_prescription:
                        navigateToUploadPrescriptionPage();
                        break;

                    case R.id.nav_social_page:
                        startActivity(new Intent(mContext, OurSocialMediaPegesActivity.class));
                        break;
                }
            }
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            final int id = item.getItemId();
            // A worker thread starts for every id, logout included. Logout is handled below and
            // has no case in openScreen.
            new Thread(() -> openScreen(id)).start();
            // The logout item is also the login entry for guests, relabelled by
            // setLoginOrGuestData. Online users confirm and then call the server; offline users
            // are logged out locally at once, with no dialog and no server call. Guests go to a
            // cleared login task.
            if (id == R.id.nav_logout) {
                if (AppUtil.isLoggedIn(mContext)) {
                    if (AppUtil.isConnected(mContext))
                        DialogUtil.showAlertDialogForEvent(getString(R.string.logout), getString(R.string.are_you_sure_you_want_to_logout_from_this_app), getString(R.string.logout), getString(R.string.no), mContext, yes -> {
                            if (yes) {
                                requestToLogoutUser();
                            }
                        });
                    else
                        setUserLoggedOut();

                } else {
                    navigateToLoginActivity();
                }
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        }
    };
    /**
     * Starts the banner timer once. Because of the null check, later calls do nothing, so the list
     * captured here, and its size, stay in use after a refresh brings a different banner list.
     */
    private void autoSwipeDashboardBanners(final List<DashboardBanner> dashboardBannerList) {
        if (mCountDownTimerForBanner == null) {
            // onFinish fires 3 s after start and onTick is empty. onFinish calls start() again, so
            // the page advances every 3 s until onDestroy cancels it.
            mCountDownTimerForBanner = new CountDownTimer(3000, 2000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // Worked case with 3 banners, starting at index 0. At 3 s the pager is already
                    // on page 0, so nothing moves and the index becomes 1. At 6 s it shows page 1
                    // and the index becomes 2; at 9 s it shows page 2 and the index wraps to 0; at
                    // 12 s it is back on page 0.
                    binding.includeDashboard.vpMedicalOffers.setCurrentItem(bannerPositionToSet, true);

                    // Advances the index and wraps it back to 0 after the last banner.
                    if (bannerPositionToSet < dashboardBannerList.size() - 1) {
                        bannerPositionToSet = bannerPositionToSet + 1;
                    } else {
                        bannerPositionToSet = 0;
                    }

                    start();
                }
            };
            mCountDownTimerForBanner.start();
        }
    }

    /**
     * Asks the store for update information. Only when an update is available and the IMMEDIATE
     * type is allowed does it start the full-screen update flow with request code 1013, which
     * onActivityResult answers. In every other case the dashboard carries on silently.
     */
    private void checkForAnUpdate() {
        // Creates instance of the manager.
        mAppUpdateManager = AppUpdateManagerFactory.create(mContext);
        // The listener is registered on each new manager. It unregisters itself only once the
        // status reaches INSTALLED.
        mAppUpdateManager.registerListener(installStateUpdatedListener);
        Task<AppUpdateInfo> appUpdateInfoTask = mAppUpdateManager.getAppUpdateInfo();
        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    // Request the update.
                    try {
                        // If the flow cannot be launched, the stack trace is printed and the user
                        // stays on the dashboard.
                        mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 1013);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Opens the user-details dialog when the stored first name, email or mobile is empty. It runs
     * after every successful dashboard load for logged-in users, so each refresh that still finds
     * a gap opens one more dialog.
     */
    private void checkForMandatoryFields() {
        final String userName;
        final String userMobile;
        final String userEmail;
        userName = SP.getPreferences(mContext, "USER_FIRST_NAME");
        userEmail = SP.getPreferences(mContext, "USER_EMAIL");
        userMobile = SP.getPreferences(mContext, "USER_MOBILE");
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userEmail) || TextUtils.isEmpty(userMobile)) {
            showDialogForAddUserDetails(userName, userEmail, userMobile);
        }
    }

    /**
     * Builds one DashboardBannerFragment per banner, in list order, for the top pager. The offer
     * builder below does the same for the second pager.
     */
    private ArrayList<Fragment> createNewFragmentForDashboardBanners(List<DashboardBanner> dashboardBannerInfoList) {
        final ArrayList<Fragment> listFragment = new ArrayList<>();
        final int size = dashboardBannerInfoList.size();
        for (int i = 0; i < size; i++) {
            listFragment.add(new DashboardBannerFragment(mContext, dashboardBannerInfoList.get(i)));
        }
        return listFragment;
    }

    private ArrayList<Fragment> createNewFragmentForDashboardOfferBanners(List<DashboardBanner> dashboardOfferBannerInfos) {
        final ArrayList<Fragment> listFragment = new ArrayList<>();
        final int size = dashboardOfferBannerInfos.size();
        for (int i = 0; i < size; i++) {
            listFragment.add(new DashboardBannerFragment(mContext, dashboardOfferBannerInfos.get(i)));
        }
        return listFragment;
    }

    /**
     * A two-stop gradient from colorPrimary to colorPrimaryDark, laid out in the given direction.
     */
    private Drawable getRequestedGradientDrawable(GradientDrawable.Orientation orientation) {
        return new GradientDrawable(orientation, new int[]{getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimaryDark)});
    }

    /**
     * Order matters. mContext comes first because later calls use it, and the binding must exist
     * before any view is touched. The drawer setup runs before the dashboard request, because the
     * request's callback writes to navigationView and the header TextViews.
     */
    private void initComponents() {
        mContext = Dashboard.this;
        binding = DataBindingUtil.setContentView(this, R.layout.dashboard);
        binding.includeDashboard.vpMedicalOffers.setScrollDurationFactor(3.0);
        binding.includeDashboard.vpOffers.setScrollDurationFactor(3.0);
        // The receiver registered here is removed in onDestroy. Until then, every local count
        // broadcast triggers requestToGetCounts.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mCountUpdatedReceiver, new IntentFilter(getString(R.string.broadcast_count_updated)));
        final ContentToolbarMainBinding contentToolbar = binding.includeDashboard.includeToolbar;
        // setupToolbar is inherited from the base activity; it receives the toolbar along with the
        // cart, notification and search views.
        setupToolbar(contentToolbar.mToolBar, contentToolbar.rvMedicineCart, contentToolbar.rvNotification, contentToolbar.txtMedicineCart, contentToolbar.imgSearchMedicine);
        setNavigationDrawerViewSupport();
        intViewDoctorLabVisible();
        // Product sections scroll vertically, while the category, health package and blog rows
        // scroll horizontally.
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.includeDashboard.rvRecyclerList);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.includeDashboard.rvCategoryList);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.includeDashboard.rvHealthPackagesList);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.includeDashboard.rvBlogList);
        checkForAnUpdate();
        // When offline at start, no dashboard request is made and the content stays empty until a
        // swipe refresh goes through.
        if (AppUtil.isConnected(mContext)) {
            requestToGetDashbaordData(true);
        }
        // Reads any dynamic link from the launch intent on every creation, whatever the network
        // state.
        receiveDynamicLinks();
    }
    /**
     * Set from the blog list URL in each dashboard response and also saved as APP_BLOG. Before the
     * first response it keeps its initial empty value.
     */
    private String blogSeeAllUrl = "";

    private void navigateToBlogList() {
        startActivity(new Intent(mContext, WebViewActivity.class)
                .putExtra(getString(R.string.bundle_key_pass_webview_url),blogSeeAllUrl)
                .putExtra(getString(R.string.bundle_key_pass_webview_title), getString(R.string.blog)));
    }

    /**
     * Can only show the doctor booking item, when the doctor_visible string equals the yes string
     * ignoring case. It never hides the item, so otherwise the menu's own default applies.
     */
    private void intViewDoctorLabVisible() {
        if (getString(R.string.doctor_visible).equalsIgnoreCase(getString(R.string.yes))){
            binding.navView.getMenu().findItem(R.id.nav_my_book_doctor).setVisible(true);
        }
        getString(R.string.lab_visible).equalsIgnoreCase(getString(R.string.yes));
    }

    /**
     * Unlike the other gated helpers, this one shows the prompt directly, because its only caller
     * is onClick on the main thread.
     */
    private void navigateToAskPharmacistActivity() {
        if (AppUtil.isLoggedIn(mContext)) {
            startActivity(new Intent(mContext, AskPharmacistActivity.class));
        } else {
            AppUtil.showDialogForNavigateToLoginActivty(mContext);
        }
    }

    private void navigateToCategoryList() {
        startActivity(new Intent(mContext, CategoriesActivity.class));
    }

    /**
     * The refill and OTC extras are always empty strings from this path.
     */
    private void navigateToCategoryProductsList(final String id, final String name) {
        startActivity(new Intent(mContext, ProductCategoryWithSubCatListActivity.class)
                .putExtra(getString(R.string.bundle_key_pass_category_id), id)
                .putExtra(getString(R.string.bundle_key_pass_category_name), name)
                .putExtra(getString(R.string.bundle_key_pass_is_for_refill), "")
                .putExtra(getString(R.string.bundle_key_pass_is_for_otc), "")
        );
    }

    /**
     * healthPackageListId holds the id of the first lab list from the last dashboard response with
     * labs enabled. The type extra is always "0" here.
     */
    private void navigateToHealthPackageList() {
        startActivity(new Intent(mContext, PopularPackageListActivity.class)
                .putExtra(getString(R.string.intent_title), getString(R.string.health_packages))
                .putExtra(getString(R.string.intent_id), healthPackageListId)
                .putExtra(getString(R.string.intent_type), "0")
        );
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes this dashboard and every other activity in the
     * task, so pressing back from login does not come back here.
     */
    private void navigateToLoginActivity() {
        final Intent intentLogin = new Intent(mContext, LoginActivity.class);
        intentLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentLogin);
    }

    /**
     * Called from both the drawer's worker thread and onClick. runOnUiThread runs the prompt at
     * once on the main thread and posts it from any other thread, so one helper serves both
     * callers.
     */
    private void navigateToRefillOrderListActivity() {
        if (AppUtil.isLoggedIn(mContext)) {
            startActivity(new Intent(mContext, RefillOrderListActivity.class));
        } else {
            runOnUiThread(() -> AppUtil.showDialogForNavigateToLoginActivty(mContext));
        }
    }

    private void navigateToReminderActivity() {
        if (AppUtil.isLoggedIn(mContext)) {
            startActivity(new Intent(mContext, ReminderActivity.class));
        } else {
            runOnUiThread(() -> AppUtil.showDialogForNavigateToLoginActivty(mContext));
        }
    }

    private void navigateToRequestMedicineActivity() {
        if (AppUtil.isLoggedIn(mContext)) {
            startActivity(new Intent(mContext, RequestMedicineActivity.class));
        } else {
            runOnUiThread(() -> AppUtil.showDialogForNavigateToLoginActivty(mContext));
        }
    }

    private void navigateToUploadPrescriptionPage() {
        if (AppUtil.isLoggedIn(mContext)) {
            startActivity(new Intent(mContext, UploadPrescriptionActivity.class));
        } else {
            runOnUiThread(() -> AppUtil.showDialogForNavigateToLoginActivty(mContext));
        }
    }

    /**
     * Add-to-cart for the health package cards. The first attempt sends no lab change and marks
     * the request as not coming from a lab selection result.
     */
    private final OnTestAddToCartClickListener mOnTestAddToCartClickListener = new OnTestAddToCartClickListener() {
        @Override
        public void onOnAddToCartClick(String testId, String labId, String testType, String testName) {
            requestToAddToCart(testId, labId, testType, false, false, testName);
        }
    };

    /**
     * Reads a dynamic link attached to the launch intent. If the invitedby parameter reads as
     * true, its value is toasted. Otherwise the whole link is logged and parsed again with each
     * %3D turned into =, so a query written as invitedby%3D42 still yields 42 in the toast.
     */
    private void receiveDynamicLinks() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, pendingDynamicLinkData -> {
                    // Get deep link from result (may be null if no link is found)
                    Uri deepLink;
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.getLink();
                        // getBooleanQueryParameter returns false when the parameter is missing or
                        // its value is "false" or "0", so those links also take the re-parse
                        // branch.
                        if (deepLink.getBooleanQueryParameter("invitedby", false)) {
                            String value = deepLink.getQueryParameter("invitedby");
                            L.showToast(mContext, value);
                        } else {
                            L.showError(deepLink.toString());
                            String urlStr = deepLink.toString();
                            try {
                                urlStr = urlStr.replace("%3D", "=");
                                Uri myUri = Uri.parse(urlStr);
                                L.showToast(mContext, myUri.getQueryParameter("invitedby"));
                            } catch (Exception e) {
                                L.showError(e.toString());
                            }
                        }

                    }


                })
                .addOnFailureListener(this, e -> L.showError(e.toString()));
    }

    /**
     * Adds a lab test to the cart for the stored USER_ID, and the response picks one of three
     * outcomes. If the cart holds tests from another lab, a confirm dialog retries with
     * isChangeLab true. If a lab must be chosen, SelelctLabListActivity opens for request 1016 and
     * onActivityResult retries with the returned values. Otherwise the test was added.
     */
    private void requestToAddToCart(String testId, String labId,String testType,boolean isChangeLab,boolean isFromDashboard,String testName) {
        showProgress(getString(R.string.str_in_progress), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).AddTestToCart(testId, labId,testType, isChangeLab,isFromDashboard,SP.getPreferences(mContext, "USER_ID")).enqueue(new RetrofitCallback<AddToCartInfo>(mContext) {
            @Override
            public void onFail(String errorMessage) {
                dismissProgress();
                // Any failure shows the generic retry message, whatever the server said.
                DialogUtil.showMessageDialog(mContext, getString(R.string.str_something_went_wrong_please_try_again));
            }

            @Override
            public void onSuccess(AddToCartInfo addToCartInfo) {
                dismissProgress();
                L.showError(String.valueOf(isChangeLab));
                // The different-lab check comes first, so a response that sets both flags leads to
                // the replace dialog, not to lab selection.
                if (addToCartInfo.getIsDeffrentLab()) {
                    DialogUtil.showAlertDialogForEvent(getString(R.string.change_lab), getString(R.string.you_have_added_tests_from_other_lab), getString(R.string.replace), getString(R.string.cancel), mContext, yes -> {
                        if (yes) {
                            // The retry keeps the same test, lab and type, and changes only
                            // isChangeLab to true.
                            requestToAddToCart(testId, labId, testType, true, false, testName);
                        }
                    });
                } else if (addToCartInfo.getIsAvilbaleLab()) {
                    startActivityForResult(new Intent(mContext, SelelctLabListActivity.class)
                                    .putExtra(mContext.getString(R.string.intent_test_type), testType)
                                    .putExtra(getString(R.string.intent_test_name), testName)
                                    .putExtra(mContext.getString(R.string.intent_test_id), testId)
                                    .putExtra(getString(R.string.intent_is_change_lab), isChangeLab)
                                    .putExtra(mContext.getString(R.string.intent_lab_id), labId),
                            1016);
                } else {
                    // After a successful add, the dashboard reloads with isLoadFirstTime false and
                    // the lab cart count is stored as text.
                    L.showToast(mContext,getString(R.string.lab_test_has_been_added_successfully));
                    requestToGetDashbaordData(false);
                    SP.savePreferences(mContext, "LAB_CART_TOTAL", (addToCartInfo.getCartCount()) + "");
                }
            }
        });
    }
    /**
     * Id of the first lab dashboard list, used by navigateToHealthPackageList. It stays at its
     * initial value until a load with labs enabled sets it.
     */
    private String healthPackageListId = "";
    /**
     * Fetches the cart and notification counts for the stored USER_ID. Empty counts are saved as
     * "", and the toolbar badges are then redrawn from the stored values. On auth_token_mismatch
     * all data is cleared and the login screen opens; any other failure shows the message in a
     * dialog.
     */
    private void requestToGetCounts() {
        // Resets the banner index even though this request never touches the pager, so the timer's
        // next tick moves the pager to page 0.
        bannerPositionToSet = 0;
        RetrofitBuilder.getInstance().getRetrofit(mContext).getCounts(SP.getPreferences(mContext, "USER_ID")).enqueue(new RetrofitCallback<CountsInfo>(mContext) {
            @Override
            public void onSuccess(CountsInfo info) {
                final String totalCart, totalNotification;
                totalCart = (!TextUtils.isEmpty(info.getCartCount())) ? info.getCartCount() : "";
                totalNotification = (!TextUtils.isEmpty(info.getNotificationCount())) ? info.getNotificationCount() : "";
                SP.savePreferences(mContext, "CART_TOTAL", totalCart);
                SP.savePreferences(mContext, "TOTAL_NOTIFICATION", totalNotification);
                updateCartCount(binding.includeDashboard.includeToolbar.txtMedicineCart);
                setNotificationCount(binding.includeDashboard.includeToolbar.txtNotification);
            }

            @Override
            public void onFail(String message) {
                if (message.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    DialogUtil.showMessageDialog(mContext, message);
                }
            }
        });
    }

    /**
     * Loads the whole dashboard. Each list section gets an adapter when the response has entries;
     * the offer pager, categories, products and blog are hidden when it has none. The top banner
     * section is only ever made visible here. Detail values are then copied to preferences, and
     * the drawer header, the badges and the mandatory-field check run after that.
     */
    private void requestToGetDashbaordData(boolean isLoadFirstTime) {
        // The first load also passes llRootView to the progress helper; refreshes pass only the
        // bar.
        if (isLoadFirstTime) {
            showProgressBar(binding.includeDashboard.progressBar, binding.includeDashboard.llRootView);
        } else {
            showProgressBar(binding.includeDashboard.progressBar);
        }

        bannerPositionToSet = 0;
        // The user id comes from preferences; the other two arguments are a fixed value and the
        // device_type string.
        RetrofitBuilder.getInstance().getRetrofit(mContext).dashboardData(SP.getPreferences(mContext, "USER_ID"), String.valueOf(14), getString(R.string.device_type)).enqueue(new RetrofitCallback<DashboardInfo>(mContext) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(@NonNull DashboardInfo info) {
                dismissProgressBar(binding.includeDashboard.llRootView);
                if (!TextUtils.isEmpty("1.0.14-live"))
                    txtHeaderVersionCode.setText(getString(R.string.version) + " 1.0.14-live");
                final List<DashboardBanner> dashboardBannerInfoList = info.getDashboardBanner();
                if (dashboardBannerInfoList != null && !dashboardBannerInfoList.isEmpty()) {
                    binding.includeDashboard.rlMedicalOffers.setVisibility(View.VISIBLE);
                    setViewPagerDashboardBanner(dashboardBannerInfoList);
                }
                final List<DashboardBanner> dashboardOfferBannerInfos = info.getDashboardOfferBanner();
                if (dashboardOfferBannerInfos != null && !dashboardOfferBannerInfos.isEmpty()) {
                    binding.includeDashboard.vpOffers.setVisibility(View.VISIBLE);
                    setViewPagerDashboardOfferBanner(dashboardOfferBannerInfos);
                } else {
                    binding.includeDashboard.vpOffers.setVisibility(View.GONE);
                }
                final List<DashboardCategoryList> dashboardCategoryInfoList = info.getDashboardCategoryList();
                if (dashboardCategoryInfoList != null && !dashboardCategoryInfoList.isEmpty()) {
                    binding.includeDashboard.llProductCategories.setVisibility(View.VISIBLE);
                    // The categories drawer item follows this list: shown when categories exist,
                    // hidden otherwise.
                    binding.includeDashboard.rvCategoryList.setAdapter(new CategoryAdapter(mContext, dashboardCategoryInfoList, mOnCategoryClickListener, true));
                    setCategoriesMenuVisibility(true);
                } else {
                    binding.includeDashboard.llProductCategories.setVisibility(View.GONE);
                    // Clearing the adapter removes the previous load's chips when the new response
                    // has none.
                    binding.includeDashboard.rvCategoryList.setAdapter(null);
                    setCategoriesMenuVisibility(false);
                }
                final List<DashboardParentListInfo> dashboardParentInfo = info.getDashboardDynamicResultInfos();
                if (dashboardParentInfo != null && !dashboardParentInfo.isEmpty()) {
                    binding.includeDashboard.rvRecyclerList.setVisibility(View.VISIBLE);
                    binding.includeDashboard.rvRecyclerList.setAdapter(new PromotionalProductHolderAdapter(dashboardParentInfo, mContext, mOnClickSeeAllProductListener, mOnProductListClickListener));
                } else
                    binding.includeDashboard.rvRecyclerList.setVisibility(View.GONE);
                final List<DashboardBlogList> dashboardBlogListInfoList = info.getDashboardBlogList();
                if (dashboardBlogListInfoList != null && !dashboardBlogListInfoList.isEmpty()) {
                    binding.includeDashboard.cvBlog.setVisibility(View.VISIBLE);
                    binding.includeDashboard.rvBlogList.setAdapter(new BlogListListAdapter(mContext, dashboardBlogListInfoList, mOnClickBlogListener, true));
                } else {
                    binding.includeDashboard.cvBlog.setVisibility(View.GONE);
                }

                // Each non-empty detail overwrites its preference, and an empty or missing one
                // leaves the last stored value. Two values are written on every response: the
                // delivery text and the blog URL. The bank menu item is also set every time. With
                // no details object at all, none of this block runs, including the support and lab
                // visibility.
                final DetailsInfo detailsInfo = info.getDetailsInfo();
                if (detailsInfo != null) {
                    final String clientName = detailsInfo.getClientName();
                    if (!TextUtils.isEmpty(clientName)) {
                        SP.savePreferences(mContext, "CLIENT_NAME", clientName);
                    }

                    final String clientEmail = detailsInfo.getClientEmail();
                    if (!TextUtils.isEmpty(clientEmail)) {
                        // CLIENT_EMAIL is the address the drawer's feedback item sends to.
                        SP.savePreferences(mContext, "CLIENT_EMAIL", clientEmail);
                    }

                    final String clientMobile = detailsInfo.getClientMobile();
                    if (!TextUtils.isEmpty(clientMobile)) {
                        // Stored under CLIENT_NUMBER, the number the call buttons in onClick dial.
                        SP.savePreferences(mContext, "CLIENT_NUMBER", clientMobile);
                    }

                    final String clientWhatsAppMobile = detailsInfo.getClientWhatsappNo();
                    if (!TextUtils.isEmpty(clientWhatsAppMobile)) {
                        SP.savePreferences(mContext, "CLIENT_WHATSAPP_NUMBER", clientWhatsAppMobile);
                    }

                    final String address = detailsInfo.getClientAddress();
                    if (!TextUtils.isEmpty(address)) {
                        SP.savePreferences(mContext, "CLIENT_ADDRESS", address);
                    }

                    final String name = detailsInfo.getName();
                    if (!TextUtils.isEmpty(name)) {
                        // The user's name, email and mobile go to the same keys that
                        // checkForMandatoryFields tests, so a response that fills all three stops
                        // the details dialog from opening.
                        SP.savePreferences(mContext, "USER_FIRST_NAME", name);
                    }

                    final String countryCode = detailsInfo.getCountryCode();
                    if (!TextUtils.isEmpty(countryCode)) {
                        // Trimmed before storing; setNavigationHeaderView puts it after a plus
                        // sign on the mobile line.
                        SP.savePreferences(mContext, "COUNTRY_CODE", countryCode.trim());
                    }

                    final String countryShortName = detailsInfo.getCountryShortName();
                    if (!TextUtils.isEmpty(countryShortName)) {
                        SP.savePreferences(mContext, "COUNTRY_SHORT_NAME", countryShortName.trim());
                    }


                    if (!TextUtils.isEmpty(detailsInfo.getUserMobile()))
                        SP.savePreferences(mContext, "USER_MOBILE", detailsInfo.getUserMobile());

                    final String profileImage = detailsInfo.getProfileImage();
                    if (!TextUtils.isEmpty(profileImage)) {
                        SP.savePreferences(mContext, "USER_PROFILE", profileImage);
                    }

                    final String email = detailsInfo.getEmail();
                    if (!TextUtils.isEmpty(email)) {
                        SP.savePreferences(mContext, "USER_EMAIL", email);
                    }

                    final String city = detailsInfo.getCity();
                    if (!TextUtils.isEmpty(city)) {
                        SP.savePreferences(mContext, "USER_CITY", city);
                    }

                    // Counts from this response update the same keys that requestToGetCounts
                    // writes, and the badges redraw from them at the end of this callback.
                    final String totalCart = detailsInfo.getCartCount();
                    if (!TextUtils.isEmpty(totalCart)) {
                        SP.savePreferences(mContext, "CART_TOTAL", totalCart);
                    }

                    final String totalNotification = detailsInfo.getNotificationCount();
                    if (!TextUtils.isEmpty(totalNotification)) {
                        SP.savePreferences(mContext, "TOTAL_NOTIFICATION", totalNotification);
                    }

                    final String totalWishList = detailsInfo.getWishlistCount();
                    if (!TextUtils.isEmpty(totalWishList)) {
                        SP.savePreferences(mContext, "WISH_TOTAL", totalWishList);
                    }

                    // Saved under APP_AFQ, the key nav_faq reads.
                    if (!TextUtils.isEmpty(detailsInfo.getFaq()))
                        SP.savePreferences(mContext, "APP_AFQ", detailsInfo.getFaq());

                    if (!TextUtils.isEmpty(detailsInfo.getAboutUs()))
                        SP.savePreferences(mContext, "APP_ABOUT_US", detailsInfo.getAboutUs());

                    if (!TextUtils.isEmpty(detailsInfo.getPrivacyPolicy()))
                        SP.savePreferences(mContext, "APP_PRIVACY_POLICY", detailsInfo.getPrivacyPolicy());

                    if (!TextUtils.isEmpty(detailsInfo.getTermsCondition()))
                        SP.savePreferences(mContext, "APP_TERMS_CONDITIONS", detailsInfo.getTermsCondition());

                    if (!TextUtils.isEmpty(detailsInfo.getRefundPolicy()))
                        SP.savePreferences(mContext, "APP_REFUND_POLICY", detailsInfo.getRefundPolicy());

                    if (!TextUtils.isEmpty(detailsInfo.getReturnPolicy()))
                        SP.savePreferences(mContext, "APP_RETURN_POLICY", detailsInfo.getReturnPolicy());

                    if (!TextUtils.isEmpty(detailsInfo.getContactUs()))
                        SP.savePreferences(mContext, "APP_CONTACT_US", detailsInfo.getContactUs());

                    if (!TextUtils.isEmpty(detailsInfo.getSavingCalculatorUrl()))
                        SP.savePreferences(mContext, "APP_SAVING_CALCULATOR_URL", detailsInfo.getSavingCalculatorUrl());

                    if (!TextUtils.isEmpty(detailsInfo.getCustomerCareNumber()))
                        SP.savePreferences(mContext, "CUSTOMER_CARE_NUMBER", detailsInfo.getCustomerCareNumber());

                    if (!TextUtils.isEmpty(detailsInfo.getDoctorConsulationNumber()))
                        SP.savePreferences(mContext, "DOCTOR_CONSULTATION_NUMBER", detailsInfo.getDoctorConsulationNumber());


                    // The generic, branded and pharmacy essentials category ids are cached here
                    // for other screens to read.
                    if (!TextUtils.isEmpty(detailsInfo.getGenericCategoryId())) {
                        SP.savePreferences(mContext, "GENERIC_CATEGORY_ID", detailsInfo.getGenericCategoryId());
                    }

                    if (!TextUtils.isEmpty(detailsInfo.getBrandedCategoryId()))
                        SP.savePreferences(mContext, "BRANDED_CATEGORY_ID", detailsInfo.getBrandedCategoryId());

                    if (!TextUtils.isEmpty(detailsInfo.getPharmacyEssentialsCategoryId()))
                        SP.savePreferences(mContext, "PHARMACY_ESSENTIALS_CATEGORY_ID", detailsInfo.getPharmacyEssentialsCategoryId());

                    if (!TextUtils.isEmpty(detailsInfo.getUrlFacebook()))
                        SP.savePreferences(mContext, "URL_FACEBOOK", detailsInfo.getUrlFacebook());


                    if (!TextUtils.isEmpty(detailsInfo.getUrlInstagram()))
                        SP.savePreferences(mContext, "URL_INSTAGRAM", detailsInfo.getUrlInstagram());

                    if (!TextUtils.isEmpty(detailsInfo.getUrlTwitter()))
                        SP.savePreferences(mContext, "URL_TWITTER", detailsInfo.getUrlTwitter());

                    if (!TextUtils.isEmpty(detailsInfo.getUrllinkedIn()))
                        SP.savePreferences(mContext, "URL_LINKEDIN", detailsInfo.getUrllinkedIn());




                    // The lab flag stored here is read back a few steps below to decide the lab
                    // button, the drawer item and the health packages.
                    if (!TextUtils.isEmpty(detailsInfo.getIspickupAvailable())) {
                        SP.savePreferences(mContext, "IS_PICK_UP_AVAILABLE", detailsInfo.getIspickupAvailable());
                    }

                    if (!TextUtils.isEmpty(detailsInfo.getIsLabAvailabel())){
                        SP.savePreferences(mContext, "IS_LAB_AVAILABLE", detailsInfo.getIsLabAvailabel());
                    }

                    if (!TextUtils.isEmpty(detailsInfo.getIsReturnFunctionalityAvailable())) {
                        SP.savePreferences(mContext, "IS_RETURN_FUNCTIONALITY_AVAILABLE", detailsInfo.getIsReturnFunctionalityAvailable());
                    }

                    if (!TextUtils.isEmpty(detailsInfo.getIsPartialReturnFunctionalityAvailable())) {
                        SP.savePreferences(mContext, "IS_PARTIAL_RETURN_FUNCTIONALITY_AVAILABLE", detailsInfo.getIsPartialReturnFunctionalityAvailable());
                    }

                    // Unlike the other details, an empty delivery text clears the stored one.
                    if (!TextUtils.isEmpty(detailsInfo.getDeliveryTextAfterFive()))
                        SP.savePreferences(mContext, "DELIVERY_TEXT_AFTER_FIVE", detailsInfo.getDeliveryTextAfterFive());
                    else
                        SP.savePreferences(mContext, "DELIVERY_TEXT_AFTER_FIVE", "");

                    // The bank menu item follows this response alone. The BANK_DETAILS preference,
                    // however, keeps an earlier value when the new one is empty.
                    if (!TextUtils.isEmpty(detailsInfo.getBankDetails())) {
                        SP.savePreferences(mContext, "BANK_DETAILS", detailsInfo.getBankDetails());
                        binding.navView.getMenu().findItem(R.id.nav_bank_detail).setVisible(true);
                    } else {
                        binding.navView.getMenu().findItem(R.id.nav_bank_detail).setVisible(false);
                    }

                    // Written on every response, empty or not, and shared with the blog "see all"
                    // link.
                    blogSeeAllUrl = AppUtil.checkNullString(detailsInfo.getBlogListUrl());
                    SP.savePreferences(mContext, "APP_BLOG", blogSeeAllUrl);
                    
                    final String showCallUs = detailsInfo.getShowCallUsOption(),
                            showWhatsAppOption = detailsInfo.getShowWhatsappOption();
                    
                    // When both options are non-empty, whatever they say, the combined support bar
                    // shows and both single buttons are hidden. Otherwise each button shows only
                    // when its own value equals dashboard_option_show_yes, ignoring case. For
                    // example, call set to yes with the other option empty shows just the call
                    // button.
                    if (!TextUtils.isEmpty(showCallUs) && !TextUtils.isEmpty(showWhatsAppOption)) {
                        binding.includeDashboard.llSupport.setVisibility(View.VISIBLE);
                        binding.includeDashboard.fabCall.setVisibility(View.GONE);
                        binding.includeDashboard.fbWhatsupp.setVisibility(View.GONE);
                    } else {
                        binding.includeDashboard.llSupport.setVisibility(View.GONE);
                        binding.includeDashboard.fabCall.setVisibility(
                                (!TextUtils.isEmpty(showCallUs) && showCallUs.equalsIgnoreCase(getString(R.string.dashboard_option_show_yes))) ? View.VISIBLE : View.GONE
                        );

                        binding.includeDashboard.fbWhatsupp.setVisibility(
                                (!TextUtils.isEmpty(showWhatsAppOption) && showWhatsAppOption.equalsIgnoreCase(getString(R.string.dashboard_option_show_yes))) ? View.VISIBLE : View.GONE
                        );
                    }

                    // Read back from preferences, so a response without the lab flag keeps the
                    // last stored flag, and the lab button and drawer item follow that.
                    final String labTestFunction = SP.getPreferences(mContext, "IS_LAB_AVAILABLE");
                    if (!TextUtils.isEmpty(labTestFunction) && labTestFunction.equalsIgnoreCase(getString(R.string.is_lab_functionality_available_yes))){
                        binding.includeDashboard.fbLabTest.setVisibility(View.VISIBLE);
                        binding.navView.getMenu().findItem(R.id.nav_my_book_lab).setVisible(true);

                    }else {
                        binding.includeDashboard.fbLabTest.setVisibility(View.GONE);
                        binding.navView.getMenu().findItem(R.id.nav_my_book_lab).setVisible(false);

                    }

                    if (!TextUtils.isEmpty(labTestFunction) && labTestFunction.equalsIgnoreCase(getString(R.string.is_lab_functionality_available_yes))) {

                        // Only the first lab list is used. Health package cards appear only when
                        // its type is "2"; every other path hides the section.
                        final List<LabDashboardParentListInfo> labDashboardParentListInfos = info.getLabDashboardParentListInfos();
                        if (labDashboardParentListInfos != null && !labDashboardParentListInfos.isEmpty()) {
                            final LabDashboardParentListInfo labDashboardParentListInfosData = info.getLabDashboardParentListInfos().get(0);
                            if (labDashboardParentListInfosData != null) {
                                healthPackageListId = labDashboardParentListInfosData.getId();
                                final String type = labDashboardParentListInfosData.getType();

                                if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("2")) {
                                    binding.includeDashboard.rvHealthPackagesList.setAdapter(new PopularLabPackagesListAdapter(mContext, labDashboardParentListInfosData.getLabPromotionInfo().getPopularPackage(), mOnTestAddToCartClickListener, true, false));
                                    binding.includeDashboard.cvHealthPackages.setVisibility(View.VISIBLE);
                                } else binding.includeDashboard.cvHealthPackages.setVisibility(View.GONE);
                            } else binding.includeDashboard.cvHealthPackages.setVisibility(View.GONE);
                        } else binding.includeDashboard.cvHealthPackages.setVisibility(View.GONE);
                    } else binding.includeDashboard.cvHealthPackages.setVisibility(View.GONE);
                }
                // The header is refreshed from the preferences just written, so a new name or
                // email shows at once.
                if (navigationView != null) {
                    setNavigationHeaderView();
                }
                // The badges redraw from the counts stored above, or from earlier values when the
                // response had none.
                updateCartCount(binding.includeDashboard.includeToolbar.txtMedicineCart);
                setNotificationCount(binding.includeDashboard.includeToolbar.txtNotification);
                // The mandatory-field dialog is only for logged-in users; guests never see it.
                if (AppUtil.isLoggedIn(mContext)) {
                    checkForMandatoryFields();
                }
            }

            @Override
            public void onFail(String message) {
                // Unlike onSuccess, the progress helper is called here without the root view. A
                // token mismatch clears everything and goes to login; other errors show both the
                // inline error text and a dialog.
                dismissProgressBar();
                if (message.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    binding.includeDashboard.txtError.setVisibility(View.VISIBLE);
                    binding.includeDashboard.txtError.setText(message);
                    DialogUtil.showMessageDialog(mContext, message);
                }
            }
        });
    }

    /**
     * Asks the server to log this user out. The local logout runs whether the request succeeds or
     * fails, so the user always ends on the login screen.
     */
    private void requestToLogoutUser() {
        showProgress(getString(R.string.str_requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).logoutUser(SP.getPreferences(mContext, "USER_ID")).enqueue(new RetrofitCallback<ArrayList<LoginResultInfo>>(mContext) {
            @Override
            public void onSuccess(@NonNull ArrayList<LoginResultInfo> loginResultInfoList) {
                dismissProgress();
                setUserLoggedOut();
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                setUserLoggedOut();
            }
        });
    }

    /**
     * Sends the name, email, mobile and the picker's country code for the stored USER_ID, with an
     * empty password. On success it relies on at least one returned entry and reads only the
     * first. That entry's values are stored under the keys checkForMandatoryFields tests and shown
     * in the header, and then the latest dialog is closed.
     */
    private void requestToUpdateProfile() {
        showProgress(getString(R.string.str_please_wait), true);
        final String clientId, userName, userEmail, userMobile, newPassword, countryCode;
        clientId = SP.getPreferences(mContext, "USER_ID");
        userName = dialogUserDetailsBinding.etName.getText().toString().trim();
        userEmail = dialogUserDetailsBinding.etEmail.getText().toString().trim();
        userMobile = dialogUserDetailsBinding.etMobile.getText().toString().trim();
        countryCode = dialogUserDetailsBinding.ccp.getSelectedCountryCode();
        newPassword = "";
        RetrofitBuilder.getInstance().getRetrofit(mContext).editDashboardUserDetails(clientId, userName, userEmail, userMobile, countryCode, newPassword).enqueue(new RetrofitCallback<List<UserDetail>>(mContext) {
            @Override
            public void onSuccess(@NonNull List<UserDetail> userDetailList) {
                dismissProgress();
                SP.savePreferences(mContext, "USER_FIRST_NAME", userDetailList.get(0).getFname());
                SP.savePreferences(mContext, "USER_EMAIL", userDetailList.get(0).getEmail());
                SP.savePreferences(mContext, "USER_MOBILE", userDetailList.get(0).getMobile());
                txtHeaderUserName.setText(userDetailList.get(0).getFname());
                txtHeaderUserEmail.setText(userDetailList.get(0).getEmail());
                // The header mobile line here is built as "+code mobile" from the server's reply,
                // in the same layout setNavigationHeaderView uses.
                txtHeaderUserMobile.setText("+" + userDetailList.get(0).getCountryCode() + " " + userDetailList.get(0).getMobile());
                txtHeaderUserName.setVisibility(View.VISIBLE);
                txtHeaderUserEmail.setVisibility(View.VISIBLE);
                txtHeaderUserMobile.setVisibility(View.VISIBLE);

                dialogUserDetails.dismiss();
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                // A token mismatch clears all data and goes to login. Other errors only show a
                // toast and leave the non-cancelable dialog open, so the user can try again.
                if (message.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    L.showToast(mContext, message);
                }
            }
        });
    }

    /**
     * Uses navigationView, so setNavigationDrawerViewSupport must have run first.
     */
    private void setCategoriesMenuVisibility(boolean isVisible) {
        navigationView.getMenu().findItem(R.id.nav_categories).setVisible(isVisible);
    }

    /**
     * Each view registered here is dispatched by id in onClick. Views with no case there do
     * nothing.
     */
    private void setListeners() {
        binding.includeDashboard.llUploadPrescription.setOnClickListener(this);
        binding.includeDashboard.txtCategoryAll.setOnClickListener(this);
        binding.includeDashboard.includeToolbar.rvSearch.setOnClickListener(this);
        binding.includeDashboard.llSearchMedicine.setOnClickListener(this);
        binding.includeDashboard.fbReqMedicine.setOnClickListener(this);
        binding.includeDashboard.fbAsk.setOnClickListener(this);
        binding.includeDashboard.fbRefill.setOnClickListener(this);
        binding.includeDashboard.fbReimder.setOnClickListener(this);
        binding.includeDashboard.fabCall.setOnClickListener(this);
        binding.includeDashboard.fbWhatsupp.setOnClickListener(this);
        binding.includeDashboard.fbLabTest.setOnClickListener(this);
        binding.includeDashboard.txtHealthPackagesAll.setOnClickListener(this);
        binding.includeDashboard.llCallUs.setOnClickListener(this);
        binding.includeDashboard.llWhatsupp.setOnClickListener(this);
        binding.includeDashboard.txtBlogAll.setOnClickListener(this);
        ////////////////// LISTENER //////////////////////////////
        binding.includeDashboard.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (AppUtil.isConnected(mContext)) {
                requestToGetDashbaordData(false);
                if (binding.includeDashboard.swipeRefreshLayout.isRefreshing()) {
                    binding.includeDashboard.swipeRefreshLayout.setRefreshing(false);
                }
            } else {
                if (binding.includeDashboard.swipeRefreshLayout.isRefreshing()) {
                    binding.includeDashboard.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        // Only the top banner pager reports page changes; the offer pager has no dots and no
        // auto-swipe.
        binding.includeDashboard.vpMedicalOffers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the auto-swipe index and the dots in step with the page on screen,
                // including pages reached by a manual swipe.
                bannerPositionToSet = position;
                for (int j = 0; j < binding.includeDashboard.llOfferImageDots.getChildCount(); j++) {
                    binding.includeDashboard.llOfferImageDots.getChildAt(j).setSelected(j == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The logout item reads Logout, with its icon, for logged-in users and Login for guests. Reset
     * password shows only for logged-in users whose LOGGED_IN_BY equals LOGGED_IN_BY_PASSWORD,
     * ignoring case.
     */
    private void setLoginOrGuestData() {
        final Menu menu = navigationView.getMenu();
        MenuItem navLogOut = menu.findItem(R.id.nav_logout);
        if (AppUtil.isLoggedIn(mContext)) {
            navLogOut.setTitle(getString(R.string.logout));
            navLogOut.setIcon(getResources().getDrawable(R.drawable.icon_logout));
        } else {
            navLogOut.setTitle(getString(R.string.login));
            navLogOut.setIcon(getResources().getDrawable(R.drawable.ic_vector_login));
        }

        final String loggedInBy = SP.getPreferences(mContext, "LOGGED_IN_BY");
        MenuItem navResetPassword = menu.findItem(R.id.nav_reset_password);
        navResetPassword.setVisible(AppUtil.isLoggedIn(mContext) && !TextUtils.isEmpty(loggedInBy) && loggedInBy.equalsIgnoreCase("LOGGED_IN_BY_PASSWORD"));
    }

    private void setNavigationDrawerViewSupport() {
        // Links the toolbar's menu icon to the drawer, sets the item listener, collects the header
        // views and starts the header's gradient animation.
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.includeDashboard.includeToolbar.mToolBar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.getDrawerArrowDrawable();
        // syncState draws the indicator to match the drawer's current open or closed state.
        toggle.syncState();
        binding.navView.setNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // find navigation header views
        navigationView = findViewById(R.id.nav_view);
        // Header 0 is the only header read; all four header TextViews come from it.
        final View headerView = navigationView.getHeaderView(0);
        txtHeaderUserName = headerView.findViewById(R.id.txtHeaderUserName);
        txtHeaderUserMobile = headerView.findViewById(R.id.txtHeaderUserMobile);
        txtHeaderUserEmail = headerView.findViewById(R.id.txtHeaderUserEmail);
        txtHeaderVersionCode = headerView.findViewById(R.id.txtHeaderVersionCode);

        final LinearLayout linearLayout = headerView.findViewById(R.id.linearLayout);
        setLoginOrGuestData();
        final AnimationDrawable animationDrawable = new AnimationDrawable();
        // Eight frames of 3500 ms each. AnimationDrawable repeats by default, so the header
        // background keeps cycling through the eight directions.
        for (GradientDrawable.Orientation orientation : angle) {
            animationDrawable.addFrame(getRequestedGradientDrawable(orientation), 3500);
        }
        // The 2500 ms fade-in and 4500 ms fade-out blend each frame into the next.
        animationDrawable.setEnterFadeDuration(2500);
        animationDrawable.setExitFadeDuration(4500);
        linearLayout.setBackground(animationDrawable);
        animationDrawable.start();
    }

    /**
     * For logged-in users, name and email are shown only when stored, but the mobile line is
     * always set. For example, code 44 with mobile 7000 gives "+44 7000", and with neither stored
     * the line is a single space. Guests see the guest label in the name field.
     */
    private void setNavigationHeaderView() {
        if (AppUtil.isLoggedIn(getApplicationContext())) {
            try {
                // set first name
                String userName = (TextUtils.isEmpty(SP.getPreferences(mContext, "USER_FIRST_NAME"))) ? "" : SP.getPreferences(mContext, "USER_FIRST_NAME");
                if (!TextUtils.isEmpty(userName)) {
                    txtHeaderUserName.setVisibility(View.VISIBLE);
                    txtHeaderUserName.setText(userName);
                }

                // set user email
                String userEmail = SP.getPreferences(mContext, "USER_EMAIL");
                if (!TextUtils.isEmpty(userEmail)) {
                    txtHeaderUserEmail.setVisibility(View.VISIBLE);
                    txtHeaderUserEmail.setText(userEmail);
                }

                // set user mobile number
                userName = (!TextUtils.isEmpty(SP.getPreferences(mContext, "COUNTRY_CODE"))) ? "+" + SP.getPreferences(mContext, "COUNTRY_CODE") : "";
                userEmail = (!TextUtils.isEmpty(SP.getPreferences(mContext, "USER_MOBILE"))) ? SP.getPreferences(mContext, "USER_MOBILE") : "";
                txtHeaderUserMobile.setText(String.format("%s %s", userName, userEmail));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            txtHeaderUserName.setVisibility(View.VISIBLE);
            txtHeaderUserName.setText(getString(R.string.guest_user));
        }
    }

    /**
     * Shared by the online and offline logout paths. The preference wipe happens before the login
     * screen is started, and notifications are cleared last.
     */
    private void setUserLoggedOut() {
        AnalyticsUtilss.setGALogout(mContext);
        SP.removeAllSharedPreferences(mContext);
        navigateToLoginActivity();
        AppUtil.clearAllNotification(mContext);
    }

    /**
     * Builds the dots before setting the adapter, then starts the timer, which only happens on the
     * first call.
     */
    private void setViewPagerDashboardBanner(List<DashboardBanner> dashboardBannerInfoList) {
        final ArrayList<Fragment> listFragment = createNewFragmentForDashboardBanners(dashboardBannerInfoList);
        showPointsBelowDashboardBannerImage(dashboardBannerInfoList);
        binding.includeDashboard.vpMedicalOffers.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), listFragment));
        autoSwipeDashboardBanners(dashboardBannerInfoList);

    }

    /**
     * The offer pager gets new fragments on every load but has no dots and no timer.
     */
    private void setViewPagerDashboardOfferBanner(List<DashboardBanner> dashboardOfferBannerInfos) {
        final ArrayList<Fragment> listFragment = createNewFragmentForDashboardOfferBanners(dashboardOfferBannerInfos);
        binding.includeDashboard.vpOffers.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), listFragment));
    }

    /**
     * Builds a new dialog that cannot be cancelled and has no title, prefilled with whatever name,
     * email and mobile are stored. If the mobile is empty, USER_MOBILE is written from the field's
     * current text before the user types anything.
     */
    private void showDialogForAddUserDetails(String userName, String userEmail, String userMobile) {
        dialogUserDetails = new Dialog(mContext);
        dialogUserDetails.setCancelable(false);
        dialogUserDetails.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogUserDetailsBinding = DialogUserDetailsBinding.inflate(LayoutInflater.from(mContext));
        try {
            dialogUserDetails.setContentView(dialogUserDetailsBinding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
        GH.addEditTextChangeListener(dialogUserDetailsBinding.tilName, dialogUserDetailsBinding.etName);
        GH.addEditTextChangeListener(dialogUserDetailsBinding.tilEmail, dialogUserDetailsBinding.etEmail);
        GH.addEditTextChangeListener(dialogUserDetailsBinding.tilMobile, dialogUserDetailsBinding.etMobile);
        if (!TextUtils.isEmpty(userName)) dialogUserDetailsBinding.etName.setText(userName);
        if (!TextUtils.isEmpty(userEmail)) dialogUserDetailsBinding.etEmail.setText(userEmail);
        if (!TextUtils.isEmpty(userMobile)) {
            dialogUserDetailsBinding.etMobile.setText(userMobile);
        } else
            SP.savePreferences(mContext, "USER_MOBILE", dialogUserDetailsBinding.etMobile.getText().toString().trim());
        // Checks the name, then the email, then the phone, and shows only the first error found.
        // When all three pass but the device is offline, the tap does nothing.
        dialogUserDetailsBinding.btnSubmit.setOnClickListener(view -> {
            if (!GH.isValidString(GH.editTextToString(dialogUserDetailsBinding.etName))) {
                GH.setEditTextError(getString(R.string.enter_name), dialogUserDetailsBinding.tilName);
            } else if (!GH.isValidEmail(GH.editTextToString(dialogUserDetailsBinding.etEmail))) {
                GH.setEditTextError(getString(R.string.enter_email), dialogUserDetailsBinding.tilEmail);
            } else if (!GH.isValidPhoneNumber(mContext, GH.editTextToString(dialogUserDetailsBinding.etMobile))) {
                GH.setEditTextError(getString(R.string.enter_valid_mobile_number), dialogUserDetailsBinding.tilMobile);
            } else if (AppUtil.isConnected(mContext)) {
                requestToUpdateProfile();
            }
        });
        dialogUserDetails.show();
        Window window = dialogUserDetails.getWindow();
        // Called after show(): the dialog takes the full screen width and a height that wraps its
        // content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Adds one dot per banner, with the first one selected. removeAllViews runs first, so a reload
     * replaces the old dots instead of adding to them.
     */
    private void showPointsBelowDashboardBannerImage(List<DashboardBanner> dashboardBannerInfoList) {
        binding.includeDashboard.llOfferImageDots.removeAllViews();
        for (int j = 0; j < dashboardBannerInfoList.size(); j++) {
            TextView dot = new TextView(mContext);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen._7sdp), (int) getResources().getDimension(R.dimen._2sdp));
            // Margins and padding are raw pixels, while width and height come from dimension
            // resources.
            params.setMargins(6, 0, 6, 0);
            dot.setLayoutParams(params);
            dot.setPadding(20, 10, 20, 10);
            dot.setBackgroundResource(R.drawable.selector_dashboard_banners_dots);
            dot.setSelected(j == 0);
            dot.requestLayout();
            binding.includeDashboard.llOfferImageDots.addView(dot);
            binding.includeDashboard.llOfferImageDots.requestLayout();
        }
    }

    /**
     * Code 1013 is the update flow: any result other than RESULT_OK logs the code and checks
     * again, which reopens the immediate flow while the update is still offered. Code 1016 is lab
     * selection: with RESULT_OK and data, the add-to-cart request is repeated with the returned
     * ids, the change-lab flag (default false) and isFromDashboard true.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1013) {
            if (resultCode != RESULT_OK) {
                L.showError(getString(R.string.update_failed_message) + resultCode);
                checkForAnUpdate();
            } else {
                Toast.makeText(mContext, getString(R.string.update_success_message), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1016 && resultCode == RESULT_OK) {
            if (data != null) {
                requestToAddToCart(data.getStringExtra(getString(R.string.intent_test_id)), data.getStringExtra(getString(R.string.intent_lab_id)),data.getStringExtra(getString(R.string.intent_test_type)), data.getBooleanExtra(getString(R.string.intent_is_change_lab),false), true,data.getStringExtra(getString(R.string.intent_test_name)));
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; otherwise it asks before finishing.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // The activity finishes only when the user confirms; cancelling keeps the dashboard
            // open.
            DialogUtil.showAlertDialogForEvent(getString(R.string.dialog_exit_title), getString(R.string.dialog_exit_message), getString(R.string.str_exit), getString(R.string.str_cancel), mContext, yes -> {
                if (yes) {
                    finish();
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_call_us:
            case R.id.fab_call:
                // Both call views dial CLIENT_NUMBER from the last dashboard load. ACTION_DIAL
                // only opens the dialer with the number filled in, and an empty number does
                // nothing.
                final String call = SP.getPreferences(mContext, "CLIENT_NUMBER");
                if (!TextUtils.isEmpty(call))
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + call)));
                break;

            case R.id.txtBlogAll:
                navigateToBlogList();
                break;

            case R.id.txtCategoryAll:
                navigateToCategoryList();
                break;

            // The toolbar search and the search tile share one handler.
            case R.id.rvSearch:
            case R.id.llSearchMedicine:
                openSearchMedicine();
                break;

            case R.id.llUploadPrescription:
                navigateToUploadPrescriptionPage();
                break;

            case R.id.fbReqMedicine:
                navigateToRequestMedicineActivity();
                break;

            case R.id.fbAsk:
                navigateToAskPharmacistActivity();
                break;

            case R.id.fbRefill:
                navigateToRefillOrderListActivity();
                break;

            case R.id.fbReimder:
                navigateToReminderActivity();
                break;

            case R.id.ll_whatsupp:
            case R.id.fb_whatsupp:
                // Both chat views go through the same AppUtil call, with nothing read from this
                // activity.
                AppUtil.openWhatsApp(mContext);
                break;

            case R.id.fb_lab_test:
                // The lab dashboard opens with no login check, unlike the lab orders item in the
                // drawer's list, which also has none.
                startActivity(new Intent(mContext, LabDashboardActivity.class));
                break;

            case R.id.txtHealthPackagesAll:
                // Needs healthPackageListId, which the last dashboard load with labs enabled set.
                navigateToHealthPackageList();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initComponents must come before setListeners, because the listeners attach to views of
        // the binding created there.
        initComponents();
        setListeners();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initComponents. Cancelling the timer ends its
        // self-restart loop before super.onDestroy.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mCountUpdatedReceiver);
        if (mCountDownTimerForBanner != null)
            mCountDownTimerForBanner.cancel();
        super.onDestroy();
    }

    /**
     * Base-class hook. It redraws the header from preferences and, when online, refetches the
     * counts, which also resets the banner index.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void onResumeCalled() {
        if (navigationView != null) {
            setNavigationHeaderView();
        }
        if (AppUtil.isConnected(mContext)) {
            requestToGetCounts();
        }
    }

    /**
     * Shares a referral link. The first DynamicLink is only logged; the link that gets shortened
     * is the long link string, which carries the stored USER_ID as invitedby, the parameter
     * receiveDynamicLinks reads. On success the short link goes to a share chooser; on failure the
     * error is only logged.
     */
    private void createlink() {
        Log.e("main", "create link ");
        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("http://www.shop.example/app/"))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder(getPackageName()).build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.shop").setAppStoreId("YOUR_APP_STORE_ID").build())
                .buildDynamicLink();
        Log.e("main", "  Long refer " + dynamicLink.getUri());
        String longLink = "https://links.example?link=http://www.shop.example/app/?invitedby=" + SP.getPreferences(mContext, "USER_ID")
                + "&apn=" + getPackageName() + "&ibi=com.example.shop&isi=YOUR_APP_STORE_ID&st=My Refer Link&sd=Reward wallet 100&si=http://www.shop.example/app/assets/img/logo/main.png";
        dynamicLink.getUri();
        L.showError(dynamicLink.toString());
        FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(Uri.parse(longLink)).buildShortDynamicLink().addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
            @Override
            public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                // Only a successful task has a result; the failure branch never calls getResult.
                if (task.isSuccessful()) {
                    // Short link created
                    Uri shortLink = task.getResult().getShortLink();
                    task.getResult().getPreviewLink();
                    Log.e("main ", "short link " + shortLink.toString());
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
                    intent.setType("text/plain");
                    startActivity(Intent.createChooser(intent, null));

                } else {
                    Log.e("main", " error " + task.getException());
                }
            }
        });

    }
    /**
     * Listens for the local action named by broadcast_count_updated. Each broadcast refetches the
     * counts when online and is ignored otherwise.
     */
    private final BroadcastReceiver mCountUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AppUtil.isConnected(mContext)) {
                requestToGetCounts();
            }
        }
    };

    /**
     * DOWNLOADED shows a snackbar, anchored on llUploadPrescription, whose install action calls
     * completeUpdate. INSTALLED unregisters this listener, and every other status is logged with
     * its code.
     */
    private final InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                //CHECK THIS if AppUpdateType.FLEXIBLE, otherwise you can skip
                L.showSnackBarWithOptionAndMessage(mContext, findViewById(R.id.llUploadPrescription), getString(R.string.message_app_has_been_downloaded), getString(R.string.str_install), () -> {
                    if (mAppUpdateManager != null) {
                        mAppUpdateManager.completeUpdate();
                    }
                });
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                if (mAppUpdateManager != null) {
                    mAppUpdateManager.unregisterListener(installStateUpdatedListener);
                }
            } else L.showError(getString(R.string.installstateupdatedlistener_state) + state.installStatus());
        }
    };
}
