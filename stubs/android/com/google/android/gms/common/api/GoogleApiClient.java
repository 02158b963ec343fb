// Stand-in for Google Play services' GoogleApiClient: the app only prepares a builder with its APIs.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {

    public static final class Builder {

        public Builder(Context context) {
        }

        public Builder addApi(Api api) {
            return this;
        }
    }
}
