package com.vellaFen.labs.adapters;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewLabSearchListBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.labs.interfaces.OnSearchLabTestClickListener;
import com.vellaFen.labs.models.SearchLabTestData;

import java.util.List;

// Adapter for displaying lab test search results with limit
public class LabTestSearchAdapter extends RecyclerView.Adapter<LabTestSearchAdapter.MyViewHolder> {
    // List of searched lab tests
    private List<SearchLabTestData> mProductSearchInfo;
    // Callback for search item clicks and cart additions
    private OnSearchLabTestClickListener mOnSearchProductClickListener;

    // Constructor to initialize adapter with data and listener
    public LabTestSearchAdapter(List<SearchLabTestData> mProductSearchInfo, OnSearchLabTestClickListener mOnSearchProductClickListener) {
        // The list is kept by reference. Later changes need a notify call to appear, and the count
        // cap still applies to them.
        this.mProductSearchInfo = mProductSearchInfo;
        this.mOnSearchProductClickListener = mOnSearchProductClickListener;
    }

    // Return limited item count (maximum of 8)
    @Override
    public int getItemCount() {
        // Caps the displayed rows at 8. A list of 12 results shows 8, a list of 5 shows 5, and an
        // empty list shows none. Because of the cap, onBindViewHolder never gets a position above
        // 7, so get(position) stays in range.
        return mProductSearchInfo.size() > 8 ? 8 : mProductSearchInfo.size();
    }

    /**
     * Uses the position argument directly. Listeners are reassigned on every bind, so a recycled
     * row never keeps the callbacks of an earlier result.
     */
    @Override
    public void onBindViewHolder(LabTestSearchAdapter.MyViewHolder holder, int position) {
        // Get current lab test data
        SearchLabTestData dataSearchInfo = mProductSearchInfo.get(position);
        // Set data to corresponding UI elements
        AppUtil.checkNullStringInvisible(holder.getBinding().txtTestName, dataSearchInfo.getTestName());
        AppUtil.checkNullStringInvisible(holder.getBinding().txtProductDisPrice, dataSearchInfo.getLabtestDiscountPrice());
        // Paired with the strikethrough below. The flag is ORed in, so rebinding a recycled row
        // keeps it set without clearing other paint flags.
        AppUtil.checkNullStringInvisible(holder.getBinding().txtProductPrice, dataSearchInfo.getLabtestPrice());
        AppUtil.checkNullStringInvisible(holder.getBinding().txtDiscount, dataSearchInfo.getLabtestDiscount());
        AppUtil.checkNullStringInvisible(holder.getBinding().txtTestType, dataSearchInfo.getTestTypesName());
        // Lab availability goes through checkNullString, not the Invisible variant used for the
        // fields above.
        AppUtil.checkNullString(holder.getBinding().txtLabAvailable, dataSearchInfo.getLabAvailable());
        // Apply strikethrough to original price
        holder.getBinding().txtProductPrice.setPaintFlags(holder.getBinding().txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Show "Added to Cart" or "Add to Cart" button based on cart status
            if (dataSearchInfo.isCartAvailable()) {
                // Both branches set both views, because a recycled row still carries the
                // visibility from its previous item.
                holder.getBinding().llAddedToCart.setVisibility(View.VISIBLE);
                holder.getBinding().txtAddToCart.setVisibility(View.GONE);
            } else {
                holder.getBinding().llAddedToCart.setVisibility(View.GONE);
                holder.getBinding().txtAddToCart.setVisibility(View.VISIBLE);
            }

        // Handle click on "Add to Cart" button
        holder.getBinding().txtAddToCart.setOnClickListener(v -> mOnSearchProductClickListener.onAddToCart(dataSearchInfo));

        // Handle click on test details to view details
        holder.getBinding().llTestDetails.setOnClickListener(v -> {
            mOnSearchProductClickListener.onSearchLabTestClick(dataSearchInfo);
        });
    }

    // Inflate layout using ViewBinding and create ViewHolder
    @NonNull
    @Override
    public LabTestSearchAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewLabSearchListBinding binding = ViewLabSearchListBinding.inflate(LayoutInflater
                .from(parent.getContext()), parent, false);
        return new LabTestSearchAdapter.MyViewHolder(binding);
    }

    // ViewHolder class using ViewBinding
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewLabSearchListBinding binding;

        public MyViewHolder(ViewLabSearchListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewLabSearchListBinding getBinding() {
            return binding;
        }
    }
}
