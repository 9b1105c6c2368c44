/*
 * Shows the lines of an order's cart with no click handling: product image, name, quantity, final
 * price and subtotal. The name is built as an HTML string, and AppUtil.setHtmlStringToTextView
 * renders it. When an item's availability is "1", a red "(Not Available)." suffix follows the
 * name. A divider follows each row except the last, found by comparing position + 1 with the list
 * size. With 3 items, positions 0 and 1 show the divider and position 2 hides it.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.ViewOrderBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.models.orderDetails.OrderCartList;

import java.util.List;

public class OrderCartAdapter extends RecyclerView.Adapter<OrderCartAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's list is held by reference. Its size decides both the row count and which row is
     * last.
     */
    private List<OrderCartList> mOrderCartList;

    public OrderCartAdapter(Context context, List<OrderCartList> orderCartList) {
        this.mContext = context;
        this.mOrderCartList = orderCartList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with parent layout params but left for RecyclerView to attach.
        ViewOrderBinding viewOrderBinding = ViewOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(viewOrderBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The item comes from the position argument, which the last-row divider check also uses.
        OrderCartList orderCartList = mOrderCartList.get(position);
        SetImageView.setImageView(mContext, (holder.viewOrderBinding.imgProduct), orderCartList.getProductPhoto());

        String productName = orderCartList.getProductName();
        // Only the value "1", matched ignoring case, marks the item unavailable. Null, empty or
        // any other value shows just the name.
        String availability = orderCartList.getAvailability();


        // For a name Soap with availability "1", the string becomes "<font> Soap</font> <font
        // color='red'> (Not Available). </font>".
        String availText;
        if (!TextUtils.isEmpty(availability) && availability.equalsIgnoreCase("1")) {
            availText = "<font> " + productName + "</font> <font color='red'> (Not Available). </font>";
        } else {
            availText = "<font> " + productName + "</font>";
        }

        // The markup is handed to the helper rather than passed to setText, so the font tags are
        // not shown as plain text.
        AppUtil.setHtmlStringToTextView(availText, (holder.viewOrderBinding.txtProductName));

        (holder.viewOrderBinding.txtQty).setText(orderCartList.getQty());
        (holder.viewOrderBinding.txtPrice).setText(orderCartList.getFinalPrice());
        (holder.viewOrderBinding.txtSubTotal).setText(orderCartList.getTotal());

        (holder.viewOrderBinding.viewLine).setVisibility(mOrderCartList.size() == (position + 1) ? View.GONE : View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        // Zero cart lines give zero rows, and the list must be non-null.
        return mOrderCartList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewOrderBinding viewOrderBinding;

        /**
         * Private, but the enclosing adapter can still call it, so holders are only created in
         * onCreateViewHolder.
         */
        private MyViewHolder(@NonNull ViewOrderBinding viewOrderBinding) {
            super(viewOrderBinding.getRoot());
            this.viewOrderBinding = viewOrderBinding;
        }
    }
}
