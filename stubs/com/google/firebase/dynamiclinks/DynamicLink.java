// Stand-in for Firebase Dynamic Links' DynamicLink and its Builder: buildDynamicLink() gives the long link
// <domainUriPrefix>?link=<link>&apn=<package>&ibi=<bundle id>&isi=<app store id> (or the link set by setLongLink);
// buildShortDynamicLink() completes with that same link, as there is no shortening server.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {
    private final Uri uri;

    DynamicLink(Uri uri) { this.uri = uri; }

    public Uri getUri() { return uri; }

    public static final class Builder {
        private Uri link, longLink;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;
        private IosParameters iosParameters;

        Builder() {}

        public Builder setLink(Uri link) { this.link = link; return this; }

        public Builder setDomainUriPrefix(String domainUriPrefix) { this.domainUriPrefix = domainUriPrefix; return this; }

        public Builder setAndroidParameters(AndroidParameters parameters) { androidParameters = parameters; return this; }

        public Builder setIosParameters(IosParameters parameters) { iosParameters = parameters; return this; }

        public Builder setLongLink(Uri longLink) { this.longLink = longLink; return this; }

        public DynamicLink buildDynamicLink() {
            if (longLink != null) return new DynamicLink(longLink);
            if (link == null || domainUriPrefix == null)
                throw new IllegalArgumentException("A dynamic link needs a link and a domain URI prefix");
            Uri.Builder b = Uri.parse(domainUriPrefix).buildUpon().appendQueryParameter("link", link.toString());
            if (androidParameters != null) b.appendQueryParameter("apn", androidParameters.packageName);
            if (iosParameters != null) {
                b.appendQueryParameter("ibi", iosParameters.bundleId);
                if (iosParameters.appStoreId != null) b.appendQueryParameter("isi", iosParameters.appStoreId);
            }
            return new DynamicLink(b.build());
        }

        /**
         * The real builder asks the Dynamic Links service for a short link. Here no request is
         * made: a missing link or prefix gives a failed Task. Otherwise Tasks.forResult gives a
         * Task that is already complete, and its short link is the long link itself.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            Uri uri;
            try {
                uri = buildDynamicLink().getUri();
            } catch (IllegalArgumentException e) {
                return Tasks.forException(e);
            }
            return Tasks.forResult(new ShortDynamicLink() {
                @Override public Uri getShortLink() { return uri; }

                // The real preview link is the service's short link with d=1 added. Here d=1 is
                // added to the long link, since that is what stands for the short one.
                @Override public Uri getPreviewLink() { return uri.buildUpon().appendQueryParameter("d", "1").build(); }
            });
        }
    }

    public static final class AndroidParameters {
        final String packageName;

        AndroidParameters(String packageName) { this.packageName = packageName; }

        public static final class Builder {
            private final String packageName;

            public Builder(String packageName) { this.packageName = packageName; }

            public AndroidParameters build() { return new AndroidParameters(packageName); }
        }
    }

    public static final class IosParameters {
        final String bundleId, appStoreId;

        IosParameters(String bundleId, String appStoreId) { this.bundleId = bundleId; this.appStoreId = appStoreId; }

        public static final class Builder {
            private final String bundleId;
            private String appStoreId;

            public Builder(String bundleId) { this.bundleId = bundleId; }

            public Builder setAppStoreId(String appStoreId) { this.appStoreId = appStoreId; return this; }

            public IosParameters build() { return new IosParameters(bundleId, appStoreId); }
        }
    }
}
