/*
 * Lets the user search lab tests by name and add the results to a server-side cart. Typing more
 * than two characters calls requestToSearch, which fills the list and drops replies for text the
 * user has already changed. Adding a test calls requestToAddToCart; the reply can ask the user to
 * replace a cart from another lab, or to pick a lab in a second screen whose result retries the
 * add. Cart flags in the shown list and the bottom cart bar are kept in step with the server
 * count, saved under "LAB_CART_TOTAL", and with local broadcasts from other screens.
 */
package com.vellaFen.labs.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityLabSearchBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.labs.adapters.LabTestSearchAdapter;
import com.vellaFen.labs.interfaces.OnSearchLabTestClickListener;
import com.vellaFen.labs.models.AddToCartInfo;
import com.vellaFen.labs.models.SearchLabTestData;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

public class LabSearchActivity extends CustomAppCompatActivity implements View.OnClickListener {
    private Context mContext;
    /**
     * Rebuilt for every successful non-empty search; it stays null until then.
     */
    private LabTestSearchAdapter mLabTestSearchAdapter;
    /**
     * Holds the last accepted search result; cart flags are changed in place here and the adapter
     * is then notified.
     */
    private List<SearchLabTestData> mLabTestSearchInfos;
    private ActivityLabSearchBinding binding;
    /**
     * Tapping a row opens the test details screen with its lab id, name, test id and test types;
     * the cart button starts the add flow with both retry flags false.
     */
    private OnSearchLabTestClickListener mOnSearchProductClickListener = new OnSearchLabTestClickListener() {
        @Override
        public void onSearchLabTestClick(SearchLabTestData labTestSearchInfo) {
            startActivity(new Intent(mContext, TestDetailsActivity.class).putExtra(getString(R.string.intent_lab_id), labTestSearchInfo.getLabId()).putExtra(mContext.getString(R.string.intent_test_name), labTestSearchInfo.getTestName()).putExtra(getString(R.string.bundle_key_pass_lab_test_id), labTestSearchInfo.getTestId()).putExtra(getString(R.string.intent_test_type), labTestSearchInfo.getTestTypes()));
        }

        @Override
        public void onAddToCart(SearchLabTestData labTestSearchInfo) {
            requestToAddToCart(labTestSearchInfo.getTestId(), labTestSearchInfo.getLabId(), labTestSearchInfo.getTestTypes(), false, false, labTestSearchInfo.getTestName());
        }
    };

    private void initComponents() {
        mContext = this;
        LabSearchActivity.this.setupToolbar(binding.mToolBar, getString(R.string.search_test));
        // The saved count is used until the first add reply gives a fresh one.
        setBottomLabCartTotal(SP.getPreferences(mContext, "LAB_CART_TOTAL"));
        // Registered here and unregistered in onDestroy, so cart changes made in other screens
        // reach this list while the activity exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRemoveCart, new IntentFilter(getString(R.string.brodcast_remove_cart)));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvLabSearchList);
        binding.etLabTestName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Nothing happens offline, and the not-found text keeps its last state.
                if (AppUtil.isConnected(mContext)) {
                    // Length is taken before trimming, so "ab" only hides the not-found text,
                    // while "  a" has length 3 and searches for "a".
                    if (charSequence.length() > 2) {
                        requestToSearch(charSequence.toString().trim());
                    } else {
                        binding.txtNotFound.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * isFromDefferentLab is true only on the retry after the user agrees to replace the cart;
     * isFromLabNotAvilableCase is true only when the add comes back from the lab picker.
     */
    private void requestToAddToCart(String mTestId, String mLabId, String mTestTypes, boolean isFromDefferentLab, boolean isFromLabNotAvilableCase, String mTestName) {
        showProgress(getString(R.string.str_requesting), false);
        RetrofitBuilder.getInstance().getRetrofit(mContext).AddTestToCart(mTestId, mLabId, mTestTypes, isFromDefferentLab, isFromLabNotAvilableCase, SP.getPreferences(mContext, "USER_ID")).enqueue(new RetrofitCallback<AddToCartInfo>(mContext) {
            @Override
            public void onFail(String errorMessage) {
                DialogUtil.showMessageDialog(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                dismissProgress();
            }

            @Override
            public void onSuccess(AddToCartInfo addToCartInfo) {
                dismissProgress();
                // The server reports that the cart holds tests from another lab; confirming
                // resends the same test with the replace flag, and cancel leaves the cart as it
                // was.
                if (addToCartInfo.getIsDeffrentLab()) {//different Lab
                    DialogUtil.showAlertDialogForEvent(getString(R.string.change_lab), getString(R.string.you_have_added_tests_from_other_lab), getString(R.string.replace), getString(R.string.cancel), mContext, isConfirmed ->
                    {
                        if (isConfirmed) {
                            requestToAddToCart(mTestId, mLabId, mTestTypes, true, false, mTestName);
                        }
                    });
                } else {
                    // When this flag is true, the user picks a lab in SelelctLabListActivity; its
                    // result with request code 100 is handled in onActivityResult.
                    if (addToCartInfo.getIsAvilbaleLab()) {//Lab not availbale
                        startActivityForResult(new Intent(mContext, SelelctLabListActivity.class).putExtra(mContext.getString(R.string.intent_test_type), mTestTypes).putExtra(mContext.getString(R.string.intent_test_id), mTestId).putExtra(getString(R.string.intent_test_name), mTestName).putExtra(mContext.getString(R.string.intent_lab_id), mLabId), 100);
                    } else {//added to cart successfully (results not shown yet are left alone)
                        // Every row with a matching test id, compared ignoring case, is marked as
                        // in the cart, then the dashboard is told about the added test.
                        for (int i = 0; mLabTestSearchInfos != null && i < mLabTestSearchInfos.size(); i++) {
                            if (mLabTestSearchInfos.get(i).getTestId().equalsIgnoreCase(mTestId)) {
                                mLabTestSearchInfos.get(i).setCartAvailable(true);
                            }
                        }
                        if (mLabTestSearchAdapter != null) mLabTestSearchAdapter.notifyDataSetChanged();
                        AppUtil.sentBrodCastToLabDashboard(mContext, mTestId, mTestTypes);
                    }
                }
                // The count from the reply is shown and saved on every successful reply, including
                // the replace and pick-lab cases, so later screens read the same total.
                setBottomLabCartTotal(addToCartInfo.getCartCount() + "");
                SP.savePreferences(mContext, "LAB_CART_TOTAL", "" + addToCartInfo.getCartCount());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRemoveCart);
    }

    private BroadcastReceiver mRemoveCart = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A true intent_is_remove extra clears the cart flag of that test; any other broadcast
            // with extras sets it.
            if (intent != null && intent.getExtras() != null) {
                if (intent.getBooleanExtra(getString(R.string.intent_is_remove), false)) {
                    requestToRemoveFromCartText(intent.getStringExtra(getString(R.string.intent_test_id)), false);
                } else {
                    requestToRemoveFromCartText(intent.getStringExtra(getString(R.string.intent_test_id)), true);
                }
            }
        }
    };

    /**
     * Only updates the local list and redraws the bar from the saved count; no server call is
     * made.
     */
    private void requestToRemoveFromCartText(String mTestId, boolean isCartAvilbale) {
        if (mLabTestSearchInfos != null) {
            for (int i = 0; i < mLabTestSearchInfos.size(); i++) {
                if (mLabTestSearchInfos.get(i).getTestId().equalsIgnoreCase(mTestId)) {
                    mLabTestSearchInfos.get(i).setCartAvailable(isCartAvilbale);
                }
                mLabTestSearchAdapter.notifyDataSetChanged();
            }
        }
        setBottomLabCartTotal(SP.getPreferences(mContext, "LAB_CART_TOTAL"));
    }

    private void requestToSearch(String searchTest) {
        // The search icon and close button are hidden while the spinner shows, and the close
        // button returns when the reply arrives.
        binding.imgSearch.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.imgClose.setVisibility(View.GONE);
        RetrofitBuilder.getInstance().getRetrofit(mContext).searchLabTestByName(searchTest, SP.getPreferences(mContext, "USER_ID")).enqueue(new RetrofitCallback<ArrayList<SearchLabTestData>>(mContext) {
            @Override
            public void onFail(String errorMessage) {
                // A token mismatch clears the session and goes to login; the list is still hidden
                // and not-found shown.
                if (errorMessage.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                }
                binding.imgClose.setVisibility(View.VISIBLE);
                binding.rvLabSearchList.setVisibility(View.GONE);
                binding.txtNotFound.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(ArrayList<SearchLabTestData> searchProductInfo) {
                binding.progressBar.setVisibility(View.GONE);
                binding.imgClose.setVisibility(View.VISIBLE);
                // Results for an older text (typed over while they were on the way) are dropped.
                if (!searchTest.equals(binding.etLabTestName.getText().toString().trim())) return;
                // Replaces the previous result, so cart flags set on older rows are dropped with
                // them.
                mLabTestSearchInfos = searchProductInfo;
                if (mLabTestSearchInfos.size() > 0) {
                    binding.rvLabSearchList.setVisibility(View.VISIBLE);
                    binding.txtNotFound.setVisibility(View.GONE);
                    mLabTestSearchAdapter = new LabTestSearchAdapter(mLabTestSearchInfos, mOnSearchProductClickListener);
                    binding.rvLabSearchList.setAdapter(mLabTestSearchAdapter);
                } else {
                    binding.txtNotFound.setVisibility(View.VISIBLE);
                    binding.rvLabSearchList.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setBottomLabCartTotal(String mCartTotal) {
        // An empty or "0" count hides the checkout bar; "3" shows 3 followed by the tests_selected
        // text.
        if (TextUtils.isEmpty(mCartTotal) || mCartTotal.equalsIgnoreCase("0")) {
            binding.llCheckoutLabCart.setVisibility(View.GONE);
        } else {
            binding.txtCartCount.setText(String.format("%s %s", mCartTotal, getString(R.string.tests_selected)));
            binding.llCheckoutLabCart.setVisibility(View.VISIBLE);
        }
    }

    private void setListeners() {
        binding.llGoToCart.setOnClickListener(this);
        binding.imgClose.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick from the lab list retries the add, now with the lab-not-available
        // flag set and the ids returned by that screen.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                requestToAddToCart(data.getStringExtra(getString(R.string.intent_test_id)), data.getStringExtra(getString(R.string.intent_lab_id)), data.getStringExtra(getString(R.string.intent_test_type)), false, true, data.getStringExtra(getString(R.string.intent_test_name)));
            }
        }
    }

    @Override
    public void onResumeCalled() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                binding.rvLabSearchList.setVisibility(View.GONE);
                // Clearing the text fires onTextChanged with length 0, which also hides the
                // not-found text.
                binding.etLabTestName.setText("");
                binding.imgClose.setVisibility(View.GONE);
                binding.imgSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_go_to_cart:
                startActivity(new Intent(mContext, LabCartListActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initComponents, which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lab_search);
        initComponents();
        setListeners();
    }
}
