/*
 * Shows a lab-test dashboard loaded from the server for the stored "USER_ID": a banner pager that
 * rotates on a timer with dot indicators, popular tests, categories and promotion rows. It also
 * keeps a cart count, saved as the string preference "LAB_CART_TOTAL", which drives a badge, a
 * checkout bar and a bottom-sheet cart list. Adding a test runs through requestToAddToCart, which
 * may ask to change lab or open a lab picker; the picker's result re-enters the same method with
 * replaceCart true. The in-cart flags on the in-memory dashboard lists are changed locally, by add
 * and remove responses and by a local broadcast, rather than by reloading the dashboard. onCreate
 * sets the binding and context before intView registers the receiver and loads data, and onDestroy
 * unregisters that receiver and stops the banner timer.
 */
package com.vellaFen.labs.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.adapters.ViewPagerAdapter;
import com.vellaFen.databinding.ActivityLabDashboardBinding;
import com.vellaFen.databinding.DialogLabCartListBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.labs.adapters.LabBottomViewTestCartAdapter;
import com.vellaFen.labs.adapters.LabCategoryListAdapter;
import com.vellaFen.labs.adapters.LabPromotionalProductHolderAdapter;
import com.vellaFen.labs.adapters.PopularLabTestListAdapter;
import com.vellaFen.labs.fragments.LabDashboardBannerFragment;
import com.vellaFen.labs.interfaces.OnClickSeeAllTestListener;
import com.vellaFen.labs.interfaces.OnLabCartClickListener;
import com.vellaFen.labs.interfaces.OnTestAddToCartClickListener;
import com.vellaFen.labs.models.AddToCartInfo;
import com.vellaFen.labs.models.LabDashboardBanner;
import com.vellaFen.labs.models.LabDashboardParentListInfo;
import com.vellaFen.labs.models.LabTestCartList;
import com.vellaFen.labs.models.LabTestCartResultInfo;
import com.vellaFen.labs.models.LabTestCategoryInfo;
import com.vellaFen.labs.models.LabTestDashboardInfo;
import com.vellaFen.labs.models.PopularLabTestList;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Every click target registered in setOnClickListener routes to onClick; cart and list callbacks
 * are held in fields so each adapter built after a dashboard load gets the same listener
 * instances.
 */
public class LabDashboardActivity extends CustomAppCompatActivity implements View.OnClickListener {
    /**
     * Set to this in onCreate before any request runs; the network callbacks and adapters all use
     * it.
     */
    private Context mContext;
    private ActivityLabDashboardBinding binding;
    /**
     * Replaced on each successful dashboard load, and only when the response carries banners.
     */
    private List<LabDashboardBanner> mDashboardBannerInfoList;
    private ArrayList<Fragment> mDashboardBannerFragments;
    /**
     * Created once, on the first non-empty banner load, and reused on later loads because
     * autoSwipeDashboardBanners checks for null; it keeps the banner list it was first given.
     */
    private CountDownTimer mCountDownTimerForBanner;
    private BottomSheetDialog mBottomSheetDialog;
    private DialogLabCartListBinding dialogBinding;
    /**
     * Last cart list fetched from the server; the bottom sheet reads it when it opens, and a
     * successful removal overwrites it with the server's updated list.
     */
    private List<LabTestCartList> mLabTestCartList;
    private LabBottomViewTestCartAdapter mLabBottomViewTestCartAdapter;
    /**
     * Index of the next banner the timer will show; page selection writes it, so a manual swipe
     * makes the rotation continue from the swiped page.
     */
    private int bannerPositionToSet = 0;
    private List<LabTestCategoryInfo> mLabTestCategoryInfos;
    private List<PopularLabTestList> mPopularLabTestList;
    private PopularLabTestListAdapter mPopularLabTestListAdapter;
    private List<LabDashboardParentListInfo> mLabDashboardParentListInfo;
    private LabPromotionalProductHolderAdapter mLabPromotionalProductHolderAdapter;
    /**
     * First attempt at adding a test: isChangeLab and replaceCart both start false, and the server
     * response decides whether a lab change or a lab choice is needed.
     */
    private OnTestAddToCartClickListener mOnTestAddToCartClickListener = (testId, labId, testType, testName) -> {

        requestToAddToCart(testId, labId, testType, false, false, testName);

    };
    private OnClickSeeAllTestListener mOnClickSeeAllTestListener = new OnClickSeeAllTestListener() {
        @Override
        public void onClickSeeAllTest(String title, String type, String id) {
            // Null or empty values become "" so the equalsIgnoreCase calls below cannot throw, and
            // the extras carry "" rather than null.
            if (TextUtils.isEmpty(type)) type = "";
            if (TextUtils.isEmpty(id)) id = "";
            // Each branch passes the type extra as "0" whatever the row type; a type other than
            // "0", "1" or "2" opens nothing.
            if (type.equalsIgnoreCase("0")) {//lab
                startActivity(new Intent(mContext, PopularLabListActivity.class)
                        .putExtra(getString(R.string.intent_title), title).
                                putExtra(getString(R.string.intent_id), id)
                        .putExtra(getString(R.string.intent_type), "0"));
            } else if (type.equalsIgnoreCase("1")) {//test
                startActivity(new Intent(mContext, PopularTestListActivity.class)
                        .putExtra(getString(R.string.intent_title), title)
                        .putExtra(getString(R.string.intent_id), id)
                        .putExtra(getString(R.string.intent_type), "0")
                );
            } else if (type.equalsIgnoreCase("2")) {//package
                startActivity(new Intent(mContext, PopularPackageListActivity.class)
                        .putExtra(getString(R.string.intent_title), title)
                        .putExtra(getString(R.string.intent_id), id)
                        .putExtra(getString(R.string.intent_type), "0")
                );
            }
        }
    };
    /**
     * Only removal does anything: it forwards the item's cart id, type and test id so the server
     * call and the local flag reset both have what they need.
     */
    private OnLabCartClickListener mOnLabCartClickListener = new OnLabCartClickListener() {
        @Override
        public void onLabCartClick(LabTestCartList labTestCartList) {

        }

        @Override
        public void onLabCartRemoveClick(LabTestCartList labTestCartList) {
            requestToRemoveFromCart(labTestCartList.getCartId(), labTestCartList
                    .getTestType(), labTestCartList.getTestId());
        }
    };
    /**
     * Registered in intView for the remove-cart broadcast action. Intents without an extras bundle
     * are ignored.
     */
    private BroadcastReceiver mRemoveCart = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getExtras() != null) {
                // intent_is_remove true clears the in-cart flag for the given type and test id;
                // false or missing sets it. For example, is_remove true, type "1", test id "42"
                // marks test 42 as not in the cart.
                if (intent.getBooleanExtra(getString(R.string.intent_is_remove), false)) {
                    requestToRemoveFromCartText(intent.getStringExtra(getString(R.string.intent_type)),
                            intent.getStringExtra(getString(R.string.intent_test_id)), false);
                } else {
                    requestToRemoveFromCartText(intent.getStringExtra(getString(R.string.intent_type)),
                            intent.getStringExtra(getString(R.string.intent_test_id)), true);
                }
                // Refetched in both cases so the bottom sheet list matches the server after the
                // change made elsewhere.
                requestToGetCartList();
            }
        }
    };

    /**
     * The timer runs 3000 ms; the 2000 ms tick does nothing, so each cycle is about three seconds.
     * onFinish shows bannerPositionToSet, advances it and restarts the timer, so the rotation
     * loops until onDestroy cancels it.
     */
    private void autoSwipeDashboardBanners(List<LabDashboardBanner> dashboardBannerInfoList) {
        if (mCountDownTimerForBanner == null) {
            mCountDownTimerForBanner = new CountDownTimer(3000, 2000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    binding.vpMedicalOffers.setCurrentItem(bannerPositionToSet, true);
                    // Wraps after the last banner. With 3 banners the position goes 0, 1, 2, then
                    // back to 0. The bound comes from the list captured when the timer was
                    // created.
                    if (bannerPositionToSet < dashboardBannerInfoList.size() - 1) {
                        bannerPositionToSet++;
                    } else {
                        bannerPositionToSet = 0;
                    }
                    // Restarts the same timer instance, which is what makes the rotation repeat.
                    start();
                }
            }.start();
        }
    }

    /**
     * Builds a fresh fragment list with one fragment per banner, in list order, so pager indexes
     * match banner indexes and dot indexes.
     */
    private void createNewFragmentForDashboardBanners(List<LabDashboardBanner> dashboardBannerInfoList) {
        mDashboardBannerFragments = new ArrayList<>();
        int size = dashboardBannerInfoList.size();
        for (int i = 0; i < size; i++) {
            mDashboardBannerFragments.add(new LabDashboardBannerFragment(mContext, dashboardBannerInfoList.get(i)));
        }
    }

    /**
     * Horizontal layout managers are set here once for the section lists. rvPromotions gets its
     * vertical manager only when promotion data arrives.
     */
    private void intView() {
        // Pairs with the unregister in onDestroy; the receiver lives as long as the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRemoveCart, new IntentFilter(getString(R.string.brodcast_remove_cart)));
        setupToolbar(binding.mToolBar, getString(R.string.lab_tests));
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvLabCategoryList);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvPackageList);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvLabTest);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvLabList);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvCombineList);
        binding.vpMedicalOffers.setScrollDurationFactor(10.0);
        binding.vpMedicalOffers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the timer in step with the page shown, whether the timer or the user
                // changed it.
                bannerPositionToSet = position;
                // Selects only the dot whose index equals the page. The dot count equals the
                // banner count built in showPointsBelowDashboardBannerImage.
                for (int j = 0; j < binding.llOfferImageDots.getChildCount(); j++) {
                    if (j == position) {
                        binding.llOfferImageDots.getChildAt(j).setSelected(true);
                    } else {
                        binding.llOfferImageDots.getChildAt(j).setSelected(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // First load shows the full progress view; pull-to-refresh uses the same call.
        requestToGetDashboardData(true);
    }

    /**
     * The response picks one of three outcomes. A different-lab flag asks to replace and retries
     * with isChangeLab true. An available-lab flag opens the lab picker under request code 1016.
     * Otherwise the add succeeded and the local flags, stored count and badges are updated. The
     * cart list is refetched after every successful response.
     */
    private void requestToAddToCart(String testId, String labId, String testType, boolean isChangeLab, boolean replaceCart, String testName) {
        showProgress(getString(R.string.str_in_progress), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).
                AddTestToCart(testId, labId, testType, isChangeLab, replaceCart,
                        SP.getPreferences(mContext, "USER_ID")).enqueue(new RetrofitCallback<AddToCartInfo>(mContext) {
            @Override
            public void onFail(String message) {
                dismissProgress();
                DialogUtil.showMessageDialog(mContext, getString(R.string.str_something_went_wrong_please_try_again));
            }

            @Override
            public void onSuccess(AddToCartInfo addToCartInfo) {
                dismissProgress();
                L.showError(String.valueOf(isChangeLab));
                // On confirm the same test is sent again with isChangeLab true and replaceCart
                // false; cancelling leaves the cart unchanged.
                if (addToCartInfo.getIsDeffrentLab()) {
                    DialogUtil.showAlertDialogForEvent(getString(R.string.change_lab), getString(R.string.you_have_added_tests_from_other_lab), getString(R.string.replace), getString(R.string.cancel), mContext, confirmed -> {
                        if (confirmed) {
                            //call replace api
                            requestToAddToCart(testId, labId, testType, true, false, testName);
                        }
                    });

                } else if (addToCartInfo.getIsAvilbaleLab()) {
                    // Request code 1016 is matched in onActivityResult, which resubmits with
                    // replaceCart true and the lab chosen there.
                    startActivityForResult(new Intent(mContext, SelelctLabListActivity.class)
                                    .putExtra(mContext.getString(R.string.intent_test_type), testType)
                                    .putExtra(getString(R.string.intent_test_name), testName)
                                    .putExtra(mContext.getString(R.string.intent_test_id), testId)
                                    .putExtra(getString(R.string.intent_is_change_lab), isChangeLab)
                                    .putExtra(mContext.getString(R.string.intent_lab_id), labId)
                            , 1016);
                } else {
                    L.showToast(mContext,
                            getString(R.string.lab_test_has_been_added_successfully));
                    // After a lab change the cart holds only this test, so every flag is reset
                    // with only matching ids set. A plain add sets just this test's flag.
                    if (isChangeLab) {
                        requestToAllRemoveCart(testType, testId);
                    } else {
                        requestToRemoveFromCartText(testType, testId, true);
                    }
                    // Stored as a string; setBottomLabCartTotal and the bottom sheet parse it back
                    // with parseInt.
                    SP.savePreferences(mContext, "LAB_CART_TOTAL"
                            , "" + addToCartInfo.getCartCount());

                    setBottomLabCartTotal("" + addToCartInfo.getCartCount());
                    updateCartBadge(binding.txtMedicineCart);
                }
                // Also runs when a dialog or the lab picker was opened, so the stored cart list
                // reflects the server at that moment.
                requestToGetCartList();


            }
        });

    }

    /**
     * Sets the in-cart flag to true only for items whose id matches testId and false for all
     * others, ignoring test type. Popular tests or promotion rows the dashboard load did not
     * bring are left alone.
     */
    private void requestToAllRemoveCart(String testType, String testId) {
        L.showError("test");
        for (int i = 0; mPopularLabTestList != null && i < mPopularLabTestList.size(); i++) {
            mPopularLabTestList.get(i).setCartAvailable(mPopularLabTestList.get(i).getTestId().equalsIgnoreCase(testId));
        }
        if (mPopularLabTestListAdapter != null) mPopularLabTestListAdapter.notifyDataSetChanged();

        for (int i = 0; mLabDashboardParentListInfo != null && i < mLabDashboardParentListInfo.size(); i++) {
            if (mLabDashboardParentListInfo.get(i).getType().equalsIgnoreCase("2")) {
                // A promotion row of type "2" must carry a non-null package list, since it is read
                // here without a check.
                for (int j = 0; j < mLabDashboardParentListInfo.get(i).getLabPromotionInfo().getPopularPackage().size(); j++) {
                    mLabDashboardParentListInfo.get(i).getLabPromotionInfo().getPopularPackage().get(j).setCartAvailable(
                            mLabDashboardParentListInfo.get(i).getLabPromotionInfo().getPopularPackage().get(j)
                                    .getTestId().equalsIgnoreCase(testId)
                    );
                }
            }
        }

        for (int i = 0; mLabDashboardParentListInfo != null && i < mLabDashboardParentListInfo.size(); i++) {
            if (mLabDashboardParentListInfo.get(i).getType().equalsIgnoreCase("1")) {
                if (mLabDashboardParentListInfo.get(i).getLabPromotionInfo().getPopularLabTestList() != null) {
                    for (int j = 0; j < mLabDashboardParentListInfo.get(i).getLabPromotionInfo().getPopularLabTestList().size(); j++) {
                        mLabDashboardParentListInfo.get(i).getLabPromotionInfo().getPopularLabTestList().get(j)
                                .setCartAvailable(
                                        mLabDashboardParentListInfo.get(i).getLabPromotionInfo().getPopularLabTestList().get(j).getTestId().equalsIgnoreCase(testId)
                                );
                    }
                }
            }
        }
        // One refresh covers every promotion row, because all rows share this adapter.
        if (mLabPromotionalProductHolderAdapter != null) mLabPromotionalProductHolderAdapter.notifyDataSetChanged();
    }

    /**
     * Only stores the result for the bottom sheet; it updates no view. A failure keeps the
     * previous list.
     */
    private void requestToGetCartList() {
        RetrofitBuilder.getInstance().getRetrofit(mContext).
                getDashLabTestCartList(SP.getPreferences(mContext, "USER_ID")).enqueue(new RetrofitCallback<ArrayList<LabTestCartList>>(mContext) {
            @Override
            public void onFail(String message) {
                L.showError("no");

            }

            @Override
            public void onSuccess(ArrayList<LabTestCartList> labTestCartLists) {
                mLabTestCartList = labTestCartLists;
            }
        });
    }

    /**
     * Repopulates every section from one response. A section's list that is null or empty hides
     * the test and category cards; for banners and promotions the earlier views are left as they
     * were.
     */
    private void requestToGetDashboardData(boolean isProgress) {
        // Reset so that the rotation after a reload starts from the first banner.
        bannerPositionToSet = 0;
        if (isProgress)
            showProgressBar(binding.progressBar, binding.llRootView);
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .getLabTestDashboard(SP.getPreferences(mContext, "USER_ID"))
                .enqueue(new RetrofitCallback<LabTestDashboardInfo>(mContext) {
                    @Override
                    public void onFail(String message) {
                        dismissProgressBar(binding.llRootView);
                        // Cleared on both paths so the pull-to-refresh spinner always stops.
                        binding.swipeRefreshLayout.setRefreshing(false);
                        // This exact message sends the user to login. Any other failure text is
                        // shown as it arrived.
                        if (message.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            DialogUtil.showMessageDialog(mContext, message);
                        }
                    }

                    @Override
                    public void onSuccess(LabTestDashboardInfo labTestDashboardInfo) {
                        dismissProgressBar(binding.llRootView);
                        binding.swipeRefreshLayout.setRefreshing(false);
                        if (labTestDashboardInfo != null) {
                            mDashboardBannerInfoList = labTestDashboardInfo.getDashboardBanner();
                            if (mDashboardBannerInfoList != null && !mDashboardBannerInfoList.isEmpty()) {
                                binding.rvViewPager.setVisibility(View.VISIBLE);

                                setViewPagerDashboardBanner(mDashboardBannerInfoList);
                            }
                            mPopularLabTestList = labTestDashboardInfo.getPopularLabTestList();
                            if (mPopularLabTestList != null && mPopularLabTestList.size() > 0) {
                                binding.cvTest.setVisibility(View.VISIBLE);
                                // A new adapter is built on each load over the new list;
                                // requestToRemoveFromCartText relies on it existing whenever this
                                // list is non-empty.
                                mPopularLabTestListAdapter = new PopularLabTestListAdapter(mContext, mPopularLabTestList, mOnTestAddToCartClickListener, true);
                                binding.rvLabTest.setAdapter(mPopularLabTestListAdapter);
                            } else {
                                binding.cvTest.setVisibility(View.GONE);
                            }
                            mLabTestCategoryInfos = labTestDashboardInfo.getLabTestCategoryInfos();
                            if (mLabTestCategoryInfos != null && mLabTestCategoryInfos.size() > 0) {
                                binding.cvCategory.setVisibility(View.VISIBLE);
                                binding.rvLabCategoryList.setAdapter(new LabCategoryListAdapter(mContext, mLabTestCategoryInfos, true));

                            } else {
                                binding.cvCategory.setVisibility(View.GONE);
                            }

                            mLabDashboardParentListInfo = labTestDashboardInfo.getLabDashboardParentListInfos();
                            if (mLabDashboardParentListInfo != null && !mLabDashboardParentListInfo.isEmpty()) {
                                RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvPromotions);
                                // Built only with a non-empty list, which is what lets
                                // requestToRemoveFromCartText call this adapter without a null
                                // check.
                                mLabPromotionalProductHolderAdapter = new LabPromotionalProductHolderAdapter(mContext,
                                        mLabDashboardParentListInfo, mOnTestAddToCartClickListener, mOnClickSeeAllTestListener);
                                binding.rvPromotions.setAdapter(mLabPromotionalProductHolderAdapter);
                            }
                            // The server's count overrides any stored total; it is saved before
                            // updateCartBadge reads the preference.
                            SP.savePreferences(mContext, "LAB_CART_TOTAL"
                                    , "" + labTestDashboardInfo.getLab_cart_count());
                            updateCartBadge(binding.txtMedicineCart);
                            // The count is passed through as the server sent it;
                            // setBottomLabCartTotal parses it, so it must be a number, empty or
                            // null.
                            setBottomLabCartTotal(labTestDashboardInfo.getLab_cart_count());
                            requestToGetCartList();

                        }


                    }
                });

    }


    /**
     * Reached only from items in the bottom sheet, so mBottomSheetDialog and dialogBinding are
     * already set. On failure the item's flag is cleared, the stored count becomes "0", the sheet
     * closes and the checkout bar hides, and an auth mismatch also sends the user to login.
     */
    private void requestToRemoveFromCart(String cartId, String testType, String testId) {
        RetrofitBuilder.getInstance().getRetrofit(mContext).
                RemoveLabTestFromcart(SP.getPreferences(mContext, "USER_ID"), cartId).enqueue(new RetrofitCallback<LabTestCartResultInfo>(mContext) {
            @Override
            public void onFail(String message) {
                L.showError(testType);
                requestToRemoveFromCartText(testType, testId, false);
                mBottomSheetDialog.dismiss();
                SP.savePreferences(mContext, "LAB_CART_TOTAL"
                        , "0");
                updateCartBadge(binding.txtMedicineCart);
                binding.llCheckoutLabCart.setVisibility(View.GONE);
                if (message.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                }
            }

            @Override
            public void onSuccess(LabTestCartResultInfo labTestCartResultInfos) {
                // The response's cart list replaces the stored one, so the sheet's later contents
                // come from the server's result.
                mLabTestCartList = labTestCartResultInfos.getLabTestCartLists();
                requestToRemoveFromCartText(testType, testId, false);
                if (mLabTestCartList != null && mLabTestCartList.size() > 0) {
                    mLabBottomViewTestCartAdapter = new LabBottomViewTestCartAdapter(mContext, mLabTestCartList, mOnLabCartClickListener);
                    dialogBinding.rvLabCart.setAdapter(mLabBottomViewTestCartAdapter);
                    SP.savePreferences(mContext, "LAB_CART_TOTAL"
                            , "" + mLabTestCartList.size());
                    setBottomLabCartTotal("" + mLabTestCartList.size());
                    updateCartBadge(binding.txtMedicineCart);
                    dialogBinding.txtCartSelected.setText(String.format("%s %s",
                            SP.getPreferences(mContext, "LAB_CART_TOTAL"), getString(R.string.test_selected)));
                    // Two-digit padding: "3" shows as "03" and "12" shows as "12".
                    dialogBinding.txtCartCount.setText(String.format("%02d",
                            Integer.parseInt(SP.getPreferences(mContext, "LAB_CART_TOTAL"))));
                } else {
                    // An empty list after removal zeroes the stored count and closes the sheet,
                    // since nothing is left to show.
                    SP.savePreferences(mContext, "LAB_CART_TOTAL", "0");
                    updateCartBadge(binding.txtMedicineCart);
                    mBottomSheetDialog.setOnDismissListener(dialog -> dialog.dismiss());
                    binding.llCheckoutLabCart.setVisibility(View.GONE);
                    mBottomSheetDialog.dismiss();
                }

            }
        });
    }

    /**
     * Type "0" or "1" updates popular tests that match both id and type. Type "2" updates packages
     * in promotion rows of type "2" by id. Any type other than "2" also updates tests in promotion
     * rows of type "1", matching by id only. type must be non-null; a list the dashboard did not
     * get (yet) is left alone.
     */
    private void requestToRemoveFromCartText(String type, String testId, boolean isAvailable) {

        if (type.equalsIgnoreCase("0") || type.equalsIgnoreCase("1")) {
            for (int i = 0; mPopularLabTestList != null && i < mPopularLabTestList.size(); i++) {
                if (mPopularLabTestList.get(i).getTestId().equalsIgnoreCase(testId)
                        && mPopularLabTestList.get(i).getTestType().equalsIgnoreCase(type)) {
                    mPopularLabTestList.get(i).setCartAvailable(isAvailable);
                }

                // Runs once per item inside the loop. The adapter is non-null here because it is
                // created whenever this list is non-empty.
                mPopularLabTestListAdapter.notifyDataSetChanged();
            }
        }
        if (type.equalsIgnoreCase("2")) {
            for (int i = 0; mLabDashboardParentListInfo != null && i < mLabDashboardParentListInfo.size(); i++) {
                if (mLabDashboardParentListInfo.get(i).getType().equalsIgnoreCase("2")) {
                    for (int j = 0; j < mLabDashboardParentListInfo.get(i).getLabPromotionInfo().getPopularPackage().size(); j++) {
                        if (mLabDashboardParentListInfo.get(i).getLabPromotionInfo().getPopularPackage()
                                .get(j).getTestId().equalsIgnoreCase(testId)) {
                            mLabDashboardParentListInfo.get(i).getLabPromotionInfo().getPopularPackage().get(j)
                                    .setCartAvailable(isAvailable);
                        }
                    }
                    // Runs once for each type "2" row. Rows exist only when the promotion adapter
                    // was built with them, so it is set.
                    mLabPromotionalProductHolderAdapter.notifyDataSetChanged();
                }
            }
        } else {
            for (int i = 0; mLabDashboardParentListInfo != null && i < mLabDashboardParentListInfo.size(); i++) {
                if (mLabDashboardParentListInfo.get(i).getType().equalsIgnoreCase("1")) {
                    if (mLabDashboardParentListInfo.get(i).getLabPromotionInfo().getPopularLabTestList() != null) {
                        for (int j = 0; j < mLabDashboardParentListInfo.get(i).getLabPromotionInfo().getPopularLabTestList().size(); j++) {
                            if (mLabDashboardParentListInfo.get(i).getLabPromotionInfo().getPopularLabTestList()
                                    .get(j).getTestId().equalsIgnoreCase(testId)) {
                                mLabDashboardParentListInfo.get(i).getLabPromotionInfo().getPopularLabTestList().get(j)
                                        .setCartAvailable(isAvailable);
                            }
                        }
                    }
                    // Runs for each type "1" row, including rows whose test list is null.
                    mLabPromotionalProductHolderAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * The emptiness check reads the field, not the parameter; the only caller passes that same
     * field, so both agree. An empty or missing list hides the checkout bar, but the sheet is
     * still shown.
     */
    private void requestToSetBottomCartList(List<LabTestCartList> labTestCartLists, RecyclerView rvLabCartList) {
        if (mLabTestCartList != null && mLabTestCartList.size() > 0) {
            mLabTestCartList = labTestCartLists;
            mLabBottomViewTestCartAdapter = new LabBottomViewTestCartAdapter(mContext, mLabTestCartList, mOnLabCartClickListener);
            rvLabCartList.setAdapter(mLabBottomViewTestCartAdapter);
        } else {
            binding.llCheckoutLabCart.setVisibility(View.GONE);
        }
    }

    /**
     * Null, empty or "0" hides the checkout bar. Any other value must parse as an int: "7" shows
     * "07" and "00" shows "00" with the bar visible.
     */
    private void setBottomLabCartTotal(String cartTotal) {
        if (!TextUtils.isEmpty(cartTotal) && !cartTotal.equalsIgnoreCase("0")) {
            binding.txtCartCount.setText(String.format("%02d", Integer.parseInt(cartTotal)));
            binding.llCheckoutLabCart.setVisibility(View.VISIBLE);
        } else
            binding.llCheckoutLabCart.setVisibility(View.GONE);
    }

    private void setOnClickListener() {
        binding.txtLabAll.setOnClickListener(this);
        binding.txtPackagesAll.setOnClickListener(this);
        binding.txtSearchTest.setOnClickListener(this);
        binding.txtTestAll.setOnClickListener(this);
        binding.txtCombineAll.setOnClickListener(this);
        binding.llSearchTest.setOnClickListener(this);
        binding.rvLabCart.setOnClickListener(this);
        binding.llGoToCart.setOnClickListener(this);
        binding.llCheckoutLabCart.setOnClickListener(this);
        // A refresh reloads the whole dashboard with the full progress view, and onSuccess or
        // onFail stop the spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            //Code to refresh content goes here
            requestToGetDashboardData(true);
        });
    }

    /**
     * The fragments and dots are built before the adapter is set, so they line up with the pages;
     * the timer starts only if none exists yet.
     */
    private void setViewPagerDashboardBanner(List<LabDashboardBanner> dashboardBannerInfoList) {
        binding.vpMedicalOffers.setVisibility(View.VISIBLE);
        createNewFragmentForDashboardBanners(dashboardBannerInfoList);
        showPointsBelowDashboardBannerImage(dashboardBannerInfoList);
        binding.vpMedicalOffers.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mDashboardBannerFragments));
        autoSwipeDashboardBanners(dashboardBannerInfoList);
    }

    /**
     * Builds a new dialog and binding on each opening; requestToRemoveFromCart then writes into
     * whichever binding was made last.
     */
    private void showBottomSheetDialog() {
        mBottomSheetDialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_lab_cart_list, null, false);
        mBottomSheetDialog.setContentView(dialogBinding.getRoot());
        dialogBinding.txtCartSelected.setText(String.format("%s %s",
                SP.getPreferences(mContext, "LAB_CART_TOTAL"), getString(R.string.test_selected)));
        // parseInt needs "LAB_CART_TOTAL" to hold a number; "5" shows "05".
        dialogBinding.txtCartCount.setText(String.format("%02d",
                Integer.parseInt(SP.getPreferences(mContext, "LAB_CART_TOTAL"))));
        RVLayoutManager.setGridLayoutManager(mContext, dialogBinding.rvLabCart, 2);
        // Uses the list from the last cart fetch, not a new request, so it can lag behind a very
        // recent change.
        requestToSetBottomCartList(mLabTestCartList, dialogBinding.rvLabCart);

        dialogBinding.imgClose.setOnClickListener(view -> mBottomSheetDialog.dismiss());
        dialogBinding.llGoToCart.setOnClickListener(view -> startActivity(new Intent(mContext, LabCartListActivity.class)));

        mBottomSheetDialog.show();
    }

    /**
     * Clears the old dots first so a reload does not stack a second set. It adds one dot per
     * banner and selects only the first; the margins and padding are in raw pixels.
     */
    private void showPointsBelowDashboardBannerImage(List<LabDashboardBanner> dashboardBannerInfoList) {
        if (binding.llOfferImageDots != null)
            binding.llOfferImageDots.removeAllViews();
        for (int i = 0; i < dashboardBannerInfoList.size(); i++) {
            TextView mDots = new TextView(mContext);
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams((int)
                    getResources().getDimension(R.dimen._10sdp), ((int) getResources().getDimension(R.dimen._2sdp))
            );
            mParams.setMargins(6, 0, 6, 0);
            mDots.setLayoutParams(mParams);
            mDots.setPadding(20, 10, 20, 10);
            mDots.setBackgroundResource(R.drawable.selector_lab_dashboard_banners_dots);
            mDots.setSelected(i == 0);
            mDots.requestLayout();
            binding.llOfferImageDots.addView(mDots);
            binding.llOfferImageDots.requestLayout();

        }
    }

    /**
     * Only code 1016 from the lab picker is handled. A cancelled or data-less result does nothing,
     * so the cart is unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1016) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The resubmission uses the picker's lab and its change-lab flag, with
                    // replaceCart true, and goes through the same response handling.
                    requestToAddToCart(data.getStringExtra(getString(R.string.intent_test_id)),
                            data.getStringExtra(getString(R.string.intent_lab_id)),
                            data.getStringExtra(getString(R.string.intent_test_type))
                            , data.getBooleanExtra(getString(R.string.intent_is_change_lab), false)
                            , true, data.getStringExtra(getString(R.string.intent_test_name)));

                }

            }
        }

    }

    @Override
    public void onClick(View view) {
        // IDs not listed here are ignored.
        switch (view.getId()) {

            case R.id.txt_lab_all:
                startActivity(new Intent(mContext, PopularLabListActivity.class));
                break;
            case R.id.txt_packages_all:
                startActivity(new Intent(mContext, PopularPackageListActivity.class));
                break;
            case R.id.txt_test_all:
                // The popular-tests screen gets type "0" and an empty id, matching the values the
                // see-all listener passes for a test row with no id.
                startActivity(new Intent(mContext, PopularTestListActivity.class)
                        .putExtra(mContext.getString(R.string.bundle_key_pass_category_name),
                                mContext.getString(R.string.popular_tests))
                        .putExtra(getString(R.string.intent_type), "0")
                        .putExtra(getString(R.string.intent_id), ""));
                break;
            case R.id.txt_combine_all:
                startActivity(new Intent(mContext, PopularCombineTestListActivity.class));
                break;
            case R.id.ll_search_test:
            case R.id.txt_search_test:
                startActivity(new Intent(mContext, LabSearchActivity.class));
                break;
            case R.id.rv_lab_cart:
            case R.id.ll_go_to_cart:
                startActivity(new Intent(mContext, LabCartListActivity.class));
                break;
            // The checkout bar opens the cart bottom sheet; its go-to-cart action opens the full
            // cart screen.
            case R.id.llCheckoutLabCart:
                showBottomSheetDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and mContext must both be set before intView, which uses both to register
        // the receiver, set up the views and start the first load.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lab_dashboard);
        mContext = this;
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        task.isSuccessful();
                    }
                });
        intView();
        setOnClickListener();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in intView so broadcasts stop reaching a destroyed activity.
        LocalBroadcastManager.getInstance(LabDashboardActivity.this).unregisterReceiver(mRemoveCart);
        // The banner timer restarts itself, so it runs until cancelled here.
        if (mCountDownTimerForBanner != null) mCountDownTimerForBanner.cancel();

    }

    /**
     * Rereads the stored total rather than the last response, so the badge and checkout bar follow
     * whatever value the preference holds when this hook runs.
     */
    @Override
    public void onResumeCalled() {
        updateCartBadge(binding.txtMedicineCart);
        setBottomLabCartTotal(SP.getPreferences(mContext, "LAB_CART_TOTAL"));
    }
}
