/*
 * Gson fills this read-only cart summary: two product lists split by the prescription rule, plus
 * totals. The totals stay strings exactly as sent, so any sum or comparison needs parsing first.
 * There are no setters, so a changed cart means a fresh parse.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Cart: lines split by prescription need, and the totals. */
public class CartProductsResultInfo {
    /**
     * Either list is null when its key is missing, so a cart holding only one kind of product must
     * still have both lists checked.
     */
    @SerializedName("prescription_required_products") private List<CartProductInfo> cartProductsPrescriptionRequired;
    @SerializedName("no_prescription_required_products") private List<CartProductInfo> cartProductsNoPrescriptionRequired;
    @SerializedName("amount_total") private String amountTotal;
    @SerializedName("discount_amount") private String discountAmount;
    @SerializedName("amount_payable") private String amountPayable;
    /**
     * A separate count value, read independently of the two list sizes.
     */
    @SerializedName("total_cart_count") private String totalCartCountValue;

    public List<CartProductInfo> getCartProductsPrescriptionRequired() { return cartProductsPrescriptionRequired; }
    public List<CartProductInfo> getCartProductsNoPrescriptionRequired() { return cartProductsNoPrescriptionRequired; }
    public String getAmountTotal() { return amountTotal; }
    public String getDiscountAmount() { return discountAmount; }
    public String getAmountPayable() { return amountPayable; }
    public String getTotalCartCountValue() { return totalCartCountValue; }
}
