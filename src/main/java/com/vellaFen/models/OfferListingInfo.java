/*
 * Gson fills all fields, and every one is a String. Because String is serializable, the whole
 * offer goes through Java serialization with no extra code.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Offer / promo code. */
public class OfferListingInfo implements Serializable {
    @SerializedName("promo_code") private String promoCode;
    /**
     * The discount, both amount limits and the expiry stay strings, so any numeric or date check
     * needs parsing first.
     */
    @SerializedName("discount") private String discount;
    @SerializedName("min_amount") private String minAmount;
    @SerializedName("max_amount") private String maxAmount;
    @SerializedName("expiry_date") private String expiryDate;

    public String getPromoCode() { return promoCode; }
    public String getDiscount() { return discount; }
    public String getMinAmount() { return minAmount; }
    public String getMaxAmount() { return maxAmount; }
    public String getExpiry_date() { return expiryDate; }
}
