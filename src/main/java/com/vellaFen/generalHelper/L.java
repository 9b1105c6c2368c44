package com.vellaFen.generalHelper;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

/** Toasts, error logging and the action snackbar. */
public final class L {
    private static final String TAG = "VellaFen";

    private L() {}

    /** Action of a snackbar button. */
    public interface SnackBarListener {
        void onAction();
    }

    public static void showToast(Context context, String message) {
        if (context != null && message != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Logs only; nothing is shown to the user. */
    public static void showError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /** An indefinite snackbar on the anchor's screen whose action button runs the listener. */
    public static void showSnackBarWithOptionAndMessage(Context context, View anchor, String message, String action, SnackBarListener listener) {
        if (anchor == null) return;
        Snackbar.make(anchor, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(action, v -> { if (listener != null) listener.onAction(); })
                .show();
    }
}
