/*
 * Collects how and where an order is fulfilled: the user's default address from the server, an
 * optional switch to another saved or newly added address, a date that cannot be in the past, and
 * a pharmacy picked from a server list. When connected, onCreate starts two independent requests,
 * one for the default address and one for the pharmacy list. The selectedAddress field is shared
 * by the radio setup, validation and both order paths. Confirm validates the form, then reads the
 * caller's origin extra: cart orders go on to PaymentActivity, while prescription orders are
 * placed directly after a confirmation dialog and the app returns to Dashboard.
 */
package com.vellaFen.userActivities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.Dashboard;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityDeliveryDetailsBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.models.PharmacyListInfo;
import com.vellaFen.models.UserAddressInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so that one onClick handles every clickable view, choosing the
 * action by view id.
 */
public class DeliveryDetailsActivity extends CustomAppCompatActivity implements View.OnClickListener {

    /**
     * Assigned in initComponents, and every view is reached through it, so no member may use it
     * before onCreate has run.
     */
    private ActivityDeliveryDetailsBinding binding;
    /**
     * Starts at the current moment and keeps the last picked day, which becomes the initial date
     * of the next picker; its time-of-day fields are never changed.
     */
    private final Calendar myCalendar = Calendar.getInstance();
    /**
     * Null means no address is chosen. It is set from the server default or from an address
     * screen's result, and is read by validation, the order request and the payment extras.
     */
    UserAddressInfo selectedAddress;
    private Context mContext;
    /**
     * Stays empty until the user picks from the dialog, and is sent as-is to both the order
     * request and PaymentActivity.
     */
    private String pharmacyIdSelected = "";
    /**
     * pharmacyArray and pharmacyIdArray are parallel: index i in each describes the same pharmacy,
     * and both are filled together only when a non-empty list arrives.
     */
    private String[] pharmacyArray;
    private String[] pharmacyIdArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initComponents must run first, because setListeners attaches to views that exist only
        // once the binding is created.
        initComponents();
        setListeners();
    }

    /**
     * Overrides the base-class hook with no action, so nothing reloads on resume; addresses are
     * refreshed only through onActivityResult.
     */
    @Override
    public void onResumeCalled() {

    }

    private void initComponents() {
        // Inflates the layout, sets it as the content view and returns the generated binding in a
        // single call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_details);
        mContext = this;
        setupToolbarWithTitleView(binding.includedToolbar.mToolBar, binding.includedToolbar.txtAppName, getString(R.string.delivery_details));
        GH.addEditTextChangeListener(binding.tilDeliveryDate, binding.etDeliveryDate);
        // The delivery-type row is shown only when this stored value equals the pick-up string,
        // ignoring case; a missing or empty value hides it.
        String isPickupAvailable = SP.getPreferences(mContext, "IS_PICK_UP_AVAILABLE");

        binding.llDeliveryType.setVisibility(!TextUtils.isEmpty(isPickupAvailable) &&
                isPickupAvailable.equalsIgnoreCase(getString(R.string.delivery_type_pick_up))? View.VISIBLE
                : View.GONE);
        // Without a connection neither request runs, so selectedAddress stays null and the
        // pharmacy arrays stay unset.
        if (AppUtil.isConnected(mContext)){
            getDefaultAddress();
            requestToGetPharmacy();
        }
    }

    private void setListeners() {
        binding.txtEditAddress.setOnClickListener(this);
        binding.txtChangeAddress.setOnClickListener(this);
        binding.llConfirm.setOnClickListener(this);
        binding.etDeliveryDate.setOnClickListener(this);
        binding.llAddAddress.setOnClickListener(this);
        binding.etPharmacyName.setOnClickListener(this);
        // Sets the delivery hint once at startup if the layout starts with delivery checked; after
        // that the listener below keeps the hint current.
        if (binding.rbDelivery.isChecked()){
            binding.etDeliveryDate.setHint(getString(R.string.expected_delivery_date));
        }
        // Both branches change only the titles and date hint; the address panels follow
        // selectedAddress the same way in each, showing the address when one exists and the
        // add-address row otherwise.
        binding.rgDeliveryType.setOnCheckedChangeListener((group, checkedId) -> {
            if (binding.rbDelivery.isChecked()){
                binding.txtTitle.setText(getString(R.string.delivery_date));
                binding.tvAddressTitle.setText(getString(R.string.delivery_address));
                binding.etDeliveryDate.setHint(getString(R.string.expected_delivery_date));
                if (selectedAddress != null){
                    binding.llAddress.setVisibility(View.VISIBLE);
                    binding.tvAddressTitle.setVisibility(View.VISIBLE);
                    binding.llAddAddress.setVisibility(View.GONE);
                }else {
                    binding.llAddAddress.setVisibility(View.VISIBLE);
                    binding.llAddress.setVisibility(View.GONE);
                    binding.tvAddressTitle.setVisibility(View.GONE);
                }
            }else {
                binding.txtTitle.setText(getString(R.string.pickup_date_time));
                binding.tvAddressTitle.setText(getString(R.string.current_address));
                binding.etDeliveryDate.setHint(getString(R.string.expected_pickup_date));
                if (selectedAddress != null){
                    binding.llAddress.setVisibility(View.VISIBLE);
                    binding.tvAddressTitle.setVisibility(View.VISIBLE);
                    binding.llAddAddress.setVisibility(View.GONE);
                }else {
                    binding.llAddAddress.setVisibility(View.VISIBLE);
                    binding.llAddress.setVisibility(View.GONE);
                    binding.tvAddressTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Confirm is hidden while the request runs so the form cannot be submitted half loaded; both
     * callbacks show it again.
     */
    private void getDefaultAddress() {
        showProgressBar(binding.includedToolbar.progressBar, binding.cvRootView);
        binding.llConfirm.setVisibility(View.GONE);
        RetrofitBuilder.getInstance().getRetrofit(mContext).getDefaultAddress(SP.getPreferences(mContext, "USER_ID"))
                .enqueue(new RetrofitCallback<ArrayList<UserAddressInfo>>(mContext) {
                    @Override
                    public void onFail(String error) {
                        dismissProgressBar(binding.cvRootView);
                        binding.llConfirm.setVisibility(View.VISIBLE);
                        // On a token mismatch the session is cleared and login opened, and the
                        // method then still falls through to the no-address state.
                        if (error.equalsIgnoreCase("auth_token_mismatch")){
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        }
                        showNoDefaultAddressFound();
                    }

                    @Override
                    public void onSuccess(ArrayList<UserAddressInfo> mList) {
                        dismissProgressBar(binding.cvRootView);
                        binding.llConfirm.setVisibility(View.VISIBLE);
                        // Only the first element is used. A null list, an empty list or a null
                        // first entry all count as having no default.
                        if (mList == null || mList.isEmpty() || mList.get(0) == null){
                            //no default address
                            showNoDefaultAddressFound();
                        } else {
                            setSelectedAddress(mList.get(0));
                            showDefaultAddressFound();
                        }

                        // The cart total comes from the launching intent and is printed on two
                        // lines, the label and then the value; when absent, the total and its
                        // divider are hidden. This runs only on success, so after a failure these
                        // views keep their layout state.
                        if (!TextUtils.isEmpty(getIntent().getStringExtra(getString(R.string.bundle_key_pass_cart_total)))){
                            binding.txtProductTotal.setText(String.format("%s\n%s",getString(R.string.str_total),getIntent().
                                    getStringExtra(getString(R.string.bundle_key_pass_cart_total))));
                            binding.txtProductTotal.setVisibility(View.VISIBLE);
                            binding.tvVerticalLine.setVisibility(View.VISIBLE);
                        }else{
                            binding.txtProductTotal.setVisibility(View.GONE);
                            binding.tvVerticalLine.setVisibility(View.GONE);
                        }

                    }
                });
    }

    private void showDefaultAddressFound() {
        binding.llAddress.setVisibility(View.VISIBLE);
        binding.llAddAddress.setVisibility(View.GONE);
    }

    /**
     * Clearing the field means validation will reject a delivery order until an address is chosen
     * again.
     */
    private void showNoDefaultAddressFound() {
        selectedAddress = null;
        binding.llAddress.setVisibility(View.GONE);
        binding.llAddAddress.setVisibility(View.VISIBLE);
    }

    /**
     * getIsCityPickup must not be null for a non-null address. "0" offers both delivery and
     * pick-up, "1" offers pick-up only, and any other value offers delivery only. setChecked fires
     * the group's change listener when the selection changes, which updates the titles and hint.
     */
    private void setSelectedAddress(UserAddressInfo addressInfo){
        if (addressInfo != null){
            selectedAddress = addressInfo;
            if (selectedAddress.getIsCityPickup().equalsIgnoreCase("0")){
                //delivery and pick up
                binding.rgDeliveryType.setVisibility(View.VISIBLE);
                binding.rbPickStore.setVisibility(View.VISIBLE);
                binding.rbDelivery.setVisibility(View.VISIBLE);
                binding.rbDelivery.setChecked(true);
            }else if (selectedAddress.getIsCityPickup().equalsIgnoreCase("1")){
                //pickup only
                binding.rbDelivery.setVisibility(View.GONE);
                binding.rbPickStore.setVisibility(View.VISIBLE);
                binding.rbPickStore.setChecked(true);
            }else {
                binding.rbDelivery.setVisibility(View.VISIBLE);
                binding.rbPickStore.setVisibility(View.GONE);
                binding.rbDelivery.setChecked(true);
            }
            // The address is rendered from an HTML string built from its fields.
            AppUtil.setHtmlStringToTextView(AppUtil.getHtmlStringFromAddressInfo(selectedAddress),binding.txtAddress);
        }else{
            binding.rgDeliveryType.setVisibility(View.VISIBLE);
            binding.rbPickStore.setVisibility(View.VISIBLE);
            binding.rbDelivery.setVisibility(View.VISIBLE);
            binding.rbDelivery.setChecked(true);
        }
    }

    /**
     * The picker's month is zero-based, as Calendar.MONTH is, so it is stored without adjustment.
     */
    private final DatePickerDialog.OnDateSetListener onDateSetListener = (view, year, month, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, month);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateDateLabel();
    };


    /**
     * SimpleDateFormat prints the month one-based: picker month 2 with day 5 shows as "05-03-"
     * followed by the year. Digits follow the default locale.
     */
    private void updateDateLabel() {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
        binding.etDeliveryDate.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Any result other than RESULT_OK discards local state and reloads the default address from
     * the server.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002: add/edit address, 1001: address list
        if (requestCode == 1002){
            if (resultCode == Activity.RESULT_OK){
                // With RESULT_OK, data is expected to be present and to carry a serialized
                // UserAddressInfo under this key.
                UserAddressInfo addressInfo = (UserAddressInfo) data.getSerializableExtra(getString(R.string.bundle_key_pass_address_pojo_class));
                selectedAddress = addressInfo;
                setSelectedAddress(addressInfo);
                showDefaultAddressFound();
            }else{
                getDefaultAddress();
            }

        }else if (requestCode == 1001){
            if (resultCode == Activity.RESULT_OK){
                // Unlike the 1002 branch, this one does not call showDefaultAddressFound, so the
                // panel visibility is left as it was.
                UserAddressInfo addressInfo = (UserAddressInfo) data.getSerializableExtra(getString(R.string.bundle_key_pass_address_pojo_class));
                selectedAddress = addressInfo;
                setSelectedAddress(addressInfo);
            }else{
                getDefaultAddress();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.etDeliveryDate:
                DatePickerDialog dialog = new DatePickerDialog(mContext , onDateSetListener, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Days before today are disabled, but today stays selectable because the minimum
                // is the current instant.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis());
                dialog.show();
                break;
            case R.id.txtEditAddress:
                // Expects selectedAddress to be set, since its id, object and coordinates are all
                // passed to the edit screen; the result returns under request code 1002.
                startActivityForResult(new Intent(mContext, AddEditAddressActivity.class)
                                .putExtra(getString(R.string.bundle_key_is_for_edit_address), true)
                                .putExtra(getString(R.string.bundle_key_pass_address_id), selectedAddress.getUserAddressId())
                                .putExtra(getString(R.string.bundle_key_pass_address_pojo_class), selectedAddress)
                                .putExtra(getString(R.string.bundle_key_latitude), selectedAddress.getLatitude())
                                .putExtra(getString(R.string.bundle_key_longitude), selectedAddress.getLongitude())
                        ,1002);
                break;
            case R.id.ll_add_address:
                startActivityForResult(new Intent(mContext,AddEditAddressActivity.class)
                        .putExtra(getString(R.string.bundle_key_is_for_edit_address),false), 1002);
                break;
            case R.id.txtChangeAddress:
                startActivityForResult(new Intent(mContext, AddressListActivity.class),
                        1001);
                break;
            // After validation only two origin values act: cart goes to payment and
            // upload-prescription places a quotation order. Any other or missing origin does
            // nothing.
            case R.id.llConfirm:
                if (isValidData()){
                    String came_from = getIntent().getStringExtra(getString(R.string.bundle_key_is_came_from_which_page));
                    if (!TextUtils.isEmpty(came_from) && came_from.equalsIgnoreCase(getString(R.string.came_from_cart_list))){
                        //if comes from cart
                        proceedForPlaceOrder();
                    }else if (!TextUtils.isEmpty(came_from) && came_from.equalsIgnoreCase(getString(R.string.came_from_upload_prescription))){
                        //if comes from upload prescription
                        proceedForPlaceOrderPrescription();
                    }
                }
                break;
            case R.id.et_PharmacyName:
                showPharmacySelectionDialog();
                break;
        }
    }

    /**
     * The order is placed only if the user picks the positive option; cancelling leaves the form
     * unchanged.
     */
    private void proceedForPlaceOrderPrescription() {
        DialogUtil.showAlertDialogForEvent("", getString(R.string.place_quotation_order_warning),
                getString(R.string.place_quotation_order_option), getString(R.string.str_cancel), mContext,
                isProceed -> {
                    if (isProceed) {
                        placeQuotationOrder();
                    }
                });
    }

    /**
     * The progress dialog is not cancellable, so the user waits for a response. Arguments are
     * positional and must match the placeOrder declaration; unused slots get empty strings.
     */
    private void placeQuotationOrder() {
        showProgress(getString(R.string.str_please_wait),false);
        String remark = binding.etOrderRemark.getText().toString().trim();
        String date = binding.etDeliveryDate.getText().toString().trim();
        Call<ResponseBody> call;
        // The two branches differ only in the address id: delivery sends the selected address id,
        // or "" when that id is empty, while pick-up always sends "".
        if (binding.rbDelivery.isChecked()){
            call = RetrofitBuilder.getInstance().
                    getRetrofit(mContext).
                    placeOrder(SP.getPreferences(mContext,"USER_ID"),
                            !TextUtils.isEmpty(selectedAddress.getUserAddressId())?selectedAddress.getUserAddressId():"",
                            !TextUtils.isEmpty(remark)?remark:"",
                            "","",
                            !TextUtils.isEmpty(date)?date:"",
                            "",
                            getString(R.string.order_type_prescription),
                            "",binding.rbPickStore.
                                    isChecked()? getString(R.string.delivery_type_pick_up): getString(R.string.delivery_type_home_delivety),
                            pharmacyIdSelected,
                            "");
        }else {
            call = RetrofitBuilder.getInstance().
                    getRetrofit(mContext).
                    placeOrder(SP.getPreferences(mContext,"USER_ID"),"",
                            !TextUtils.isEmpty(remark)?remark:"",
                            "","",
                            !TextUtils.isEmpty(date)?date:"",
                            "",
                            getString(R.string.order_type_prescription),
                            "", binding.rbPickStore.isChecked()? getString(R.string.delivery_type_pick_up): getString(R.string.delivery_type_home_delivety),
                            pharmacyIdSelected,
                            "");
        }

        if (call != null){
            // A plain Callback is used instead of RetrofitCallback, so the raw body is parsed here
            // and a failure's message is compared with the token-mismatch text directly.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    dismissProgress();
                    String error = t.getMessage();
                    if ("auth_token_mismatch".equalsIgnoreCase(error)){
                        AppUtil.clearAllAndNavigetToLogin(mContext);
                    }else{
                        DialogUtil.showMessageDialog(mContext,getString(R.string.str_something_went_wrong_please_try_again));
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    dismissProgress();
                    try {
                        // A status of "1" means success; any other status shows the server's msg.
                        // A body without a status key only dismisses progress. An unparsable body,
                        // or a missing status or msg, lands in the catch block.
                        JSONObject object =  new JSONObject(GH.RetrofitBufferReaderResponse(response));
                        if (object.has("status")){
                            if (object.getString("status").equalsIgnoreCase("1")){
                                String message = object.getString("msg");

                                // Choosing "go to orders" calls finishPage(true); the other option
                                // calls finishPage(false).
                                DialogUtil.showAlertDialogForEvent(getString(R.string.str_order_placed),
                                        TextUtils.isEmpty(message)?"":message,
                                        getString(R.string.str_goto_orders),
                                        getString(R.string.str_ok),mContext,
                                        isProceed -> finishPage(isProceed));
                            }else{
                                DialogUtil.showMessageDialog(mContext,object.getString("msg"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        DialogUtil.showMessageDialog(mContext,getString(R.string.str_something_went_wrong_please_try_again));
                    }
                }
            });
        }
    }

    /**
     * The flags clear the whole task so that Dashboard becomes its root. With showOrders true,
     * OrderListActivity is opened on top, so going back from it reaches Dashboard.
     */
    private void finishPage(boolean showOrders) {
        Intent intent = new Intent(mContext, Dashboard.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        if (showOrders){
            startActivity(new Intent(mContext, OrderListActivity.class));
        }
    }

    /**
     * This activity is not finished, so going back from PaymentActivity returns here. Delivery
     * passes the address id and coordinates; pick-up passes an empty address id and no
     * coordinates.
     */
    private void proceedForPlaceOrder() {
        if (binding.rbDelivery.isChecked()){
            //for delivery
            startActivity(new Intent(mContext, PaymentActivity.class)
                    .putExtra(getString(R.string.bundle_key_is_came_from_which_page),
                            getIntent().getStringExtra(getString(R.string.bundle_key_is_came_from_which_page)))
                    .putExtra(getString(R.string.bundle_key_pass_delivery_date),binding.etDeliveryDate.getText().toString().trim())
                    .putExtra(getString(R.string.bundle_key_pass_remark),
                            !TextUtils.isEmpty(binding.etOrderRemark.getText().toString())?binding.etOrderRemark.getText().toString() : "")
                    .putExtra(getString(R.string.bundle_key_pass_address_id),!TextUtils.isEmpty(selectedAddress.getUserAddressId())?selectedAddress.getUserAddressId() : "")
                    .putExtra(getString(R.string.bundle_key_pass_delivery_type),binding.rbPickStore.
                            isChecked()? getString(R.string.delivery_type_pick_up): getString(R.string.delivery_type_home_delivety))
                    .putExtra(getString(R.string.bundle_key_pass_chemist_id), pharmacyIdSelected)
                    .putExtra(getString(R.string.bundle_key_latitude),selectedAddress.getLatitude())
                    .putExtra(getString(R.string.bundle_key_longitude),selectedAddress.getLongitude()));
        }else{
            //for pick up
            startActivity(new Intent(mContext, PaymentActivity.class)
                    .putExtra(getString(R.string.bundle_key_is_came_from_which_page),
                            getIntent().getStringExtra(getString(R.string.bundle_key_is_came_from_which_page)))
                    .putExtra(getString(R.string.bundle_key_pass_delivery_date),binding.etDeliveryDate.getText().toString().trim())
                    .putExtra(getString(R.string.bundle_key_pass_remark),!TextUtils.isEmpty(binding.etOrderRemark.getText().toString())?binding.etOrderRemark.getText().toString() : "")
                    .putExtra(getString(R.string.bundle_key_pass_address_id),"")
                    .putExtra(getString(R.string.bundle_key_pass_delivery_type),binding.rbPickStore.
                            isChecked()? getString(R.string.delivery_type_pick_up): getString(R.string.delivery_type_home_delivety))
                    .putExtra(getString(R.string.bundle_key_pass_chemist_id), pharmacyIdSelected));
        }
    }

    /**
     * A pharmacy is checked first (when the field is shown), then an address, but the address only
     * for delivery. The date is not required.
     */
    private boolean isValidData() {
        binding.etDeliveryDate.getText().toString();
        // When the pharmacy field is hidden, an empty id passes this check.
        if (TextUtils.isEmpty(pharmacyIdSelected) && binding.tilPharmacyName.getVisibility() == View.VISIBLE) {
            DialogUtil.showMessageDialog(mContext,getString(R.string.msg_select_chemist));
            return false;
        }else if (binding.rbDelivery.isChecked() && selectedAddress ==  null){
            DialogUtil.showMessageDialog(mContext,getString(R.string.msg_address_not_selected));
            return false;
        }
        return true;
    }

    //Api
    private void requestToGetPharmacy() {
        // This cancellable dialog runs alongside the toolbar progress of getDefaultAddress,
        // because both requests start together in initComponents.
        showProgress(getString(R.string.str_please_wait),true);
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .getChemist()
                .enqueue(new RetrofitCallback<ArrayList<PharmacyListInfo>>(mContext) {
                    @Override
                    public void onFail(String error) {
                        dismissProgress();
                        // On failure the arrays remain unset and the pharmacy field keeps its
                        // layout visibility.
                        if (error.equalsIgnoreCase("auth_token_mismatch")){
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<PharmacyListInfo> mList) {
                        dismissProgress();
                        // An empty list hides the pharmacy field. The arrays stay unset and
                        // pharmacyIdSelected stays empty, which confirm then accepts.
                        if (mList == null || mList.isEmpty()){
                            binding.tilPharmacyName.setVisibility(View.GONE);
                        }else {
                            pharmacyArray = new String[mList.size()];
                            pharmacyIdArray = new String[mList.size()];
                            // Builds the two arrays in list order, turning each chemist id into a
                            // string. For example, pharmacies A with id 7 and B with id 9 give
                            // {"A","B"} and {"7","9"}.
                            for (int i = 0; i < mList.size(); i++) {
                                pharmacyArray[i] = mList.get(i).getMedicalName();
                                pharmacyIdArray[i] = String.valueOf(mList.get(i).getChemistId());
                            }
                        }


                    }
                });


    }
    /**
     * Builds a new dialog on each click. The tapped index selects the same position in both
     * arrays, so the stored id and the displayed name always match, and a later pick overwrites an
     * earlier one.
     */
    private void showPharmacySelectionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(getString(R.string.select_pharmacy));
        builder.setItems(pharmacyArray, (dialog, which) -> {
            pharmacyIdSelected = pharmacyIdArray[which];
            binding.etPharmacyName.setText(pharmacyArray[which]);
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
