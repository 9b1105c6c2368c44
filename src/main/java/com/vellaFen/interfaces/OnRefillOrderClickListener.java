/*
 * Callback that passes the tapped RefillOrdersList entry to its implementer.
 */
package com.vellaFen.interfaces;

import com.vellaFen.models.refillMedicine.RefillOrdersList;

public interface OnRefillOrderClickListener {
    void onRefillOrderClick(RefillOrdersList refillOrdersList);
}
