/*
 * Renders dashboard sections, each with a title, a horizontal product strip and a see-all action.
 * Binding a section creates a new LinearLayoutManager and a new DashboardChildProductsAdapter over
 * that section's products. The product click listener is passed down to that adapter, so taps in
 * the nested rows reach the same caller. See-all taps go to a separate listener, which receives
 * the whole section.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewPromotionalProductHolderBinding;
import com.vellaFen.interfaces.OnClickSeeAllProductListener;
import com.vellaFen.interfaces.OnProductListClickListener;
import com.vellaFen.models.ProductInfo;
import com.vellaFen.models.dashbaord.DashboardParentListInfo;

import java.util.List;

public class PromotionalProductHolderAdapter extends RecyclerView.Adapter<PromotionalProductHolderAdapter.MyViewHolder> {

    private List<DashboardParentListInfo> mDashboardParentListInfos;
    private OnClickSeeAllProductListener mOnClickSeeAllProductListener;
    private OnProductListClickListener mOnProductListClickListener;
    private Context mContext;

    public PromotionalProductHolderAdapter(List<DashboardParentListInfo> dashboardParentListInfos, Context context, OnClickSeeAllProductListener onClickSeeAllProductListener, OnProductListClickListener onProductListClickListener) {
        this.mDashboardParentListInfos = dashboardParentListInfos;
        this.mContext = context;
        this.mOnClickSeeAllProductListener = onClickSeeAllProductListener;
        this.mOnProductListClickListener = onProductListClickListener;

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The section is looked up by the holder's adapter position rather than the position
        // argument.
        final DashboardParentListInfo dashboardParentListInfo = mDashboardParentListInfos.get(holder.getAdapterPosition());
        // A null section skips the title and strip updates, so a recycled holder keeps whatever
        // the previous section set.
        if (dashboardParentListInfo != null) {
            holder.getBinding().txtTitle.setText(((!TextUtils.isEmpty(dashboardParentListInfo.getName())) ? dashboardParentListInfo.getName() : ""));

            List<ProductInfo> productInfoList = dashboardParentListInfo.getProducts();
            // A null or empty product list hides the strip. VISIBLE is set again in the other
            // branch because a recycled holder may still be hidden.
            if (productInfoList != null && !productInfoList.isEmpty()) {
                holder.getBinding().rvRecyclerList.setVisibility(View.VISIBLE);
                // A new layout manager and a new adapter are created on each bind, so the nested
                // strip starts from its first item whenever the row is rebound.
                holder.getBinding().rvRecyclerList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                holder.getBinding().rvRecyclerList.setAdapter(new DashboardChildProductsAdapter(mContext, productInfoList, mOnProductListClickListener));

            } else {
                holder.getBinding().rvRecyclerList.setVisibility(View.GONE);
            }
        }

        // This is set outside the null check, so tapping see-all on a null section calls the
        // listener with null.
        holder.getBinding().txtSeeAll.setOnClickListener(v -> mOnClickSeeAllProductListener.onClickSeeAllProduct(dashboardParentListInfo));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewPromotionalProductHolderBinding binding = ViewPromotionalProductHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // One row per section; the nested product counts do not affect this total.
        return mDashboardParentListInfos.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewPromotionalProductHolderBinding binding;

        public MyViewHolder(ViewPromotionalProductHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        ViewPromotionalProductHolderBinding getBinding() {
            return binding;
        }

    }

}
