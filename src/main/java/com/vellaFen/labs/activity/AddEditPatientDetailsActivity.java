/*
 * Runs initComponents and then setListeners, which reads the mode flag and, in edit mode, fills
 * the form from the serialized patient in the intent. Continue goes through isValidToSavePatient
 * and a connectivity check before requestToSavePatient sends either the add or the edit request.
 * Both requests share one callback: on success the screen closes with RESULT_OK. On failure an
 * auth token mismatch clears the session and goes to login, and any other message is shown in a
 * dialog.
 */
package com.vellaFen.labs.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityAddEditPatientDetailsBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.labs.models.PatientDetailsList;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;

/**
 * Screen for adding or editing a lab patient (name, country code, mobile, age, gender). The
 * intent_is_edit extra picks the mode; on success RESULT_OK tells the patient list to reload.
 */
public class AddEditPatientDetailsActivity extends CustomAppCompatActivity implements View.OnClickListener {

    /**
     * Held so that helpers and dialogs get the activity as their context; set first in
     * initComponents.
     */
    private Context mContext;
    private ActivityAddEditPatientDetailsBinding binding;
    /**
     * Read once from the intent. It decides three things: whether the form is prefilled, the
     * toolbar title, and whether editPatient or addPatient is called.
     */
    private boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setListeners, because binding is only assigned inside initComponents;
        // setting listeners first would dereference a null binding.
        initComponents();
        setListeners();
    }

    /**
     * Overrides the parent's resume hook with nothing; this screen reloads no data on resume.
     */
    @Override
    public void onResumeCalled() {    }

    private void initComponents() {
        mContext = this;
        // Sets the layout and returns the binding in one step; every later field access goes
        // through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_patient_details);
        isEdit = getIntent().getBooleanExtra(getString(R.string.intent_is_edit), false);

        // May be null. The form is prefilled only when the edit flag and the patient are both
        // present, so add mode ignores it.
        PatientDetailsList patient = (PatientDetailsList) getIntent().getSerializableExtra(getString(R.string.intent_patient_details_pojo_class));
        if (isEdit && patient != null) {
            // Null or empty values become "" so that setText never gets null; the same pattern is
            // used for age and mobile below.
            binding.etFirstname.setText(TextUtils.isEmpty(patient.getPatientName()) ? "" : patient.getPatientName());
            binding.etAge.setText(TextUtils.isEmpty(patient.getAge()) ? "" : patient.getAge());
            binding.etMobileNumber.setText(TextUtils.isEmpty(patient.getMobileNumber()) ? "" : patient.getMobileNumber());
            String countryCode = patient.getCountryCode();
            // A missing code leaves the picker on its current country; a code such as "+91" is
            // stripped of the plus sign and becomes 91.
            if (!TextUtils.isEmpty(countryCode)) {
                try {
                    // An unparsable code keeps the picker's country.
                    binding.ccp.setCountryForPhoneCode(Integer.parseInt(countryCode.replace("+", "").trim()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // The server's code ("M"/"F") is read through AppUtil.getGender, as the list shows it.
            String gender = AppUtil.getGender(mContext, patient.getGender());
            // If the mapped gender matches neither label, both radio buttons stay unchecked, and
            // validation will then ask for a gender.
            binding.rbMale.setChecked(gender.equals(getString(R.string.act_gender_male)));
            binding.rbFemale.setChecked(gender.equals(getString(R.string.act_gender_female)));
        }
        // The title is picked by mode: the edit-patient string or the add-patient string.
        setupToolbar(binding.includeToolbar.mToolBar, getString(isEdit ? R.string.edit_patient : R.string.lc_add_patient));
    }

    private void setListeners() {
        binding.btnContinue.setOnClickListener(this);
        GH.addEditTextChangeListener(binding.tilFirstname, binding.etFirstname);
        GH.addEditTextChangeListener(binding.tilAge, binding.etAge);
        GH.addEditTextChangeListener(binding.tilMobileNumber, binding.etMobileNumber);
    }

    /**
     * Checks run in a fixed order (name, age, mobile, gender) and stop at the first failure, so
     * only one error shows at a time; it returns true only when all four pass.
     */
    private boolean isValidToSavePatient() {
        if (!GH.isValidString(GH.editTextToString(binding.etFirstname))) {
            GH.setEditTextError(getString(R.string.msg_patient_name_not_entered), binding.tilFirstname);
            return false;
        }
        String age = GH.editTextToString(binding.etAge);
        // Empty age fails. The upper bound is inclusive: "120" passes and "121" fails.
        if (TextUtils.isEmpty(age) || Integer.parseInt(age) > 120) {
            GH.setEditTextError(getString(R.string.enter_valid_age), binding.tilAge);
            return false;
        }
        if (!GH.isValidPhoneNumber(mContext, GH.editTextToString(binding.etMobileNumber))) {
            GH.setEditTextError(getString(R.string.enter_valid_mobile_number), binding.tilMobileNumber);
            return false;
        }
        // NO_ID means neither radio button is checked; this error is reported in a dialog, not on
        // a field.
        if (binding.rbGroup.getCheckedRadioButtonId() == View.NO_ID) {
            DialogUtil.showMessageDialog(mContext, getString(R.string.select_gender));
            return false;
        }
        return true;
    }

    /** Adds the patient, or edits the one whose id the list passed; both answer with the whole list. */
    private void requestToSavePatient() {
        // Progress is shown before the request and dismissed in both onSuccess and onFail, so
        // every path clears it.
        showProgress(getString(R.string.str_requesting), true);
        // The user id is read from stored preferences under the key "USER_ID" and sent with both
        // add and edit requests.
        String userId = SP.getPreferences(mContext, "USER_ID");
        String name = GH.editTextToString(binding.etFirstname);
        String countryCode = binding.ccp.getSelectedCountryCode();
        String mobile = GH.editTextToString(binding.etMobileNumber);
        String age = GH.editTextToString(binding.etAge);
        // Validation has already required one radio button to be checked, so an unchecked male
        // button here means female.
        String gender = binding.rbMale.isChecked() ? "M" : "F";
        (isEdit ? RetrofitBuilder.getInstance().getRetrofit(mContext).editPatient(userId,
                getIntent().getStringExtra(getString(R.string.intent_patient_id)), name, countryCode, mobile, age, gender)
                : RetrofitBuilder.getInstance().getRetrofit(mContext).addPatient(userId, name, countryCode, mobile, age, gender))
                .enqueue(new RetrofitCallback<ArrayList<PatientDetailsList>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<PatientDetailsList> responseInfo) {
                        // The returned patient list is not used here; the caller reloads its own
                        // list after seeing RESULT_OK.
                        dismissProgress();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        dismissProgress();
                        // The comparison ignores case. Only this exact message logs the user out;
                        // any other text is shown as is.
                        if (msg.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else
                            DialogUtil.showMessageDialog(mContext, msg);
                    }
                });
    }

    /**
     * The && chain short-circuits: validation runs first, so form errors show even offline, and
     * the connectivity check only runs for a valid form.
     */
    @Override
    public void onClick(View v) {
        // When offline, nothing is sent, as on the lab address form.
        if (v.getId() == R.id.btnContinue && isValidToSavePatient() && AppUtil.isConnected(mContext)) {
            requestToSavePatient();
        }
    }
}
