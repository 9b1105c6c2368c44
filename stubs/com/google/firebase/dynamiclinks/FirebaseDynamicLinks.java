// Stand-in for Firebase Dynamic Links: getDynamicLink(intent) gives the deep link the intent carries (the "link"
// parameter of a long dynamic link, else the intent's data itself), or a null result when the intent carries none;
// createDynamicLink() builds links locally (there is no shortening server).
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() { return INSTANCE; }

    public DynamicLink.Builder createDynamicLink() { return new DynamicLink.Builder(); }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) return Tasks.forResult(null);
        String link = data.isHierarchical() ? data.getQueryParameter("link") : null;
        return Tasks.forResult(new PendingDynamicLinkData(link != null ? Uri.parse(link) : data));
    }
}
