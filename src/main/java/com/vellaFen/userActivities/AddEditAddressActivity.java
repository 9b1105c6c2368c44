/*
 * Lets the user create a new saved address or edit an existing one, using a contact and address
 * form paired with a map. In edit mode the form and coordinates come from the launching intent. In
 * add mode the contact fields come from stored preferences, and the address comes from a
 * current-location fix, a place-autocomplete pick, or reverse geocoding of the map centre each
 * time the camera comes to rest. Each of these sources writes the shared latSelected, lngSelected
 * and mAddressGooglePlacesInfo, and setTextsAndLocation copies the parsed address into the form.
 * onCreate obtains the fused location client before initComponents, since the map callback can
 * start location updates; the provider-change receiver registered there is released in onDestroy
 * along with any running updates. Saving validates the form, sends an add or edit request, and
 * hands the resulting address back to the caller with RESULT_OK before finishing.
 */
package com.vellaFen.userActivities;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityAddEditAddressBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.GrantPermission;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.models.AddressGooglePlacesInfo;
import com.vellaFen.models.CityInfo;
import com.vellaFen.models.UserAddressInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * One onClick serves the save, back, current-location and search views, which setListeners points
 * at this activity; any new clickable view needs both a listener there and a case in onClick.
 */
public class AddEditAddressActivity extends CustomAppCompatActivity implements View.OnClickListener {

    /**
     * Request code for the system dialog that asks the user to turn location on. onActivityResult
     * uses it to tell that dialog's result apart from the autocomplete result, which comes back
     * under 1018.
     */
    private final int LOCATION_SETTINGS_REQUEST = 100;

    private Context mContext;

    private ActivityAddEditAddressBinding binding;
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Read once in initComponents from the intent. When true, the form is prefilled from the
     * passed address, no automatic location fix or place search starts, and the first camera-idle
     * lookup is skipped.
     */
    private boolean isForEditAddress;

    /**
     * Set only in onMapReady. setLocationAndCamera, the UI step of getAddressFromLatLng and the
     * location callbacks dereference it, so they depend on the map having been delivered first.
     */
    private GoogleMap mGoogleMap;

    private String[] cityNameArray, cityIdArray;

    /**
     * Reacts to location providers being switched on or off while the screen is open, by swapping
     * the current-location icon between its on and off drawables. It is registered in
     * initComponents and unregistered in onDestroy, so each onCreate pairs with exactly one
     * onDestroy release.
     */
    private final BroadcastReceiver gpsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                L.showError("gps on off");
                // The icon follows the network provider, because isLocationEnabled checks that
                // provider rather than GPS.
                if (isLocationEnabled())
                    binding.imgCurrantLocation.setImageResource(R.drawable.ic_gps);
                else
                    binding.imgCurrantLocation.setImageResource(R.drawable.ic_gps_off);

            }

        }
    };

    private String cityIdSelected = "", cityNameSelected = "";
    /**
     * Coordinates are kept as strings because they go unchanged into the add and edit requests. An
     * empty string means no point has been chosen yet, and setLocationAndCamera then falls back to
     * fixed coordinates.
     */
    private String latSelected = "", lngSelected = "";
    /**
     * Counts camera-idle events. In edit mode the first idle follows the initial move to the
     * stored coordinates. count becomes 1 and isFirstTimeComeFormEdit stays true, so the lookup is
     * skipped and the passed address is not overwritten. From count 2 on, the flag is false and
     * every idle triggers a lookup.
     */
    private int count = 0;
    private boolean isFirstTimeComeFormEdit = true;

    /*
     * get data from address component
     * */
    private AddressGooglePlacesInfo mAddressGooglePlacesInfo = new AddressGooglePlacesInfo();

    /**
     * Runs once the map is ready, and the order of its steps matters. The camera is centred before
     * the idle listener is attached, and in add mode the search overlay opens straight away so the
     * user can pick a place.
     */
    private final OnMapReadyCallback mOnMapReadyCallback = new OnMapReadyCallback() {

        @Override
        public void onMapReady(GoogleMap map) {

            mGoogleMap = map;

            enableCurrentLocation();
            // In edit mode these hold the coordinates from the intent. In add mode they are still
            // empty here, so the camera starts at the fallback point until a fix or a picked place
            // moves it.
            setLocationAndCamera(latSelected, lngSelected);
            if (!isForEditAddress)
                openPlaceSearch();
            mGoogleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                @Override
                public void onCameraIdle() {
                    // The centre of the visible region is taken as the chosen point, so panning
                    // the map under a fixed centre is how the user picks a spot.
                    LatLng latLng = mGoogleMap.getProjection().getVisibleRegion().latLngBounds.getCenter();
                    L.showError(latLng.toString());
                    count = count + 1;
                    isFirstTimeComeFormEdit = count <= 1;
                    if (!isForEditAddress || !isFirstTimeComeFormEdit)
                        getAddressFromLatLng(latLng, false);
                }
            });
        }
    };

    /**
     * Returns true only when the network location provider is enabled. A device with GPS on but
     * network location off reads as disabled.
     */
    private Boolean isLocationEnabled() {
        LocationManager locationManager =
                (LocationManager)
                        getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER);
    }

    /*
     * check all fields validation
     * */
    private boolean isValidToSaveAddress() {

        if (!GH.isValidString(binding.etFirstname.getText().toString().trim())) {
            GH.setEditTextError(getString(R.string.enter_name), binding.tilFirstname);
            return false;
        } else if (!GH.isValidPhoneNumber(mContext, binding.etMobileNumber.getText().toString().trim())) {
            GH.setEditTextError(getString(R.string.enter_valid_mobile_number), binding.tilMobileNumber);
            return false;
        }
        else if (TextUtils.isEmpty(binding.etAddress.getText().toString().trim())) {
            GH.setEditTextError(getString(R.string.enter_valid_address), binding.tilAddress);
            return false;
        }
        else if (TextUtils.isEmpty(binding.etCity.getText().toString().trim())) {
            GH.setEditTextError(getString(R.string.enter_valid_city), binding.tilCity);
            return false;
        } else if (TextUtils.isEmpty(binding.etState.getText().toString().trim())) {
            GH.setEditTextError(getString(R.string.enter_state), binding.tilState);

            return false;
        }
        return true;
    }

    /*
     * init components
     *
     * */
    private void initComponents() {

        // mContext and binding are set first because every later step, including the preference
        // prefill and the map fragment lookup in the inflated layout, uses them.
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_address);

        isForEditAddress = getIntent().getBooleanExtra(getString(R.string.bundle_key_is_for_edit_address), false);
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map callback reads latSelected and lngSelected, which the edit branch below fills
        // from the intent.
        if (supportMapFragment != null)
            supportMapFragment.getMapAsync(mOnMapReadyCallback);


        if (isForEditAddress) {
            UserAddressInfo addressPojoClass = (UserAddressInfo) getIntent().getSerializableExtra(getString(R.string.bundle_key_pass_address_pojo_class));
            // If the passed address is missing, the form stays empty and the coordinates stay
            // empty, so the map uses its fallback point.
            if (addressPojoClass != null) {
                String firstname = addressPojoClass.getFirstName();
                binding.etFirstname.setText(TextUtils.isEmpty(firstname) ? "" : firstname);

                String email = addressPojoClass.getEmailId();
                binding.etEmail.setText(TextUtils.isEmpty(email) ? "" : email);

                String countryShortName = addressPojoClass.getCountryShortName();
                // The country picker is set by its short name code only when one is stored. A
                // NumberFormatException is printed and the remaining fields still fill.
                if (!TextUtils.isEmpty(countryShortName))
                    try {
                        binding.ccp.setCountryForNameCode(countryShortName);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                String mobileNumber = addressPojoClass.getMobileNo();
                binding.etMobileNumber.setText(TextUtils.isEmpty(mobileNumber) ? "" : mobileNumber);

                String address = addressPojoClass.getAddress();
                binding.etAddress.setText(TextUtils.isEmpty(address) ? "" : address);

                String pincode = addressPojoClass.getZipcode();
                binding.etPincode.setText(TextUtils.isEmpty(pincode) ? "" : pincode);

                cityNameSelected = addressPojoClass.getCity();
                binding.etCity.setText(TextUtils.isEmpty(cityNameSelected) ? "" : cityNameSelected);

                String state = addressPojoClass.getState();
                binding.etState.setText(TextUtils.isEmpty(state) ? "" : state);

                String setAsDefaultAddress = addressPojoClass.getPrimaryAddress();
                // Only the value "1", in any letter case, checks the box. "0", an empty value or
                // null leave it unchecked.
                binding.cbSetAsDefaultAddress.setChecked(!TextUtils.isEmpty(setAsDefaultAddress) && setAsDefaultAddress.equalsIgnoreCase("1"));

                // The coordinates come from their own intent extras, not from the passed address
                // object.
                latSelected = getIntent().getStringExtra(getString(R.string.bundle_key_latitude));
                lngSelected = getIntent().getStringExtra(getString(R.string.bundle_key_longitude));
            }
        } else {
            setDataFromPreff();
        }

        // Paired with unregisterReceiver in onDestroy. Registering again without that release
        // would leave a second receiver running.
        registerReceiver(gpsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    /*
     * get city list from server
     * */
    private void getCities() {
        RetrofitBuilder.getInstance().getRetrofit(mContext).getCities().enqueue(new RetrofitCallback<ArrayList<CityInfo>>(mContext) {
            @Override
            public void onFail(String errorMsg) {
                if (errorMsg.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                }
            }

            @Override
            public void onSuccess(ArrayList<CityInfo> data) {
                if (data != null && !data.isEmpty()) {
                    cityNameArray = new String[data.size()];
                    cityIdArray = new String[data.size()];
                    for (int i = 0; i < data.size(); i++) {
                        cityNameArray[i] = data.get(i).getCityName();
                        cityIdArray[i] = data.get(i).getCityId();
                    }
                }
            }
        });
    }

    /**
     * The single active location callback, kept as a field so that stopLocationUpdates can remove
     * it by reference. It is replaced on each new request, after the earlier one has been removed.
     */
    private LocationCallback mLocationCallback;

    /**
     * Starts high-accuracy updates and shows the progress bar until the first availability change
     * or result. Passing a null Looper delivers callbacks on the calling thread's looper, here the
     * main thread, so the callbacks may touch views directly.
     */
    @SuppressLint("MissingPermission")
    private void requestCurrentLocation() {
        binding.progressBarGps.setVisibility(View.VISIBLE);
        // An earlier request is removed first, so only one callback ever gets updates. Updates
        // run until a fix has filled the fields, a place is picked or the activity is destroyed.
        stopLocationUpdates();
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                super.onLocationAvailability(locationAvailability);

                // An unavailable signal only resets the progress bar and the icon. The request
                // stays registered, so a later fix can still arrive and fill the form.
                if (!locationAvailability.isLocationAvailable()) {
                    binding.progressBarGps.setVisibility(View.GONE);
                    binding.imgCurrantLocation.setImageResource(R.drawable.ic_gps_off);

                }
            }

            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                mGoogleMap.isMyLocationEnabled();
                binding.progressBarGps.setVisibility(View.GONE);
                binding.imgCurrantLocation.setImageResource(R.drawable.ic_gps);
                if (locationResult == null) {
                    L.showError("not getting location");


                } else {

                    for (Location location : locationResult.getLocations()) {
                        if (location != null) {
                            onLocationChanged(locationResult.getLastLocation());

                        }
                    }
                }


            }
        };

        mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                mLocationCallback,
                null /* Looper */);

    }

    /*
     * get gps on / off from user settings
     * */
    private void locationSettingsRequest() {

        // Asks whether the device settings allow a high-accuracy request. If they do and location
        // is present, updates start. If a dialog can fix the settings, the system dialog opens,
        // and its result returns to onActivityResult under LOCATION_SETTINGS_REQUEST, which on
        // RESULT_OK calls this method again so the check passes and updates start.
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        // Marks location as required for this request, which changes how the system settings
        // dialog is presented.
        builder.setAlwaysShow(true);

        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());
        result.addOnSuccessListener(locationSettingsResponse -> {
            final LocationSettingsStates states = locationSettingsResponse.getLocationSettingsStates();
            if (states.isLocationPresent()) {
                L.showError("on gps");
                try {
                    mGoogleMap.isMyLocationEnabled();
                    requestCurrentLocation();
                } catch (SecurityException e) {
                    L.showError("Lost location permission. Could not request updates. $unlikely");
                }

            }
        });
        result.addOnFailureListener(e -> {
            // Only failures that a dialog can resolve get a response. Any other failure ends here
            // and leaves the current-location icon as it was.
            if (e instanceof ResolvableApiException) {
                try {
                    L.showError("no");
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult(AddEditAddressActivity.this, LOCATION_SETTINGS_REQUEST);
                } catch (IntentSender.SendIntentException sendEx) {


                }
            }
        });
    }

    /**
     * Runs on the main thread from the location callback and reverse-geocodes the fix into the
     * form, using only the first match. The coordinates are stored and updates stop only when an
     * address is found. With no match or an IOException, updates keep running and the next fix
     * tries again.
     */
    private void onLocationChanged(Location location) {
        if (location != null) {
            Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());

            try {
                List<Address> list = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    Address address = list.get(0);
                    latSelected = String.valueOf(location.getLatitude());
                    lngSelected = String.valueOf(location.getLongitude());
                    mAddressGooglePlacesInfo = AppUtil.getDataFromGeoAddress(address);
                    setTextsAndLocation(true);
                    // The current location is taken once; a later fix must not replace a place
                    // the user picks or pans to.
                    stopLocationUpdates();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void openPlaceSearch() {

        // Places is initialised once per process with the maps key resource; later calls reuse
        // that setup.
        if (!Places.isInitialized()) {
            Places.initialize(mContext, getString(R.string.google_maps_key));
        }

        // LAT_LNG, ADDRESS and ADDRESS_COMPONENTS are the fields onActivityResult reads back from
        // the picked place.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field
                .LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .build(mContext);
        // 1018 is the request code that onActivityResult matches for the autocomplete result.
        startActivityForResult(intent, 1018);
    }

    /*
    * from location to address
    * */
    private void getAddressFromLatLng(LatLng latLng, boolean isFromSelectPlace) {
        // isFromSelectPlace is passed straight through to setTextsAndLocation. The idle listener
        // passes false so the camera stays still; moving it here would raise another idle event
        // and another lookup.
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        // The geocoder may wait on the network, so it runs on a worker thread; the fields are set
        // on the main thread, and only while the map still shows this centre.
        new Thread(() -> {
            try {
                List<Address> list = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                if (list != null && !list.isEmpty()) {
                    Address address = list.get(0);
                    runOnUiThread(() -> {
                        // Drops stale results. Example: the map idles at A and a lookup starts,
                        // then the user pans to B before it returns. A no longer equals the
                        // centre, so A's address is discarded and B's own lookup fills the form.
                        if (!latLng.equals(mGoogleMap.getProjection().getVisibleRegion().latLngBounds.getCenter()))
                            return;
                        latSelected = String.valueOf(latLng.latitude);
                        lngSelected = String.valueOf(latLng.longitude);

                        mAddressGooglePlacesInfo = AppUtil.getDataFromGeoAddress(address);

                        setTextsAndLocation(isFromSelectPlace);
                    });
                }
            } catch (IOException e) {
                // On an IOException, the fields and the stored coordinates are left unchanged.
                e.printStackTrace();
            }
        }).start();
    }

    /*
     * set texts and location
     * */
    private void setTextsAndLocation(boolean isFromSelectPlace) {
        // The address field takes the stored name, which a place pick replaces with the full
        // formatted address. City, state and pincode come from locality, first-level
        // administrative area and postal code. Each field is overwritten even if the form already
        // held text.
        binding.etAddress.setText(mAddressGooglePlacesInfo.getName());

        binding.etCity.setText(mAddressGooglePlacesInfo.getLocality());
        binding.etState.setText(mAddressGooglePlacesInfo.getAdministrativeAreaLevel1());
        binding.etPincode.setText(mAddressGooglePlacesInfo.getPostalCode());

        // Only callers that chose a new point pass true, and the camera is then recentred on the
        // coordinates stored in mAddressGooglePlacesInfo.
        if (isFromSelectPlace)
            setLocationAndCamera(mAddressGooglePlacesInfo.getLatitude(), mAddressGooglePlacesInfo.getLongitude());
    }

    /*
     * call api to add new address
     * */
    private void requestToAddNewAddress() {

        // The progress dialog stays up until one of the two callbacks dismisses it, blocking a
        // second save while the request is in flight.
        showProgress(getString(R.string.str_requesting), true);
        // The form values are sent trimmed, with the picker's country code and country name code,
        // "1" or "0" for the default-address box, and the selected coordinates, which may be empty
        // strings when no point was chosen.
        RetrofitBuilder.getInstance().getRetrofit(mContext).addUserAddress(SP.getPreferences(mContext, "USER_ID"),
                binding.etFirstname.getText().toString().trim(), binding.ccp.getSelectedCountryCode(), binding.ccp.getSelectedCountryNameCode(),
                binding.etMobileNumber.getText().toString().trim(), binding.etEmail.getText().toString().trim(),
                binding.etAddress.getText().toString().trim(), binding.etPincode.getText().toString().trim(), binding.etCity.getText().toString().trim(),
                binding.etState.getText().toString().trim(),
                binding.cbSetAsDefaultAddress.isChecked() ? "1" : "0", latSelected, lngSelected).enqueue(new RetrofitCallback<ArrayList<UserAddressInfo>>(mContext) {
            @Override
            public void onFail(String errorMsg) {
                dismissProgress();
                // The string "auth_token_mismatch" sends the user back to login. Any other failure
                // text is shown as it is in a dialog, and the user stays on the form.
                if (errorMsg.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    DialogUtil.showMessageDialog(mContext, errorMsg);
                }
            }

            @Override
            public void onSuccess(ArrayList<UserAddressInfo> data) {
                dismissProgress();
                // The returned object is rebuilt from the form, taking only the new address id and
                // the city-pickup flag from the first element of the response. Its country code
                // carries a plus sign, while the request sent the code without one.
                UserAddressInfo userAddressInfo = new UserAddressInfo();
                userAddressInfo.setUserAddressId(data.get(0).getUserAddressId());
                userAddressInfo.setIsCityPickup(data.get(0).getIsCityPickup());
                userAddressInfo.setFirstName(binding.etFirstname.getText().toString().trim());
                userAddressInfo.setCountry_code(binding.ccp.getSelectedCountryCodeWithPlus());
                userAddressInfo.setMobileNo(binding.etMobileNumber.getText().toString().trim());
                userAddressInfo.setEmailId(binding.etEmail.getText().toString().trim());
                userAddressInfo.setAddress(binding.etAddress.getText().toString().trim());
                userAddressInfo.setZipcode(binding.etPincode.getText().toString().trim());
                userAddressInfo.setCity(binding.etCity.getText().toString().trim());

                userAddressInfo.setLatitude(latSelected);
                userAddressInfo.setLongitude(lngSelected);

                userAddressInfo.setState(binding.etState.getText().toString().trim());

                // The caller receives the address under the same extra key that this screen reads
                // in edit mode, then the activity finishes with RESULT_OK.
                Intent returnIntent = new Intent();
                returnIntent.putExtra(getString(R.string.bundle_key_pass_address_pojo_class), userAddressInfo);

                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });
    }

    /*
     * call api to update existing address
     * */
    private void requestToEditAddress(String user_address_id) {
        showProgress(getString(R.string.str_requesting), true);
        // The address id comes from the intent extra read in onClick. The request fields match
        // those of an add request.
        RetrofitBuilder.getInstance().getRetrofit(mContext).editUserAddress(SP.getPreferences(mContext, "USER_ID"),
                user_address_id, binding.etFirstname.getText().toString().trim(), binding.ccp.getSelectedCountryCode(), binding.ccp.getSelectedCountryNameCode(),
                binding.etMobileNumber.getText().toString().trim(), binding.etEmail.getText().toString().trim(),
                binding.etAddress.getText().toString().trim(), binding.etPincode.getText().toString().trim(), binding.etCity.getText().toString().trim(),
                binding.etState.getText().toString().trim(),
                binding.cbSetAsDefaultAddress.isChecked() ? "1" : "0", latSelected, lngSelected).enqueue(new RetrofitCallback<ArrayList<UserAddressInfo>>(mContext) {
            @Override
            public void onFail(String errorMsg) {
                dismissProgress();
                if (errorMsg.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    DialogUtil.showMessageDialog(mContext, errorMsg);
                }
            }

            @Override
            public void onSuccess(ArrayList<UserAddressInfo> data) {
                dismissProgress();
                // An empty or null response, or a first element without an id, shows a toast and
                // keeps the screen open so the user can retry. Otherwise the server's own object
                // is returned, together with its id as a separate extra.
                if (data == null || data.isEmpty() || data.get(0) == null) {
                    L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                    return;
                }
                UserAddressInfo addressInfo = data.get(0);
                if (addressInfo == null || TextUtils.isEmpty(addressInfo.getUserAddressId())) {
                    L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                    return;
                }

                Intent returnIntent = new Intent();
                returnIntent.putExtra(getString(R.string.bundle_key_pass_address_id), addressInfo.getUserAddressId());
                returnIntent.putExtra(getString(R.string.bundle_key_pass_address_pojo_class), addressInfo);

                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });
    }

    /*
     *
     * set data from preferences to fields
     * */
    private void setDataFromPreff() {
        // Only non-empty preference values overwrite a field, so a missing value leaves the
        // layout's default text.
        String firstName = SP.getPreferences(mContext, "USER_FIRST_NAME");
        if (!TextUtils.isEmpty(firstName))
            binding.etFirstname.setText(firstName);

        String userMobile = SP.getPreferences(mContext, "USER_MOBILE");
        if (!TextUtils.isEmpty(userMobile))
            binding.etMobileNumber.setText(userMobile);

        String countryCode = SP.getPreferences(mContext, "COUNTRY_CODE");
        if (!TextUtils.isEmpty(countryCode))
            try {
                // The stored country code is parsed as a numeric phone code, so "44" becomes 44. A
                // non-numeric value throws NumberFormatException, which is printed, and the picker
                // keeps its current country.
                binding.ccp.setCountryForPhoneCode(Integer.parseInt(countryCode));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        String email = SP.getPreferences(mContext, "USER_EMAIL");
        if (!TextUtils.isEmpty(email))
            binding.etEmail.setText(email);
    }

    /**
     * Moves the camera to the specified location.
     */
    private void setLocationAndCamera(String lat, String lng) {
        // Each coordinate falls back to a fixed value on its own when empty. Example: lat "12.5"
        // and lng "" centre on 12.5 with the fallback longitude. A non-numeric string makes
        // Double.parseDouble throw NumberFormatException.
        double latAsDouble = 15.3875;
        if (!TextUtils.isEmpty(lat)) {
            latAsDouble = Double.parseDouble(lat);
        }
        double lngAsDouble = 28.3228;
        if (!TextUtils.isEmpty(lng)) {
            lngAsDouble = Double.parseDouble(lng);
        }
        CameraUpdate center =
                CameraUpdateFactory.newLatLng(new LatLng(latAsDouble, lngAsDouble));
        CameraUpdate zoom = CameraUpdateFactory.zoomTo(15);

        // The centre jumps at once, and only the zoom to level 15 is animated.
        mGoogleMap.moveCamera(center);
        mGoogleMap.animateCamera(zoom);
    }

    /**
     * Places a marker on the map.
     */
    private void setMarker(LatLng latLng) {

        mGoogleMap.clear();

        MarkerOptions markerOptions = new MarkerOptions().position(latLng);
        mGoogleMap.addMarker(markerOptions.position(latLng));
    }

    /*
     * handle startactivityforresult for get current location and place search from google places
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1018 is the autocomplete request code used in openPlaceSearch.
        if (requestCode == 1018) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);

                AddressComponents addressComponents = place.getAddressComponents();
                // Without address components, mAddressGooglePlacesInfo keeps its previous
                // contents, but the coordinates below are still overwritten. When components are
                // present, the name is replaced with the full address string.
                if (addressComponents != null) {
                    mAddressGooglePlacesInfo = AppUtil.getDataFromAddressComponents(addressComponents.asList());
                    mAddressGooglePlacesInfo.setName(place.getAddress());
                }

                LatLng latLng = place.getLatLng();
                // A place without coordinates leaves the form and the camera unchanged.
                if (latLng != null) {
                    // The chosen place ends the location updates, so no later fix replaces it.
                    stopLocationUpdates();
                    latSelected = String.valueOf(latLng.latitude);
                    lngSelected = String.valueOf(latLng.longitude);

                    mAddressGooglePlacesInfo.setLatitude(latSelected);
                    mAddressGooglePlacesInfo.setLongitude(lngSelected);
                    setTextsAndLocation(true);
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                L.showToast(mContext, status.getStatusMessage());
            }
        } else if (requestCode == LOCATION_SETTINGS_REQUEST) {
            // After the user turns location on, the settings check runs again; it now passes and
            // starts location updates.
            if (resultCode == RESULT_OK) {
                locationSettingsRequest();
            } else if (resultCode == RESULT_CANCELED) {
                DialogUtil.showMessageDialog(mContext, "current location not enable");
            }

        }
    }

    /*
     * handle event for all button clicks
     * */
    @Override
    public void onClick(View v) {
        // Saving needs a valid form and a connection; otherwise no request is sent. Add or edit is
        // decided by reading the same intent extra that set isForEditAddress.
        switch (v.getId()) {
            case R.id.btnSaveAddress:
                if (isValidToSaveAddress()) {
                    if (AppUtil.isConnected(mContext)) {
                        if (getIntent().getBooleanExtra(getString(R.string.bundle_key_is_for_edit_address), false)) {
                            requestToEditAddress(getIntent().getStringExtra(getString(R.string.bundle_key_pass_address_id)));
                        } else {
                            requestToAddNewAddress();
                        }
                    }
                }
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_currant_location:
                // The current-location button does anything only when location permission is
                // already held.
                if (GrantPermission.hasLocationPermissions(mContext)) {
                    locationSettingsRequest();
                }
                break;
            case R.id.refreshAddress:
                openPlaceSearch();
                break;
        }
    }

    /*
     * show dialog to select city
     * */
    private void showCitySelectionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(getString(R.string.select_city));
        builder.setItems(cityNameArray, (dialog, which) -> {
            cityIdSelected = cityIdArray[which];
            cityNameSelected = cityNameArray[which];
            binding.etCity.setText(cityNameSelected);
            binding.etState.requestFocus();
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /*
     * check runtimepermission granted or not
     * */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1017 is handled, and super is called only for that code.
        if (requestCode == 1017) {
            if (grantResults != null) {
                // If every permission is granted, the settings check starts directly. If the
                // rationale can no longer be shown, the user is sent to the app settings, because
                // the system will not ask again.
                if (GrantPermission.isAllPermissionsGranted(grantResults)) {
                    mGoogleMap.isMyLocationEnabled();
                    locationSettingsRequest();
                } else if (!GrantPermission.shouldShowAnyRequestPermissionRationale(AddEditAddressActivity.this, GrantPermission.mPermissionArrayLocation)) {
                    DialogUtil.showAlertDialogForEvent(getString(R.string.str_alert), getString(R.string.goto_setting_and_permission),
                            getString(R.string.str_setting), getString(R.string.str_cancel), mContext, isAccepted -> {
                                if (isAccepted)
                                    openAppSettings();
                            });
                } else {
                    //If User doesn't check never ask again just ask permission from user.
                    DialogUtil.showAlertDialogForEvent(getString(R.string.str_alert), getString(R.string.allow_camera_gallery_permission), getString(R.string.str_ok),
                            getString(R.string.str_cancel), mContext, isAccepted -> {
                                if (isAccepted) GrantPermission.hasLocationPermissions(mContext);
                            });
                }

                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /*
     * enable current location on the map
     * */
    @SuppressLint("MissingPermission")
    private void enableCurrentLocation() {
        // Without permission, the my-location layer stays off and no fix is requested. In add mode
        // the icon shows off until the first fix arrives. Edit mode skips the fix so the stored
        // coordinates stay in place.
        if (GrantPermission.hasLocationPermissions(mContext)) {
            mGoogleMap.setMyLocationEnabled(true);
            if (!isForEditAddress) {
                binding.imgCurrantLocation.setImageResource(R.drawable.ic_gps_off);
                requestCurrentLocation();
            }
        }
    }

    @Override
    public void onResumeCalled() {

    }

    /*
     * attach listeners to components
     * */
    private void setListeners() {
        // Each of these views needs a matching case in onClick, and the ids must match the ones it
        // switches on.
        binding.btnSaveAddress.setOnClickListener(this);
        binding.refreshAddress.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.imgCurrantLocation.setOnClickListener(this);

        GH.addEditTextChangeListener(binding.tilFirstname, binding.etFirstname);
        GH.addEditTextChangeListener(binding.tilMobileNumber, binding.etMobileNumber);
        GH.addEditTextChangeListener(binding.tilEmail, binding.etEmail);
        GH.addEditTextChangeListener(binding.tilCity, binding.etCity);
        GH.addEditTextChangeListener(binding.tilAddress, binding.etAddress);
        GH.addEditTextChangeListener(binding.tilPincode, binding.etPincode);
        GH.addEditTextChangeListener(binding.tilState, binding.etState);
    }

    /*
     * handle on create method
     * */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before initComponents because the map callback started there can call
        // requestCurrentLocation, which uses this client. setListeners runs after initComponents
        // because it needs the binding.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        initComponents();
        setListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removing the callback stops updates from arriving after the activity is destroyed, and
        // the GPS receiver registered in initComponents is released with it.
        stopLocationUpdates();
        unregisterReceiver(gpsReceiver);
    }

    private void stopLocationUpdates() {
        // Does nothing before the first request has set mLocationCallback. The field is not
        // cleared afterwards, so a later call asks to remove the same callback again.
        if (mLocationCallback != null && mFusedLocationClient != null)
            try {
                // The task is read as soon as removal is requested, so its reported state may not
                // yet reflect the outcome.
                final Task<Void> voidTask = mFusedLocationClient.removeLocationUpdates(mLocationCallback);
                if (voidTask.isSuccessful()) {
                    L.showError("StopLocation updates successful! ");
                } else {
                    L.showError("StopLocation updates unsuccessful! $voidTask");
                }
            } catch (SecurityException e) {
                L.showError(" Security exception while removeLocationUpdates");
            }
    }
}
