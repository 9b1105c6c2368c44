// Stand-in for the Places SDK's Places: remembers that it was initialized with an API key.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    public static synchronized void initialize(Context context, String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) throw new IllegalArgumentException("API key must not be null or empty");
        Places.apiKey = apiKey;
    }

    public static synchronized boolean isInitialized() { return apiKey != null; }
}
