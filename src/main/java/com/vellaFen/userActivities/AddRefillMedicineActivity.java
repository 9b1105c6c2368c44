/*
 * Collects a medicine refill order: shipping address, patient name, relationship, start date,
 * refill cycle, prescription images, and two item lists (general medicines and OTC/wellness
 * products). Items arrive through onNewIntent and are merged by medicine id. Prescriptions are
 * fetched when the screen starts, and each camera or gallery pick is uploaded at once; the list
 * the server returns replaces the local one. Placing an order merges both item lists into a cart,
 * checks whether a prescription is needed, validates the form, stores the cart as JSON in
 * finalJsonObject, asks for confirmation, then posts everything. On success the order list opens
 * and this screen closes.
 */
package com.vellaFen.userActivities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.adapters.AttachRefillPrescriptionAdapter;
import com.vellaFen.adapters.RefillCategoryProductAdapter;
import com.vellaFen.adapters.RefillGeneralMedicineAdapter;
import com.vellaFen.databinding.ActivityAddRefillMedicineBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.CameraGalleryUtils;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.FileHelper;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.GrantPermission;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.interfaces.PrescriptionListener;
import com.vellaFen.models.PrescriptionInfo;
import com.vellaFen.models.UserAddressInfo;
import com.vellaFen.models.refillMedicine.RefillMedicineDetails;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddRefillMedicineActivity extends CustomAppCompatActivity implements View.OnClickListener {

    private ActivityAddRefillMedicineBinding binding;
    /**
     * Static, so it is shared by every instance of this activity. It records whether the last
     * source picked was the camera (1005) or the gallery (1006), so a later permission result can
     * resume that same source.
     */
    private static int REQUEST_SELECT_IMAGE_TYPE = 1005;
    private Context mContext;
    /**
     * Set just before the camera is launched and read back in the 1005 result branch. It points to
     * the MediaStore row the camera app writes the photo into.
     */
    private Uri mCapturedImageURI;
    /**
     * Filled by either image result branch and read by requestToUploadPrescription. It is
     * overwritten on every pick.
     */
    private String realImagePath = "";
    private UserAddressInfo mUserAddressInfo;

    /**
     * Refill cycle in days, sent as a string. It stays "30" until the user checks another radio
     * button.
     */
    private String cycleType = "30";
    /**
     * Starts as the literal "yes", then takes the R.string.yes or R.string.no values. The comment
     * check in isValidDetailsFound compares it with the literal "no", ignoring case, so that check
     * only fires when R.string.no reads "no".
     */
    private String includeAllMedicine = "yes";

    /**
     * Stays null until the first fetch or upload answers. After that the server response or the
     * adapter callback replaces it as a whole. Its size limits uploads to four and decides whether
     * an order may go ahead.
     */
    private List<PrescriptionInfo> mPrescriptionInfoArrayList;
    /**
     * Rebuilt on each order tap from the medicine list followed by the product list. Both the
     * prescription check and the JSON builder read it.
     */
    private List<RefillMedicineDetails> mRefillCartList;
    /**
     * Grows through onNewIntent only. Each medicine id appears at most once, because a repeated id
     * updates the quantity instead of adding a row.
     */
    private List<RefillMedicineDetails> mRefillMedicineDetailsList;
    private List<RefillMedicineDetails> mRefillProductDetailsList;
    /**
     * Built by onOrderPlaceClicked and serialized by requestToScheduleRefillMedicine. It therefore
     * holds the cart as it was at the last successful validation.
     */
    private JSONObject finalJsonObject;

    private void initView() {
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvMedicineList);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvPrescriptionList);
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvProductList);

        GH.addEditTextChangeListener(binding.tilPatientName, binding.etPatientName);
        GH.addEditTextChangeListener(binding.tilStartDate, binding.etStartDate);
        GH.addEditTextChangeListener(binding.tilRelationship, binding.etRelationship);
        GH.addEditTextChangeListener(binding.tilPrescriptionComment, binding.etPrescriptionComment);

        // Maps the checked button's position to a day count. Index 0 gives "7", index 1 gives
        // "15", and any other index, such as 2 for the third button, gives "30".
        binding.rgMedicineCycle.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            View checkedButton = radioGroup.findViewById(checkedId);
            int idx = radioGroup.indexOfChild(checkedButton);
            if (idx == 0) {
                cycleType = "7";
            } else if (idx == 1) {
                cycleType = "15";
            } else {
                cycleType = "30";
            }
        });

        // The first button means every medicine is included and hides the comment field. The
        // second means not all are included and shows the field, which then becomes required.
        // Other indices leave both the value and the visibility as they are.
        binding.rgAllMedicine.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            View checkedButton = radioGroup.findViewById(checkedId);
            int idx = radioGroup.indexOfChild(checkedButton);
            if (idx == 0) {
                includeAllMedicine = getString(R.string.yes);
                binding.tilPrescriptionComment.setVisibility(View.GONE);
            } else if (idx == 1) {
                includeAllMedicine = getString(R.string.no);
                binding.tilPrescriptionComment.setVisibility(View.VISIBLE);
            }
        });

        // With no connection nothing is fetched. The list then stays null, and uploads and
        // validation treat that as zero prescriptions.
        if (AppUtil.isConnected(mContext)) {
            requestToGetUploadedPrescription();
        }
    }

    @Override
    public void onResumeCalled() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_refill_medicine);
        setupToolbar(binding.toolbar.mToolBar, getString(R.string.add_medicine));
        initView();
        setListeners();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The two flags are read separately, and the refill tag is checked first. An intent
        // carrying both tags therefore adds the item to the medicine list only.
        String isForRefill = intent.getStringExtra(getString(R.string.bundle_key_pass_is_for_refill));
        String isForOtc = intent.getStringExtra(getString(R.string.bundle_key_pass_is_for_otc));

        RefillMedicineDetails mRefillMedicineDetails = (RefillMedicineDetails) intent.getSerializableExtra(getString(R.string.bundle_key_pass_refill_medicine_detail_pojo));
        if (!TextUtils.isEmpty(isForRefill) && isForRefill.equalsIgnoreCase(getString(R.string.tag_is_for_refill))) {
            if (mRefillMedicineDetails != null) {
                // Makes sure a list exists before the duplicate scan walks it. Replacing an empty
                // list with a new empty one has no visible effect.
                if (mRefillMedicineDetailsList == null || mRefillMedicineDetailsList.isEmpty()) {
                    mRefillMedicineDetailsList = new ArrayList<>();
                }
                // A match updates the existing row's quantity inside the check itself, so the item
                // is added only when its id is new.
                boolean isMedicineExisted = checkIfMedicineListExisted(mRefillMedicineDetails);
                if (!isMedicineExisted) {
                    mRefillMedicineDetailsList.add(mRefillMedicineDetails);
                }
            }
        } else if (!TextUtils.isEmpty(isForOtc) && isForOtc.equalsIgnoreCase(getString(R.string.tag_is_for_otc))) {
            if (mRefillMedicineDetails != null) {
                if (mRefillProductDetailsList == null || mRefillProductDetailsList.isEmpty()) {
                    mRefillProductDetailsList = new ArrayList<>();
                }
                boolean isMedicineExisted = checkIfProductListExisted(mRefillMedicineDetails);
                if (!isMedicineExisted) {
                    mRefillProductDetailsList.add(mRefillMedicineDetails);
                }
            }
        }

        // A new adapter is built over the whole list each time. A list that is still empty leaves
        // the current adapter in place.
        if (mRefillMedicineDetailsList != null && !mRefillMedicineDetailsList.isEmpty()) {
            RefillGeneralMedicineAdapter refillGeneralMedicineAdapter = new RefillGeneralMedicineAdapter(mContext, mRefillMedicineDetailsList);
            binding.rvMedicineList.setAdapter(refillGeneralMedicineAdapter);
        }
        if (mRefillProductDetailsList != null && !mRefillProductDetailsList.isEmpty()) {
            RefillCategoryProductAdapter refillCategoryProductAdapter = new RefillCategoryProductAdapter(mContext, mRefillProductDetailsList);
            binding.rvProductList.setAdapter(refillCategoryProductAdapter);
        }
    }

    /**
     * Scans the medicine list in order and compares ids ignoring case. The first match gets the
     * incoming quantity copied onto it, and the method returns true. For example, an existing
     * "A12" with qty 1 and an incoming "a12" with qty 3 leave one row, now with qty 3. No match
     * returns false, and the list itself is unchanged.
     */
    private boolean checkIfMedicineListExisted(RefillMedicineDetails mRefillMedicineDetails) {
        boolean isMedicineExisted = false;
        for (int counter = 0; counter < mRefillMedicineDetailsList.size(); counter++) {
            if (mRefillMedicineDetailsList.get(counter).getMedicineId().equalsIgnoreCase(mRefillMedicineDetails.getMedicineId())) {
                mRefillMedicineDetailsList.get(counter).setQty(mRefillMedicineDetails.getQty());
                isMedicineExisted = true;
                break;
            }
        }
        return isMedicineExisted;
    }

    /**
     * Works the same way on the product list. Because the lists are kept apart, one id can appear
     * once in each of them.
     */
    private boolean checkIfProductListExisted(RefillMedicineDetails mRefillMedicineDetails) {
        boolean isMedicineExisted = false;
        for (int counter = 0; counter < mRefillProductDetailsList.size(); counter++) {
            if (mRefillProductDetailsList.get(counter).getMedicineId().equalsIgnoreCase(mRefillMedicineDetails.getMedicineId())) {
                mRefillProductDetailsList.get(counter).setQty(mRefillMedicineDetails.getQty());
                isMedicineExisted = true;
                break;
            }
        }
        return isMedicineExisted;
    }

    private void setListeners() {
        // Every one of these views is routed to onClick, which switches on the view id.
        binding.llAddGeneralMedicine.setOnClickListener(this);
        binding.llSelectShippingAddress.setOnClickListener(this);
        binding.llAddPrescription.setOnClickListener(this);
        binding.llAddOtcAndWellness.setOnClickListener(this);
        binding.btnPlaceRefillOrder.setOnClickListener(this);
        binding.etStartDate.setOnClickListener(this);
        binding.etRelationship.setOnClickListener(this);
    }

    // 1001: address selection, 1005: camera capture, 1006: gallery pick
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the three request codes named above are handled. Any other code is passed to super
        // and otherwise ignored.
        switch (requestCode) {
            case 1001: {
                if (resultCode == RESULT_OK) {
                    // The address screen returns the chosen address as a serializable extra. It is
                    // also the first thing isValidDetailsFound requires.
                    mUserAddressInfo = (UserAddressInfo) data.getSerializableExtra(getString(R.string.bundle_key_pass_address_pojo_class));
                    if (mUserAddressInfo != null) {
                        binding.cvAddressView.setVisibility(View.VISIBLE);
                        String fullAddress = AppUtil.getHtmlStringFromAddressInfo(mUserAddressInfo);
                        AppUtil.setHtmlStringToTextView(fullAddress, binding.txtFullAddress);
                    }
                }
            }
            break;
            case 1005: {
                if (resultCode == RESULT_OK) {
                    // Depends on requestToSelectImageFromCamera having stored the URI before the
                    // camera started. If the MediaStore insert returned null, no upload is tried.
                    if (mCapturedImageURI != null) {
                        realImagePath = CameraGalleryUtils.getCameraPathFromURI(mContext, mCapturedImageURI);
                        // The size check runs before any network call. On failure only a dialog is
                        // shown, although realImagePath already holds the rejected path.
                        if (CameraGalleryUtils.isValidFileSize(realImagePath)) {
                            requestToUploadPrescription();
                        } else {
                            DialogUtil.showMessageDialog(mContext, getString(R.string.err_invalid_file_size));
                        }
                    }
                }
            }
            break;
            case 1006: {
                if (resultCode == RESULT_OK) {
                    // The gallery returns a content URI. FileHelper turns it into a file path,
                    // because the upload builds a File from a path.
                    Uri selectedImageUri = data.getData();
                    realImagePath = FileHelper.getRealPathFromURI(mContext, selectedImageUri);
                    if (CameraGalleryUtils.isValidFileSize(realImagePath)) {
                        requestToUploadPrescription();
                    } else {
                        DialogUtil.showMessageDialog(mContext, getString(R.string.err_invalid_file_size));
                    }
                }
            }
            break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etStartDate:
                // The picker opens on myCalendar's date, which is the current moment until the
                // user picks a date and the last pick after that.
                DatePickerDialog dialog = new DatePickerDialog(mContext, onDateSetListener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                // Dates before now cannot be chosen, so the start date can never be in the past.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis());
                dialog.show();
                break;

            case R.id.btnPlaceRefillOrder:
                onOrderPlaceClicked();
                break;

            case R.id.llSelectShippingAddress:
                // The chosen address comes back through the 1001 branch of onActivityResult.
                startActivityForResult(new Intent(mContext, AddressListActivity.class), 1001);
                break;

            case R.id.llAddGeneralMedicine:
                Intent productDetailIntent = new Intent(mContext, ProductSearchActivity.class);
                // The refill extra gets the refill tag and the OTC extra is left empty. These are
                // the same keys and tags that onNewIntent tests when deciding which list receives
                // an item.
                productDetailIntent.putExtra(getString(R.string.bundle_key_pass_is_for_refill), getString(R.string.tag_is_for_refill));
                productDetailIntent.putExtra(getString(R.string.bundle_key_pass_is_for_otc), "");
                startActivity(productDetailIntent);
                break;

            case R.id.llAddOtcAndWellness:
                Intent categoryIntent = new Intent(mContext, CategoriesActivity.class);
                // The mirror of the medicine case: the OTC tag is set and the refill extra is
                // empty, which selects the product-list branch in onNewIntent.
                categoryIntent.putExtra(getString(R.string.bundle_key_pass_is_for_refill), "");
                categoryIntent.putExtra(getString(R.string.bundle_key_pass_is_for_otc), getString(R.string.tag_is_for_otc));
                startActivity(categoryIntent);
                break;

            case R.id.llAddPrescription:
                showDialogForPickPrescription();
                break;

            case R.id.etRelationship:
                String[] relationArray = getResources().getStringArray(R.array.relation_array);
                final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle(getString(R.string.choose_relation));
                builder.setItems(relationArray, (dialog1, which) -> {
                    // The chosen entry's text is written into the field, so the relationship sent
                    // is the display string from relation_array.
                    binding.etRelationship.setText(relationArray[which]);
                });
                builder.setNegativeButton(getString(R.string.str_cancel), (dialog1, id) -> dialog1.cancel());
                // Back presses and outside touches do not close the dialog. Only Cancel or picking
                // an entry does.
                builder.setCancelable(false);
                final AlertDialog alert = builder.create();
                alert.show();
                break;
        }
    }

    /**
     * Branches on the cart. A cart with any item needing a prescription requires at least one
     * uploaded prescription, and a cart without such items goes straight to validation. An empty
     * cart is allowed only when prescriptions exist, and then medicine_info is an empty string.
     * Every path that reaches the confirmation dialog first passes isValidDetailsFound and a
     * connectivity check. For example, one prescription-only medicine with a null prescription
     * list produces a toast and a scroll to the add-prescription row.
     */
    private void onOrderPlaceClicked() {
        finalJsonObject = new JSONObject();
        // Rebuilt from scratch on every tap, so repeated taps never duplicate cart entries.
        mRefillCartList = new ArrayList<>();
        if (mRefillMedicineDetailsList != null) {
            mRefillCartList.addAll(mRefillMedicineDetailsList);
        }
        if (mRefillProductDetailsList != null) {
            mRefillCartList.addAll(mRefillProductDetailsList);
        }

        if (mRefillCartList.size() > 0) {
            if (isPrescriptionRequired()) {
                // One uploaded prescription satisfies the rule, however many items in the cart
                // need one.
                if (mPrescriptionInfoArrayList != null && mPrescriptionInfoArrayList.size() >= 1) {
                    if (isValidDetailsFound()) {
                        if (AppUtil.isConnected(mContext)) {
                            try {
                                finalJsonObject.put("medicine_info", returnMedicineCartList());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            showDialogForConfirmPlaceRefillOrder();
                        } else {
                            L.showToast(mContext, getString(R.string.str_no_internet_connection_found));
                        }
                    }
                } else {
                    L.showToast(mContext, getString(R.string.some_medicine_require_prescription));
                    scrollNestedScrollViewToPosition(binding.llAddPrescription);
                }
            } else {
                if (isValidDetailsFound()) {
                    if (AppUtil.isConnected(mContext)) {
                        try {
                            finalJsonObject.put("medicine_info", returnMedicineCartList());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        showDialogForConfirmPlaceRefillOrder();
                    } else {
                        L.showToast(mContext, getString(R.string.str_no_internet_connection_found));
                    }
                }
            }
        } else {
            // An order made only of prescriptions, with no items, is accepted once the details
            // validate.
            if (mPrescriptionInfoArrayList != null) {
                if (mPrescriptionInfoArrayList.size() > 0) {
                    if (isValidDetailsFound()) {
                        if (AppUtil.isConnected(mContext)) {
                            try {
                                finalJsonObject.put("medicine_info", "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            showDialogForConfirmPlaceRefillOrder();
                        } else {
                            L.showToast(mContext, getString(R.string.str_no_internet_connection_found));
                        }
                    }
                } else {
                    L.showToast(mContext, getString(R.string.please_add_some_medicine));
                    scrollNestedScrollViewToPosition(binding.llAddGeneralMedicine);
                }
            } else {
                L.showToast(mContext, getString(R.string.please_add_some_medicine));
                scrollNestedScrollViewToPosition(binding.llAddGeneralMedicine);
            }
        }
    }

    private void requestToSelectImageFromGalllery() {
        if (isValidToSelectImage()) {
            // Runs only while fewer than four prescriptions are held. Choosing the image is left
            // to the helper.
            CameraGalleryUtils.requestToSelectImageFromGalllery(this);
        }
    }

    private void requestToSelectImageFromCamera() {
        if (isValidToSelectImage()) {
            ContentValues values = new ContentValues();
            // The title is the current time in milliseconds followed by a fixed label.
            values.put(MediaStore.Images.Media.TITLE, System.currentTimeMillis() + getString(R.string.str_prescription));
            // Inserting an empty image row first gives the camera app a URI to write the full-size
            // photo into. The photo does not arrive in the result intent.
            mCapturedImageURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
            startActivityForResult(intent, 1005);
        }
    }

    /**
     * Null counts as no uploads. With 0 to 3 prescriptions another one may be added, and at 4 or
     * more a toast is shown and false returned.
     */
    private boolean isValidToSelectImage() {
        if (mPrescriptionInfoArrayList != null) {
            if (mPrescriptionInfoArrayList.size() < 4) {
                return true;
            } else {
                L.showToast(mContext, getString(R.string.sorry_you_have_already_uploaded_prescription));
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Returns true at the first cart item whose prescription flag equals "yes", ignoring case. If
     * no item has that flag, it returns false.
     */
    private boolean isPrescriptionRequired() {
        int productSize = mRefillCartList.size();
        for (int counter = 0; counter < productSize; counter++) {
            if (mRefillCartList.get(counter).getPrescriptionNeed().equalsIgnoreCase("yes")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Produces one object per cart item, in cart order, so medicines come first and products after
     * them. Each object holds the product id under a resource-defined key, plus qty and
     * medicine_type. An item that throws is left out, and the rest are still added.
     */
    private JSONArray returnMedicineCartList() {
        JSONArray mJsonArray = new JSONArray();
        for (int counter = 0; counter < mRefillCartList.size(); counter++) {
            JSONObject mJsonObject = new JSONObject();
            try {
                RefillMedicineDetails refillMedicineDetails = mRefillCartList.get(counter);
                mJsonObject.put(getString(R.string.bundle_key_pass_product_id), refillMedicineDetails.getMedicineId());
                mJsonObject.put("qty", refillMedicineDetails.getQty());
                mJsonObject.put("medicine_type", refillMedicineDetails.getMedicineType());
                mJsonArray.put(mJsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return mJsonArray;
    }

    /**
     * Created when the activity is constructed, so it starts at the current moment. It keeps the
     * last picked date for the next time the picker opens.
     */
    private final Calendar myCalendar = Calendar.getInstance();

    /**
     * DatePicker months are zero-based, as Calendar.MONTH is, so the value is stored without
     * adjustment.
     */
    private final DatePickerDialog.OnDateSetListener onDateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateDateLabel();
    };

    private void updateDateLabel() {
        String myFormat = "dd-MM-yyyy";
        // Locale.US keeps ASCII digits and the dd-MM-yyyy layout on any device. Day 5 of month
        // index 2 prints as "05-03-" followed by the four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        binding.etStartDate.setText(sdf.format(myCalendar.getTime()));
    }


    private void scrollNestedScrollViewToPosition(View view) {
        // Posting defers the scroll until pending layout has finished, so getTop reflects the
        // view's current position.
        binding.nestedScrollView.post(() ->
                binding.nestedScrollView.scrollTo(0, view.getTop()));
    }

    /**
     * Checks run in a fixed order and only the first failure is flagged and scrolled to. This
     * returns true only when every check passes. The start date is not trimmed, unlike the name
     * and relationship.
     */
    public boolean isValidDetailsFound() {
        boolean isValid = false;
        // The address is checked before any text field. Only the first failing check shows its
        // message.
        if (mUserAddressInfo == null) {
            L.showToast(mContext, getString(R.string.msg_shipping_address_not_selected));
            scrollNestedScrollViewToPosition(binding.llSelectShippingAddress);
            isValid = false;
        } else if (TextUtils.isEmpty(binding.etPatientName.getText().toString().trim())) {
            binding.tilPatientName.setErrorEnabled(true);
            binding.tilPatientName.setError(getString(R.string.msg_patient_name_not_entered));
            scrollNestedScrollViewToPosition(binding.tilPatientName);
            isValid = false;
        } else if (TextUtils.isEmpty(binding.etRelationship.getText().toString().trim())) {
            binding.tilRelationship.setErrorEnabled(true);
            binding.tilRelationship.setError(getString(R.string.msg_relation_with_patient_not_selected));
            scrollNestedScrollViewToPosition(binding.tilRelationship);
            isValid = false;
        } else if (TextUtils.isEmpty(binding.etStartDate.getText().toString())) {
            binding.tilStartDate.setErrorEnabled(true);
            binding.tilStartDate.setError(getString(R.string.msg_start_date_not_selected));
            scrollNestedScrollViewToPosition(binding.tilStartDate);
            isValid = false;
        } else if (includeAllMedicine.equalsIgnoreCase("no") && binding.etPrescriptionComment.getText().toString().trim().equals("")) {
            binding.tilPrescriptionComment.setErrorEnabled(true);
            binding.tilPrescriptionComment.setError(getString(R.string.msg_enter_prescription_comment));
            scrollNestedScrollViewToPosition(binding.tilPrescriptionComment);
            isValid = false;
        } else {
            isValid = true;
        }
        return isValid;
    }

    private void setPrescriptionToRecyclerView() {
        // A fresh adapter is built over the current list on each call. It gets the listener, so
        // edits made in the adapter come back through onPrescriptionChanged.
        AttachRefillPrescriptionAdapter prescriptionAdapter = new AttachRefillPrescriptionAdapter(mContext, mPrescriptionInfoArrayList, mPrescriptionListener);
        binding.rvPrescriptionList.setAdapter(prescriptionAdapter);
    }

    /**
     * Only onPrescriptionChanged acts. It adopts the list the adapter reports and rebinds the
     * view, so removals made in the adapter reach the count checks.
     */
    private final PrescriptionListener mPrescriptionListener = new PrescriptionListener() {

        @Override
        public void onRemovePrescriptionSelect(PrescriptionInfo prescriptionInfo) {

        }

        @Override
        public void onPrescriptionSelect(PrescriptionInfo prescriptionInfo) {
        }

        @Override
        public void onPrescriptionChanged(List<PrescriptionInfo> prescriptionInfoList) {
            mPrescriptionInfoArrayList = prescriptionInfoList;
            setPrescriptionSelectedOrNotError();
        }
    };

    private void setPrescriptionSelectedOrNotError() {
        // Hides the row when the list is null or empty. It rebinds in both cases, so an emptied
        // list also replaces the old adapter.
        if (mPrescriptionInfoArrayList != null && !mPrescriptionInfoArrayList.isEmpty()) {
            binding.rvPrescriptionList.setVisibility(View.VISIBLE);
        } else {
            binding.rvPrescriptionList.setVisibility(View.GONE);
        }
        setPrescriptionToRecyclerView();
    }

    private void showDialogForPickPrescription() {
        // Index 0 is the gallery and index 1 the camera. The switch below relies on this order.
        String[] pictureArray = new String[]{getString(R.string.gallery), getString(R.string.camera)};
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(getString(R.string.choose_prescription_image));
        builder.setItems(pictureArray, (dialog1, which) -> {
            switch (which) {
                case 0:
                    // Stored before the permission check, so that a permission result arriving
                    // later under code 1007 resumes the same source.
                    REQUEST_SELECT_IMAGE_TYPE = 1006;
                    if (GrantPermission.hasCameraAndStoragePermissions(mContext)) {
                        requestToSelectImageFromGalllery();
                    }
                    break;
                case 1:
                    REQUEST_SELECT_IMAGE_TYPE = 1005;
                    if (GrantPermission.hasCameraAndStoragePermissions(mContext)) {
                        requestToSelectImageFromCamera();
                    }
                    break;
            }
        });
        builder.setNegativeButton(getString(R.string.str_cancel), (dialog1, id) -> dialog1.cancel());
        builder.setCancelable(false);
        final AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1007: {
                // An empty result array, as when the request is interrupted, leaves the screen
                // unchanged.
                if (grantResults.length > 0) {
                    if (GrantPermission.isAllPermissionsGranted(grantResults)) {
                        // 1005 resumes the camera. Any other stored value resumes the gallery.
                        if (REQUEST_SELECT_IMAGE_TYPE == 1005) {
                            requestToSelectImageFromCamera();
                        } else {
                            requestToSelectImageFromGalllery();
                        }
                    } else {
                        // When no rationale can be shown ("don't ask again"), the dialog offers the
                        // settings action; otherwise confirming only runs the permission check again.
                        if (!GrantPermission.shouldShowAnyRequestPermissionRationale(this, GrantPermission.mPermissionArrayCameraGallery)) {
                            DialogUtil.showAlertDialogForEvent(getString(R.string.str_alert), getString(R.string.goto_setting_and_permission), getString(R.string.str_setting), getString(R.string.str_cancel), mContext, aBoolean -> {
                                if (aBoolean) {
                                    openAppSettings();
                                }
                            });
                        } else {
                            DialogUtil.showAlertDialogForEvent(getString(R.string.str_alert), getString(R.string.allow_camera_gallery_permission), getString(R.string.str_ok), getString(R.string.str_cancel), mContext, aBoolean -> {
                                if (aBoolean) {
                                    GrantPermission.hasCameraAndStoragePermissions(mContext);
                                }
                            });
                        }
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void requestToUploadPrescription() {
        showProgress(getString(R.string.str_requesting), false);
        // The user id is sent as a plain-text multipart part next to the image.
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        File imageFile = new File(realImagePath);
        RequestBody uploadfile = RequestBody.create(MediaType.parse("image/*"), imageFile);
        // The image goes in the form field "name", with its file name as the part's file name.
        MultipartBody.Part file = MultipartBody.Part.createFormData("name", imageFile.getName(), uploadfile);
        RetrofitBuilder.getInstance().getRetrofit(mContext).uploadRefillPrescription(userId, file).enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {

            @Override
            public void onFail(String message) {
                dismissProgress();
                // A token mismatch clears the session and goes to login. Any other failure message
                // is shown in a dialog.
                if (message.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    DialogUtil.showMessageDialog(mContext, message);
                }
            }

            @Override
            public void onSuccess(ArrayList<PrescriptionInfo> mPrescriptionList) {
                dismissProgress();
                // The server replies with the full prescription list, not just the new entry, so
                // the local list is replaced rather than appended to.
                mPrescriptionInfoArrayList = mPrescriptionList;
                setPrescriptionSelectedOrNotError();
            }
        });
    }

    private void requestToGetUploadedPrescription() {
        showProgress(getString(R.string.str_requesting), false);
        RetrofitBuilder.getInstance().getRetrofit(mContext).getRefillUploadedPrescription(SP.getPreferences(mContext, "USER_ID")).enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {

            @Override
            public void onSuccess(ArrayList<PrescriptionInfo> mPrescriptionList) {
                dismissProgress();
                mPrescriptionInfoArrayList = mPrescriptionList;
                setPrescriptionSelectedOrNotError();
            }

            @Override
            public void onFail(String message) {
                // Apart from a token mismatch, failures only hide the progress, and the
                // prescription list stays as it was.
                dismissProgress();
                if (message.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                }
            }
        });
    }

    private void requestToScheduleRefillMedicine() {
        // Sends the user id, address id, patient details, comment flag and text, start date, cycle
        // and cart JSON as separate arguments. The relationship is sent untrimmed.
        // mUserAddressInfo is non-null here because validation passed before the confirmation
        // dialog.
        Call<ResponseBody> call = RetrofitBuilder.getInstance().getRetrofit(mContext).refillOrderWithData(SP.getPreferences(mContext, "USER_ID"),
                mUserAddressInfo.getUserAddressId(),
                binding.etPatientName.getText().toString().trim(),
                binding.etRelationship.getText().toString(),
                includeAllMedicine,
                binding.etPrescriptionComment.getText().toString().trim(),
                binding.etStartDate.getText().toString().trim(),
                cycleType,
                finalJsonObject.toString()
        );
        // Shown only after the call object is built, and dismissed in both callbacks.
        showProgress(getString(R.string.str_requesting), true);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgress();
                try {
                    JSONObject object = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                    if (object.has("status")) {
                        // Only status "1" counts as success, which opens the order list and
                        // finishes this screen. Any other status, or a missing one, shows the
                        // server's msg text.
                        if (object.getString("status").equalsIgnoreCase("1")) {
                            L.showToast(mContext, getString(R.string.refill_order_added_successfully));
                            startActivity(new Intent(mContext, RefillOrderListActivity.class));
                            finish();
                        } else {
                            L.showToast(mContext, object.getString("msg"));
                        }
                    } else {
                        L.showToast(mContext, object.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgress();
                // Calling equalsIgnoreCase on the literal keeps a null Throwable message from
                // throwing.
                if ("auth_token_mismatch".equalsIgnoreCase(t.getMessage())) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                }
            }
        });
    }

    private void showDialogForConfirmPlaceRefillOrder() {
        // Only confirming sends the order. Declining leaves finalJsonObject built, and the next
        // tap rebuilds it.
        DialogUtil.showAlertDialogForEvent(getString(R.string.refill_medicine), getString(R.string.refill_medicine_confirmation_message),
                getString(R.string.str_yes), getString(R.string.str_no), mContext, aBoolean -> {
                    if (aBoolean) {
                        requestToScheduleRefillMedicine();
                    }
                });
    }
}
