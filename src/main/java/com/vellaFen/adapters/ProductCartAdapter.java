/*
 * Renders the shopping cart, one ViewProductCartBinding row per CartProductInfo. Each row shows
 * the name, an editable quantity, the discounted price, the struck-through original price, the
 * photo, and the company, type and discount. Every action on a row goes through
 * ProductCartListener: plus, minus, tapping the quantity, and removal, which is passed on only
 * while AppUtil reports a connection. The adapter itself never edits its list.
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

import com.vellaFen.databinding.ViewProductCartBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.interfaces.ProductCartListener;
import com.vellaFen.models.CartProductInfo;

import java.util.List;

public class ProductCartAdapter extends RecyclerView.Adapter<ProductCartAdapter.MyViewHolder> {

    private Context mContext;
    private List<CartProductInfo> mCartProductInfos;
    private ProductCartListener mProductCartListener;

    public ProductCartAdapter(Context context, List<CartProductInfo> mCartProductInfos, ProductCartListener productCartListener) {
        this.mContext = context;
        this.mCartProductInfos = mCartProductInfos;
        this.mProductCartListener = productCartListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewProductCartBinding binding = ViewProductCartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CartProductInfo cartProductInfo = mCartProductInfos.get(position);

        String productName = cartProductInfo.getProductName();
        holder.binding.txtProductName.setText(TextUtils.isEmpty(productName) ? "" : productName);

        String qty = cartProductInfo.getQty();
        holder.binding.etQty.setText(qty);
        // Places the cursor after the last character of the quantity, at index 1 for "3", so typed
        // digits are appended.
        holder.binding.etQty.setSelection(holder.binding.etQty.length());

        String product_discount_price = cartProductInfo.getProduct_discount_price();
        holder.binding.txtProductDisPrice.setText(TextUtils.isEmpty(product_discount_price) ? product_discount_price : product_discount_price);

        String productPrice = cartProductInfo.getProductPrice();
        holder.binding.txtProductPrice.setText(TextUtils.isEmpty(productPrice) ? "" : productPrice);
        // ORing keeps the view's other paint flags and adds strike-through; setting a bit that is
        // already set changes nothing, so rebinding a recycled row never stacks effects.
        holder.binding.txtProductPrice.setPaintFlags(holder.binding.txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        SetImageView.setImageView(mContext, holder.binding.imgProduct, cartProductInfo.getProductPhoto());
        // The company, type and discount values are handed with their text views to
        // AppUtil.checkNullString rather than set directly.
        AppUtil.checkNullString(holder.binding.txtCompanyName, cartProductInfo.getProductCompany());
        AppUtil.checkNullString(holder.binding.txtProductType, cartProductInfo.getProductType());
        AppUtil.checkNullString(holder.binding.txtDiscount, cartProductInfo.getProductDiscount());

        holder.binding.imgQtyPlus.setOnClickListener(view -> mProductCartListener.onClickCartItemPlus(cartProductInfo));
        holder.binding.imgQtyMinus.setOnClickListener(view -> mProductCartListener.onClickCartItemMinus(cartProductInfo));
        // When AppUtil.isConnected returns false, the tap is dropped here with no callback, so
        // removal needs a connection.
        holder.binding.imgRemove.setOnClickListener(view -> {
            if (AppUtil.isConnected(mContext))
                mProductCartListener.onCartItemRemove(cartProductInfo);
        });
        holder.binding.etQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Quantity and position are read at tap time, so a quantity changed since binding
                // and a row that has moved are both reported as they are now.
                mProductCartListener.onQuantityChanged(cartProductInfo, cartProductInfo.getQty(), holder.getAdapterPosition());
            }
        });

        // Hides the divider under the final row only: with 4 items, position 3 gives 4 == 3 + 1,
        // so it is GONE, and earlier rows stay VISIBLE.
        holder.binding.viewLine.setVisibility((mCartProductInfos.size() == position + 1) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mCartProductInfos.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewProductCartBinding binding;

        public MyViewHolder(ViewProductCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
