/*
 * Callback that passes only the tapped lab order's id, as a string.
 */
package com.vellaFen.labs.interfaces;

public interface OnLabOrderClickListener {
    void onLabOrderClick(String labOrderId);
}
