/*
 * Callback with the four strings needed to add a test: test, lab, type, name.
 */
package com.vellaFen.labs.interfaces;

public interface OnTestAddToCartClickListener {
    void onOnAddToCartClick(String testId, String labId, String testType, String testName);
}
