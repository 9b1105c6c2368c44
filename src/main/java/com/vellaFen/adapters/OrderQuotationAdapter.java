/*
 * Shows the order items of a quotation in a RecyclerView, one inflated ViewQuotationBinding row
 * per OrderCartList entry. onCreateViewHolder inflates a row and wraps its binding in
 * MyViewHolder. onBindViewHolder fills in the photo, name, quantity, price, total and short
 * description from the item, then attaches click handlers. Taps on remove, plus, minus and the
 * quantity are all handed to the QuotationListener with the bound item, so the adapter itself
 * never changes its list.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewQuotationBinding;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.interfaces.QuotationListener;
import com.vellaFen.models.orderDetails.OrderCartList;

import java.util.List;

public class OrderQuotationAdapter extends RecyclerView.Adapter<OrderQuotationAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held as given, not copied; the row count and every bind read it directly, so whoever changes
     * it must notify the adapter.
     */
    private List<OrderCartList> mOrderCartListInfos;
    private QuotationListener mOrderCartListener;

    public OrderQuotationAdapter(Context mContext, List<OrderCartList> mOrderCartListInfos,
                                 QuotationListener mOrderCartListener) {
        this.mContext = mContext;
        this.mOrderCartListInfos = mOrderCartListInfos;
        this.mOrderCartListener = mOrderCartListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewQuotationBinding binding = ViewQuotationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The item is looked up by the holder's adapter position, which matches position during an
        // ordinary bind.
        OrderCartList orderCartItem = mOrderCartListInfos.get(holder.getAdapterPosition());

        SetImageView.setImageView(mContext, holder.binding.imgProduct, orderCartItem.getProductPhoto());

        String productName = orderCartItem.getProductName();
        holder.binding.txtProductName.setText(TextUtils.isEmpty(productName) ? "" : productName);

        String qty = orderCartItem.getQty();
        holder.binding.txtQty.setText(qty);
        // Moves the cursor to the end of the quantity text; after "12" it sits at index 2.
        holder.binding.txtQty.setSelection(holder.binding.txtQty.length());

        holder.binding.txtQtyStr.setText(TextUtils.isEmpty(qty) ? "" : qty);

        String finalPrice = orderCartItem.getFinalPrice();
        holder.binding.txtPrice.setText(TextUtils.isEmpty(finalPrice) ? "" : finalPrice);

        String total = orderCartItem.getTotal();
        holder.binding.txtSubTotal.setText(TextUtils.isEmpty(total) ? "" : total);

        String shortDescription = orderCartItem.getShortDescription();
        holder.binding.txtShortDesc.setText(TextUtils.isEmpty(shortDescription) ? shortDescription : shortDescription);
        // GONE removes an empty description from the layout, and VISIBLE is set explicitly so a
        // recycled row that hid it before shows it again.
        holder.binding.txtShortDesc.setVisibility(TextUtils.isEmpty(shortDescription) ? View.GONE : View.VISIBLE);

        // Each lambda captures the item bound now, and rebinding replaces these listeners, so a
        // recycled row only ever reports its current item.
        holder.binding.imgRemove.setOnClickListener(view -> mOrderCartListener.onProductRemoveClicked(orderCartItem));
        holder.binding.imgQtyPlus.setOnClickListener(view -> mOrderCartListener.onClickCartItemPlus(orderCartItem));
        holder.binding.imgQtyMinus.setOnClickListener(view -> mOrderCartListener.onClickCartItemMinus(orderCartItem));
        holder.binding.txtQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quantity is read when the row is tapped, not when it is bound, so a later
                // change to the item is seen. The position passed is the row's current one.
                mOrderCartListener.onQuantityChanged(orderCartItem, orderCartItem.getQty(), holder.getAdapterPosition());
            }
        });

        // The divider is hidden only under the last row: with 3 items, position 2 gives 3 == 2 +
        // 1, so it is GONE, while positions 0 and 1 keep it.
        holder.binding.viewLine.setVisibility((mOrderCartListInfos.size() == position + 1) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mOrderCartListInfos.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewQuotationBinding binding;

        public MyViewHolder(ViewQuotationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
