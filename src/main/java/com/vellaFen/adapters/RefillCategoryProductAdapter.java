/*
 * Lists refill medicines with name, photo, quantity and a formatted discount price, and lets the
 * user remove a row while the device is online. Removal edits the list passed to the constructor
 * in place, because the adapter holds that same reference, so the caller sees the shorter list
 * too. When offline, a tap on remove only shows a toast and the list is unchanged.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.R;
import com.vellaFen.databinding.ViewRefillOtcProductBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.models.refillMedicine.RefillMedicineDetails;

import java.util.List;

public class RefillCategoryProductAdapter extends RecyclerView.Adapter<RefillCategoryProductAdapter.MyViewHolder> {

    private Context mContext;
    private List<RefillMedicineDetails> mRefillMedicineDetailsList;


    public RefillCategoryProductAdapter(Context mContext, List<RefillMedicineDetails> mRefillMedicineDetailsList) {
        this.mContext = mContext;
        this.mRefillMedicineDetailsList = mRefillMedicineDetailsList;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The item is read by the holder's adapter position rather than the position argument.
        final RefillMedicineDetails refillMedicineDetails = mRefillMedicineDetailsList.get(holder.getAdapterPosition());
        holder.getBinding().txtProductName.setText(refillMedicineDetails.getMedicineName());

        SetImageView.setImageView(mContext, holder.getBinding().imgProduct, refillMedicineDetails.getMedicinePhoto());
        holder.getBinding().txtQty.setText(refillMedicineDetails.getQty());

        // String.format puts the discount price after a fixed prefix; a null price is printed as
        // the text "null".
        holder.getBinding().txtPrice.setText(String.format("\u2715  %s", refillMedicineDetails.getMedicineDiscountPrice()));

        holder.getBinding().imgRemove.setOnClickListener(view -> {

            // Connectivity is checked when the tap happens, not when the row is bound.
            if (AppUtil.isConnected(mContext)) {
                // The position is read at tap time, not bind time, so it follows any shifts caused
                // by earlier removals. It is unknown until the list is laid out again after a
                // removal, so a second quick tap removes nothing.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                mRefillMedicineDetailsList.remove(holder.getAdapterPosition());
                // Rebinds every row after the removal, so the visible rows and the shortened list
                // stay in step.
                notifyDataSetChanged();
            } else {
                // The message comes from a string resource, so it follows the device locale.
                L.showToast(mContext, mContext.getString(R.string.str_no_internet_connection_found));
            }
        });

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewRefillOtcProductBinding binding = ViewRefillOtcProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return mRefillMedicineDetailsList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewRefillOtcProductBinding binding;

        ViewRefillOtcProductBinding getBinding() {
            return binding;
        }

        public MyViewHolder(ViewRefillOtcProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
