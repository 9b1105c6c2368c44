/*
 * Lets a user add a new lab address or edit an existing one, and returns the saved address to the
 * calling screen as the activity result. On creation it inflates a data-bound layout. In edit mode
 * it fills the form from a serialized address passed in the intent; otherwise it fills name,
 * mobile and email from stored preferences. It then fetches the city list asynchronously into two
 * parallel arrays, which back a city picker dialog that sets the chosen city id and name. Saving
 * validates the fields in a fixed order and checks connectivity, then calls the add or edit web
 * service depending on the same intent flag used at startup.
 */
package com.vellaFen.labs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityLabAddEditAddressBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.models.CityInfo;
import com.vellaFen.models.UserAddressInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;

public class LabAddEditAddressActivity extends CustomAppCompatActivity implements View.OnClickListener {

    private Context mContext;
    private ActivityLabAddEditAddressBinding binding;

    /**
     * The selected city id and name start empty, so validation fails until a city is picked or an
     * edited address supplies one. Validation tests the id with TextUtils.isEmpty, so an empty or
     * null id both count as no city.
     */
    private String cityIdSelected = "", cityNameSelected = "";

    // cities array
    private String[] cityNameArray;
    /**
     * The city name and id arrays are parallel: index i in both describes the same city. Both stay
     * null until getCities receives a non-empty list.
     */
    private String[] cityIdArray;


    // ====================================================================================
    // =============================      INITIALIZATION     ==============================
    // ====================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initComponents must run first because it creates the binding that setListeners and the
        // editor listener below both use.
        initComponents();
        setListeners();

        // "next" on the pincode field opens the city selection
        binding.etPincode.setOnEditorActionListener((view, actionId, event) -> {
            // Returning true for the "next" action consumes it, so the dialog opens instead of
            // focus moving on. Any other action returns false and keeps the keyboard's default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (view.getId() == R.id.etPincode) {
                    showCitySelectionDialog();
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void onResumeCalled() {    }

    private void initComponents() {
        mContext = this;
        // DataBindingUtil.setContentView sets the layout as the content view and returns the
        // generated binding in one call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lab_add_edit_address);

        // get intent data
        if (getIntent().getBooleanExtra(getString(R.string.bundle_key_is_for_edit_address), false)) {
            // request to Edit Address
            UserAddressInfo addressInfo =
                    (UserAddressInfo) getIntent().getSerializableExtra(getString(R.string.bundle_key_pass_address_pojo_class));
            // If the edit flag is set but no address object was passed, the fields stay blank. The
            // toolbar still shows the edit title, and the preference prefill is not applied.
            if (addressInfo != null) {
                String firstName = addressInfo.getFirstName();
                // Null or empty values are replaced by "" so the field is cleared rather than
                // given a null.
                binding.etFirstname.setText(TextUtils.isEmpty(firstName) ? "" : firstName);
                String emailId = addressInfo.getEmailId();
                binding.etEmail.setText(TextUtils.isEmpty(emailId) ? "" : emailId);
                // set country code
                String countryCode = addressInfo.getCountry_code();
                if (!TextUtils.isEmpty(countryCode)) {
                    // The country code arrives as a string, for example "91", which parses to 91.
                    // A non-numeric value throws NumberFormatException, which is caught, and the
                    // picker keeps whatever country it already had.
                    try {
                        binding.ccp.setCountryForPhoneCode(Integer.parseInt(countryCode));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                String mobileNo = addressInfo.getMobileNo();
                binding.etMobileNumber.setText(TextUtils.isEmpty(mobileNo) ? "" : mobileNo);
                String address = addressInfo.getAddress();
                binding.etAddress.setText(TextUtils.isEmpty(address) ? "" : address);
                String pinCode = addressInfo.getZipcode();
                binding.etPincode.setText(TextUtils.isEmpty(pinCode) ? "" : pinCode);

                // The stored city id and name are copied into the selection fields. Saving without
                // reopening the dialog therefore keeps the existing city and still passes the city
                // check.
                cityIdSelected = addressInfo.getCityid();
                cityNameSelected = addressInfo.getCity();
                binding.etCity.setText(TextUtils.isEmpty(cityNameSelected) ? "" : cityNameSelected);

                String state = addressInfo.getState();
                binding.etState.setText(TextUtils.isEmpty(state) ? "" : state);

                String primaryAddress = addressInfo.getPrimaryAddress();
                // The default-address checkbox is ticked only when primaryAddress equals "1". The
                // save requests send "1" or "0" from this same checkbox.
                binding.cbSetAsDefaultAddress.setChecked(!TextUtils.isEmpty(primaryAddress) && primaryAddress.equalsIgnoreCase("1"));
            }

            setupToolbar(binding.includedToolbar.mToolBar, getString(R.string.edit_address));
        }
        else {
            setupToolbar(binding.includedToolbar.mToolBar, getString(R.string.add_address));
            // Add mode pre-fills the name, mobile and email from preferences; edit mode never
            // reaches this call.
            setDataFromPreff(); // set user data from preff
        }

        // get cities list
        getCities();
    }

    private void getCities() {
        // The request is asynchronous, so the city arrays are filled some time after onCreate
        // returns.
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .getLabCities()
                .enqueue(new RetrofitCallback<ArrayList<CityInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<CityInfo> cityInfoList) {
                        // set data
                        if (cityInfoList != null && !cityInfoList.isEmpty()) {
                            cityNameArray = new String[cityInfoList.size()];
                            cityIdArray = new String[cityInfoList.size()];
                            for (int i = 0; i < cityInfoList.size(); i++) {
                                cityNameArray[i] = cityInfoList.get(i).getCityName();
                                cityIdArray[i] = cityInfoList.get(i).getCityId();
                            }
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        // Only an auth-token mismatch is acted on, by clearing data and going to
                        // login. Any other failure loading cities shows nothing here.
                        if (msg.equalsIgnoreCase("auth_token_mismatch")) {
                            // called to log out user
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        }
                    }
                });
    }

    private void setListeners() {
        // Each of these views routes its clicks to this activity's onClick, which dispatches on
        // the view id.
        binding.btnSaveAddress.setOnClickListener(this);
        binding.refreshAddress.setOnClickListener(this);
        binding.etCity.setOnClickListener(this);

        // add edit text listeners
        GH.addEditTextChangeListener(binding.tilFirstname, binding.etFirstname);
        GH.addEditTextChangeListener(binding.tilMobileNumber, binding.etMobileNumber);
        GH.addEditTextChangeListener(binding.tilEmail, binding.etEmail);
        GH.addEditTextChangeListener(binding.tilCity, binding.etCity);
        GH.addEditTextChangeListener(binding.tilAddress, binding.etAddress);
        GH.addEditTextChangeListener(binding.tilPincode, binding.etPincode);
        GH.addEditTextChangeListener(binding.tilState, binding.etState);
    }


    // ====================================================================================
    // =====================================       SD       ===============================
    // ====================================================================================

    private boolean isValidToSaveAddress() {
        // check name
        if (!GH.isValidString(binding.etFirstname.getText().toString().trim())) {
            // The checks run in form order and return at the first failure, so only one field
            // shows an error at a time.
            GH.setEditTextError(getString(R.string.enter_name), binding.tilFirstname);
            return false;
        }

        // check mobile number
        if (!GH.isValidPhoneNumber(mContext, binding.etMobileNumber.getText().toString().trim())) {
            GH.setEditTextError(getString(R.string.enter_valid_mobile_number), binding.tilMobileNumber);
            return false;
        }

        // check email address
        if (!GH.isValidEmail(binding.etEmail.getText().toString().trim())) {
            GH.setEditTextError(getString(R.string.enter_valid_email), binding.tilEmail);
            return false;
        }

        // check address
        if (TextUtils.isEmpty(binding.etAddress.getText().toString().trim())) {
            GH.setEditTextError(getString(R.string.enter_valid_address), binding.tilAddress);
            return false;
        }

        // check pincode/zipcode
        if (TextUtils.isEmpty(binding.etPincode.getText().toString().trim())) {
            GH.setEditTextError(getString(R.string.enter_pincode), binding.tilPincode);
            return false;
        }

        // check city
        if (TextUtils.isEmpty(cityIdSelected)) {
            // The city check looks at the selected id, not at the text shown in the city field.
            GH.setEditTextError(getString(R.string.enter_valid_city), binding.tilCity);
            return false;
        }

        // check state
        if (TextUtils.isEmpty(binding.etState.getText().toString().trim())) {
            GH.setEditTextError(getString(R.string.enter_state), binding.tilState);
            return false;
        }

        // Reached only when every check above has passed.
        return true;
    }

    private void showCitySelectionDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(getString(R.string.select_city));
        // The dialog lists cityNameArray. The tapped position indexes both arrays, so tapping the
        // third name (position 2) selects cityIdArray[2] and cityNameArray[2].
        builder.setItems(cityNameArray, (dialog, position) -> {
            cityIdSelected = cityIdArray[position];
            cityNameSelected = cityNameArray[position];
            binding.etCity.setText(cityNameSelected);
            // Focus moves to the state field, the next field after the city.
            binding.etState.requestFocus();
        });
        builder.create().show();
    }


    // ====================================================================================
    // =====================================       WS       ===============================
    // ====================================================================================

    private void requestToAddNewAddress() {
        // The progress indicator shown here is dismissed in both onSuccess and onFail before
        // anything else happens.
        showProgress(getString(R.string.str_requesting), true);

        // All text fields are trimmed before sending. The default-address checkbox is sent as "1"
        // or "0".
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .addLabUserAddress(
                        SP.getPreferences(mContext, "USER_ID"),
                        binding.etFirstname.getText().toString().trim(),
                        binding.ccp.getSelectedCountryCode(),
                        binding.etMobileNumber.getText().toString().trim(),
                        binding.etEmail.getText().toString().trim(),
                        binding.etAddress.getText().toString().trim(),
                        binding.etPincode.getText().toString().trim(),
                        cityIdSelected,
                        binding.etState.getText().toString().trim(),
                        (binding.cbSetAsDefaultAddress.isChecked() ? "1" : "0")
                ).enqueue(new RetrofitCallback<ArrayList<UserAddressInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<UserAddressInfo> responseInfo) {
                dismissProgress();
                // The returned object is built from the form values and the selected city, plus
                // the id from the response. Its default-address flag is not set.
                UserAddressInfo addressInfo = new UserAddressInfo();
                // The new address id is taken from the first element of the response list.
                addressInfo.setUserAddressId(responseInfo.get(0).getUserAddressId());
                addressInfo.setFirstName(binding.etFirstname.getText().toString().trim());
                addressInfo.setCountry_code(binding.ccp.getSelectedCountryCode());
                addressInfo.setMobileNo(binding.etMobileNumber.getText().toString().trim());
                addressInfo.setEmailId(binding.etEmail.getText().toString().trim());
                addressInfo.setAddress(binding.etAddress.getText().toString().trim());
                addressInfo.setZipcode(binding.etPincode.getText().toString().trim());
                addressInfo.setCityid(cityIdSelected);
                addressInfo.setCity(cityNameSelected);
                addressInfo.setState(binding.etState.getText().toString().trim());

                // send data back to calling activity
                Intent intent = new Intent();
                intent.putExtra(getString(R.string.bundle_key_pass_address_pojo_class), addressInfo);
                // RESULT_OK plus the address object under the pojo key lets the caller pick up the
                // new address. finish then closes this screen.
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFail(String msg) {
                dismissProgress();
                // Unlike the city load, failures other than an auth mismatch are shown to the user
                // in a message dialog.
                if (msg.equalsIgnoreCase("auth_token_mismatch")) {
                    // called to log out user
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                }
                else
                    DialogUtil.showMessageDialog(mContext, msg);
            }
        });
    }

    /**
     * addressId comes from the bundle_key_pass_address_id intent extra, not from the serialized
     * address object used to prefill the form.
     */
    private void requestToEditAddress(String addressId) {
        showProgress(getString(R.string.str_requesting), true);

        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .labEditUserAddress(
                        SP.getPreferences(mContext, "USER_ID"),
                        addressId,
                        binding.etFirstname.getText().toString().trim(),
                        binding.ccp.getSelectedCountryCode(),
                        binding.etMobileNumber.getText().toString().trim(),
                        binding.etEmail.getText().toString().trim(),
                        binding.etAddress.getText().toString().trim(),
                        binding.etPincode.getText().toString().trim(),
                        cityIdSelected,
                        binding.etState.getText().toString().trim(),
                        (binding.cbSetAsDefaultAddress.isChecked() ? "1" : "0")
                ).enqueue(new RetrofitCallback<ArrayList<UserAddressInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<UserAddressInfo> responseInfo) {
                dismissProgress();
                UserAddressInfo addressInfo = new UserAddressInfo();
                // The edit response body is not read, so the id sent with the request is reused
                // for the returned object.
                addressInfo.setUserAddressId(addressId);
                addressInfo.setFirstName(binding.etFirstname.getText().toString().trim());
                addressInfo.setCountry_code(binding.ccp.getSelectedCountryCode());
                addressInfo.setMobileNo(binding.etMobileNumber.getText().toString().trim());
                addressInfo.setEmailId(binding.etEmail.getText().toString().trim());
                addressInfo.setAddress(binding.etAddress.getText().toString().trim());
                addressInfo.setZipcode(binding.etPincode.getText().toString().trim());
                addressInfo.setCityid(cityIdSelected);
                addressInfo.setCity(cityNameSelected);
                addressInfo.setState(binding.etState.getText().toString().trim());

                // send data back to calling activity
                Intent intent = new Intent();
                // The edit result carries the address id as its own extra as well as inside the
                // address object.
                intent.putExtra(getString(R.string.bundle_key_pass_address_id), addressInfo.getUserAddressId());
                intent.putExtra(getString(R.string.bundle_key_pass_address_pojo_class), addressInfo);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFail(String msg) {
                dismissProgress();
                if (msg.equalsIgnoreCase("auth_token_mismatch")) {
                    // called to log out user
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                }
                else
                    DialogUtil.showMessageDialog(mContext, msg);
            }
        });
    }


    // ====================================================================================
    // =================================       UI       ===================================
    // ====================================================================================

    private void setDataFromPreff() {
        // Each stored value overwrites its field only when it is non-empty, so missing preferences
        // leave the field blank.
        String username = SP.getPreferences(mContext, "USER_FIRST_NAME");
        if (!TextUtils.isEmpty(username)) {
            binding.etFirstname.setText(username);
        }

        // set user mobile
        String mobile = SP.getPreferences(mContext, "USER_MOBILE");
        if (!TextUtils.isEmpty(mobile)) {
            binding.etMobileNumber.setText(mobile);
        }

        // set user email address
        String emailAddress = SP.getPreferences(mContext, "USER_EMAIL");
        if (!TextUtils.isEmpty(emailAddress)) {
            binding.etEmail.setText(emailAddress);
        }
    }

    // ====================================================================================
    // ===========================       CLICK LISTENER       =============================
    // ====================================================================================

    @Override
    public void onClick(View v) {
        // Only the save button and the city field have cases here. Any other id falls through the
        // switch and does nothing.
        switch (v.getId()) {
            case R.id.btnSaveAddress: // add or edit
                if (isValidToSaveAddress()) {
                    // When there is no connection, this method does nothing further and sends no
                    // request.
                    if (AppUtil.isConnected(mContext)) {
                        // This is the same intent flag that chose edit or add mode in
                        // initComponents, so the request type always matches the form's mode.
                        if (getIntent().getBooleanExtra(getString(R.string.bundle_key_is_for_edit_address), false))
                            requestToEditAddress(getIntent().getStringExtra(getString(R.string.bundle_key_pass_address_id)));
                        else
                            requestToAddNewAddress();
                    }
                }
                break;
            case R.id.etCity:
                // Tapping the city field opens the same picker as the pincode field's "next"
                // action.
                showCitySelectionDialog();
                break;
        }
    }
}
