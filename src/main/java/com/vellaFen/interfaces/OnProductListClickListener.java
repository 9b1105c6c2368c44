/*
 * Callbacks for a product row: one to open it, one to add it to the cart.
 */
package com.vellaFen.interfaces;

import com.vellaFen.models.ProductInfo;

public interface OnProductListClickListener {
    void onProductListClick(ProductInfo productInfo);

    void onAddToCart(ProductInfo productInfo);
}
