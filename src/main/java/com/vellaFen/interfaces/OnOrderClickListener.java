/*
 * Callback that passes only the tapped order's id, as a string.
 */
package com.vellaFen.interfaces;

public interface OnOrderClickListener {
    void onOrderClick(String orderId);
}
