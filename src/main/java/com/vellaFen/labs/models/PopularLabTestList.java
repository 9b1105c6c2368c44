/*
 * Base card for lab tests, parsed by Gson. PopularCombineTestList, PopularPackageList and
 * SearchLabTestData extend it and add their own keys, read from the same JSON object.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

/** Lab test card; cart_available = already in the user's lab cart. */
public class PopularLabTestList {
    @SerializedName("test_id") private String testId;
    @SerializedName("lab_id") private String labId;
    @SerializedName("test_name") private String testName;
    @SerializedName("test_type") private String testType;
    @SerializedName("labtest_price") private String labtestPrice;
    @SerializedName("labtest_discount_price") private String labtestDiscountPrice;
    @SerializedName("labtest_discount") private String labtestDiscount;
    @SerializedName("included_test") private String includedTest;
    @SerializedName("cart_available") private boolean cartAvailable;

    public String getTestId() { return testId; }
    public String getLabId() { return labId; }
    public String getTestName() { return testName; }
    public String getTestType() { return testType; }
    public String getLabtestPrice() { return labtestPrice; }
    public String getLabtestDiscountPrice() { return labtestDiscountPrice; }
    public String getLabtestDiscount() { return labtestDiscount; }
    /**
     * Despite the is prefix, this returns the included_test text, not a boolean.
     */
    public String isIncludedTest() { return includedTest; }
    public boolean isCartAvailable() { return cartAvailable; }
    /**
     * This is the only setter, so cart_available can change on the device after parsing while
     * every other field stays as parsed.
     */
    public void setCartAvailable(boolean cartAvailable) { this.cartAvailable = cartAvailable; }
}
