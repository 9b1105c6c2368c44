/*
 * Read-only order summary filled by Gson. It is Serializable, and since every field is a String,
 * the whole object serializes with no extra code.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Order of the order list. */
public class OrderListInfo implements Serializable {
    @SerializedName("order_id") private String orderId;
    @SerializedName("order_no") private String orderNo;
    @SerializedName("order_date") private String orderDate;
    /**
     * Status, order type, delivery type and payment type are free strings with no set of allowed
     * values here, so comparisons must match the sent text exactly.
     */
    @SerializedName("order_status") private String orderStatus;
    @SerializedName("order_type") private String orderType;
    @SerializedName("delivery_type") private String deliveryType;
    @SerializedName("delivery_date") private String deliveryDate;
    /**
     * Read from pay_amount but exposed as getAmount.
     */
    @SerializedName("pay_amount") private String amount;
    @SerializedName("payment_type") private String paymentType;

    public String getOrderId() { return orderId; }
    public String getOrderNo() { return orderNo; }
    public String getOrderDate() { return orderDate; }
    public String getOrderStatus() { return orderStatus; }
    public String getOrderType() { return orderType; }
    public String getDeliveryType() { return deliveryType; }
    public String getDeliveryDate() { return deliveryDate; }
    public String getAmount() { return amount; }
    public String getPaymentType() { return paymentType; }
}
