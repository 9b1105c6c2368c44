/*
 * Three callbacks for a wishlist row (open, remove, add to cart), each receiving the same
 * CartProductInfo.
 */
package com.vellaFen.interfaces;

import com.vellaFen.models.CartProductInfo;

public interface OnWishlistClickListener {
    void onWishlistClick(CartProductInfo cartProductInfo);

    void onWishlistRemoveClick(CartProductInfo cartProductInfo);

    void onWishlistAddToCartClick(CartProductInfo cartProductInfo);
}
