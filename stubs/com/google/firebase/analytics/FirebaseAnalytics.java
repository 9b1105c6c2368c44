// Stand-in for Firebase Analytics: logEvent writes the event and its parameters to the log (tag "FA", e.g.
// "Logging event: name=feedback_form_submitted, params={item_id=5, item_name=Feedback_Form_Page}").
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) { return INSTANCE; }

    /**
     * Nothing is sent or stored; real Analytics queues the event for upload.
     */
    public void logEvent(String name, Bundle params) {
        Map<String, Object> values = new TreeMap<>();
        if (params != null) for (String key : params.keySet()) values.put(key, params.get(key));
        Log.i("FA", "Logging event: name=" + name + ", params=" + values);
    }

    public static class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
    }

    public static class Event {
        public static final String ADD_TO_CART = "add_to_cart";
    }
}
