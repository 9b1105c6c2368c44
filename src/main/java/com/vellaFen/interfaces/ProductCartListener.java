/*
 * Callbacks for cart row actions: remove, plus, minus, and a typed quantity given as text together
 * with the row position.
 */
package com.vellaFen.interfaces;

import com.vellaFen.models.CartProductInfo;

public interface ProductCartListener {
    void onCartItemRemove(CartProductInfo cartProductInfo);

    void onClickCartItemPlus(CartProductInfo cartProductInfo);

    void onClickCartItemMinus(CartProductInfo cartProductInfo);

    void onQuantityChanged(CartProductInfo cartProductInfo, String qty, int position);
}
