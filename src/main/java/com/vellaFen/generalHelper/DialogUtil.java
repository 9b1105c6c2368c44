package com.vellaFen.generalHelper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.vellaFen.R;
import com.vellaFen.interfaces.AlertDialogListener;

/**
 * Alert dialogs. An empty title shows none and an empty button text leaves that button out. The
 * listener hears true for the positive button and false for the negative one.
 */
public final class DialogUtil {
    private DialogUtil() {}

    public static void showAlertDialogForEvent(String title, String message, String positive, String negative,
                                               Context context, AlertDialogListener listener) {
        showAlertDialog(title, message, positive, negative, context, listener, false);
    }

    /** Same as showAlertDialogForEvent, but back or a tap outside closes it without an answer. */
    public static void showAlertDialogForEventCancelable(String title, String message, String positive, String negative,
                                                         Context context, AlertDialogListener listener) {
        showAlertDialog(title, message, positive, negative, context, listener, true);
    }

    public static void showMessageDialog(Context context, String message) {
        showMessageDialog(context, message, "");
    }

    public static void showMessageDialog(Context context, String message, String title) {
        if (isGone(context)) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(context.getString(R.string.str_ok), (dialog, which) -> dialog.dismiss());
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        builder.show();
    }

    private static void showAlertDialog(String title, String message, String positive, String negative,
                                        Context context, AlertDialogListener listener, boolean cancelable) {
        if (isGone(context)) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (!TextUtils.isEmpty(positive)) builder.setPositiveButton(positive, (dialog, which) -> {
            dialog.dismiss();
            if (listener != null) listener.onAlertDialogEventChanged(true);
        });
        if (!TextUtils.isEmpty(negative)) builder.setNegativeButton(negative, (dialog, which) -> {
            dialog.dismiss();
            if (listener != null) listener.onAlertDialogEventChanged(false);
        });
        builder.show();
    }

    private static boolean isGone(Context context) {
        return context == null || (context instanceof Activity && ((Activity) context).isFinishing());
    }
}
