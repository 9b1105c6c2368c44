/*
 * Gson builds this from the result of getOrderDetails, and removeFromQuotation and
 * updateQuotationQty answer with the same type, so after a quotation line is dropped or changed
 * the screen gets the whole recomputed order back. Scalar values stay as server text, and amounts
 * are never computed here. The nested address, pharmacy address, cart lines and prescriptions
 * parse into their own models. A key missing from the JSON leaves its field null, and that
 * includes the lists, which are then null rather than empty. Getters only, so the object is
 * read-only after parsing.
 */
package com.vellaFen.models.orderDetails;

import com.google.gson.annotations.SerializedName;
import com.vellaFen.models.PharmacyAddressInfo;
import com.vellaFen.models.UserAddressInfo;
import com.vellaFen.models.orderQuotation.QuotationPrescription;

import java.util.List;

/** Order detail (also a quotation). */
public class OrderDetailsInfo {
    @SerializedName("order_id") private String orderId;
    @SerializedName("order_no") private String orderNo;
    @SerializedName("order_date") private String orderDate;
    @SerializedName("order_status") private String orderStatus;
    /**
     * The JSON key order_type lands in a field named type and is read through getType; the
     * annotation fixes the key, so the field name can change freely.
     */
    @SerializedName("order_type") private String type;
    @SerializedName("delivery_type") private String deliveryType;
    @SerializedName("delivery_date") private String deliveryDate;
    @SerializedName("order_comment") private String orderComment;
    @SerializedName("order_remarks") private String orderRemarks;
    @SerializedName("payment_id") private String paymentId;
    @SerializedName("payment_type") private String paymentType;
    @SerializedName("cart_amount") private String cartAmount;
    @SerializedName("shipping_charge") private String shippingCharge;
    /**
     * The key wallet_amount maps to the field wallet, so getWallet returns that amount, not a
     * wallet object.
     */
    @SerializedName("wallet_amount") private String wallet;
    @SerializedName("promocode_discount_price") private String promocodeDiscountPrice;
    @SerializedName("pay_amount") private String payAmount;
    @SerializedName("is_return_available") private String isReturnAvailable;
    @SerializedName("return_user_comment") private String returnUserComment;
    @SerializedName("return_admin_comment_approval") private String returnAdminCommentApproval;
    @SerializedName("return_admin_comment_rejection") private String returnAdminCommentRejection;
    /**
     * Delivery address and pharmacy address are separate keys, and either is null when its key is
     * absent, so check both before use.
     */
    @SerializedName("address_details") private UserAddressInfo addressDetails;
    @SerializedName("pharmacy_address") private PharmacyAddressInfo pharmacyAddressinfo;
    /**
     * Each element is an OrderCartList, and the cart_id it carries is the value
     * removeFromQuotation and updateQuotationQty take.
     */
    @SerializedName("order_cart_list") private List<OrderCartList> orderCartList;
    @SerializedName("order_prescriptions") private List<QuotationPrescription> orderPrescription;

    public String getOrderId() { return orderId; }
    public String getOrderNo() { return orderNo; }
    public String getOrderDate() { return orderDate; }
    /**
     * Some getters keep underscores (getOrder_status, getDelivery_date,
     * getPromocode_discount_price, getAddress_details). They are public names, so renaming them
     * changes every caller.
     */
    public String getOrder_status() { return orderStatus; }
    public String getType() { return type; }
    public String getDeliveryType() { return deliveryType; }
    public String getDelivery_date() { return deliveryDate; }
    public String getOrderComment() { return orderComment; }
    public String getOrderRemarks() { return orderRemarks; }
    public String getPaymentId() { return paymentId; }
    public String getPaymentType() { return paymentType; }
    public String getCartAmount() { return cartAmount; }
    public String getShippingCharge() { return shippingCharge; }
    public String getWallet() { return wallet; }
    public String getPromocode_discount_price() { return promocodeDiscountPrice; }
    public String getPayAmount() { return payAmount; }
    public String getIsReturnAvailable() { return isReturnAvailable; }
    public String getReturnUserComment() { return returnUserComment; }
    public String getReturnAdminCommentApproval() { return returnAdminCommentApproval; }
    public String getReturnAdminCommentRejection() { return returnAdminCommentRejection; }
    public UserAddressInfo getAddress_details() { return addressDetails; }
    public PharmacyAddressInfo getPharmacyAddressinfo() { return pharmacyAddressinfo; }
    public List<OrderCartList> getOrderCartList() { return orderCartList; }
    public List<QuotationPrescription> getOrderPrescription() { return orderPrescription; }
}
