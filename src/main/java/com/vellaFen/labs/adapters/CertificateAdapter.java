/*
 * Shows a list of lab certificates, one row each with a certificate image and its name. It mirrors
 * the award list: the image is loaded through SetImageView with an error drawable fallback, and
 * the name is set through AppUtil. The list is kept by reference, and getItemCount calls size on
 * it without a check, so a null list cannot be passed.
 */
package com.vellaFen.labs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.R;
import com.vellaFen.databinding.ViewLabCertificateBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.labs.models.LabCertificateList;

import java.util.List;

public class CertificateAdapter extends RecyclerView.Adapter<CertificateAdapter.MyViewHolder> {

    private List<LabCertificateList> mLabCertificateList;
    private Context mContext;

    public CertificateAdapter(Context mContext, List<LabCertificateList> mLabCertificateList) {
        this.mLabCertificateList = mLabCertificateList;
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder mMyViewHolder, int position) {
        LabCertificateList mLabCertificateListItem = mLabCertificateList.get(position);
        // The certificate value is the image source, and ic_lab_img_error is the fallback
        // drawable.
        SetImageView.setImageView(mContext, mMyViewHolder.binding.imgCertificate, mLabCertificateListItem.getCertificate(), R.drawable.ic_lab_img_error);
        AppUtil.checkNullString(mMyViewHolder.binding.txtCertificateName, mLabCertificateListItem.getCertificateName());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false because the RecyclerView adds each inflated row to itself.
        ViewLabCertificateBinding binding = ViewLabCertificateBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return mLabCertificateList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ViewLabCertificateBinding binding;

        public MyViewHolder(ViewLabCertificateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
