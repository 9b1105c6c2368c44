/*
 * Adds the two line fields to every inherited ProductInfo field, so one JSON object fills both the
 * product and its line data.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

/** Cart or wish-list line: a product with its quantity and cart line id. */
public class CartProductInfo extends ProductInfo {
    /**
     * The quantity arrives as a string and must be parsed before any arithmetic.
     */
    @SerializedName("qty") private String qty;
    @SerializedName("tmp_cart_id") private String tmpCartId;

    public String getQty() { return qty; }
    public String getTmpCartId() { return tmpCartId; }
}
