/*
 * Tests the DFF flow with ShadowCurrentTime fixing the clock. Choosing a meal period checks the
 * current time against that period's windows before opening the form. The form refuses an empty
 * veg or non-veg count, then saves the entry to both the DFF table and its offline copy and
 * returns to the home screen. Outside a window a dialog appears instead: a conflict with the food
 * quality window, a not-yet-open timing message, or an after-time message. That message's negative
 * button leads, by the server's reply, to the form or to a lapsed or no-data dialog. Each test
 * sets the time before the click it depends on.
 */
package com.daldedor.foodoc.dff;

import android.content.Intent;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.daldedor.foodoc.AppTestRule;
import com.daldedor.foodoc.R;
import com.daldedor.foodoc.ShadowCurrentTime;
import com.daldedor.foodoc.activities.HomeScreenActivity;
import com.daldedor.foodoc.dao.dff.DffEntity;
import com.daldedor.foodoc.dao.dff.DffRepo;
import com.daldedor.foodoc.dao.dff_offline.DffOfflineEntity;
import com.daldedor.foodoc.dao.dff_offline.DffOfflineRepo;
import com.daldedor.foodoc.server.StandInServer;
import com.daldedor.foodoc.utils.CurrentTime;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.daldedor.foodoc.TestSupport.await;
import static com.daldedor.foodoc.TestSupport.click;
import static com.daldedor.foodoc.TestSupport.dialogText;
import static com.daldedor.foodoc.TestSupport.latestDialog;
import static com.daldedor.foodoc.TestSupport.logIn;
import static com.daldedor.foodoc.TestSupport.next;
import static com.daldedor.foodoc.TestSupport.press;
import static com.daldedor.foodoc.TestSupport.screenshot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shadow replaces the app's clock, so setTime controls every time check below.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowCurrentTime.class)
public class DffTest {

    @Rule
    public AppTestRule app = new AppTestRule(true);

    /**
     * Sets all three fields and submits; an empty string leaves a field blank to test its refusal.
     */
    private static void fill(DffActivity form, String veg, String nonVeg, String chef) {
        ((EditText) form.findViewById(R.id.edtVeg)).setText(veg);
        ((EditText) form.findViewById(R.id.edtNonVeg)).setText(nonVeg);
        ((EditText) form.findViewById(R.id.edtChef)).setText(chef);
        click(form.findViewById(R.id.fabSubmit));
    }

    /**
     * Returns the class name of the next started activity, or null when none was started.
     * getNextStartedActivity consumes the intent, so each call reports only what started since the
     * last one.
     */
    private static String opened(DffMealPeriodActivity periods) {
        Intent intent = shadowOf(periods).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void dffIsEnteredForTheSite() throws Exception {
        // The time is set before login, so the stored entry is stamped 06:30.
        ShadowCurrentTime.setTime(6, 30);
        HomeScreenActivity home = logIn("asha", "asha123");
        click(home.findViewById(R.id.btnDff));
        DffMealPeriodActivity periods = next(home, DffMealPeriodActivity.class);
        click(periods.findViewById(R.id.rlBreakfast));
        DffActivity form = next(periods, DffActivity.class);

        // Veg is checked first: with veg empty, only its toast appears.
        fill(form, "", "25", "");
        assertEquals("Enter Veg Dff", ShadowToast.getTextOfLatestToast());
        fill(form, "40", "", "");
        assertEquals("Enter Non Veg Dff", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edtVeg)).setText("40");
        ((EditText) form.findViewById(R.id.edtNonVeg)).setText("25");
        ((EditText) form.findViewById(R.id.edtChef)).setText("Ramesh");
        // The screenshot is taken with valid values filled in, before the submit.
        screenshot(form.getWindow().getDecorView(), "dff-form");
        // The chef name is optional in the checks; here it is filled and stored.
        fill(form, "40", "25", "Ramesh");

        DffEntity dff = DffRepo.getInstance().fetchDff().get(0);
        // The form has no remark input, and an empty remark is stored as "NF".
        assertEquals("NF", dff.getDff_remark());
        assertEquals("Ramesh", dff.getDff_chef_name());
        assertEquals("Breakfast", dff.getDff_meal_period());
        // The by-id and site id come from the logged-in user and the session's site.
        assertEquals("1", dff.getDff_by_id());
        assertEquals("1", dff.getS_id());
        DffOfflineEntity offline = DffOfflineRepo.getInstance().fetchDff().get(0);
        assertEquals("40", offline.getDff_veg());
        assertEquals("NF", offline.getDff_remark());
        // The offline copy is stamped with today's date and the fixed 06:30 clock.
        assertTrue(offline.getDff_time().startsWith(CurrentTime.getCurrentDate() + " 06:30"));
        assertEquals(HomeScreenActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void windowsConflictAndDeadlines() throws Exception {
        logIn("asha", "asha123");
        // The meal-period screen is opened directly with the extras the home screen would pass.
        Intent intent = new Intent().putExtra("selectedVendor", "Spice Route").putExtra("selectedVendorId", "11").putExtra("sId", "1");
        DffMealPeriodActivity periods = Robolectric.buildActivity(DffMealPeriodActivity.class, intent).setup().get();

        // Inside the food quality window of the same period: the conflict dialog, OK opens the form.
        ShadowCurrentTime.setTime(8, 0);
        click(periods.findViewById(R.id.rlBreakfast));
        assertTrue(dialogText(latestDialog()).contains("Food Quality Evaluation time zone"));
        // The positive button goes ahead and opens the form despite the conflict.
        press(latestDialog(), DialogAction.POSITIVE);
        assertEquals(DffActivity.class.getName(), opened(periods));

        // Before the DFF window: the timing dialog. Past the midnight snacks' end: the after-time dialog.
        ShadowCurrentTime.setTime(5, 0);
        click(periods.findViewById(R.id.rlBreakfast));
        assertTrue(dialogText(latestDialog()).contains("timing is from 06:00:00 to 11:00:00"));
        // 04:00 is past the end of the midnight snacks window.
        ShadowCurrentTime.setTime(4, 0);
        click(periods.findViewById(R.id.rlMidNightSnacks));
        assertTrue(dialogText(latestDialog()).contains("is ended"));

        // A window across midnight holds the hour before midnight as well as the one after.
        ShadowCurrentTime.setTime(23, 0);
        // The start is later than the end, so the window wraps midnight: 23:00 and 01:00 both
        // count as inside.
        assertTrue(periods.isTimeBetweenTwoTime("22:00:00", "02:00:00"));
        ShadowCurrentTime.setTime(1, 0);
        assertTrue(periods.isTimeBetweenTwoTime("22:00:00", "02:00:00"));

        // Past the deadline, "Already Contacted" follows the server's three replies.
        ShadowCurrentTime.setTime(23, 45);
        // Each case gives a row's view id name and the outcome expected from the server's reply:
        // "open" means the form opens; otherwise it is a fragment of the resulting dialog.
        String[][] cases = {{"rlBreakfast", "open"}, {"rlLunch", "You have lapsed"}, {"rlSnacks", "No data found"}};
        for (String[] c : cases) {
            ShadowDialog.reset();
            // The view id is looked up by name at runtime, so the cases can be written as strings.
            click(periods.findViewById(periods.getResources().getIdentifier(c[0], "id", periods.getPackageName())));
            MaterialDialog afterTime = latestDialog();
            assertTrue(dialogText(afterTime).contains("is ended"));
            // The negative button is the "Already Contacted" path, which asks the server.
            press(afterTime, DialogAction.NEGATIVE);
            // Waits for either a started activity or a new MaterialDialog other than the
            // after-time one. peek leaves the intent in place so opened can still take it.
            await(() -> shadowOf(periods).peekNextStartedActivity() != null
                    || ShadowDialog.getLatestDialog() != afterTime && ShadowDialog.getLatestDialog() instanceof MaterialDialog);
            if (c[1].equals("open")) {
                assertEquals(DffActivity.class.getName(), opened(periods));
            } else {
                assertTrue(dialogText(latestDialog()).contains(c[1]));
            }
        }
    }
}
