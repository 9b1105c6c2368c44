/*
 * Shows one lab test's details and lets the user add it to the lab cart. The details are fetched
 * with the stored user id and the test id, type and lab id from the launching intent. Adding can
 * end three ways. If the cart holds another lab's tests, the user confirms and the request is
 * resent with replace set. If a lab must be chosen, SelelctLabListActivity opens with request code
 * 100 and its result resends with change-lab set. Otherwise the test is added. A local broadcast
 * receiver, registered in intView and removed in onDestroy, keeps the add/added buttons in step
 * when the cart changes elsewhere.
 */
package com.vellaFen.labs.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;
import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityTestDetailsBinding;
import com.vellaFen.databinding.ContentToolbarCartBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.labs.adapters.TestDetailsPagerAdapter;
import com.vellaFen.labs.models.AddToCartInfo;
import com.vellaFen.labs.models.LabTestDetailResultInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

public class TestDetailsActivity extends CustomAppCompatActivity {
    private ActivityTestDetailsBinding binding;
    private String testName;
    /**
     * Number of detail pages given to the pager adapter. It is 2 by default and 1 when the test
     * type is "0". It is set in intView before the details response is handled.
     */
    private int pageCount = 2;
    private Context mContext;
    /**
     * A true intent_is_remove extra means the test left the cart, so the add button is shown. A
     * false or absent value means it is in the cart. Broadcasts with no extras are ignored.
     */
    private BroadcastReceiver mRemoveCart = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getExtras() != null) {
                if (intent.getBooleanExtra(getString(R.string.intent_is_remove), false)) {
                    requestToRemoveFromCartText(intent.getStringExtra(getString(R.string.intent_test_id)), false);
                } else {
                    requestToRemoveFromCartText(intent.getStringExtra(getString(R.string.intent_test_id)), true);
                }
            }
        }
    };

    private void intView() {
        ContentToolbarCartBinding cartBinding = binding.includeToolbar;
        setupLabToolbarWithCart(cartBinding.mToolBar, "", cartBinding.txtAppName, cartBinding.rvMedicineCart, cartBinding.txtMedicineCart, cartBinding.imgSearchMedicine);
        requestToGetTestDetails();
        // Registered with LocalBroadcastManager, so only broadcasts sent inside this app through
        // the same manager reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRemoveCart,
                new IntentFilter(getString(R.string.brodcast_remove_cart)));
        if (getIntent().getStringExtra(getString(R.string.intent_test_type)).equalsIgnoreCase("0")) {
            pageCount = 1;
        }
        binding.tabs.addTab(binding.tabs.newTab().setText(getString(R.string.overview)));
        binding.tabs.addTab(binding.tabs.newTab().setText(getString(R.string.tests_included)));
        binding.tabs.setupWithViewPager(binding.pager);

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * isReplace asks the server to replace tests from a different lab. isChangeLab marks a request
     * that follows a lab choice from the selection screen.
     */
    private void requestToAddToCart(final String testId, final String labId, final String testType, final boolean isReplace, boolean isChangeLab) {
        showProgress(getString(R.string.str_requesting), false);
        RetrofitBuilder.getInstance().getRetrofit(mContext).AddTestToCart(testId, labId, testType, isReplace, isChangeLab, SP.getPreferences(mContext, "USER_ID")).enqueue(new RetrofitCallback<AddToCartInfo>(mContext) {
            @Override
            public void onFail(String message) {
                DialogUtil.showMessageDialog(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                dismissProgress();
            }

            @Override
            public void onSuccess(AddToCartInfo addToCartInfo) {
                dismissProgress();
                // The different-lab case is checked first, so it wins even if the lab-choice flag
                // is also set.
                if (addToCartInfo.getIsDeffrentLab()) {

                    DialogUtil.showAlertDialogForEvent(getString(R.string.change_lab), getString(R.string.you_have_added_tests_from_other_lab),
                            getString(R.string.replace), getString(R.string.cancel), mContext, confirmed -> {
                                if (confirmed) {
                                    requestToAddToCart(testId, labId, testType, true, false);
                                }
                            });
                } else if (addToCartInfo.getIsAvilbaleLab()) {
                    // Request code 100 is the one onActivityResult checks. The returned extras use
                    // the same keys passed here.
                    startActivityForResult(new Intent(mContext, SelelctLabListActivity.class).
                            putExtra(mContext.getString(R.string.intent_test_type), testType)
                            .putExtra(mContext.getString(R.string.intent_test_id), testId)
                            .putExtra(getString(R.string.intent_test_name), testName)
                            .putExtra(mContext.getString(R.string.intent_lab_id), labId), 100);
                } else {
                    L.showToast(mContext, getString(R.string.lab_test_has_been_added_successfully));
                    binding.txtAddToCart.setVisibility(View.GONE);
                    binding.llAddedToCart.setVisibility(View.VISIBLE);
                    // Tells the lab dashboard which test was added so it can update its own state.
                    AppUtil.sentBrodCastToLabDashboard(mContext, testId, testType);
                }
                // Runs after every successful branch, including the dialog and lab-selection ones,
                // storing the server's cart count as a string for the badge.
                SP.savePreferences(mContext, "LAB_CART_TOTAL", "" + addToCartInfo.getCartCount());
                updateCartBadge(binding.includeToolbar.txtMedicineCart);
            }
        });
    }

    private void requestToGetTestDetails() {
        showProgress(getString(R.string.str_in_progress), true);
        // The test id is read with bundle_key_pass_lab_test_id, while the type and lab id use the
        // intent_* keys.
        RetrofitBuilder.getInstance().getRetrofit(mContext).getLabTestDetails(SP.getPreferences(mContext, "USER_ID"), getIntent().getStringExtra(getString(R.string.bundle_key_pass_lab_test_id)), getIntent().getStringExtra(getString(R.string.intent_test_type)), getIntent().getStringExtra(getString(R.string.intent_lab_id))).enqueue(new RetrofitCallback<LabTestDetailResultInfo>(mContext) {
            @Override
            public void onFail(String message) {
                dismissProgress();
                DialogUtil.showMessageDialog(mContext, getResources().getString(R.string.str_something_went_wrong_please_try_again));
            }

            @Override
            public void onSuccess(LabTestDetailResultInfo labTestDetailResultInfo) {
                dismissProgress();
                // Kept so it can be passed to the lab-selection screen if the add request asks for
                // a lab choice.
                testName = labTestDetailResultInfo.getTestName();
                SetImageView.setImageView(mContext, binding.imgTest, labTestDetailResultInfo.getTestImage(), R.drawable.ic_lab_img_error);
                binding.txtTestName.setText(labTestDetailResultInfo.getTestName());
                binding.txtProvideBy.setText(labTestDetailResultInfo.getProvideBy());
                binding.txtDiscountPrice.setText(labTestDetailResultInfo.getDiscountPrice());
                binding.txtPrice.setText(labTestDetailResultInfo.getPrice());
                binding.txtDiscount.setText(labTestDetailResultInfo.getDiscount());
                binding.pager.setAdapter(new TestDetailsPagerAdapter(mContext, getSupportFragmentManager(), labTestDetailResultInfo, pageCount));
                binding.appBar.setExpanded(true);
                // OR adds the strike-through flag without clearing other paint flags, so the full
                // price shows crossed out beside the discount.
                binding.txtPrice.setPaintFlags(binding.txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // Only a leading "by " is dropped: "by Lab" becomes "Lab".
                binding.txtProvideBy.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, LabDetailsActivity.class).putExtra(mContext.getString(R.string.intent_lab_name), labTestDetailResultInfo.getProvideBy().replaceFirst("^by ", "")).putExtra(mContext.getString(R.string.intent_lab_id), getIntent().getStringExtra(getString(R.string.intent_lab_id)))));
                // The server's cart flag decides which of the two mutually exclusive buttons is
                // visible on first load.
                if (labTestDetailResultInfo.isCartAvailable()) {
                    binding.llAddedToCart.setVisibility(View.VISIBLE);
                    binding.txtAddToCart.setVisibility(View.GONE);
                } else {
                    binding.llAddedToCart.setVisibility(View.GONE);
                    binding.txtAddToCart.setVisibility(View.VISIBLE);
                }
            }


        });
    }

    private void requestToRemoveFromCartText(final String testID, boolean isInCart) {

        // Compares the broadcast test id with this screen's test id, ignoring case. Updates for
        // other tests are ignored.
        if (getIntent().getStringExtra(getString(R.string.bundle_key_pass_lab_test_id)).equalsIgnoreCase(testID)) {
            if (isInCart) {
                binding.txtAddToCart.setVisibility(View.GONE);
                binding.llAddedToCart.setVisibility(View.VISIBLE);
            } else {
                binding.txtAddToCart.setVisibility(View.VISIBLE);
                binding.llAddedToCart.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK and a non-null intent resends. It uses the returned
        // ids with isReplace false and isChangeLab true, and backing out of the selection does
        // nothing.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    requestToAddToCart(data.getStringExtra(getString(R.string.intent_test_id)), data.getStringExtra(getString(R.string.intent_lab_id)), data.getStringExtra(getString(R.string.intent_test_type)), false, true);
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(TestDetailsActivity.this, R.layout.activity_test_details);
        mContext = TestDetailsActivity.this;
        intView();
        setListeners();
    }

    @Override
    public void onResumeCalled() {
        // Refreshes the toolbar badge each time onResumeCalled runs, so a count saved while
        // another screen was in front can be shown.
        updateCartBadge(binding.includeToolbar.txtMedicineCart);
    }

    private void setListeners() {
        // The first add attempt uses the launching intent's ids with both replace and change-lab
        // false. The server response then decides whether a dialog or lab choice follows.
        binding.txtAddToCart.setOnClickListener(view -> requestToAddToCart(getIntent().getStringExtra(getString(R.string.bundle_key_pass_lab_test_id)), getIntent().getStringExtra(getString(R.string.intent_lab_id)), getIntent().getStringExtra(getString(R.string.intent_test_type)), false, false));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in intView so the receiver does not outlive this activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
                mRemoveCart);
    }
}
