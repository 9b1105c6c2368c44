/*
 * Shows a two-column grid of lab packages fetched from the server and lets the user add them to
 * the lab cart. The list comes from one of two endpoints depending on the launch intent, and is
 * loaded on creation and again whenever onResumeCalled runs. Adding a package may take up to two
 * server calls: a first attempt, then a retry with the replace flag after the user confirms a lab
 * change, or a retry with the other-lab flag after a lab is picked on the selection screen.
 * mPopularPackageList is shared state: successful adds and local remove-cart broadcasts flip its
 * in-cart flags and refresh the adapter.
 */
package com.vellaFen.labs.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import com.vellaFen.labs.adapters.PopularLabPackagesListAdapter;
import com.vellaFen.labs.interfaces.OnTestAddToCartClickListener;
import com.vellaFen.labs.models.AddToCartInfo;
import com.vellaFen.labs.models.PopularPackageList;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

public class PopularPackageListActivity extends CustomRecyclerViewActivity {

    private PopularLabPackagesListAdapter mPopularLabPackagesListAdapter;
    /**
     * Holds the last server result, even when it is null or empty; both cart handlers loop over it
     * to set in-cart flags.
     */
    private List<PopularPackageList> mPopularPackageList;
    private ActivityLabRecyclerViewCartBinding binding;
    private Context mContext;
    /**
     * Adapter clicks enter the cart flow here with both retry flags false.
     */
    private OnTestAddToCartClickListener mOnTestAddToCartClickListener = (testID, labId, testType, testName) -> requestToAddToCart(testID, labId, testType, false, false, testName);

    /**
     * Listens for the local remove-cart broadcast: an is-remove extra of true clears the in-cart
     * flag for the given test id, while false or absent sets it. Intents without extras are
     * ignored.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lab_recycler_view_cart);
        mContext = this;
        intView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that intView registered, so it does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRemoveCart);
    }

    private void intView() {

        setupLabToolbarWithCart(binding.includedToolbar.mToolBar, getIntent().getStringExtra(getString(R.string.intent_title)), binding.includedToolbar.txtAppName, binding.includedToolbar.rvMedicineCart, binding.includedToolbar.txtMedicineCart, binding.includedToolbar.imgSearchMedicine);
        // Two items per row.
        RVLayoutManager.setGridLayoutManager(mContext, binding.rvRecyclerList, 2);
        LocalBroadcastManager.getInstance(this).registerReceiver(mRemoveCart, new IntentFilter(getString(R.string.brodcast_remove_cart)));
        getData();
    }

    private void getData() {

        // If the intent carries a lab id, that lab's packages are requested; otherwise the popular
        // list is requested by the intent's id and type. Both calls send the stored USER_ID.
        showProgressBar(binding.includedToolbar.progressBar);
        ((getIntent().hasExtra(getString(R.string.intent_lab_id))) ? RetrofitBuilder.getInstance().getRetrofit(mContext).getPackageList(SP.getPreferences(mContext, "USER_ID"), getIntent().getStringExtra(getString(R.string.intent_lab_id))) : RetrofitBuilder.getInstance().getRetrofit(mContext).getPopulerPackageList(SP.getPreferences(mContext, "USER_ID"), getIntent().getStringExtra(getString(R.string.intent_id)), getIntent().getStringExtra(getString(R.string.intent_type)))).enqueue(new RetrofitCallback<ArrayList<PopularPackageList>>(mContext) {
            @Override
            public void onFail(String error) {
                dismissProgressBar();
                // An auth_token_mismatch error, matched ignoring case, clears data and sends the
                // user to login; any other error replaces the list with the error view.
                if (error.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, error, binding.includedError.txtSubTitle, "", binding.includedError.imgError, getResources().getDrawable(R.drawable.ic_lab_img_error));
                    // The button is hidden after dataError sets up the view, so this error view
                    // offers no retry.
                    binding.includedError.btnError.setVisibility(View.GONE);

                }
            }

            @Override
            public void onSuccess(ArrayList<PopularPackageList> popularPackageLists) {
                dismissProgressBar();
                mPopularPackageList = popularPackageLists;
                // A null or empty result sets no adapter and shows no error view, so the recycler
                // keeps whatever it had.
                if (popularPackageLists != null && popularPackageLists.size() > 0) {
                    mPopularLabPackagesListAdapter = new PopularLabPackagesListAdapter(mContext, popularPackageLists, mOnTestAddToCartClickListener, false, true);
                    binding.rvRecyclerList.setAdapter(mPopularLabPackagesListAdapter);

                }
            }
        });

    }


    @Override
    public void onResumeCalled() {
        // Reloads the list so in-cart flags changed on other screens are picked up, then refreshes
        // the cart badge.
        getData();
        updateCartBadge(binding.includedToolbar.txtMedicineCart);
    }

    /**
     * replaceCart is true only on the retry after the user confirms a lab change;
     * otheLabAddedCreated is true only on the retry from onActivityResult.
     */
    private void requestToAddToCart(String testID, String labId, String testType, boolean replaceCart, boolean otheLabAddedCreated, String testName) {
        showProgress(getString(R.string.str_requesting), false);
        RetrofitBuilder.getInstance().getRetrofit(mContext).AddTestToCart(testID, labId, testType, replaceCart, otheLabAddedCreated, SP.getPreferences(mContext, "USER_ID")).enqueue(new RetrofitCallback<AddToCartInfo>(mContext) {
            @Override
            public void onFail(String error) {
                // Any failure shows the same generic message and the add is not retried.
                DialogUtil.showMessageDialog(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                dismissProgress();
            }

            @Override
            public void onSuccess(AddToCartInfo addToCartInfo) {
                dismissProgress();
                // The outcomes are checked in order: a different-lab conflict first, then lab
                // selection, and only otherwise a plain success that marks rows and notifies the
                // dashboard.
                if (addToCartInfo.getIsDeffrentLab()) {
                    DialogUtil.showAlertDialogForEvent(getString(R.string.change_lab), getString(R.string.you_have_added_tests_from_other_lab), getString(R.string.replace), getString(R.string.cancel), mContext, confirmed -> {

                        // replace the cart contents with this lab's test
                        if (confirmed)
                            requestToAddToCart(testID, labId, testType, true, false, testName);
                    });
                } else if (addToCartInfo.getIsAvilbaleLab()) {
                    // Request code 100 must match the check in onActivityResult, which re-sends
                    // the add using the extras the selection screen returns.
                    startActivityForResult(new Intent(mContext, SelelctLabListActivity.class).putExtra(mContext.getString(R.string.intent_test_type), testType).putExtra(mContext.getString(R.string.intent_test_id), testID).putExtra(getString(R.string.intent_test_name), testName).putExtra(mContext.getString(R.string.intent_lab_id), labId), 100);
                } else {
                    L.showToast(mContext, getString(R.string.lab_test_has_been_added_successfully));
                    // A row is marked only when both the test id and the lab id match, ignoring
                    // case; a list not loaded (yet) is left alone.
                    for (int index = 0; mPopularPackageList != null && index < mPopularPackageList.size(); index++) {
                        if (mPopularPackageList.get(index).getTestId().equalsIgnoreCase(testID) && mPopularPackageList.get(index).getLabId().equalsIgnoreCase(labId))
                            mPopularPackageList.get(index).setCartAvailable(true);
                        mPopularLabPackagesListAdapter.notifyDataSetChanged();
                    }
                    // Tells the lab dashboard which test was added and its type, so it can update
                    // its own state.
                    AppUtil.sentBrodCastToLabDashboard(mContext, testID, testType);
                }

                // The stored total is the cart count as a string.
                SP.savePreferences(mContext, "LAB_CART_TOTAL", "" + addToCartInfo.getCartCount());
                // Runs for every successful response, including the conflict and selection cases,
                // so the badge follows the server's count each time.
                updateCartBadge(binding.includedToolbar.txtMedicineCart);

            }

        });
    }

    /**
     * isAvialable is the new in-cart flag: false when the broadcast asked to remove the test, true
     * otherwise.
     */
    private void requestToRemoveFromCartText(String testID, boolean isAvialable) {

        // Rows are matched by test id alone, so every lab's row for that test gets the same flag.
        // A list not loaded (yet) is left alone.
        for (int index = 0; mPopularPackageList != null && index < mPopularPackageList.size(); index++) {
            if (mPopularPackageList.get(index).getTestId().equalsIgnoreCase(testID))
                mPopularPackageList.get(index).setCartAvailable(isAvialable);
            mPopularLabPackagesListAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK with data for request 100 triggers a new add, sent with
        // otheLabAddedCreated true and replaceCart false.
        super.onActivityResult(requestCode, resultCode, data);

        // result of the lab selection screen
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null)
            requestToAddToCart(data.getStringExtra(getString(R.string.intent_test_id)), data.getStringExtra(getString(R.string.intent_lab_id)), data.getStringExtra(getString(R.string.intent_test_type)), false, true, data.getStringExtra(getString(R.string.intent_test_name)));

    }

    /**
     * No action is taken here; the error button is hidden whenever the error view is shown.
     */
    @Override
    public void onErrorButtonClicked() {

    }
}
