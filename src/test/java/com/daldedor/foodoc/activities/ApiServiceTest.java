/*
 * Calls ApiService through Retrofit against the local StandInServer, with the scalars converter so
 * replies arrive as raw strings. It checks the shape of the login reply, the wrong-password reply
 * and the path getGithub builds.
 */
package com.daldedor.foodoc.activities;

import com.daldedor.foodoc.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    @Test
    public void loginThroughRetrofit() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            ApiService apiService = new Retrofit.Builder()
                    .baseUrl("http://localhost:" + StandInServer.PORT + "/")
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            String reply = apiService.login("noor", "noor123").execute().body();
            // The reply is split on "XCX"; the test expects seven fields, with the first "5", the
            // last the literal text "null" and the fifth holding the expected site name.
            String[] parts = reply.split("XCX");
            assertEquals(7, parts.length);
            assertEquals("5", parts[0]);
            assertEquals("null", parts[6]);
            assertTrue(parts[4].contains("North Cafeteria"));
            assertEquals("passwordError", apiService.login("noor", "wrong").execute().body());
            // request() builds the HTTP request without sending it, so only the path is checked.
            assertEquals("/users/noor/repos", apiService.getGithub("noor").request().url().encodedPath());
        } finally {
            server.stop();
        }
    }
}
