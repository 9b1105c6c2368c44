/*
 * Gson builds the whole filter tree: brand and deal lists whose selection flags start false, and
 * one price range.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Filter data of a category page. */
public class FilterInfo {
    /**
     * The JSON key is brands, but the getter is getBrand.
     */
    @SerializedName("brands") private List<BrandInfo> brand;
    @SerializedName("deals") private List<SpecialDealInfo> deals;
    @SerializedName("price_limit") private PriceLimitInfo priceLimit;

    public List<BrandInfo> getBrand() { return brand; }
    public List<SpecialDealInfo> getDeals() { return deals; }
    public PriceLimitInfo getPriceLimit() { return priceLimit; }
}
