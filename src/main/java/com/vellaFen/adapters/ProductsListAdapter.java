/*
 * Displays products as rows, binding name, photo, prices, discount, short description, company and
 * type, and reports row taps and add-to-cart taps to a listener. The holder has one constructor
 * per binding kind and sets only the binding it is given, so the other getter returns null.
 * getItemViewType picks the view type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder branches on the holder's type so it touches only the binding that exists. As
 * shown, getItemViewType returns VIEW_ITEM for every position.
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

import com.vellaFen.databinding.ProgressbarItemBinding;
import com.vellaFen.databinding.ViewProductListBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.interfaces.OnProductListClickListener;
import com.vellaFen.models.ProductInfo;

import java.util.List;

public class ProductsListAdapter extends RecyclerView.Adapter<ProductsListAdapter.MyViewHolder> {

    private Context mContext;
    private OnProductListClickListener mOnProductListClickListener;
    private List<ProductInfo> mProductInfos;
    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; a holder
     * created for one code has only that code's binding.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    public ProductsListAdapter(Context context, List<ProductInfo> productInfos, OnProductListClickListener onProductListClickListener) {
        this.mContext = context;
        this.mProductInfos = productInfos;
        this.mOnProductListClickListener = onProductListClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The entry is read before the type check, so the position must be inside the list even
        // for a progress row.
        final ProductInfo productInfo = mProductInfos.get(position);
        if (holder.getItemViewType() == VIEW_ITEM) {

            String product_name = productInfo.getProductName();
            holder.getViewProductListBinding().txtProductName.setText(TextUtils.isEmpty(product_name) ? "" : product_name);

            SetImageView.setImageView(mContext, holder.getViewProductListBinding().imgProduct, productInfo.getProductPhoto());

            String price = productInfo.getProductPrice();
            holder.getViewProductListBinding().txtProductPrice.setText(TextUtils.isEmpty(price) ? "" : price);
            // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's other paint flags and strikes
            // through the regular price.
            holder.getViewProductListBinding().txtProductPrice.setPaintFlags(holder.getViewProductListBinding().txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            String disPrice = productInfo.getProduct_discount_price();
            holder.getViewProductListBinding().txtProductDisPrice.setText(TextUtils.isEmpty(disPrice) ? "" : disPrice);

            String discount = productInfo.getProductDiscount();
            holder.getViewProductListBinding().txtDiscount.setText(((!TextUtils.isEmpty(discount)) ? discount : ""));

            String shortDesc = productInfo.getShortDescription();
            holder.getViewProductListBinding().txtShortDesc.setText(TextUtils.isEmpty(shortDesc) ? shortDesc : shortDesc);
            // Visibility is set on every bind because recycled holders keep their last state, so
            // rows without a description never show a stale one.
            holder.getViewProductListBinding().txtShortDesc.setVisibility(TextUtils.isEmpty(shortDesc) ? View.GONE : View.VISIBLE);

            holder.getViewProductListBinding().llProduct.setOnClickListener(v -> mOnProductListClickListener.onProductListClick(productInfo));

            AppUtil.checkNullString(holder.getViewProductListBinding().txtCompanyName, productInfo.getProductCompany());
            AppUtil.checkNullString(holder.getViewProductListBinding().txtProductType, productInfo.getProductType());

            holder.getViewProductListBinding().imgAddToCart.setOnClickListener(v -> mOnProductListClickListener.onAddToCart(productInfo));

            // setOnClickListener keeps only the most recent listener, so this assignment decides
            // what a tap on llProduct does.
            holder.getViewProductListBinding().llProduct.setOnClickListener(v -> mOnProductListClickListener.onProductListClick(productInfo));

        } else {
            // Progress rows show only an indeterminate spinner and ignore the product data.
            holder.getProgressbarItemBinding().progressBar1.setIndeterminate(true);
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any view type other than VIEW_ITEM produces a progress row.
        if (viewType == VIEW_ITEM) {
            ViewProductListBinding binding = ViewProductListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MyViewHolder(binding);
        } else {
            ProgressbarItemBinding binding = ProgressbarItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MyViewHolder(binding);
        }

    }

    @Override
    public int getItemCount() {
        return mProductInfos.size();
    }

    /**
     * Returns VIEW_ITEM for every position in range, so only product rows are created here.
     */
    @Override
    public int getItemViewType(int position) {
        mProductInfos.get(position);
        return VIEW_ITEM;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Exactly one of these two fields is non-null, depending on which constructor built the
         * holder.
         */
        private ProgressbarItemBinding progressbarItemBinding;
        private ViewProductListBinding viewProductListBinding;


        public MyViewHolder(ViewProductListBinding binding) {
            super(binding.getRoot());
            this.viewProductListBinding = binding;

        }

        public MyViewHolder(ProgressbarItemBinding binding) {
            super(binding.getRoot());
            progressbarItemBinding = binding;

        }

        ViewProductListBinding getViewProductListBinding() {
            return viewProductListBinding;
        }

        ProgressbarItemBinding getProgressbarItemBinding() {
            return progressbarItemBinding;
        }
    }
}
