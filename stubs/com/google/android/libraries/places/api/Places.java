// Stand-in for the Places SDK's Places: remembers that it was initialized. There is no Google place
// service behind it, so the API key (an empty setting in this build) is not checked.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static boolean initialized;

    public static synchronized void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() { return initialized; }
}
