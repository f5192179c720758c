// Stand-in for firebase-dynamic-links' DynamicLink (the library is replaced: its links are made and
// resolved by Firebase's servers and Google Play services, which can't answer under Robolectric).
// A long link is built from its parameters: <domain prefix>?link=<encoded link>&apn=<package>
// &ibi=<iOS bundle id>; a short link is <domain prefix>?link=<encoded link> (see ShortDynamicLink).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public final class DynamicLink {

    private final Uri uri;

    private DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class AndroidParameters {

        private final String packageName;

        private AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        public static final class Builder {

            /** For this app: the package of the default FirebaseApp's context. */
            public Builder() {
            }

            public AndroidParameters build() {
                return new AndroidParameters(FirebaseApp.getInstance().getApplicationContext().getPackageName());
            }
        }
    }

    public static final class IosParameters {

        private final String bundleId;

        private IosParameters(String bundleId) {
            this.bundleId = bundleId;
        }

        public static final class Builder {

            private final String bundleId;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            public IosParameters build() {
                return new IosParameters(bundleId);
            }
        }
    }

    public static final class Builder {

        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;
        private IosParameters iosParameters;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            androidParameters = parameters;
            return this;
        }

        public Builder setIosParameters(IosParameters parameters) {
            iosParameters = parameters;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            Uri.Builder uri = Uri.parse(domainUriPrefix).buildUpon()
                    .appendQueryParameter("link", link.toString());
            if (androidParameters != null) {
                uri.appendQueryParameter("apn", androidParameters.packageName);
            }
            if (iosParameters != null) {
                uri.appendQueryParameter("ibi", iosParameters.bundleId);
            }
            return new DynamicLink(uri.build());
        }

        /**
         * Completes at once with a link made here from the prefix and the link parameter alone,
         * leaving out the Android and iOS parameters, where the real call asks Firebase's servers
         * for a short link.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            Uri shortLink = Uri.parse(domainUriPrefix).buildUpon()
                    .appendQueryParameter("link", link.toString()).build();
            return Tasks.forResult(new ShortDynamicLink(shortLink));
        }
    }
}
