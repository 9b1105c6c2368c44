/*
 * Logs named analytics events through FirebaseAnalytics, each with the saved USER_ID as the item
 * id and a fixed page label as the item name.
 */
package com.vellaFen.generalHelper;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Analytics events, each tagged with the signed-in user's id. */
public final class AnalyticsUtilss {
    private AnalyticsUtilss() {}

    public static void setGAAddedToCart(Context context) {
        logEvent(context, FirebaseAnalytics.Event.ADD_TO_CART, "Product_Cart_Page");
    }

    public static void setGALogout(Context context) {
        logEvent(context, "logout", "Dashboard_Page");
    }

    /**
     * Every event goes through here, so USER_ID is read at logging time and must still be saved
     * when the event is logged.
     */
    private static void logEvent(Context context, String name, String page) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, SP.getPreferences(context, "USER_ID"));
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, page);
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle);
    }
}
