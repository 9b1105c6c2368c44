/*
 * Lists lab tests in a two-column grid and lets the user add a test to the lab cart. The list is
 * fetched for a category or as popular tests, depending on the intent extras. requestToAddToCart
 * takes one of three paths from the server reply. A lab conflict brings a replace dialog that
 * re-sends with isChangeLab true. An available-lab reply opens a lab picker with request code 100,
 * whose result re-sends through onActivityResult with isLabSelected true. Otherwise the add
 * succeeded, and matching rows in the shared list are marked. A local broadcast receiver,
 * registered in intView and unregistered in onDestroy, flips row flags when a test is removed
 * elsewhere.
 */
package com.vellaFen.labs.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityLabRecyclerViewCartBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.labs.adapters.PopularLabTestListAdapter;
import com.vellaFen.labs.interfaces.OnTestAddToCartClickListener;
import com.vellaFen.labs.models.AddToCartInfo;
import com.vellaFen.labs.models.PopularLabTestList;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

//This class for show all popular test list with help of intent data
public class PopularTestListActivity extends CustomRecyclerViewActivity {
    /**
     * Set in onCreate before intView runs; every view access goes through it.
     */
    private ActivityLabRecyclerViewCartBinding binding;
    private Context mContext;
    /**
     * Server rows backing the grid, changed in place by the add and remove handlers so the adapter
     * shows cart state after notifyDataSetChanged. Stays null until a fetch succeeds; an empty
     * result leaves an empty list and no adapter.
     */
    private List<PopularLabTestList> mPopularLabTestList;
    private PopularLabTestListAdapter mPopularLabTestListAdapter;

    /**
     * Adapter clicks always start as a first attempt, with no lab change and no lab selection yet,
     * so both flags are false.
     */
    private OnTestAddToCartClickListener mOnTestAddToCartClickListener = (testId, labId, testType, testName) ->
            requestToAddToCart(testId, labId, testType, false, false, testName);

    //get tests for a category if one is passed, else popular tests
    private void getData() {
        showProgressBar(binding.includedToolbar.progressBar);
        Call<ArrayList<PopularLabTestList>> call;
        // A non-empty category id wins; otherwise the intent id and type extras select the
        // popular-test query. Both requests carry the stored user id.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(getString(R.string.bundle_key_pass_category_id))))
            call = RetrofitBuilder.getInstance().getRetrofit(mContext).getCategoryWiseLabtestList(SP.getPreferences(mContext, "USER_ID"), getIntent().getStringExtra(getString(R.string.bundle_key_pass_category_id)));
        else
            call = RetrofitBuilder.getInstance().getRetrofit(mContext).getPopularLabTest(SP.getPreferences(mContext, "USER_ID"), getIntent().getStringExtra(getString(R.string.intent_id)), getIntent().getStringExtra(getString(R.string.intent_type)));
        call.enqueue(new RetrofitCallback<ArrayList<PopularLabTestList>>(mContext) {
            @Override
            public void onFail(String message) {
                dismissProgressBar();
                // An auth token mismatch clears session data and routes to login instead of
                // showing the error view.
                if (message.equalsIgnoreCase("auth_token_mismatch"))
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                else {
                    // The error view shows the server message with no retry, so the error button
                    // is hidden right after.
                    dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, message, binding.includedError.txtSubTitle, "", binding.includedError.imgError, getResources().getDrawable(R.drawable.ic_lab_img_error));
                    binding.includedError.btnError.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(ArrayList<PopularLabTestList> data) {
                dismissProgressBar();
                mPopularLabTestList = data;
                // Null or empty data leaves the adapter field null, so the grid stays blank with
                // no error view, and later cart updates skip row marking.
                if (mPopularLabTestList != null && mPopularLabTestList.size() > 0) {
                    mPopularLabTestListAdapter = new PopularLabTestListAdapter(mContext, mPopularLabTestList, mOnTestAddToCartClickListener, false);
                    binding.rvRecyclerList.setAdapter(mPopularLabTestListAdapter);
                }
            }
        });
    }

    private void intView() {
        //Set Toolbar Name
        String title;
        // The caller's title is used when present; otherwise the generic popular-test title is
        // shown.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(getString(R.string.intent_title))))
            title = getIntent().getStringExtra(getString(R.string.intent_title));
        else
            title = getString(R.string.popular_test);

        setupLabToolbarWithCart(binding.includedToolbar.mToolBar, title, binding.includedToolbar.txtAppName, binding.includedToolbar.rvMedicineCart, binding.includedToolbar.txtMedicineCart, binding.includedToolbar.imgSearchMedicine);

        //Set grid list with 2 columns to RecyclerView
        RVLayoutManager.setGridLayoutManager(mContext, binding.rvRecyclerList, 2);

        //Register Broad cast reciver
        LocalBroadcastManager.getInstance(this).registerReceiver(mRemoveCart, new IntentFilter(getString(R.string.brodcast_remove_cart)));

        // Started last, after the grid layout manager is set, so the adapter assigned in onSuccess
        // has a layout to render with.
        getData();
    }

    @Override
    public void onResumeCalled() {
        // Redraws the toolbar cart badge each time the base activity calls this hook.
        updateCartBadge(binding.includedToolbar.txtMedicineCart);
    }

    //Request to add lab test to cart
    private void requestToAddToCart(String testId, String labId, String testType, boolean isChangeLab, boolean isLabSelected, String testName) {

        //Show progress
        showProgress(getString(R.string.str_requesting), false);

        //Api call here
        RetrofitBuilder.getInstance().getRetrofit(mContext).AddTestToCart(testId, labId, testType, isChangeLab, isLabSelected, SP.getPreferences(mContext, "USER_ID")).enqueue(new RetrofitCallback<AddToCartInfo>(mContext) {
            @Override
            public void onFail(String message) {
                // The server message is not shown; any failure gives the same retry prompt.
                DialogUtil.showMessageDialog(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                dismissProgress();
            }

            @Override
            public void onSuccess(AddToCartInfo data) {
                dismissProgress();
                //ask whether to replace the tests from the other lab
                if (data.getIsDeffrentLab()) {

                    // Only confirming Replace re-sends the same test with isChangeLab true;
                    // cancelling sends nothing more and leaves the cart unchanged.
                    DialogUtil.showAlertDialogForEvent(getString(R.string.change_lab), getString(R.string.you_have_added_tests_from_other_lab), getString(R.string.replace), getString(R.string.cancel), mContext, ifReplace -> {
                        if (ifReplace) {
                            requestToAddToCart(testId, labId, testType, true, false, testName);
                        }
                    });
                }

                else if (data.getIsAvilbaleLab()) {
                    // intent to select lab list activity
                    startActivityForResult(new Intent(mContext, SelelctLabListActivity.class)
                            .putExtra(mContext.getString(R.string.intent_test_type), testType)
                            .putExtra(mContext.getString(R.string.intent_test_id), testId)
                            .putExtra(getString(R.string.intent_test_name), testName)
                            .putExtra(getString(R.string.intent_is_change_lab), isChangeLab)
                            .putExtra(mContext.getString(R.string.intent_lab_id), labId), 100);
                } else {
                    // Reached when the reply reports neither a lab conflict nor an available lab
                    // to pick, so the test is now in the cart.
                    L.showToast(mContext, getString(R.string.lab_test_has_been_added_successfully));

                    //Lab changed: mark only this test as in cart
                    if (mPopularLabTestListAdapter == null) {
                        // No list shown yet (screen recreated while the lab picker was open).
                    } else if (isChangeLab) {
                        // After a lab change the cart holds only this test, so every row is reset
                        // by test id alone, whatever its lab. For example, rows A, B, C with
                        // testId B become false, true, false.
                        for (int i = 0; i < mPopularLabTestList.size(); i++) {
                            mPopularLabTestList.get(i).setCartAvailable(mPopularLabTestList.get(i).getTestId().equalsIgnoreCase(testId));
                        }
                        mPopularLabTestListAdapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < mPopularLabTestList.size(); i++) {
                            // Without a lab change, only the row matching both test id and lab id
                            // is set true; all other rows keep their current flags.
                            if (mPopularLabTestList.get(i).getTestId().equalsIgnoreCase(testId) && mPopularLabTestList.get(i).getLabId().equalsIgnoreCase(labId)) {
                                mPopularLabTestList.get(i).setCartAvailable(true);
                            }

                            mPopularLabTestListAdapter.notifyDataSetChanged();
                        }
                    }
                    // Sends the added test id and type to the lab dashboard through the shared
                    // helper.
                    AppUtil.sentBrodCastToLabDashboard(mContext, testId, testType);
                }


                //Update total after success add test

                SP.savePreferences(mContext, "LAB_CART_TOTAL", String.valueOf(data.getCartCount()));
                // Runs after every success branch, including those that only open the dialog or
                // picker, using the cart count just stored from this reply.
                updateCartBadge(binding.includedToolbar.txtMedicineCart);
            }
        });
    }

    //broadcast for remove from text
    private BroadcastReceiver mRemoveCart = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without extras are ignored. A true remove flag clears the row's in-cart
            // flag, while a missing or false flag sets it, so one action drives both directions.
            if (intent != null && intent.getExtras() != null) {
                //boolean use for remove mean cart is unselected so direct unselect
                if (intent.getBooleanExtra(getString(R.string.intent_is_remove), false))
                    requestToRemoveFromCartText(intent.getStringExtra(getString(R.string.intent_test_id)), false);
                else
                    requestToRemoveFromCartText(intent.getStringExtra(getString(R.string.intent_test_id)), true);
            }
        }
    };

    //Remove cart text
    private void requestToRemoveFromCartText(String id, boolean isCartAvailable) {
        //list is not loaded yet
        if (mPopularLabTestList == null) {
            return;
        }
        for (int i = 0; i < mPopularLabTestList.size(); i++) {
            // Test ids compare case-insensitively and the lab is not checked, so every row with
            // this test id gets the same flag, whatever its lab.
            if (mPopularLabTestList.get(i).getTestId().equalsIgnoreCase(id)) {
                mPopularLabTestList.get(i).setCartAvailable(isCartAvailable);
            }
            mPopularLabTestListAdapter.notifyDataSetChanged();
        }
    }

    //On activity result
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the lab picker started in requestToAddToCart; a cancelled
        // picker or missing data sends nothing.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // Re-sends the add with the test details the picker returned, isLabSelected true, and
            // the isChangeLab value read back from the result.
            requestToAddToCart(data.getStringExtra(getString(R.string.intent_test_id)), data.getStringExtra(getString(R.string.intent_lab_id)), data.getStringExtra(getString(R.string.intent_test_type)), data.getBooleanExtra(getString(R.string.intent_is_change_lab), false), true, data.getStringExtra(getString(R.string.intent_test_name)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lab_recycler_view_cart);
        // mContext must be set before intView, which uses it for the layout manager and the
        // network calls.
        mContext = this;
        intView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in intView so the receiver stops when the activity is
        // destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRemoveCart);
    }

    @Override
    public void onErrorButtonClicked() {
        //no need to do
    }
}
