/*
 * Fills RecyclerView rows with a product's name, image, struck-through original price, discounted
 * price and discount text, using the same row layout binding as the dashboard child list. A tap on
 * a row sends its product to the click listener. The row count comes from the caller's list, and
 * each bind reads the item at the given position. The holder keeps the binding, so recycled rows
 * refill the same views. The discount text is set inline, and no description field is touched
 * here.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewDashboardProductsBinding;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.interfaces.OnProductListClickListener;
import com.vellaFen.models.ProductInfo;

import java.util.List;

public class DashboardProductsAdapter extends RecyclerView.Adapter<DashboardProductsAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's list is held by reference. RecyclerView must be notified after the caller
     * changes it.
     */
    private List<ProductInfo> mProductInfos;
    /**
     * Invoked from each row tap without a null check, so it must not be null.
     */
    private OnProductListClickListener mOnProductListClickListener;

    public DashboardProductsAdapter(Context mContext, List<ProductInfo> productInfos, OnProductListClickListener onProductListClickListener) {
        this.mContext = mContext;
        this.mProductInfos = productInfos;
        this.mOnProductListClickListener = onProductListClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView attaches the inflated row itself, so attachToParent is false. The parent
        // still supplies the layout params.
        ViewDashboardProductsBinding viewDashboardProductsBinding = ViewDashboardProductsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(viewDashboardProductsBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The product captured here is the one the row's click lambda reports.
        ProductInfo productInfo = mProductInfos.get(position);
        // Each text field is set on every bind, with null or empty mapped to "", so recycled rows
        // drop old values.
        String productName = productInfo.getProductName();
        (holder.viewDashboardProductsBinding.txtProductName).
                setText(TextUtils.isEmpty(productName) ? "" : productName);
        String productImage = productInfo.getProductPhoto();
        SetImageView.setImageView(mContext, holder.viewDashboardProductsBinding.imgProduct, productImage);

        // The strike-through flag is OR-ed into the existing paint flags below. This keeps the
        // other flags and is harmless on repeat binds.
        String productPrice = productInfo.getProductPrice();
        (holder.viewDashboardProductsBinding.txtProductPrice)
                .setText(TextUtils.isEmpty(productPrice) ? "" : productPrice);

        (holder.viewDashboardProductsBinding.txtProductPrice)
                .setPaintFlags(((holder.viewDashboardProductsBinding.txtProductPrice).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG));

        // The discounted price is shown without a strike-through, beside the struck original
        // price.
        String productDisPrice = productInfo.getProduct_discount_price();
        (holder.viewDashboardProductsBinding.txtProductDisPrice)
                .setText(TextUtils.isEmpty(productDisPrice) ? "" : productDisPrice);

        // The discount text stays visible even when empty, unlike the helper-based handling in the
        // child adapter.
        String productDiscount = productInfo.getProductDiscount();
        (holder.viewDashboardProductsBinding.txtProductDisc)
                .setText(TextUtils.isEmpty(productDiscount) ? "" : productDiscount);

        (holder.viewDashboardProductsBinding.llProduct).setOnClickListener(v -> mOnProductListClickListener.onProductListClick(productInfo));
    }

    @Override
    public int getItemCount() {
        // Zero items means no rows, and the list itself must be non-null.
        return mProductInfos.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so each bind can write into the row's views without looking them up.
         */
        private final ViewDashboardProductsBinding viewDashboardProductsBinding;
        public MyViewHolder(@NonNull ViewDashboardProductsBinding viewDashboardProductsBinding) {
            // The binding root is the item view that RecyclerView measures and recycles.
            super(viewDashboardProductsBinding.getRoot());
            this.viewDashboardProductsBinding = viewDashboardProductsBinding;
        }
    }
}
