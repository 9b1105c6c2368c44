/*
 * Both limits are ints, so a missing key reads as 0 rather than null.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

/** Price range of the product filter. */
public class PriceLimitInfo {
    @SerializedName("min_price") private int minPrice;
    @SerializedName("max_price") private int maxPrice;

    public int getMinPrice() { return minPrice; }
    public int getMaxPrice() { return maxPrice; }
}
