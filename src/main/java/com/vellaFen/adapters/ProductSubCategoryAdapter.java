/*
 * Shows subcategories, one ViewCategoryProductBinding row per ProductSubCategoryInfo, each with
 * its name and photo. The two strings given to the constructor stay fixed for the adapter. On
 * every click they are passed unchanged, together with the tapped item, to
 * OnSubCategoryClickListener.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewCategoryProductBinding;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.interfaces.OnSubCategoryClickListener;
import com.vellaFen.models.ProductSubCategoryInfo;

import java.util.ArrayList;

public class ProductSubCategoryAdapter extends RecyclerView.Adapter<ProductSubCategoryAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<ProductSubCategoryInfo> productSubCategoryInfos;
    /**
     * Shared by every row; the adapter reads them only to forward them on a click.
     */
    private String refillMedicine, OTC;
    private OnSubCategoryClickListener mOnSubCategoryClickListener;

    public ProductSubCategoryAdapter(Context context,
                                     ArrayList<ProductSubCategoryInfo> productSubCategoryInfos,
                                     String refillMedicine,
                                     String OTC,
                                     OnSubCategoryClickListener mOnSubCategoryClickListener) {
        this.mContext = context;
        this.productSubCategoryInfos = productSubCategoryInfos;
        this.refillMedicine = refillMedicine;
        this.OTC = OTC;
        this.mOnSubCategoryClickListener = mOnSubCategoryClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ProductSubCategoryInfo productSubCategoryInfo = productSubCategoryInfos.get(position);

        holder.binding.txtCategory.setText(productSubCategoryInfo.getCategoryName());
        SetImageView.setImageView(mContext, holder.binding.imgproduct, productSubCategoryInfo.getCategoryPhoto());

        // The handler captures this bind's item and sends it with refillMedicine and OTC;
        // rebinding the view replaces the handler.
        holder.binding.llSearchMedicine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {
                mOnSubCategoryClickListener.onSubCategoryClick(productSubCategoryInfo, refillMedicine, OTC);
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewCategoryProductBinding binding = ViewCategoryProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The row count is the full list size, with no cap.
        return productSubCategoryInfos.size();
    }

    /**
     * Declared as an inner class rather than a static one, so each holder carries a reference to
     * its enclosing adapter, though it uses none of the adapter's fields.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewCategoryProductBinding binding;

        public MyViewHolder(@NonNull ViewCategoryProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
