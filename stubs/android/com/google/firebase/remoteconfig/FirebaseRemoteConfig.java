// Stand-in for Firebase's FirebaseRemoteConfig (one instance per running application): values a run
// publishes with setConsoleValue become active on fetchAndActivate; keys nobody set answer the SDK's
// defaults (false, "", 0).
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.app.Application;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig sInstance;
    private static Application sOwner;

    private final Map<String, String> mPublished = new HashMap<>();
    private final Map<String, String> mActive = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        Application app = ActivityThread.currentApplication();
        if (sInstance == null || sOwner != app) {
            sInstance = new FirebaseRemoteConfig();
            sOwner = app;
        }
        return sInstance;
    }

    /** Stand-in only: publishes a value, as the console would. */
    public synchronized void setConsoleValue(String key, Object value) {
        mPublished.put(key, String.valueOf(value));
    }

    /**
     * Settings are ignored here, so the minimum fetch interval has no effect.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return new Task<>();
    }

    /**
     * Copies every published value on each call, without the fetch throttling Firebase applies
     * under the minimum fetch interval.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        mActive.clear();
        mActive.putAll(mPublished);
        return new Task<>();
    }

    public synchronized boolean getBoolean(String key) {
        String v = mActive.get(key);
        return v != null && TRUE.matcher(v).matches();
    }

    public synchronized String getString(String key) {
        String v = mActive.get(key);
        return v != null ? v : "";
    }

    public synchronized long getLong(String key) {
        try {
            return Long.parseLong(mActive.getOrDefault(key, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
