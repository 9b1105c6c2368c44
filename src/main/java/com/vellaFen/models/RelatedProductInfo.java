/*
 * Adds only two getter aliases, each returning an inherited field, so no new JSON key is read.
 */
package com.vellaFen.models;

/** Substitute product: the product shape, read through its own discount getter names. */
public class RelatedProductInfo extends ProductInfo {
    public String getProductDiscountPrice() { return getProduct_discount_price(); }
    public String getProduct_discount() { return getProductDiscount(); }
}
