/*
 * Lists the signed-in user's saved addresses for a lab booking and lets the user pick, edit,
 * remove or add one, then forwards the chosen address id with the lab and patient ids to
 * TimeSlotActivity. onCreate builds the view and fetches the list. Each successful fetch or delete
 * response goes through setData, which rebuilds the adapter and preselects the first row. Row taps
 * from the adapter come back through mAddressListener, which updates addressId and the selection
 * flags in the shared mUserAddressInfos list. The add and edit screens are both started with
 * request code 1002, and only a RESULT_OK return reloads the list.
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
import com.vellaFen.databinding.ActivityLabAddressDetailsBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.interfaces.AddressListener;
import com.vellaFen.labs.adapters.LabAddressListAdapter;
import com.vellaFen.models.UserAddressInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

public class LabAddressDetailsActivity extends CustomRecyclerViewActivity implements View.OnClickListener {

    private LabAddressListAdapter mAddressListAdapter;
    private Context mContext;
    private ActivityLabAddressDetailsBinding binding;
    /**
     * Id of the row the user last tapped. While it is null or empty, Continue falls back to the
     * first address in mUserAddressInfos.
     */
    private String addressId;
    /**
     * Latest list from the server. The same list object is handed to the adapter, so selection
     * flags changed on it here appear after notifyDataSetChanged.
     */
    private List<UserAddressInfo> mUserAddressInfos;

    private void initComponents() {
        // The binding has to exist before the toolbar, layout manager and request below use its
        // views. The fetch is started last, so the layout manager is already set when the adapter
        // arrives.
        binding = DataBindingUtil.setContentView(
                this, R.layout.activity_lab_address_details);
        mContext = this;
        setupToolbar(binding.includedToolbar.mToolBar,
                getString(R.string.address_details));

        RVLayoutManager.setVerticalLayoutManager(
                mContext,
                binding.rvRecyclerList);
        requestToGetAddressList();
    }


    /**
     * Asks the server to deactivate one address for the current user. The reply is the remaining
     * list, which replaces both mUserAddressInfos and the adapter.
     */
    private void requestToDeleteAddressById(String addressId) {
        showProgressBar(binding.includedToolbar.progressBar);
        RetrofitBuilder.getInstance().getRetrofit(mContext).deactivateLabUserAddress(
                SP.getPreferences(mContext, "USER_ID"),
                addressId)
                .enqueue(new RetrofitCallback<ArrayList<UserAddressInfo>>(mContext) {
                    @Override
                    public void onFail(String failureBody) {
                        dismissProgressBar();

                        // An auth token mismatch sends the user to login. Any other failure opens
                        // the add-address screen instead of showing an error.
                        if (failureBody.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            binding.txtAddNew.performClick();
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<UserAddressInfo> body) {
                        dismissProgressBar();
                        mUserAddressInfos = body;
                        setData(body);
                    }
                });
    }

    private void requestToGetAddressList() {
        // The root view is passed here and again to the dismiss calls, so the list area is covered
        // only while this fetch runs.
        showProgressBar(binding.includedToolbar.progressBar, binding.llRootView);
        RetrofitBuilder.getInstance().getRetrofit(mContext).getLabUserAddresses(
                SP.getPreferences(mContext, "USER_ID"))
                .enqueue(new RetrofitCallback<ArrayList<UserAddressInfo>>(mContext) {
                    @Override
                    public void onFail(String failureBody) {
                        dismissProgressBar(binding.llRootView);
                        // The add screen is opened on every failure, before the auth check. A
                        // token mismatch then also navigates to login.
                        binding.txtAddNew.performClick();

                        if (failureBody.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<UserAddressInfo> body) {
                        dismissProgressBar(binding.llRootView);
                        mUserAddressInfos = body;
                        setData(mUserAddressInfos);
                    }
                });
    }

    private void setListeners() {
        binding.btnContinue.setOnClickListener(this);
        binding.txtAddNew.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1002 is shared by the add and edit screens. A cancelled result leaves the
        // shown list untouched.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                requestToGetAddressList();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        L.showError(getIntent().getStringExtra(getString(R.string.intent_lab_id)));
        // initComponents must run before setListeners, because setListeners reads views from the
        // binding it creates.
        initComponents();
        setListeners();
    }

    @Override
    public void onErrorButtonClicked() {

    }

    @Override
    public void onResumeCalled() {

    }

    public void setData(List<UserAddressInfo> userAddressInfos) {
        // A rebuilt list forgets the row tapped before, so Continue takes the preselected row.
        addressId = null;
        // Example: a reply of three addresses makes Continue visible and marks the first as
        // selected. That flag is written into the caller's list, which is mUserAddressInfos in
        // both request paths.
        if (userAddressInfos.size() > 0) {
            binding.btnContinue.setVisibility(View.VISIBLE);
            userAddressInfos.get(0).setSelect(true);
            mAddressListAdapter = new LabAddressListAdapter(mContext, userAddressInfos, mAddressListener);

            binding.rvRecyclerList.setAdapter(mAddressListAdapter);
        } else {
            // An empty list sends the user straight to adding an address, with Continue hidden
            // until the list has an address again.
            binding.btnContinue.setVisibility(View.GONE);
            binding.txtAddNew.performClick();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both ids lead to the add screen, with the edit flag set to false.
            case R.id.rvAddNew:
            case R.id.txtAddNew:
                startActivityForResult(
                        new Intent(
                                mContext,
                                LabAddEditAddressActivity.class)
                                .putExtra(
                                        getString(R.string.bundle_key_is_for_edit_address),
                                        false),
                        1002);
                break;

            case R.id.btnContinue:
                // addressId stays empty until a row of the current list is tapped. Until then the
                // first entry, the one setData preselects, is used.
                addressId = TextUtils.isEmpty(addressId) ? mUserAddressInfos.get(0).getUserAddressId() : addressId;
                // The lab and patient id extras are copied unchanged from the intent that opened
                // this screen.
                startActivity(
                        new Intent(
                                mContext,
                                TimeSlotActivity.class)
                                .putExtra(
                                        getString(R.string.bundle_key_pass_address_id),
                                        addressId)
                                .putExtra(
                                        getString(R.string.intent_lab_id),
                                        getIntent().getStringExtra(getString(R.string.intent_lab_id)))
                                .putExtra(
                                        getString(R.string.intent_patient_id),
                                        getIntent().getStringExtra(getString(R.string.intent_patient_id))));

                break;
        }
    }

    /**
     * Receives row actions from LabAddressListAdapter. Selection, edit and removal each act on the
     * shared list or start another request.
     */
    private AddressListener mAddressListener = new AddressListener() {

        @Override
        public void onAddressClick(UserAddressInfo address) {
            addressId = address.getUserAddressId();
            // Exactly one row ends up selected, compared case-insensitively. Example: tapping "b2"
            // in [a1, B2, c3] flags only B2.
            for (int i = 0; i < mUserAddressInfos.size(); i++) {
                mUserAddressInfos.get(i).setSelect(mUserAddressInfos.get(i).getUserAddressId().equalsIgnoreCase(addressId));
            }
            // A full refresh is needed because several rows' flags may have changed in place.
            mAddressListAdapter.notifyDataSetChanged();
        }

        @Override
        public void onAddressSetDefaultClick(UserAddressInfo address) {

        }

        @Override
        public void onAddressEditClick(UserAddressInfo address) {
            // Edit passes both the id and the whole address object. Its result returns through
            // onActivityResult with code 1002.
            startActivityForResult(
                    new Intent(
                            mContext,
                            LabAddEditAddressActivity.class)
                            .putExtra(
                                    getString(R.string.bundle_key_is_for_edit_address),
                                    true)
                            .putExtra(
                                    getString(R.string.bundle_key_pass_address_id),
                                    address.getUserAddressId())
                            .putExtra(
                                    getString(R.string.bundle_key_pass_address_pojo_class),
                                    address),
                    1002);
        }

        @Override
        public void onAddressRemoveClick(UserAddressInfo address) {
            DialogUtil.showAlertDialogForEvent(
                    getString(R.string.remove_address),
                    getString(R.string.are_you_sure_you_want_to_remove_this_address),
                    getString(R.string.yes),
                    getString(R.string.no), mContext, isAccept -> {
                        // The delete request is sent only after Yes and with a connection.
                        // Otherwise the dialog closes with no request and no message.
                        if (isAccept) {
                            if (AppUtil.isConnected(mContext)) {
                                requestToDeleteAddressById(address.getUserAddressId());
                            }
                        }
                    }
            );
        }
    };

}
