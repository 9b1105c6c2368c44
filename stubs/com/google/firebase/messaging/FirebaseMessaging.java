// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: getToken() completes with a registration token made
// once per install and kept in the app's SharedPreferences (file "com.google.firebase.messaging", key "token").
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() { return INSTANCE; }

    /**
     * The token is made on the device from random bytes and kept in SharedPreferences, whereas
     * Firebase gets it from the Cloud Messaging servers, where it can change.
     */
    public synchronized Task<String> getToken() {
        Context app;
        try { // the running app, as Firebase's own start-up provider would see it
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            app = null;
        }
        if (app == null) return Tasks.forException(new IllegalStateException("No running application to keep the token in"));
        SharedPreferences prefs = app.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = random(16) + ":APA91b" + random(100);
            prefs.edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        new SecureRandom().nextBytes(b);
        return Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
