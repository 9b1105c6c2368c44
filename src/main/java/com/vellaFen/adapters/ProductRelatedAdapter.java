/*
 * Shows related products with the dashboard product row layout, one row per RelatedProductInfo.
 * Each bind fills in the photo, name, discounted price, optional short description, struck-through
 * original price and discount text. Any of these text fields that is null or empty becomes an
 * empty string. Tapping the row hands the bound item to RelatedProductListener; the adapter keeps
 * no other state.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewDashboardProductsBinding;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.interfaces.RelatedProductListener;
import com.vellaFen.models.RelatedProductInfo;

import java.util.List;

public class ProductRelatedAdapter extends RecyclerView.Adapter<ProductRelatedAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Not copied; it is read on every bind and every count.
     */
    private List<RelatedProductInfo> mRelatedProductInfos;
    private RelatedProductListener mRelatedProductListener;

    public ProductRelatedAdapter(Context mContext, List<RelatedProductInfo> mRelatedProductInfos,
                                 RelatedProductListener mRelatedProductListener) {
        this.mContext = mContext;
        this.mRelatedProductInfos = mRelatedProductInfos;
        this.mRelatedProductListener = mRelatedProductListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDashboardProductsBinding binding = ViewDashboardProductsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Uses the holder's adapter position, which equals position in an ordinary bind.
        RelatedProductInfo relatedProductInfo = mRelatedProductInfos.get(holder.getAdapterPosition());

        SetImageView.setImageView(mContext, holder.binding.imgProduct, relatedProductInfo.getProductPhoto());

        String productName = relatedProductInfo.getProductName();
        holder.binding.txtProductName.setText(TextUtils.isEmpty(productName) ? "" : productName);

        String productDiscountPrice = relatedProductInfo.getProductDiscountPrice();
        holder.binding.txtProductDisPrice.setText(TextUtils.isEmpty(productDiscountPrice) ? "" : productDiscountPrice);

        holder.binding.txtShortDesc.setText(TextUtils.isEmpty(relatedProductInfo.getShortDescription()) ?
                "" : relatedProductInfo.getShortDescription());
        // The description is checked twice, once for its text and once for visibility. An empty
        // one is set to "" and GONE, and a non-empty one is forced VISIBLE so a recycled row that
        // hid it shows it again.
        holder.binding.txtShortDesc.setVisibility(TextUtils.isEmpty(relatedProductInfo.getShortDescription()) ?
                View.GONE : View.VISIBLE);

        String productPrice = relatedProductInfo.getProductPrice();
        holder.binding.txtProductPrice.setText(TextUtils.isEmpty(productPrice) ? "" : productPrice);
        // OR adds strike-through while keeping the existing paint flags, and repeating it on
        // rebind has no further effect.
        holder.binding.txtProductPrice.setPaintFlags(holder.binding.txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        String product_discount = relatedProductInfo.getProduct_discount();
        holder.binding.txtProductDisc.setText(TextUtils.isEmpty(product_discount) ? "" : product_discount);

        // The lambda holds the item from this bind; the next bind of this view replaces it.
        holder.binding.llProduct.setOnClickListener(view -> mRelatedProductListener.onItemClicked(relatedProductInfo));
    }

    @Override
    public int getItemCount() {
        return mRelatedProductInfos.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewDashboardProductsBinding binding;

        public MyViewHolder(ViewDashboardProductsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
