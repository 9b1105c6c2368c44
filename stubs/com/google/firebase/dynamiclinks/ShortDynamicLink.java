// Stand-in for Firebase Dynamic Links' ShortDynamicLink: with no shortening server the "short" link is the long link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * Unlike the Firebase interface, this one has no getWarnings().
 */
public interface ShortDynamicLink {
    Uri getShortLink();

    Uri getPreviewLink();
}
