/*
 * Shows one refill order's details, loaded by the id passed in the "refill_order_id" intent extra,
 * and lets the user switch the refill on or off. onCreate hands off to initComponents, which
 * builds the layout and list managers and sends the details request only when AppUtil.isConnected
 * is true. The success callback fills or hides each section, and setOrderDetailsToView fills the
 * order header from the first order-detail entry. When the server sends a main status, the switch
 * gets a listener that posts the new state for the same order id. The toggle's reply is only shown
 * as a toast; the screen is not reloaded.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.adapters.RefillDeliveryStatusAdapter;
import com.vellaFen.adapters.RefillGeneralMedicineDetailsAdapter;
import com.vellaFen.adapters.RefillPrescriptionDetailsAdapter;
import com.vellaFen.databinding.ActivityRefillOrderDetailsBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.models.UserAddressInfo;
import com.vellaFen.models.refillMedicine.GeneralMedicineList;
import com.vellaFen.models.refillMedicine.RefillOrderDetail;
import com.vellaFen.models.refillMedicine.RefillOrderDetailsInfo;
import com.vellaFen.models.refillMedicine.RefillPrescriptionList;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RefillOrderDetailsActivity extends CustomAppCompatActivity {

    /**
     * Set in initComponents before any request is sent, so the callbacks that write into it always
     * find it assigned.
     */
    private ActivityRefillOrderDetailsBinding binding;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponents();
    }

    @Override
    public void onResumeCalled() {

    }

    private void initComponents() {

        mContext = this;
        // The binding has to exist before the toolbar and recycler views are set up, because each
        // of those steps reads its views from it.
        binding = DataBindingUtil.setContentView(RefillOrderDetailsActivity.this, R.layout.activity_refill_order_details);

        setupToolbar(binding.toolbar.mToolBar, getString(R.string.refill_order_details));

        // The medicine and delivery-status lists scroll vertically, while the prescription list
        // below scrolls horizontally.
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvMedicineList);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvPrescriptionList);

        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRefillOrderDeliveredList);

        // With no connection nothing is requested, so every section keeps the visibility and text
        // given by the layout, and nothing in this class retries later.
        if (AppUtil.isConnected(mContext))
            requestToGetRefillOrderDetails();
    }

    /**
     * Called from the switch listener set in setOrderDetailsToView; it sends "Enable" for a
     * checked switch and "Disable" otherwise, with the order id read again from the intent.
     */
    private void requestToEnableOrDisableMedicineRefill(boolean isChecked) {

        String status = isChecked ? "Enable" : "Disable";

        RetrofitBuilder.getInstance()
                .getRetrofit(mContext)
                .enableOrDisableRefillMedicine(getIntent().getStringExtra("refill_order_id"), status)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        try {
                            // The body is parsed as JSON; a parse failure or a missing "msg" key
                            // lands in the catch below and shows the generic error toast instead.
                            JSONObject jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response));

                            // Whether status is "1", another value or absent, the server's "msg"
                            // is toasted, and the switch is left where the user put it in every
                            // case.
                            if (jsonObject.has("status")) {
                                if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                                    L.showToast(mContext, jsonObject.getString("msg"));
                                } else {
                                    L.showToast(mContext, jsonObject.getString("msg"));
                                }
                            } else L.showToast(mContext, jsonObject.getString("msg"));


                        } catch (Exception e) {
                            e.printStackTrace();
                            L.showToast(mContext,
                                    getString(R.string.str_something_went_wrong_please_try_again));
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                        dismissProgress();

                        // Compared without regard to case, so "AUTH_TOKEN_MISMATCH" also clears
                        // the session and opens login; any other failure only shows the generic
                        // toast.
                        if ("auth_token_mismatch".equalsIgnoreCase(t.getMessage())) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            L.showToast(mContext,
                                    getString(R.string.str_something_went_wrong_please_try_again));
                        }
                    }
                });
    }

    /**
     * Loads the order by the intent's id and fills every section of the screen from a single
     * response.
     */
    private void requestToGetRefillOrderDetails() {

        RetrofitBuilder.getInstance()
                .getRetrofit(mContext)
                .userRefillOrderDetails(getIntent().getStringExtra("refill_order_id"))
                .enqueue(new RetrofitCallback<RefillOrderDetailsInfo>(mContext) {
                    @Override
                    public void onFail(String error) {

                        // Only a token mismatch gets handling in this method; for any other error
                        // the sections stay as the layout defined them.
                        if (error.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        }
                    }

                    @Override
                    public void onSuccess(RefillOrderDetailsInfo refillOrderDetailsInfo) {

                        // Each list section follows one rule: a null or empty list hides both its
                        // heading text and its card, otherwise both are shown and an adapter is
                        // bound.
                        List<GeneralMedicineList> mGeneralMedicineLists = refillOrderDetailsInfo.getGeneralMedicineList();
                        if (mGeneralMedicineLists != null && !mGeneralMedicineLists.isEmpty()) {
                            binding.txtGeneralMedicine.setVisibility(View.VISIBLE);
                            binding.cvGeneralMedicine.setVisibility(View.VISIBLE);

                            binding.rvMedicineList.setAdapter(new RefillGeneralMedicineDetailsAdapter(mContext, mGeneralMedicineLists));
                        } else {
                            binding.txtGeneralMedicine.setVisibility(View.GONE);
                            binding.cvGeneralMedicine.setVisibility(View.GONE);
                        }

                        List<RefillOrderDetail> mRefillOrderDetails = refillOrderDetailsInfo.getRefillOrderDetails();
                        // When the order-detail list is null or empty the header views are not
                        // touched and the switch keeps its layout state with no listener.
                        if (mRefillOrderDetails != null && !mRefillOrderDetails.isEmpty()) {
                            setOrderDetailsToView(mRefillOrderDetails);
                        }
                        List<UserAddressInfo> shippingAddresses = refillOrderDetailsInfo.getShippingAddress();
                        if (shippingAddresses != null && !shippingAddresses.isEmpty()) {

                            binding.txtShippingAddress.setVisibility(View.VISIBLE);
                            binding.cvAddressView.setVisibility(View.VISIBLE);

                            // Only the first address in the list is shown, rendered as HTML built
                            // from that address.
                            AppUtil.setHtmlStringToTextView(AppUtil.getHtmlStringFromAddressInfo(shippingAddresses.get(0)), binding.txtFullAddress);
                        } else {
                            binding.txtShippingAddress.setVisibility(View.GONE);
                            binding.cvAddressView.setVisibility(View.GONE);
                        }

                        List<RefillPrescriptionList> refillPrescriptionLists = refillOrderDetailsInfo.getRefillPrescriptionList();
                        if (refillPrescriptionLists != null && !refillPrescriptionLists.isEmpty()) {

                            binding.txtPrescription.setVisibility(View.VISIBLE);
                            binding.cvPrescriptionList.setVisibility(View.VISIBLE);
                            binding.rvPrescriptionList.setAdapter(new RefillPrescriptionDetailsAdapter(mContext, refillPrescriptionLists));

                        } else {
                            binding.txtPrescription.setVisibility(View.GONE);
                            binding.cvPrescriptionList.setVisibility(View.GONE);
                        }
                        // Only null is checked here, so an empty status list still gets an
                        // adapter, and this section has no heading to hide.
                        if (refillOrderDetailsInfo.getRefillDateWiseStatus() != null)
                            binding.rvRefillOrderDeliveredList.setAdapter(new RefillDeliveryStatusAdapter(mContext, refillOrderDetailsInfo.getRefillDateWiseStatus()));
                    }
                });
    }

    /**
     * The caller guarantees a non-empty list; only index 0 is read and any later entries are
     * ignored.
     */
    private void setOrderDetailsToView(List<RefillOrderDetail> mRefillOrderDetailsList) {


        RefillOrderDetail mRefillOrderDetail = mRefillOrderDetailsList.get(0);

        binding.txtOrderNo.setText(mRefillOrderDetail.getRefillNo());
        binding.txtPatientName.setText(mRefillOrderDetail.getPatientName());
        binding.txtStartDate.setText(mRefillOrderDetail.getRefillStartDate());
        binding.txtRelation.setText(mRefillOrderDetail.getPatientRelationship());

        // A null or empty status gives empty text and hides the whole status row, so no blank
        // label is left on screen.
        binding.txtOrderStatus.setText(!TextUtils.isEmpty(mRefillOrderDetail.getRefillOrderStatus()) ? mRefillOrderDetail.getRefillOrderStatus() : "");
        binding.llOrderStatus.setVisibility(!TextUtils.isEmpty(mRefillOrderDetail.getRefillOrderStatus()) ? View.VISIBLE : View.GONE);


        // For example a refill cycle of "30" shows the str_every text, then 30, then the str_days
        // text, separated by spaces; a null cycle would print as "null".
        binding.txtRefill.setText(String.format("%s %s %s",
                getString(R.string.str_every),
                mRefillOrderDetail.getRefillCycle(),
                getString(R.string.str_days)));

        // The value must be non-null here, since equalsIgnoreCase is called on it; "yes" in any
        // case picks we_will_deliver_1 and hides the comment, anything else shows
        // we_will_deliver_2 along with the prescription comment.
        if (mRefillOrderDetail.getAllMedicineFromPrescription().equalsIgnoreCase("yes")) {
            binding.txtFromAllPrescription.setText(getString(R.string.we_will_deliver_1));
            binding.txtFromAllPrescriptionComment.setVisibility(View.GONE);
        } else {
            binding.txtFromAllPrescription.setText(getString(R.string.we_will_deliver_2));

            binding.txtFromAllPrescriptionComment.setText(mRefillOrderDetail.getFromPrescriptionComment());
            binding.txtFromAllPrescriptionComment.setVisibility(View.VISIBLE);
        }


        String refillOrderCartTotal = mRefillOrderDetail.getRefillOrderCartTotal();
        if (!TextUtils.isEmpty(refillOrderCartTotal)) {
            // For example a cart total of "250" shows the cart_total_ label followed by 250; an
            // empty or null total hides the line altogether.
            binding.txtcartTotal.setText(String.format("%s %s", getString(R.string.cart_total_), refillOrderCartTotal));
            binding.txtcartTotal.setVisibility(View.VISIBLE);
        } else {
            binding.txtcartTotal.setVisibility(View.GONE);
        }


        String refillOrderPayTotal = mRefillOrderDetail.getRefillOrderPayTotal();
        // The pay-total line and its separator line are shown or hidden together, so no stray
        // divider remains without a total.
        if (!TextUtils.isEmpty(refillOrderPayTotal)) {
            binding.txtPayTotal.setText(String.format("%s %s", getString(R.string.pay_total_), refillOrderPayTotal));
            binding.txtPayTotal.setVisibility(View.VISIBLE);
            binding.tvHorizontalLineForPayTotal.setVisibility(View.VISIBLE);
        } else {
            binding.txtPayTotal.setVisibility(View.GONE);
            binding.tvHorizontalLineForPayTotal.setVisibility(View.GONE);
        }


        String refillOrderStatusMain = mRefillOrderDetail.getRefillOrderStatusMain();
        if (!TextUtils.isEmpty(refillOrderStatusMain)) {

            // Only "enable", in any case, checks the switch; every other non-empty status leaves
            // it unchecked.
            if (refillOrderStatusMain.equalsIgnoreCase("enable")) {
                binding.switchEnable.setChecked(true);
            } else {
                binding.switchEnable.setChecked(false);
            }

            // The checked state is set before the listener is attached below, so showing the
            // server's state does not send a toggle request.
            binding.switchEnable.setVisibility(View.VISIBLE);

            binding.switchEnable.setOnCheckedChangeListener((compoundButton, b) -> {
                requestToEnableOrDisableMedicineRefill(b);
            });

        } else {
            binding.switchEnable.setVisibility(View.GONE);
            // Clearing the listener means a hidden switch can never send an enable or disable
            // request.
            binding.switchEnable.setOnCheckedChangeListener(null);
        }

    }
}
