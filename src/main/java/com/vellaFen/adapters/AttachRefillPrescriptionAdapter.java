/*
 * Shows thumbnails of the prescription images attached to a refill and lets the user remove one
 * through a server request. Each row loads its image, and its remove button calls
 * requestToRemovePrescription with that row's id. That method shows a progress dialog on the host
 * activity, calls the remove endpoint with the stored USER_ID preference, and on success swaps in
 * the list the server returns. It then passes that list to the PrescriptionListener. The context
 * must be a CustomAppCompatActivity, because the request casts it to show and dismiss progress.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ViewPrescriptionImageBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.interfaces.PrescriptionListener;
import com.vellaFen.models.PrescriptionInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

public class AttachRefillPrescriptionAdapter extends RecyclerView.Adapter<AttachRefillPrescriptionAdapter.MyViewHolder> {
    private Context mContext;
    private List<PrescriptionInfo> mPrescriptionInfo;
    private PrescriptionListener mPrescriptionListener;

    public AttachRefillPrescriptionAdapter(Context mContext, List<PrescriptionInfo> mPrescriptionInfo, PrescriptionListener mPrescriptionListener) {
        this.mContext = mContext;
        this.mPrescriptionInfo = mPrescriptionInfo;
        this.mPrescriptionListener = mPrescriptionListener;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PrescriptionInfo prescriptionInfo = mPrescriptionInfo.get(position);
        SetImageView.setImageView(mContext, holder.binding.imgPrescriptionImage, prescriptionInfo.getPrescriptionImage());
        // The lambda captures the id of the prescription bound now, not a position, so a tap
        // removes exactly that entry.
        holder.binding.imgRemovePrescription.setOnClickListener(v -> requestToRemovePrescription(prescriptionInfo.getPrescriptionId()));
    }


    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewPrescriptionImageBinding binding = ViewPrescriptionImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return mPrescriptionInfo.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewPrescriptionImageBinding binding;

        public MyViewHolder(ViewPrescriptionImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Sends one remove request per tap. Both callbacks dismiss the progress dialog first, so it
     * closes whether the call succeeds or fails.
     */
    private void requestToRemovePrescription(String prescriptionId) {
        ((CustomAppCompatActivity) mContext).showProgress(mContext.getString(R.string.str_requesting), false);
        RetrofitBuilder.getInstance().getRetrofit(mContext).removeRefillUploadedPrescription(SP.getPreferences(mContext, "USER_ID"), prescriptionId).enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {
            @Override
            public void onFail(String errorResponse) {
                ((CustomAppCompatActivity) mContext).dismissProgress();
                // Only the "auth_token_mismatch" response, compared ignoring case, leads to
                // AppUtil.clearAllAndNavigetToLogin. Any other error leaves the current list as it
                // is and does nothing more here.
                if (errorResponse.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                }
            }

            @Override
            public void onSuccess(ArrayList<PrescriptionInfo> successResponse) {
                ((CustomAppCompatActivity) mContext).dismissProgress();
                // The server's list replaces the adapter's reference and becomes the source for
                // getItemCount and binding. The listener receives that same list object.
                mPrescriptionInfo = successResponse;
                mPrescriptionListener.onPrescriptionChanged(mPrescriptionInfo);
            }
        });
    }

}
