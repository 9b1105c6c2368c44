/*
 * Gson fills one line of an order's cart list from the order_details, remove_quotation_item and
 * update_quotation_qty results. Every value, numbers included, stays as the server's text, and
 * with no setters a line is read-only once parsed.
 */
package com.vellaFen.models.orderDetails;

import com.google.gson.annotations.SerializedName;

/** Product line of an order or quotation; availability "1" = available. */
public class OrderCartList {
    @SerializedName("cart_id") private String cartId;
    @SerializedName("product_name") private String productName;
    @SerializedName("product_photo") private String productPhoto;
    @SerializedName("short_description") private String shortDescription;
    /**
     * qty and max_qty are text, so compare them only after parsing: as strings "10" sorts before
     * "9".
     */
    @SerializedName("qty") private String qty;
    @SerializedName("max_qty") private String maxQty;
    @SerializedName("final_price") private String finalPrice;
    /**
     * total comes from the server as given; nothing here derives it from qty and final_price.
     */
    @SerializedName("total") private String total;
    @SerializedName("availability") private String availability;

    public String getCartId() { return cartId; }
    public String getProductName() { return productName; }
    public String getProductPhoto() { return productPhoto; }
    public String getShortDescription() { return shortDescription; }
    public String getQty() { return qty; }
    public String getMaxQty() { return maxQty; }
    public String getFinalPrice() { return finalPrice; }
    public String getTotal() { return total; }
    public String getAvailability() { return availability; }
}
