/*
 * Lists the prescription photos of a quotation as images, one ViewPrescriptionBinding row per
 * QuotationPrescription. Binding loads each photo through SetImageView and makes it tappable. A
 * tap opens ViewImageActivity with the photo value and a title as extras. No listener is involved:
 * the adapter starts the activity from the context it was given.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.R;
import com.vellaFen.databinding.ViewPrescriptionBinding;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.models.orderQuotation.QuotationPrescription;
import com.vellaFen.userActivities.ViewImageActivity;

import java.util.List;

public class PrescriptionAdapter extends RecyclerView.Adapter<PrescriptionAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Not copied; getItemCount and onBindViewHolder read it directly.
     */
    private List<QuotationPrescription> mQuotationPrescriptions;

    public PrescriptionAdapter(Context mContext, List<QuotationPrescription> mQuotationPrescriptions) {
        this.mContext = mContext;
        this.mQuotationPrescriptions = mQuotationPrescriptions;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewPrescriptionBinding binding = ViewPrescriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        QuotationPrescription quotationPrescription = mQuotationPrescriptions.get(position);

        SetImageView.setImageView(mContext, holder.binding.imgPrescription, quotationPrescription.getPrescriptionPhoto());
        // The intent carries two extras keyed by string resources: the photo value under the
        // image-URL key, and the text of R.string.prescription under the product-name key. The
        // title sent is therefore the prescription string rather than a product name, and reading
        // the extras back needs the same resource strings as keys.
        holder.binding.imgPrescription.setOnClickListener(view ->
                mContext.startActivity(new Intent(mContext, ViewImageActivity.class)
                        .putExtra(mContext.getString(R.string.bundle_key_pass_image_url),
                                quotationPrescription.getPrescriptionPhoto())
                        .putExtra(mContext.getString(R.string.bundle_key_pass_product_name),
                                mContext.getString(R.string.prescription))));
    }

    @Override
    public int getItemCount() {
        return mQuotationPrescriptions.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewPrescriptionBinding binding;

        public MyViewHolder(ViewPrescriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
