/*
 * Products use CartProductInfo, so each one also carries a quantity and a line id; both counts are
 * strings.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Wish list ("kit"): its products and the counts. */
public class WishListIResultInfo {
    @SerializedName("product_list") private List<CartProductInfo> productList;
    /**
     * Read from wishlist_count but exposed as getKitCount.
     */
    @SerializedName("wishlist_count") private String kitCount;
    @SerializedName("cart_count") private String cartCount;

    public List<CartProductInfo> getProductList() { return productList; }
    public String getKitCount() { return kitCount; }
    public String getCartCount() { return cartCount; }
}
