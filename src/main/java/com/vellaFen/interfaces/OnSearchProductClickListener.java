/*
 * Callbacks for a search result row: one to open the product, one to add it to the cart.
 */
package com.vellaFen.interfaces;

import com.vellaFen.models.ProductInfo;

public interface OnSearchProductClickListener {
    void onSearchProductClick(ProductInfo productInfo);

    void onAddToCartClick(ProductInfo productInfo);
}
