// Stand-in for Google Play services' GoogleApiClient: there is no Play services app to reach, so it connects at once.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    private final List<ConnectionCallbacks> mCallbacks;

    private GoogleApiClient(List<ConnectionCallbacks> callbacks) {
        mCallbacks = callbacks;
    }

    public void connect() {
        for (ConnectionCallbacks c : mCallbacks) c.onConnected(null);
    }

    public static final class Builder {

        private final List<ConnectionCallbacks> mCallbacks = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder addApi(Api api) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            mCallbacks.add(callbacks);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(new ArrayList<>(mCallbacks));
        }
    }
}
