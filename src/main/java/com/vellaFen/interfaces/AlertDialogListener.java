/*
 * Single-method callback through which an alert hands its button choice back to the caller.
 */
package com.vellaFen.interfaces;

/** Answer of a DialogUtil alert: true for the positive button, false for the negative one. */
public interface AlertDialogListener {
    void onAlertDialogEventChanged(boolean isPositive);
}
