// Stand-in for Firebase's FirebaseMessaging: topic subscriptions complete at once and are kept
// (one instance per running application, as the real one belongs to the app's FirebaseApp).
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.app.Application;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static FirebaseMessaging sInstance;
    private static Application sOwner;

    private final Set<String> mTopics = new LinkedHashSet<>();

    public static synchronized FirebaseMessaging getInstance() {
        Application app = ActivityThread.currentApplication();
        if (sInstance == null || sOwner != app) {
            sInstance = new FirebaseMessaging();
            sOwner = app;
        }
        return sInstance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        mTopics.add(topic);
        return new Task<>();
    }

    /** Stand-in only: the topics subscribed so far. */
    public Set<String> getSubscribedTopics() {
        return mTopics;
    }
}
