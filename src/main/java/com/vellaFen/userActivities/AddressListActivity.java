/*
 * Shows the signed-in user's saved addresses in a list and lets them add, edit, pick, remove or
 * make one the default. Each add, edit or pick first asks Play services whether high-accuracy
 * location is on. Only when it is on, or the user turns it on in the resolution dialog and
 * onActivityResult resumes, does requestStartActivity open the add/edit screen under code 1002 or
 * return the picked address to the caller. Loading and deleting both get the full list back and
 * rebuild the adapter the same way. A successful 1002 result or default change reloads the list,
 * and an auth_token_mismatch failure calls AppUtil.clearAllAndNavigetToLogin.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.adapters.AddressListAdapter;
import com.vellaFen.databinding.ActivityAddressListViewBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.interfaces.AddressListener;
import com.vellaFen.models.UserAddressInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressListActivity extends CustomRecyclerViewActivity implements View.OnClickListener {
    /**
     * These codes must stay distinct from each other and from 1002. onActivityResult treats every
     * code other than 1002 as one of these and, when the result is OK, dispatches it again.
     */
    private final int LOCATION_SETTINGS_REQUEST_ADD_NEW = 100, LOCATION_SETTINGS_REQUEST_EDIT = 110, LOCATION_SETTINGS_REQUEST_SELECT = 120;
    /**
     * Set to this activity in initComponents and used as the context for dialogs, adapters,
     * preferences and Retrofit calls.
     */
    private Context mContext;
    private ActivityAddressListViewBinding binding;
    /**
     * Passed to every AddressListAdapter built here. Edit and select store the tapped item before
     * the location check because that check finishes later, possibly after a dialog round trip,
     * and requestStartActivity then reads the stored item.
     */
    private final AddressListener mAddressListener = new AddressListener() {
        @Override
        public void onAddressClick(UserAddressInfo item) {
            userAddressInfo = item;
            locationSettingsRequest(LOCATION_SETTINGS_REQUEST_SELECT);
        }

        @Override
        public void onAddressEditClick(UserAddressInfo item) {
            userAddressInfo = item;
            locationSettingsRequest(LOCATION_SETTINGS_REQUEST_EDIT);
        }

        @Override
        public void onAddressRemoveClick(UserAddressInfo item) {
            DialogUtil.showAlertDialogForEvent(
                    getString(R.string.remove_address),
                    getString(R.string.are_you_sure_you_want_to_remove_this_address),
                    getString(R.string.yes),
                    getString(R.string.no),
                    mContext,
                    status -> {
                        // The address is removed only when the user confirms and the device is
                        // connected; otherwise nothing happens and no message is shown.
                        if (status && AppUtil.isConnected(mContext))
                            requestToDeleteAddressById(item.getUserAddressId());
                    });
        }

        @Override
        public void onAddressSetDefaultClick(UserAddressInfo item) {
            DialogUtil.showAlertDialogForEvent(
                    getString(R.string.dialog_set_default_address_title),
                    getString(R.string.dialog_set_default_address_message),
                    getString(R.string.str_set_as_default),
                    getString(R.string.str_cancel),
                    mContext,
                    status -> {
                        // Unlike removal there is no connectivity check here; a failed call is
                        // reported by a dialog inside setDefaultAddress.
                        if (status) setDefaultAddress(item.getUserAddressId());
                    });
        }
    };
    /**
     * Null until an address is tapped. Only the edit and select branches of requestStartActivity
     * read it, and only the listener methods that set it first start those branches.
     */
    private UserAddressInfo userAddressInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initComponents must run first because setListeners attaches listeners to views of the
        // binding created there.
        initComponents();
        setListeners();
    }

    private void initComponents() {
        mContext = AddressListActivity.this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_list_view);
        setupToolbar(binding.includedToolbar.mToolBar, getString(R.string.select_address));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);
        binding.includedToolbar.txtAppName.setText(getString(R.string.address_list));
        // Starts the first load; the result arrives asynchronously, after setListeners has run.
        callGetAddressList();
    }

    private void callGetAddressList() {
        // When this check fails, no request is made, the add-new text stays hidden and a swipe
        // refresh, which comes back through here too, is ended.
        if (checkInternetAndShowError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnAddNew))
            requestToGetAddressList();
        else {
            binding.txtAddNew.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    // Request to get all address from the server
    private void requestToGetAddressList() {
        // The swipe spinner doubles as the loading indicator for both the first load and a
        // pull-to-refresh.
        binding.swipeRefreshLayout.setRefreshing(true);
        // The user id is read from preferences under "USER_ID" on every request.
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .getUserAddresses(SP.getPreferences(mContext, "USER_ID"))
                .enqueue(new RetrofitCallback<ArrayList<UserAddressInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<UserAddressInfo> data) {
                        if (binding.swipeRefreshLayout.isRefreshing())
                            binding.swipeRefreshLayout.setRefreshing(false);
                        // A non-empty list shows the list and the add-new text. An empty or null
                        // result still sets an adapter over that data but shows the error panel
                        // with its own add-new button instead.
                        if (data != null && !data.isEmpty()) {
                            binding.txtAddNew.setVisibility(View.VISIBLE);
                            dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                            binding.rvRecyclerList.setAdapter(new AddressListAdapter(mContext, data, mAddressListener));
                        } else {
                            binding.txtAddNew.setVisibility(View.GONE);
                            binding.rvRecyclerList.setAdapter(new AddressListAdapter(mContext, data, mAddressListener));
                            dataErrorAddress(mContext, binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnAddNew);
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        binding.txtAddNew.setVisibility(View.GONE);
                        if (binding.swipeRefreshLayout.isRefreshing())
                            binding.swipeRefreshLayout.setRefreshing(false);
                        // Any failure hides the add-new text; only the token-mismatch message
                        // leads away from this screen, and others show the error panel.
                        if (error.equalsIgnoreCase("auth_token_mismatch"))
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        else
                            dataErrorAddress(mContext, binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnAddNew);
                    }
                });
    }

    private void setListeners() {
        //When Network Error, User try to Create a new User Address
        binding.includedError.btnAddNew.setOnClickListener(this);
        binding.txtAddNew.setOnClickListener(this);
        // Refresh goes through callGetAddressList, so connectivity is checked again on every pull.
        binding.swipeRefreshLayout.setOnRefreshListener(this::callGetAddressList);
    }

    @Override
    public void onResumeCalled() {

    }

    /**
     * Starts the same add-new flow as the two add-new views in onClick.
     */
    @Override
    public void onErrorButtonClicked() {
        locationSettingsRequest(LOCATION_SETTINGS_REQUEST_ADD_NEW);
    }

    //Send an intent request to get the location settings
    private void locationSettingsRequest(int requestCode) {
        // One high-accuracy request is enough to make Play services check that location is on at
        // that level.
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);
        Task<LocationSettingsResponse> task =
                LocationServices.getSettingsClient(AddressListActivity.this)
                        .checkLocationSettings(builder.build());
        //Success Perform Task Here
        task.addOnSuccessListener((LocationSettingsResponse response) -> {
            // If the check succeeds but reports no location present, nothing happens and the user
            // gets no feedback.
            boolean isLocationPresent = response.getLocationSettingsStates().isLocationPresent();
            if (isLocationPresent) {
                L.showError("on gps");
                requestStartActivity(requestCode);
            }
        });
        task.addOnFailureListener(e -> {
            // Failures that cannot be resolved by a dialog, and a failure to send the dialog
            // intent, are dropped silently.
            if (e instanceof ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed  by showing the user a dialog.
                try {
                  L.showError("no");
                    // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    // The dialog is started with the same request code, so onActivityResult can
                    // resume the same add, edit or select action.
                    resolvable.startResolutionForResult(AddressListActivity.this, requestCode);
                } catch (IntentSender.SendIntentException ignored) {
                }
            }
        });
    }

    //Request to start the activity
    private void requestStartActivity(int requestCode) {
        // Add and edit both use 1002 so their result comes back to the list-reload branch of
        // onActivityResult.
        if (requestCode == LOCATION_SETTINGS_REQUEST_ADD_NEW) {
            // The edit flag is false, so no address data is sent for a new address.
            startActivityForResult(new Intent(mContext, AddEditAddressActivity.class)
                    .putExtra(getString(R.string.bundle_key_is_for_edit_address), false), 1002);
        } else if (requestCode == LOCATION_SETTINGS_REQUEST_EDIT) {
            // For edit the stored address is sent both as its id and as the whole object, plus its
            // latitude and longitude as separate extras.
            startActivityForResult(new Intent(mContext, AddEditAddressActivity.class)
                    .putExtra(getString(R.string.bundle_key_is_for_edit_address), true)
                    .putExtra(getString(R.string.bundle_key_pass_address_id), userAddressInfo.getUserAddressId())
                    .putExtra(getString(R.string.bundle_key_pass_address_pojo_class), userAddressInfo)
                    .putExtra(getString(R.string.bundle_key_latitude), userAddressInfo.getLatitude())
                    .putExtra(getString(R.string.bundle_key_longitude), userAddressInfo.getLongitude()), 1002);
        } else if (requestCode == LOCATION_SETTINGS_REQUEST_SELECT) {
            // Opened from the dashboard page: selecting an address returns nothing
            if (getIntent().getBooleanExtra(getString(R.string.bundle_key_pass_is_from_dashboard_page), false)) {
                return;
            }

            // The caller receives the id and the address object under the same keys the edit
            // screen gets, and this screen then closes.
            Intent addressDataWrapper = new Intent();
            addressDataWrapper.putExtra(getString(R.string.bundle_key_pass_address_id), userAddressInfo.getUserAddressId());
            addressDataWrapper.putExtra(getString(R.string.bundle_key_pass_address_pojo_class), userAddressInfo);
            setResult(RESULT_OK, addressDataWrapper);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the add/edit screen reloads; a cancelled edit leaves the shown
        // list as it was.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) callGetAddressList();
        } else if (resultCode == RESULT_OK) {
            // This path is taken for codes 100, 110 and 120 coming back from the resolution
            // dialog. The action is resumed only when the user turned location on there.
            requestStartActivity(requestCode);
        }
    }

    /**
     * The server answers a removal with the remaining addresses, which are shown exactly as in
     * requestToGetAddressList. A blocking progress dialog is used here instead of the swipe
     * spinner.
     */
    private void requestToDeleteAddressById(String userAddressId) {
        showProgress(getString(R.string.str_requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .deactivateUserAddress(SP.getPreferences(mContext, "USER_ID"), userAddressId)
                .enqueue(new RetrofitCallback<ArrayList<UserAddressInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<UserAddressInfo> data) {
                        dismissProgress();
                        // For example, removing the only saved address returns an empty list, so
                        // the add-new text is hidden and the error panel with its add-new button
                        // appears.
                        if (data != null && !data.isEmpty()) {
                            binding.txtAddNew.setVisibility(View.VISIBLE);
                            dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                            binding.rvRecyclerList.setAdapter(new AddressListAdapter(mContext, data, mAddressListener));
                        } else {
                            binding.txtAddNew.setVisibility(View.GONE);
                            binding.rvRecyclerList.setAdapter(new AddressListAdapter(mContext, data, mAddressListener));
                            dataErrorAddress(mContext, binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnAddNew);
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        // The progress dialog is dismissed on both outcomes before anything else
                        // is shown.
                        dismissProgress();
                        binding.txtAddNew.setVisibility(View.GONE);
                        if (error.equalsIgnoreCase("auth_token_mismatch"))
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        else
                            dataErrorAddress(mContext, binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnAddNew);
                    }
                });
    }

    /**
     * Unlike the other calls, only the address id is sent, and the raw body is parsed as JSON here
     * instead of through RetrofitCallback.
     */
    private void setDefaultAddress(String userAddressId) {
        RetrofitBuilder.getInstance().getRetrofit(mContext).setDefaultAddress(userAddressId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                            // A status of "1" reloads the list; any other status shows the
                            // server's msg. A body without a status field does nothing at all.
                            if (jsonObject.has("status")) {
                                if (jsonObject.getString("status").equalsIgnoreCase("1"))
                                    callGetAddressList();
                                else
                                    DialogUtil.showMessageDialog(mContext, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON ends in the generic try-again message.
                            e.printStackTrace();
                            DialogUtil.showMessageDialog(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // The constant is on the left so a null exception message just falls
                        // through to the generic message.
                        if ("auth_token_mismatch".equalsIgnoreCase(t.getMessage()))
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        else
                            DialogUtil.showMessageDialog(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Both add-new views, the text above the list and the button in the error panel, start the
        // same location check with the add-new code.
        switch (v.getId()) {
            case R.id.txtAddNew:
            case R.id.btnAddNew:
                locationSettingsRequest(LOCATION_SETTINGS_REQUEST_ADD_NEW);
                break;
        }
    }
}
