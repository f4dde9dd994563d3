package com.daldedor.foodoc.fcm;

import com.daldedor.foodoc.app.FQCApplication;
import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Stores the device's FCM token when Firebase hands one over; login sends it with the
 * credentials and waits until it is there.
 */
public class FCMTokenService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        FQCApplication.setFcm_token(token);
    }
}
