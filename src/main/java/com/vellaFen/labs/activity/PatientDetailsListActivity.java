/*
 * Lists the current user's patients from the server and lets one be selected, edited or removed.
 * It then forwards the selected patient id, with the incoming lab id, to the address step.
 * onCreate inflates the layout and calls callGetPatientList, which fetches through
 * requestToGetPatientDetailsList; results go to requestToSetData, which builds a new adapter and
 * preselects the first entry, or opens the add form when the list is empty. Add, edit and the
 * empty-list case all launch AddEditPatientDetailsActivity with request code 1002, and
 * onActivityResult reloads the list when it returns RESULT_OK. The selection is held both in
 * patientId and in each item's select flag, and the row listener keeps the two in step.
 */
package com.vellaFen.labs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityPatientListViewBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.labs.adapters.PatientDetailsListAdapter;
import com.vellaFen.labs.interfaces.PatientDetailsListener;
import com.vellaFen.labs.models.PatientDetailsList;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

public class PatientDetailsListActivity extends CustomRecyclerViewActivity implements View.OnClickListener {

    private ActivityPatientListViewBinding binding;
    private Context mContext;
    private List<PatientDetailsList> mPatientDetailsList;
    private PatientDetailsListAdapter mPatientDetailsListAdapter;
    /**
     * Id of the selected patient; requestToSetData sets it to the first entry after each non-empty
     * load, row taps replace it, and btnContinue forwards it.
     */
    private String patientId;

    /**
     * Row callbacks handed to the adapter; they read mPatientDetailsList and
     * mPatientDetailsListAdapter, which are only assigned once a non-empty list has been loaded.
     */
    private PatientDetailsListener mPatientDetailsListener = new PatientDetailsListener() {
        @Override
        public void onClick(PatientDetailsList patientDetailsList) {
            patientId = patientDetailsList.getPatientId();
            // Sets the flag true for rows whose id matches the tapped id, ignoring case, and false
            // for the rest; with ids A, B, C and B tapped, only B stays selected before the whole
            // list is redrawn.
            for (int i = 0; i < mPatientDetailsList.size(); i++) {
                mPatientDetailsList.get(i).setSelect(mPatientDetailsList.get(i).getPatientId().equalsIgnoreCase(patientId));
            }
            mPatientDetailsListAdapter.notifyDataSetChanged();
        }

        @Override
        public void onEditClick(PatientDetailsList patientDetailsList) {
            // Opens the editor with the edit flag, the id and the item itself; request code 1002
            // makes onActivityResult reload the list when it returns RESULT_OK.
            startActivityForResult(new Intent(mContext, AddEditPatientDetailsActivity.class)
                    .putExtra(getString(R.string.intent_is_edit), true)
                    .putExtra(getString(R.string.intent_patient_id), patientDetailsList.getPatientId())
                    .putExtra(getString(R.string.intent_patient_details_pojo_class), patientDetailsList), 1002);
        }

        @Override
        public void onRemoveClick(PatientDetailsList patientDetailsList) {
            // The delete request is sent only after the user confirms and a connection is present;
            // when offline, nothing further happens here.
            DialogUtil.showAlertDialogForEvent(getString(R.string.remove_patient),
                    getString(R.string.are_you_sure_you_want_to_remove_this_patient), getString(R.string.yes),
                    getString(R.string.no), mContext, isConfirmed -> {
                        if (isConfirmed) {
                            if (AppUtil.isConnected(mContext)) {
                                requestToDeletePatientDetailsById(patientDetailsList.getPatientId());
                            }
                        }
                    });

        }
    };

    @Override
    public void onResumeCalled() {

    }

    @Override
    public void onErrorButtonClicked() {
        // The error view's button opens an empty add form rather than retrying the fetch.
        startActivityForResult(new Intent(mContext, AddEditPatientDetailsActivity.class)
                .putExtra(getString(R.string.intent_is_edit), false), 1002);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the lab id extra; onClick reads the same extra again and passes it on to the
        // address screen.
        L.showError(getIntent().getStringExtra(getString(R.string.intent_lab_id)));
        initComponents();
        setListeners();

    }

    private void initComponents() {
        mContext = this;
        // binding must be assigned before setupToolbar and callGetPatientList, both of which read
        // its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_list_view);
        setupToolbar(binding.includedToolbar.mToolBar, getString(R.string.patient_details));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);//Vertical Recycler view, setVerticalLayoutManager
        callGetPatientList();
    }

    private void callGetPatientList() {
        // The list is requested only when checkInternetAndShowError returns true. Otherwise the
        // add-new text is hidden and nothing is fetched.
        if (checkInternetAndShowError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnAddNew)) {
            requestToGetPatientDetailsList();
        } else {
            binding.txtAddNew.setVisibility(View.GONE);
        }
    }

    /**
     * Listener for form view
     */
    private void setListeners() {
        binding.includedError.btnAddNew.setOnClickListener(this);
        binding.txtAddNew.setOnClickListener(this);
        binding.btnContinue.setOnClickListener(this);
        // Pull to refresh repeats the same connectivity check and fetch as the first load.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            callGetPatientList();
        });
    }

    /*---------------------------------------- Network Calling --------------------------------------------------------------*/

    /**
     * Fetches the patient list of the current user
     */
    private void requestToGetPatientDetailsList() {
        showProgressBar(binding.includedToolbar.progressBar, binding.llRootView);
        // The user id comes from preferences under "USER_ID"; the response list is rendered by
        // requestToSetData.
        RetrofitBuilder.getInstance().getRetrofit(mContext).getPatientList(SP.getPreferences(mContext, "USER_ID"))
                .enqueue(new RetrofitCallback<ArrayList<PatientDetailsList>>(mContext) {
                    @Override
                    public void onFail(String message) {
                        dismissProgressBar(binding.llRootView);
                        binding.txtAddNew.setVisibility(View.GONE);
                        // A token mismatch clears stored state and sends the user to login; any
                        // other failure shows the server message in a dialog.
                        if (message.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            DialogUtil.showMessageDialog(mContext, message);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<PatientDetailsList> responseObject) {
                        dismissProgressBar(binding.llRootView);
                        requestToSetData(responseObject);
                    }
                });
    }

    private void requestToDeletePatientDetailsById(String patientId) {
        showProgressBar(binding.includedToolbar.progressBar);
        // The server answers a deactivation with a patient list, which requestToSetData renders
        // exactly as it would a fresh fetch.
        RetrofitBuilder.getInstance().getRetrofit(mContext).deactivatePatientDetails(SP.getPreferences(mContext, "USER_ID"), patientId)
                .enqueue(new RetrofitCallback<ArrayList<PatientDetailsList>>(mContext) {
                    @Override
                    public void onFail(String message) {
                        dismissProgressBar();
                        binding.txtAddNew.setVisibility(View.GONE);
                        if (message.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            // Unlike the fetch path, a failed delete replaces the list with the
                            // error layout instead of showing a dialog.
                            dataErrorAddress(mContext, binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnAddNew);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<PatientDetailsList> responseObject) {
                        dismissProgressBar();
                        requestToSetData(responseObject);
                    }
                });
    }

    /**
     * Shows the received patient list, or opens the add screen when it is empty
     *
     * @param responseObject list
     */
    private void requestToSetData(ArrayList<PatientDetailsList> responseObject) {
        // The response list is stored as is, so the adapter and the row listener work on this same
        // list object.
        this.mPatientDetailsList = responseObject;
        if (mPatientDetailsList != null && !mPatientDetailsList.isEmpty()) {
            // Preselecting the first patient gives Continue a target before any tap; a new adapter
            // is created on every load.
            mPatientDetailsList.get(0).setSelect(true);
            patientId = mPatientDetailsList.get(0).getPatientId();
            binding.btnContinue.setVisibility(View.VISIBLE);
            dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
            mPatientDetailsListAdapter = new PatientDetailsListAdapter(mContext, this.mPatientDetailsList, mPatientDetailsListener);
            binding.rvRecyclerList.setAdapter(mPatientDetailsListAdapter);
        } else {
            // A null or empty response hides the list and Continue and opens the add form
            // directly; if that form returns RESULT_OK, the list is fetched again.
            binding.rvRecyclerList.setVisibility(View.GONE);
            binding.btnContinue.setVisibility(View.GONE);
            startActivityForResult(new Intent(mContext, AddEditPatientDetailsActivity.class)
                    .putExtra(getString(R.string.intent_is_edit), false), 1002);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1002 with RESULT_OK triggers a reload; a cancelled return leaves the
        // current list unchanged.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                callGetPatientList();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnContinue:
                // Falls back to the first patient's id when patientId is empty; this reads
                // mPatientDetailsList, which requestToSetData fills.
                patientId = !TextUtils.isEmpty(patientId) ? patientId : mPatientDetailsList.get(0).getPatientId();
                startActivity(new Intent(mContext, LabAddressDetailsActivity.class)
                        .putExtra(getString(R.string.intent_patient_id), patientId)
                        .putExtra(getString(R.string.intent_lab_id), getIntent().getStringExtra(getString(R.string.intent_lab_id))));
                break;
            case R.id.btnAddNew:
            // Both add buttons open the same empty add form under request code 1002.
            case R.id.txtAddNew:
                startActivityForResult(new Intent(mContext, AddEditPatientDetailsActivity.class)
                        .putExtra(getString(R.string.intent_is_edit), false), 1002);
                break;
        }
    }
}
