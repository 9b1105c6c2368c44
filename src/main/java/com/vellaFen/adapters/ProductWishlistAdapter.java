/*
 * Shows wishlist entries as rows and passes taps on each row to a listener supplied by the caller.
 * The constructor keeps the caller's list and listener by reference, so changes to that list
 * appear only after the caller notifies the adapter. onCreateViewHolder inflates one view-binding
 * row per holder. onBindViewHolder fills the row from the entry at the given position and wires
 * three click targets to the matching listener callbacks, each carrying that entry.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewWishListBinding;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.interfaces.OnWishlistClickListener;
import com.vellaFen.models.CartProductInfo;

import java.util.List;

public class ProductWishlistAdapter extends RecyclerView.Adapter<ProductWishlistAdapter.MyViewHolder> {
    private Context mContext;
    private OnWishlistClickListener mOnWishlistClickListener;
    /**
     * Backing list: its size is the row count and each position indexes it directly, so it must be
     * non-null before the first layout.
     */
    private List<CartProductInfo> mCartProductInfos;


    public ProductWishlistAdapter(Context mContext, List<CartProductInfo> mCartProductInfos, OnWishlistClickListener onWishlistClickListener) {
        this.mContext = mContext;
        this.mCartProductInfos = mCartProductInfos;
        this.mOnWishlistClickListener = onWishlistClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The click lambdas below capture this entry, so a tap reports the entry bound at that
        // moment. When a holder is re-bound for another position, its listeners are replaced with
        // ones for the new entry.
        final CartProductInfo cartProductInfo = mCartProductInfos.get(position);
        SetImageView.setImageView(mContext, holder.getBinding().imgProduct, cartProductInfo.getProductPhoto());

        String productName = cartProductInfo.getProductName();
        // Null or empty values become "", which also clears text a recycled row still holds from
        // its previous entry.
        holder.getBinding().txtProductName.setText(TextUtils.isEmpty(productName) ? "" : productName);

        String price = cartProductInfo.getProductPrice();
        holder.getBinding().txtPrice.setText(TextUtils.isEmpty(price) ? "" : price);
        // OR-ing the flag into the current flags adds strike-through and keeps any other paint
        // flags already set on the view. The regular price therefore shows struck through, and the
        // discounted price is set on txtDiscountPrice.
        holder.getBinding().txtPrice.setPaintFlags(holder.getBinding().txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        String discountPrice = cartProductInfo.getProduct_discount_price();
        holder.getBinding().txtDiscountPrice.setText(TextUtils.isEmpty(discountPrice) ? "" : discountPrice);

        String discount = cartProductInfo.getProductDiscount();
        holder.getBinding().txtProductDis.setText(((!TextUtils.isEmpty(discount)) ? discount : ""));

        holder.getBinding().txtAddToCart.setOnClickListener(view -> {

            mOnWishlistClickListener.onWishlistAddToCartClick(cartProductInfo);

        });

        holder.getBinding().imgRemove.setOnClickListener(view -> mOnWishlistClickListener.onWishlistRemoveClick(cartProductInfo));

        holder.getBinding().llProduct.setOnClickListener(v -> mOnWishlistClickListener.onWishlistClick(cartProductInfo));


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself; the parent is still
        // passed so the row root's layout params are resolved against it.
        ViewWishListBinding binding = ViewWishListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return mCartProductInfos.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewWishListBinding binding;

        /**
         * Package-private accessor that onBindViewHolder uses to reach the row's views.
         */
        ViewWishListBinding getBinding() {
            return binding;
        }

        public MyViewHolder(ViewWishListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
