// Stand-in for Firebase's RemoteMessage: a push with its data payload, built with RemoteMessage.Builder.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final String mTo;
    private final Map<String, String> mData;

    private RemoteMessage(String to, Map<String, String> data) {
        mTo = to;
        mData = data;
    }

    public String getTo() {
        return mTo;
    }

    public Map<String, String> getData() {
        return mData;
    }

    public static final class Builder {

        private final String mTo;
        private final Map<String, String> mData = new HashMap<>();

        public Builder(String to) {
            mTo = to;
        }

        public Builder setData(Map<String, String> data) {
            mData.clear();
            mData.putAll(data);
            return this;
        }

        public Builder addData(String key, String value) {
            mData.put(key, value);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(mTo, new HashMap<>(mData));
        }
    }
}
