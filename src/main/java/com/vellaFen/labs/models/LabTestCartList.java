/*
 * One entry of the lab cart, parsed by Gson from the keys in the annotations. It holds the entry's
 * ids, names and prices as text, and they are read only through the getters. A key absent from the
 * JSON leaves its field null.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

/** Test in the lab cart or a lab order. */
public class LabTestCartList {
    @SerializedName("cart_id") private String cartId;
    @SerializedName("test_id") private String testId;
    @SerializedName("test_type") private String testType;
    @SerializedName("test_name") private String testName;
    @SerializedName("test_type_name") private String testTypesName;
    @SerializedName("price") private String price;
    @SerializedName("discount_price") private String discountPrice;
    @SerializedName("discount") private String discount;
    /**
     * included_test comes as one string and is handed out exactly as received.
     */
    @SerializedName("included_test") private String includedTest;

    public String getCartId() { return cartId; }
    public String getTestId() { return testId; }
    public String getTestType() { return testType; }
    public String getTestName() { return testName; }
    public String getTestTypesName() { return testTypesName; }
    public String getPrice() { return price; }
    public String getDiscountPrice() { return discountPrice; }
    public String getDiscount() { return discount; }
    public String getIncludedTest() { return includedTest; }
}
