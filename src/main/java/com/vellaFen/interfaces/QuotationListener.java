/*
 * Callbacks for quotation row actions: remove, plus, minus, and a typed quantity given as text
 * together with the row position.
 */
package com.vellaFen.interfaces;

import com.vellaFen.models.orderDetails.OrderCartList;

public interface QuotationListener {
    void onProductRemoveClicked(OrderCartList orderCartList);

    void onClickCartItemPlus(OrderCartList orderCartList);

    void onClickCartItemMinus(OrderCartList orderCartList);

    void onQuantityChanged(OrderCartList orderCartList, String qty, int position);
}
