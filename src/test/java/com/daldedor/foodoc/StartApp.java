package com.daldedor.foodoc;

import com.daldedor.foodoc.activities.LoginActivity;
import com.daldedor.foodoc.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app under Robolectric (its host here) from its launcher activity, with the
 * server stand-in up and the FCM token handed over as Firebase would, and draws the first screen
 * to target/screens/start.png. Not part of the test run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            TestSupport.deliverFcmToken();
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            TestSupport.screenshot(login.getWindow().getDecorView(), "start");
            System.out.println("Start screen drawn to target/screens/start.png");
        } finally {
            server.stop();
        }
    }
}
