/*
 * Gson fills this from the add-to-cart response, mapping the JSON keys to the fields through
 * @SerializedName.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

/** Result of adding a lab test: is_different_lab = the cart holds another lab's tests; is_lab_selection_required = a lab must be picked first. */
public class AddToCartInfo {
    @SerializedName("is_different_lab") private boolean isDeffrentLab;
    @SerializedName("is_lab_selection_required") private boolean isAvilbaleLab;
    /**
     * The count arrives as text; a flag whose key is missing stays false because the field default
     * is kept.
     */
    @SerializedName("cart_count") private String cartCount;

    public boolean getIsDeffrentLab() { return isDeffrentLab; }
    public boolean getIsAvilbaleLab() { return isAvilbaleLab; }
    public String getCartCount() { return cartCount; }
}
