/*
 * Binds a customer's orders into rows showing order number, date, status, capitalised order type,
 * an optional delivery-type row, amount, payment type and delivery date. Status styling and
 * delivery-date handling are passed to AppUtil helpers. Whether the delivery-type row appears
 * depends on the IS_PICK_UP_AVAILABLE preference read from SP on each bind. An empty amount shows
 * the wait-for-quotation text in green and hides the payment status. Tapping a row sends only the
 * order's id to the listener, not the whole record.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.R;
import com.vellaFen.databinding.ViewOrdersListBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.interfaces.OnOrderClickListener;
import com.vellaFen.models.OrderListInfo;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.MyViewHolder> {

    /**
     * Used for string resources, colours and the preference lookup on every bind.
     */
    private final Context mContext;
    /**
     * Final, but holds the caller's list, so the caller can still change its contents.
     */
    private final List<OrderListInfo> mOrderListInfos;
    /**
     * Receives the order id on row tap and is called without a null check.
     */
    private final OnOrderClickListener mOnOrderClickListener;

    public OrderListAdapter(Context context, List<OrderListInfo> orderListInfos, OnOrderClickListener onOrderClickListener) {
        this.mContext = context;
        this.mOrderListInfos = orderListInfos;
        this.mOnOrderClickListener = onOrderClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView attaches the row, so attachToParent is false. The parent only supplies
        // layout params.
        ViewOrdersListBinding viewOrdersListBinding = ViewOrdersListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(viewOrdersListBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The order is read by the holder's adapter position, and the click lambda captures it.
        OrderListInfo orderListInfo = mOrderListInfos.get(holder.getAdapterPosition());
        // Assigned once the type text and the order suffix are joined below.
        String orderType;
        // Null or empty order numbers become "", so the text is written on every bind.
        String orderId = orderListInfo.getOrderNo();
        (holder.viewOrdersListBinding.txtOrderID).setText(TextUtils.isEmpty(orderId) ? "" : orderId);

        // Same handling as the order number: any empty date shows as "".
        String orderDate = orderListInfo.getOrderDate();
        (holder.viewOrdersListBinding.txtOrderDate)
                .setText(!TextUtils.isEmpty(orderDate) ? orderDate : "");

        // This status also drives the payment check and the delivery-date helper below. A null
        // value is passed through to both.
        String orderStatus = orderListInfo.getOrderStatus();

        // Status views are styled only for a non-empty status. The helper gets the context, the
        // status and both status views.
        if (!TextUtils.isEmpty(orderStatus)) {
            AppUtil.setOrderStatusView(mContext, orderStatus, holder.viewOrdersListBinding.txtStatus, holder.viewOrdersListBinding.imgStatus);
        }
        // If the order type were "online" and R.string.order resolved to "Order", this gives
        // "online Order". The result is then capitalised by getFirstLetterCapital before display.
        orderType = orderListInfo.getOrderType() + " " + mContext.getString(R.string.order);
        // The capitalised text goes through checkNullString rather than straight setText.
        AppUtil.checkNullString(holder.viewOrdersListBinding.txtOrderType, AppUtil.getFirstLetterCapital(orderType));

        //order delivery / pickup type
        String isPickupAvailable = SP.getPreferences(mContext, "IS_PICK_UP_AVAILABLE");
        // The delivery row shows only when the stored preference matches the pick-up type string,
        // ignoring case. Otherwise it is GONE.
        if (!TextUtils.isEmpty(isPickupAvailable) && isPickupAvailable.equalsIgnoreCase(mContext.getString(R.string.delivery_type_pick_up))) {
            // The order's own delivery type chooses the label below. Matching is case-insensitive,
            // against the home-delivery string first and then the pick-up string.
            String deliveryType = orderListInfo.getDeliveryType();
            // A delivery type matching neither string leaves txtDeliveryType as it was, while the
            // row is still made visible.
            if (!TextUtils.isEmpty(deliveryType) && deliveryType.equalsIgnoreCase(mContext.getString(R.string.delivery_type_home_delivety))) {
                (holder.viewOrdersListBinding.txtDeliveryType).setText(mContext.getString(R.string.home_delivery));
            } else if (!TextUtils.isEmpty(deliveryType) && deliveryType.equalsIgnoreCase(mContext.getString(R.string.delivery_type_pick_up))) {
                (holder.viewOrdersListBinding.txtDeliveryType).setText(mContext.getString(R.string.pick_up));
            }
            (holder.viewOrdersListBinding.trDeliveryType).setVisibility(View.VISIBLE);
        } else {
            (holder.viewOrdersListBinding.trDeliveryType).setVisibility(View.GONE);
        }


        //order amount
        if (!TextUtils.isEmpty(orderListInfo.getAmount())) {

            (holder.viewOrdersListBinding.txtAmount).setText(orderListInfo.getAmount());

            // equalsIgnoreCase is called on the resource string, so a null status simply fails the
            // match. In that case the payment type is shown.
            if (!mContext.getString(R.string.order_status_quotation_sent).equalsIgnoreCase(orderStatus)) {
                // Payment type goes through checkNullString, and it is skipped while the status
                // equals the quotation-sent string.
                AppUtil.checkNullString(holder.viewOrdersListBinding.txtPaymentStatus, orderListInfo.getPaymentType());
            }

        } else {
            (holder.viewOrdersListBinding.txtAmount).setText(R.string.wait_for_quotation);
            (holder.viewOrdersListBinding.txtAmount).setTextColor(mContext.getColor(R.color.colorGreen));

            (holder.viewOrdersListBinding.txtPaymentStatus).setVisibility(View.GONE);
        }


        //manage delivery date
        AppUtil.manageDeliveryTextAndValue(mContext, orderStatus, holder.viewOrdersListBinding.txtDeliveryDateStr, orderListInfo.getDeliveryDate(), holder.viewOrdersListBinding.txtDeliveryDate, holder.viewOrdersListBinding.trDeliveryDate);

        (holder.viewOrdersListBinding.llOrderList).setOnClickListener(v -> mOnOrderClickListener.onOrderClick(orderListInfo.getOrderId()));
    }

    @Override
    public int getItemCount() {
        // Zero orders give zero rows, and the list must be non-null.
        return mOrderListInfos.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds every view the bind fills, including the table rows for delivery type and date.
         */
        private final ViewOrdersListBinding viewOrdersListBinding;

        public MyViewHolder(@NonNull ViewOrdersListBinding viewOrdersListBinding) {
            // The binding's root is the recycled item view that the click listener is set on.
            super(viewOrdersListBinding.getRoot());

            this.viewOrdersListBinding = viewOrdersListBinding;
        }
    }
}
