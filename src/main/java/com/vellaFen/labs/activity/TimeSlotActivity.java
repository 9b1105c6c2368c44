/*
 * Lets the user pick a date and then a time slot for a lab booking, then passes both choices to
 * LabPaymentActivity. onCreate binds the layout and calls intView, which sets the layout managers
 * and makes a first fetch with an empty date. That first response fills the date strip and the
 * time list and preselects the first date. Tapping a date fetches again for that date and rebuilds
 * only the time list, and tapping a time reveals the continue button. The listener, both adapters
 * and the chosen dateSlot and timeSlot strings are state shared by the callbacks and the click
 * handler.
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
import com.vellaFen.databinding.ActivityTimeSlotBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.labs.adapters.DateSlotAdapter;
import com.vellaFen.labs.adapters.TimeSlotAdapter;
import com.vellaFen.labs.interfaces.OnDateTimeSelectClickListener;
import com.vellaFen.labs.models.DateSlotList;
import com.vellaFen.labs.models.TimeSlotInfo;
import com.vellaFen.labs.models.TimeSlotList;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.List;

public class TimeSlotActivity extends CustomRecyclerViewActivity implements View.OnClickListener {
    private List<TimeSlotList> mTimeSlotList;
    private DateSlotAdapter mDateSlotAdapter;
    private TimeSlotAdapter mTimeSlotAdapter;
    private List<DateSlotList> mDateSlotList;
    private String dateSlot;
    private String timeSlot;
    private Context mContext;
    private ActivityTimeSlotBinding binding;
    /**
     * One listener instance goes to both adapters, so row taps from either list land here and
     * update this activity's state.
     */
    private OnDateTimeSelectClickListener mOnDateTimeSelectClickListener = new OnDateTimeSelectClickListener() {
        @Override
        public void onDateSelect(DateSlotList dateSlotList) {
            // Continue is hidden after a date tap and shown again only once a time is tapped,
            // because the time list is about to be replaced.
            binding.btnContinue.setVisibility(View.GONE);
            dateSlot = dateSlotList.getDate();
            for (int i = 0; i < mDateSlotList.size(); i++) {
                // Every row whose date equals the tapped one, ignoring case, is checked and all
                // others are cleared. For example, tapping the second of three dates gives false,
                // true, false.
                mDateSlotList.get(i).setChecked(mDateSlotList.get(i).getDate().equalsIgnoreCase(dateSlot));
            }
            mDateSlotAdapter.notifyDataSetChanged();
            // The formatted date, not the displayed one, is sent to the server. Being non-empty,
            // it makes the callback skip rebuilding the date strip.
            getTimeSlotsFromLabID(dateSlotList.getFormatDate());
        }

        @Override
        public void onTimeSelect(TimeSlotList timeSlotList) {
            timeSlot = timeSlotList.getTime();
            binding.btnContinue.setVisibility(View.VISIBLE);
            for (int i = 0; i < mTimeSlotList.size(); i++) {
                // Selection works like the date strip: rows whose time matches the tapped time,
                // ignoring case, are checked and the rest are cleared.
                mTimeSlotList.get(i).setChecked(mTimeSlotList.get(i).getTime().equalsIgnoreCase(timeSlot));
            }
            mTimeSlotAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onErrorButtonClicked() {

    }

    @Override
    public void onResumeCalled() {

    }

    /**
     * An empty selectedDate marks the initial load, which also passes the root layout to the
     * progress helper. Later date taps pass only the toolbar progress bar.
     */
    private void getTimeSlotsFromLabID(String selectedDate) {
        if (TextUtils.isEmpty(selectedDate)) {
            showProgressBar(binding.includedToolbar.progressBar, binding.llRootView);
        } else {
            showProgressBar(binding.includedToolbar.progressBar);
        }

        String mLabID = getIntent().getStringExtra(getString(R.string.intent_lab_id));
        // A missing lab id from the intent is sent as an empty string, not null.
        RetrofitBuilder.getInstance().getRetrofit(mContext).getTimeSlotsFromLabID(TextUtils.isEmpty(mLabID) ? "" : mLabID, selectedDate)
                .enqueue(new RetrofitCallback<TimeSlotInfo>(mContext) {
                    @Override
                    public void onSuccess(TimeSlotInfo mTimeSlotInfo) {
                        dismissProgressBar(binding.llRootView);
                        mTimeSlotList = mTimeSlotInfo.getTimeSlotList();
                        // Only the initial load builds the date strip. The first date is checked
                        // and stored in dateSlot, so the user can continue without tapping a date.
                        if (TextUtils.isEmpty(selectedDate)) {
                            if (mTimeSlotInfo.getDateSlotList() != null && mTimeSlotInfo.getDateSlotList().size() > 0) {
                                binding.rvDateList.setVisibility(View.VISIBLE);
                                binding.txtNotFoundDate.setVisibility(View.GONE);
                                mDateSlotList = mTimeSlotInfo.getDateSlotList();
                                mDateSlotList.get(0).setChecked(true);
                                dateSlot = mDateSlotList.get(0).getDate();
                                mDateSlotAdapter = new DateSlotAdapter(mContext, mDateSlotList, mOnDateTimeSelectClickListener);
                                binding.rvDateList.setAdapter(mDateSlotAdapter);
                            } else {
                                binding.rvDateList.setVisibility(View.GONE);
                                binding.txtNotFoundDate.setVisibility(View.VISIBLE);
                            }
                        }

                        // The time list is rebuilt on every successful response. A null or empty
                        // list shows the booking-closed text in its place.
                        if (mTimeSlotList != null && mTimeSlotList.size() > 0) {
                            binding.txtNotFound.setVisibility(View.GONE);
                            binding.rvTimeList.setVisibility(View.VISIBLE);
                            mTimeSlotAdapter = new TimeSlotAdapter(mContext, mTimeSlotList, mOnDateTimeSelectClickListener);
                            binding.rvTimeList.setAdapter(mTimeSlotAdapter);
                        } else {
                            binding.rvTimeList.setVisibility(View.GONE);
                            binding.txtNotFound.setText(R.string.booking_closed);
                            binding.txtNotFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(String failMessage) {
                        dismissProgressBar(binding.llRootView);
                        // A failure message equal to auth_token_mismatch, ignoring case, sends the
                        // user to login through AppUtil. Any other message is shown in a dialog.
                        if (failMessage.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            DialogUtil.showMessageDialog(mContext, failMessage);
                        }
                    }
                });
    }

    /**
     * The layout managers are set before the first fetch, so both lists already have one when the
     * callback attaches their adapters.
     */
    private void intView() {
        setupToolbar(binding.includedToolbar.mToolBar, getString(R.string.schedule_date_and_time));

        binding.btnContinue.setOnClickListener(this);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvDateList);
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvTimeList);
        getTimeSlotsFromLabID("");
    }

    @Override
    public void onClick(View mView) {
        if (mView.getId() == R.id.btnContinue) {
            // The chosen date and time are forwarded together with the address id and patient id,
            // which are copied unchanged from this activity's own intent.
            startActivity(new Intent(mContext, LabPaymentActivity.class)
                    .putExtra(getString(R.string.intent_date_slot), dateSlot)
                    .putExtra(getString(R.string.intent_time_slot), timeSlot)
                    .putExtra(getString(R.string.bundle_key_pass_address_id), getIntent().getStringExtra(getString(R.string.bundle_key_pass_address_id)))
                    .putExtra(getString(R.string.intent_patient_id), getIntent().getStringExtra(getString(R.string.intent_patient_id)))
            );
        }
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        mContext = this;
        // binding must be assigned before intView runs, because intView and every network callback
        // read views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_time_slot);
        intView();
        L.showError(getIntent().getStringExtra(getString(R.string.intent_lab_id)));
    }
}
