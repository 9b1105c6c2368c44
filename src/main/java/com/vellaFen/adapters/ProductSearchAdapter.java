/*
 * Shows product search results, one ViewProductSearchBinding row per ProductInfo, capped at eight
 * rows however many results the list holds. Each row gets the name, optional short description,
 * photo, struck-through price, discounted price, discount, company and package. Tapping the row
 * body and tapping the add-to-cart area send the same item to two different callbacks of
 * OnSearchProductClickListener.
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

import com.vellaFen.databinding.ViewProductSearchBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.interfaces.OnSearchProductClickListener;
import com.vellaFen.models.ProductInfo;

import java.util.List;

public class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.MyViewHolder> {

    private List<ProductInfo> mProductSearchInfo;
    private OnSearchProductClickListener mOnSearchProductClickListener;
    private Context mContext;

    public ProductSearchAdapter(Context mContext,
                                List<ProductInfo> mProductSearchInfo,
                                OnSearchProductClickListener mOnSearchProductClickListener) {
        this.mProductSearchInfo = mProductSearchInfo;
        this.mOnSearchProductClickListener = mOnSearchProductClickListener;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // Caps the row count at eight: 12 results give 8 rows, 5 give 5 and 0 give 0, and items
        // past index 7 are never bound.
        return mProductSearchInfo.size() > 8 ? 8 : mProductSearchInfo.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position comes from the holder; because the count never exceeds the list size, it
        // stays inside the list.
        ProductInfo productInfo = mProductSearchInfo.get(holder.getAdapterPosition());

        String productName = productInfo.getProductName();
        holder.binding.txtProductName.setText(TextUtils.isEmpty(productName) ? "" : productName);

        holder.binding.txtShortDesc.setText(TextUtils.isEmpty(productInfo.getShortDescription()) ? "" : productInfo.getShortDescription());
        // Empty descriptions are removed with GONE, and others are forced VISIBLE so a recycled
        // row shows them again.
        holder.binding.txtShortDesc.setVisibility(TextUtils.isEmpty(productInfo.getShortDescription()) ? View.GONE : View.VISIBLE);

        SetImageView.setImageView(mContext, holder.binding.imgProduct, productInfo.getProductPhoto());

        String productPrice = productInfo.getProductPrice();
        holder.binding.txtProductPrice.setText(TextUtils.isEmpty(productPrice) ? "" : productPrice);
        // Strike-through is ORed into the existing flags, so rebinding adds nothing new.
        holder.binding.txtProductPrice.setPaintFlags(holder.binding.txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        String product_discount_price = productInfo.getProduct_discount_price();
        holder.binding.txtProductDisPrice.setText(TextUtils.isEmpty(product_discount_price) ? "" : product_discount_price);

        // The discount goes through checkNullStringInvisible, unlike company and package on the
        // next lines, which use checkNullString.
        AppUtil.checkNullStringInvisible(holder.binding.txtDiscount, productInfo.getProductDiscount());
        AppUtil.checkNullString(holder.binding.txtCompanyName, productInfo.getProductCompany());
        AppUtil.checkNullString(holder.binding.tvPackage, productInfo.getProductPackage());

        // Both lambdas capture the item bound now, and a rebind of this view swaps them for the
        // new item.
        holder.binding.llMedicineList.setOnClickListener(view -> mOnSearchProductClickListener.onSearchProductClick(productInfo));
        holder.binding.llAddToCart.setOnClickListener(view -> mOnSearchProductClickListener.onAddToCartClick(productInfo));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewProductSearchBinding binding = ViewProductSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewProductSearchBinding binding;

        public MyViewHolder(ViewProductSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
