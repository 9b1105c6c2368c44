/*
 * Lists time slots as radio-button rows and reports a tapped slot to the
 * OnDateTimeSelectClickListener given at construction. onBindViewHolder sets the time text, sets
 * the radio from the slot's own isChecked value and, depending on getBook(), picks the text color
 * and attaches or clears the row's click listener. selectTimeSlot only forwards the slot and
 * changes no slot state, so the checked radio moves only when the caller updates the list and the
 * rows are rebound.
 */
package com.vellaFen.labs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.R;
import com.vellaFen.databinding.ViewTimeSlotBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.labs.interfaces.OnDateTimeSelectClickListener;
import com.vellaFen.labs.models.TimeSlotList;

import java.util.List;

public class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotAdapter.MyViewHolder> {

    /**
     * Stored as given, so the slots and their checked flags are whatever the caller holds at bind
     * time.
     */
    private List<TimeSlotList> mTimeSlotList;
    private Context mContext;
    private OnDateTimeSelectClickListener mOnDateTimeSelectClickListener;

    public TimeSlotAdapter(Context mContext, List<TimeSlotList> mTimeSlotList, OnDateTimeSelectClickListener mOnDateTimeSelectClickListener) {
        this.mTimeSlotList = mTimeSlotList;
        this.mContext = mContext;
        this.mOnDateTimeSelectClickListener = mOnDateTimeSelectClickListener;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private ViewTimeSlotBinding binding;

        public MyViewHolder(ViewTimeSlotBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewTimeSlotBinding viewTimeSlotBinding = ViewTimeSlotBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(viewTimeSlotBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TimeSlotList timeSlotList = mTimeSlotList.get(position);
        // The time text goes to AppUtil.checkNullString together with both the text view and the
        // llTime row container.
        AppUtil.checkNullString(holder.binding.txtTime, timeSlotList.getTime(), holder.binding.llTime);
        // Set on every bind from the model, so a recycled row never keeps the radio state of its
        // previous slot.
        holder.binding.rbTime.setChecked(timeSlotList.isChecked());
        // Bookable slots are shown in black and are the only ones given a click listener here.
        // Other slots are shown in medium grey, and a recycled row loses its earlier listener.
        if (timeSlotList.getBook()) {
            holder.binding.txtTime.setTextColor(mContext.getColor(R.color.black));
            holder.binding.llTime.setOnClickListener(view -> selectTimeSlot(timeSlotList, view));
        } else {
            holder.binding.txtTime.setTextColor(mContext.getColor(R.color.colorGrayMedium));
            holder.binding.llTime.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mTimeSlotList.size();
    }

    private void selectTimeSlot(TimeSlotList timeSlotList, View view) {
        // Passes the slot object itself, so the listener can change its checked flag in the shared
        // list before the adapter is refreshed.
        mOnDateTimeSelectClickListener.onTimeSelect(timeSlotList);
    }
}
