package com.vellaFen.generalHelper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All of the app's saved values live in one private preferences file, stored as strings. An
 * absent key reads as "".
 */
public final class SP {
    private static final String PREFERENCES_NAME = "vellafen_preferences";

    private SP() {}

    private static SharedPreferences get(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void savePreferences(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    public static String getPreferences(Context context, String key) {
        String value = get(context).getString(key, "");
        return value != null ? value : "";
    }

    /** Clears the whole file, the intro flag included. */
    public static void removeAllSharedPreferences(Context context) {
        get(context).edit().clear().apply();
    }
}
