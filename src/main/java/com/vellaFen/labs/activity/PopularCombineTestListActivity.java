/*
 * Shows popular combined tests in a two-column grid and adds a tapped test to the lab cart.
 * getData loads the list, and each item's callback hands the lab id, test id and type to
 * requestToCheckLab. That method asks the server whether the add needs confirmation. A status of
 * "1" shows the server message and calls requestToAddToCart with isDiffLab 1 only if the user
 * confirms; any other status adds at once with 0. A successful add stores the returned cart size
 * and refreshes the toolbar badge.
 */
package com.vellaFen.labs.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityRecyclerViewCartBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.labs.adapters.PopularCombineTestListAdapter;
import com.vellaFen.labs.models.LabTestCartList;
import com.vellaFen.labs.models.PopularCombineTestList;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PopularCombineTestListActivity extends CustomRecyclerViewActivity {

    private ActivityRecyclerViewCartBinding binding;
    private Context mContext;

    @Override
    public void onResumeCalled() {

    }

    @Override
    public void onErrorButtonClicked() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view_cart);
        mContext = this;
        intView();
    }

    private void intView() {
        // The toolbar carries the cart views; txtMedicineCart is the badge that updateCartBadge
        // refreshes after each add.
        setupLabToolbarWithCart(binding.includedToolbar.mToolBar, getString(R.string.popular_test), binding.includedToolbar.txtAppName,
                binding.includedToolbar.rvMedicineCart, binding.includedToolbar.txtMedicineCart, binding.includedToolbar.imgSearchMedicine);
        RVLayoutManager.setGridLayoutManager(mContext, binding.rvRecyclerList, 2);
        getData();
    }

    private void getData() {
        showProgress(getString(R.string.loading), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .getPopularCombineTest(SP.getPreferences(mContext, "USER_ID"))
                .enqueue(new RetrofitCallback<ArrayList<PopularCombineTestList>>(mContext) {
                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        // Only a token mismatch is handled; any other failure just hides the
                        // progress with no message.
                        if (message.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<PopularCombineTestList> responseObject) {
                        dismissProgress();
                        if (responseObject != null) {
                            // The adapter hands back test id, lab id, type and name; the lambda
                            // reorders them to match requestToCheckLab's lab, test, type order and
                            // drops the name.
                            binding.rvRecyclerList.setAdapter(new PopularCombineTestListAdapter(mContext, responseObject, (testId, labId, testType, testName) -> requestToCheckLab(labId, testId, testType), false));
                        }
                    }
                });
    }

    /**
     * Uses a raw ResponseBody callback instead of RetrofitCallback so that the "status" and "msg"
     * fields can be read directly.
     */
    public void requestToCheckLab(String labId, String testId, String type) {
        showProgress(getString(R.string.str_requesting), false);
        RetrofitBuilder.getInstance().getRetrofit(mContext).
                checkLab(labId, testId, type, SP.getPreferences(mContext, "USER_ID")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgress();
                DialogUtil.showMessageDialog(mContext, getString(R.string.str_something_went_wrong_please_try_again));
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgress();
                try {
                    // The body is read into a string and parsed; any read or parse error goes to
                    // the catch block, which shows the generic retry message.
                    JSONObject jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response)); //Convert Response into JSON Object.
                    // A response with no "status" key ends here silently after the progress is
                    // dismissed.
                    if (jsonObject.has("status")) {
                        // Status "1" opens a confirmation titled with change_lab and showing the
                        // server's "msg"; only the OK choice adds the test, with isDiffLab 1.
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            DialogUtil.showAlertDialogForEvent(getString(R.string.change_lab), jsonObject.getString("msg"),
                                    getString(R.string.str_ok), getString(R.string.cancel), mContext,
                                    isConfirmed -> {
                                        if (isConfirmed) {
                                            requestToAddToCart(labId, testId, type, 1);
                                        }
                                    });
                        } else {
                            // Any other status adds the test straight away with isDiffLab 0.
                            requestToAddToCart(labId, testId, type, 0);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    DialogUtil.showMessageDialog(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                }
            }
        });
    }

    private void requestToAddToCart(String labId, String testId, String testType, int isDiffLab) {
        showProgress(getString(R.string.str_requesting), false);
        // isDiffLab is turned into a boolean, so 1 gives true and anything else gives false.
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .AddLabTestToCart(labId, testId, testType, isDiffLab == 1, false,
                        SP.getPreferences(mContext, "USER_ID")).enqueue(new RetrofitCallback<ArrayList<LabTestCartList>>(mContext) {
            @Override
            public void onSuccess(ArrayList<LabTestCartList> responseObject) {
                dismissProgress();
                // Stores the cart count as a string of the returned list size, so a three-item
                // cart saves "3", before the badge is refreshed.
                SP.savePreferences(mContext, "LAB_CART_TOTAL", "" + responseObject.size());
                L.showToast(mContext, getString(R.string.added_to_cart_successfully));
                updateCartBadge(binding.includedToolbar.txtMedicineCart);
            }

            @Override
            public void onFail(String message) {
                // A failed add only hides the progress; no message is shown.
                dismissProgress();
            }
        });
    }
}
