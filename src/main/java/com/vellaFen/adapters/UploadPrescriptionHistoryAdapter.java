/*
 * Feeds a RecyclerView with one row per PrescriptionInfo, and each row shows that prescription's
 * image. onCreateViewHolder inflates the row binding and wraps it in MyViewHolder.
 * onBindViewHolder then loads the image and wires a click on the row container to the listener.
 * The click hands back the bound item together with the isFromDashboard flag fixed at
 * construction, so one adapter class can serve two callers that react differently.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewUploadPrescriptionHistoryBinding;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.interfaces.OnPrescriptionHistoryListClickListener;
import com.vellaFen.models.PrescriptionInfo;

import java.util.List;

public class UploadPrescriptionHistoryAdapter extends RecyclerView.Adapter<UploadPrescriptionHistoryAdapter.MyViewHolder> {
    private Context mContext;
    private List<PrescriptionInfo> mPrescriptionInfo;
    private OnPrescriptionHistoryListClickListener mOnPrescriptionHistoryListClickListener;
    /**
     * Stays false when the three-argument constructor is used, so clicks from such an adapter
     * report false.
     */
    private boolean isFromDashboard;

    public UploadPrescriptionHistoryAdapter(Context mContext, List<PrescriptionInfo> mPrescriptionInfo, OnPrescriptionHistoryListClickListener mOnPrescriptionHistoryListClickListener) {
        this.mContext = mContext;
        this.mPrescriptionInfo = mPrescriptionInfo;
        this.mOnPrescriptionHistoryListClickListener = mOnPrescriptionHistoryListClickListener;
    }

    public UploadPrescriptionHistoryAdapter(Context mContext, List<PrescriptionInfo> mPrescriptionInfo, OnPrescriptionHistoryListClickListener mOnPrescriptionHistoryListClickListener, boolean isFromDashboard) {
        this.mContext = mContext;
        this.mPrescriptionInfo = mPrescriptionInfo;
        this.mOnPrescriptionHistoryListClickListener = mOnPrescriptionHistoryListClickListener;
        this.isFromDashboard = isFromDashboard;
    }

    @Override
    public int getItemCount() {
        // The list is held by reference and not copied, so it must be non-null, and callers that
        // change it have to notify the adapter themselves.
        return mPrescriptionInfo.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PrescriptionInfo prescriptionInfo = mPrescriptionInfo.get(position);
        SetImageView.setImageView(mContext, holder.binding.imgPrescriptionImage, prescriptionInfo.getPrescriptionImage());
        // Each bind replaces the row's previous click listener, so a recycled row reports only the
        // item it currently shows.
        holder.binding.llPrescription.setOnClickListener(view -> {
            mOnPrescriptionHistoryListClickListener.onPrescriptionHistoryListClick(prescriptionInfo, isFromDashboard);
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to itself.
        ViewUploadPrescriptionHistoryBinding binding = ViewUploadPrescriptionHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewUploadPrescriptionHistoryBinding binding;

        public MyViewHolder(ViewUploadPrescriptionHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
