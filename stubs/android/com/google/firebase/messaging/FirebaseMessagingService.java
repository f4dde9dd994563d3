/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (a Google service that can't
 * be had here). It does Firebase's part of the token: when the service is created and this
 * install has no token yet, it makes one (a random id, kept in the app's preferences, one per
 * install) and hands it to onNewToken.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import java.util.UUID;

public class FirebaseMessagingService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences preferences = getSharedPreferences("firebase_stand_in", MODE_PRIVATE);
        if (!preferences.contains("token")) {
            String token = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).apply();
            onNewToken(token);
        }
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
