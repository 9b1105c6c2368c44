/*
 * Shows the selectable date strip, one row per date, with the date in bold above the day name in
 * small text, built as HTML. A row's checked state comes only from the model flag. A tap does not
 * change that flag here; it is handed to the listener, which updates the models and refreshes this
 * adapter.
 */
package com.vellaFen.labs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewDateSlotBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.labs.interfaces.OnDateTimeSelectClickListener;
import com.vellaFen.labs.models.DateSlotList;

import java.util.List;

public class DateSlotAdapter extends RecyclerView.Adapter<DateSlotAdapter.MyViewHolder> {

    private List<DateSlotList> mDateSlotList;
    private Context mContext;
    private OnDateTimeSelectClickListener mOnDateTimeSelectClickListener;

    public DateSlotAdapter(Context mContext, List<DateSlotList> mDateSlotList, OnDateTimeSelectClickListener mOnDateTimeSelectClickListener) {
        this.mDateSlotList = mDateSlotList;
        this.mContext = mContext;
        this.mOnDateTimeSelectClickListener = mOnDateTimeSelectClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder mMyViewHolder, int position) {
        DateSlotList mDateSlotListItem = mDateSlotList.get(position);
        // The HTML is formatted from the item's date and day name and rendered into the row's text
        // view by AppUtil.
        AppUtil.setHtmlStringToTextView(String.format("<b>%s</b><br><p><small>%s</small>", mDateSlotListItem.getDate(), mDateSlotListItem.getDayName()), mMyViewHolder.binding.txtDate);
        // Both branches are needed because recycled holders keep the checked state from their
        // previous row.
        if (mDateSlotListItem.isChecked()) {
            mMyViewHolder.binding.txtDate.setChecked(true);
        } else {
            mMyViewHolder.binding.txtDate.setChecked(false);
        }

        // The lambda captures this row's item rather than its position, so the listener receives
        // the model object that was bound.
        mMyViewHolder.binding.txtDate.setOnClickListener(view -> {
            mOnDateTimeSelectClickListener.onDateSelect(mDateSlotListItem);
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewDateSlotBinding binding = ViewDateSlotBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return mDateSlotList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ViewDateSlotBinding binding;

        public MyViewHolder(ViewDateSlotBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
