// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging). There is no
// push server: the token is made once per app data (kept in the app's preferences) and, when new, handed
// to the app's messaging service through onNewToken; the subscribed topics are kept in memory, so callers
// can see them.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
            FirebaseMessagingService.deliverNewToken(context, token);
        }
        return Task.forResult(token);
    }

    public synchronized Task<Void> subscribeToTopic(String topic) {
        // Takes any name; FCM rejects topic names with characters it does not allow.
        topics.add(topic);
        return Task.forResult(null);
    }

    public synchronized Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Task.forResult(null);
    }

    /** The subscribed topics (stand-in only, for tests). */
    public synchronized Set<String> getTopics() {
        return new LinkedHashSet<>(topics);
    }
}
