/*
 * Drives the login screen under Robolectric against the rule's server and checks what a submit
 * leaves behind. A good login stores the session and the site, vendor and sub-vendor lists, then
 * hands over to the home screen. Each server refusal shows its dialog and leaves nobody logged in.
 * Empty fields are stopped before any request, and a missing push token or an unreachable server
 * each end in a toast. A login still running when the screen is destroyed leaves no dialog
 * showing. Every test except withoutATokenLoginWaits calls deliverFcmToken before submitting,
 * because without a token the submit ends at the token toast and starts nothing.
 */
package com.daldedor.foodoc.activities;

import android.app.Dialog;
import android.os.AsyncTask;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daldedor.foodoc.AppTestRule;
import com.daldedor.foodoc.R;
import com.daldedor.foodoc.app.FQCApplication;
import com.daldedor.foodoc.dao.site.SiteRepo;
import com.daldedor.foodoc.dao.sub_vendor.SubVendorRepo;
import com.daldedor.foodoc.dao.vendor.VendorRepo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

import static com.daldedor.foodoc.TestSupport.await;
import static com.daldedor.foodoc.TestSupport.click;
import static com.daldedor.foodoc.TestSupport.deliverFcmToken;
import static com.daldedor.foodoc.TestSupport.dialogText;
import static com.daldedor.foodoc.TestSupport.latestDialog;
import static com.daldedor.foodoc.TestSupport.next;
import static com.daldedor.foodoc.TestSupport.screenshot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode makes the views render real pixels, which the screenshot calls depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {

    @Rule
    public AppTestRule app = new AppTestRule(true);

    /**
     * Builds a new LoginActivity and takes it through setup (create, start, resume), fills both
     * fields and clicks submit. It returns without waiting, so callers await whatever the submit
     * starts; a fresh activity per call keeps loop cases from sharing screen state.
     */
    private LoginActivity typeAndSubmit(String user, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.metUserName.setText(user);
        activity.metPassword.setText(password);
        click(activity.fabSubmit);
        return activity;
    }

    @Test
    public void loginStoresTheUsersListsAndOpensHome() throws Exception {
        deliverFcmToken();
        final LoginActivity activity = typeAndSubmit("asha", "asha123");
        // Waiting for the activity to finish lets the asynchronous login run to its end before any
        // stored state is read.
        await(() -> activity.isFinishing());

        assertTrue(FQCApplication.isLoggedIn());
        assertEquals("1", FQCApplication.getUser_id());
        assertEquals("Asha Rao", FQCApplication.getUser_name());
        // These counts are the lists the server returns for this user; changing the server's data
        // means changing them.
        assertEquals(2, SiteRepo.getInstance().fetchSite().size());
        assertEquals(3, VendorRepo.getInstance().fetchVendor().size());
        assertEquals(2, SubVendorRepo.getInstance().fetchSubVendor().size());
        HomeScreenActivity home = next(activity, HomeScreenActivity.class);
        assertNotNull(home);
    }

    @Test
    public void serverRefusalsShowTheirDialogAndLogNobodyIn() throws Exception {
        deliverFcmToken();
        // Each row holds a user name, a password and a fragment the refusal dialog must contain,
        // so only the key words are pinned and not the full wording.
        String[][] cases = {
                {"nobody", "x", "Invalid Unique User Name"},
                {"asha", "wrong", "Invalid Password"},
                {"kiran", "kiran123", "not allowed"},
                {"meena", "meena123", "Deactivated"},
                {"ravi", "ravi123", "already Logged in"},
        };
        for (String[] c : cases) {
            // Clearing the recorded dialogs makes the await below wait for this case's dialog
            // rather than the previous one.
            ShadowDialog.reset();
            LoginActivity activity = typeAndSubmit(c[0], c[1]);
            await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
            // The failure message carries the user name and the actual dialog text, so a failing
            // case identifies itself.
            assertTrue(c[0] + ": " + dialogText(latestDialog()), dialogText(latestDialog()).contains(c[2]));
            if (c[0].equals("asha")) screenshot(latestDialog().getWindow().getDecorView(), "login-wrong-password");
            assertFalse(FQCApplication.isLoggedIn());
            // The screen stays open, so the user can try again.
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void aLoginStillRunningWhenTheScreenIsDestroyedShowsNothingOnIt() throws Exception {
        deliverFcmToken();
        // The controller is kept so the lifecycle can be driven by hand later.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        activity.metUserName.setText("asha");
        activity.metPassword.setText("wrong");
        // The login waits behind this task until the screen is gone, as on a slow network.
        CountDownLatch network = new CountDownLatch(1);
        // AsyncTask runs its tasks one at a time on SERIAL_EXECUTOR, so this blocking task, queued
        // first, holds the login task behind it until the latch is released.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                network.await();
            } catch (InterruptedException ignored) {
            }
        });
        click(activity.fabSubmit);
        // The dialog shown by the click is captured while the screen is still alive.
        Dialog progress = ShadowDialog.getLatestDialog();
        // The screen is destroyed before the network is released, so the login's result step meets
        // a dead activity.
        controller.pause().stop().destroy();
        network.countDown();
        // AsyncTask reaches FINISHED only after its result step has run, so the assertions see
        // everything the login did.
        await(() -> ((AsyncTask<?, ?, ?>) activity.verifyLogin).getStatus() == AsyncTask.Status.FINISHED);

        assertFalse(progress.isShowing());
        // No dialog recorded during the test is still showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        deliverFcmToken();
        LoginActivity activity = typeAndSubmit("", "asha123");
        assertEquals("Enter a valid Unique User Name", activity.metUserName.getError().toString());
        activity = typeAndSubmit("asha", "");
        assertEquals("No Password mentioned!", activity.metPassword.getError().toString());
        // No dialog at all means neither refusal opened a progress dialog or sent a request.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutATokenLoginWaits() {
        LoginActivity activity = typeAndSubmit("asha", "asha123");
        // The toast is compared with the string resource, not literal text.
        assertEquals(activity.getString(R.string.fcm_error), ShadowToast.getTextOfLatestToast());
        // Nothing is started, so the login waits on the token.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutTheServerSaysNoInternet() throws Exception {
        // With the server stopped before the submit, the failed connection must surface as the
        // no-internet toast.
        app.stopServer();
        deliverFcmToken();
        LoginActivity activity = typeAndSubmit("asha", "asha123");
        await(() -> "No internet Connection".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(FQCApplication.isLoggedIn());
    }
}
