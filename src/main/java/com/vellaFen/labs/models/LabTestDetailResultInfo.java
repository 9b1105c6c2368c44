/*
 * Detail of one lab test as Gson parses it, with the prices as text and the tests it includes as
 * PopularLabTestList cards.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Lab test detail with the tests it includes. */
public class LabTestDetailResultInfo {
    @SerializedName("test_name") private String testName;
    @SerializedName("test_image") private String testImage;
    @SerializedName("provided_by") private String provideBy;
    @SerializedName("description") private String description;
    @SerializedName("price") private String price;
    @SerializedName("discount_price") private String discountPrice;
    @SerializedName("discount") private String discount;
    /**
     * This is a primitive, so an absent key reads as false, not null.
     */
    @SerializedName("cart_available") private boolean cartAvailable;
    /**
     * Each included test is a full card with its own cart_available flag, kept apart from this
     * test's flag.
     */
    @SerializedName("included_tests") private List<PopularLabTestList> labtest;

    public String getTestName() { return testName; }
    public String getTestImage() { return testImage; }
    public String getProvideBy() { return provideBy; }
    public String getDescription() { return description; }
    public String getPrice() { return price; }
    public String getDiscountPrice() { return discountPrice; }
    public String getDiscount() { return discount; }
    public boolean isCartAvailable() { return cartAvailable; }
    public List<PopularLabTestList> getLabtest() { return labtest; }
}
