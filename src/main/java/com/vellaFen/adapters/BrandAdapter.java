/*
 * Shows brands as a checkbox list. Each checked state lives in the BrandInfo's selected flag, so
 * callers can read selections from the list they passed in. Tapping a row flips that flag and
 * redraws every row with notifyDataSetChanged, which re-binds each checkbox from the model.
 */
package com.vellaFen.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewBrandBinding;
import com.vellaFen.models.BrandInfo;

import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.MyViewHolder> {

    private List<BrandInfo> mBrandInfos;

    public BrandAdapter(List<BrandInfo> list) {
        this.mBrandInfos = list;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        BrandInfo brandInfo = mBrandInfos.get(holder.getAdapterPosition());
        String brandName = brandInfo.getBrandName();
        // A null or empty brand name becomes an empty label.
        holder.binding.cbBrandName.setText(TextUtils.isEmpty(brandName) ? "" : brandName);
        // The checkbox is always set from the model, so a recycled row cannot keep another brand's
        // check.
        holder.binding.cbBrandName.setChecked(brandInfo.isSelected());
        holder.binding.llBrands.setOnClickListener(v -> {
            // Looks up the holder's position at click time instead of using the captured entry, so
            // the toggle hits whatever entry the row shows when tapped. For example, a flag of
            // false becomes true.
            mBrandInfos.get(holder.getAdapterPosition()).setSelected(!mBrandInfos.get(holder.getAdapterPosition()).isSelected());
            notifyDataSetChanged();
        });
    }


    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewBrandBinding binding = ViewBrandBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        return mBrandInfos.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ViewBrandBinding binding;

        MyViewHolder(ViewBrandBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
