/*
 * Exercises the food quality evaluation: choosing a meal period, rating dishes on the sheet, the
 * score dialog, and the handoff to the temperature record. It also covers the rules that decide
 * whether a period opens at all. ShadowCurrentTime fixes the clock before time-dependent steps.
 * Offline master records saved through the repository act as sheets already filled today, which
 * gives the limit checks something to count. The rate helper is public and static and is reused by
 * the temperature tests to fill sheet rows.
 */
package com.daldedor.foodoc.food_quality;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.daldedor.foodoc.AppTestRule;
import com.daldedor.foodoc.R;
import com.daldedor.foodoc.ShadowCurrentTime;
import com.daldedor.foodoc.activities.HomeScreenActivity;
import com.daldedor.foodoc.activities.MealPeriodSelectionActivity;
import com.daldedor.foodoc.dao.food_quality_master_offline.FoodQualityMasterOfflineEntity;
import com.daldedor.foodoc.dao.food_quality_master_offline.FoodQualityMasterOfflineRepo;
import com.daldedor.foodoc.server.StandInServer;
import com.daldedor.foodoc.temperature.TemperatureActivity;
import com.daldedor.foodoc.utils.CurrentTime;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import static com.daldedor.foodoc.TestSupport.await;
import static com.daldedor.foodoc.TestSupport.click;
import static com.daldedor.foodoc.TestSupport.dialogText;
import static com.daldedor.foodoc.TestSupport.latestDialog;
import static com.daldedor.foodoc.TestSupport.logIn;
import static com.daldedor.foodoc.TestSupport.next;
import static com.daldedor.foodoc.TestSupport.press;
import static com.daldedor.foodoc.TestSupport.screenshot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowCurrentTime.class, qualifiers = "w411dp-h1400dp")
public class FoodQualityTest {

    @Rule
    public AppTestRule app = new AppTestRule(true);

    /**
     * Fills one sheet row and submits it. The four ratings map in order to quality, oil content,
     * spice quotient and authenticity. A rating of 0 ticks that criterion's checkbox instead of
     * setting its bar, which leaves the criterion out of the score; any other value is set on the
     * RatingBar as is.
     */
    public static void rate(View row, String dish, int quality, int oil, int spice, int auth) {
        ((EditText) row.findViewById(R.id.actvDishName)).setText(dish);
        int[] ratings = {quality, oil, spice, auth};
        int[] bars = {R.id.rbQuality, R.id.rbOilContent, R.id.rbSpiceQuotient, R.id.rbAuthenticity};
        int[] boxes = {R.id.cbQuality, R.id.cbOilContent, R.id.cbSpiceQuotient, R.id.cbAuthenticity};
        for (int i = 0; i < 4; i++) {
            if (ratings[i] == 0) {
                click(row.findViewById(boxes[i]));
            } else {
                ((RatingBar) row.findViewById(bars[i])).setRating(ratings[i]);
            }
        }
        // Submitting is what records the row, so a row edited afterwards must be submitted again,
        // as the rename in the first test shows.
        click(row.findViewById(R.id.tvSubmit));
    }

    /**
     * Builds the meal period screen straight from an intent with site 1, the given vendor and sub
     * vendor ids, and the caller's came_from value passed through unchanged.
     */
    private static MealPeriodSelectionActivity mealPeriods(String came_from, String vendorId, String subVendorId) {
        Intent intent = new Intent().putExtra("came_from", came_from).putExtra("selectedVendor", "Vendor")
                .putExtra("selectedVendorId", vendorId).putExtra("sId", "1")
                .putExtra("selectedSubVendorId", subVendorId).putExtra("selectedSubVendor", "Sub vendor");
        return Robolectric.buildActivity(MealPeriodSelectionActivity.class, intent).setup().get();
    }

    /**
     * Seeds an offline sheet started today at 08:00:00 with every percentage at 80, using the site
     * and vendor ids the meal period screen is given. The period screen then counts it as a sheet
     * already filled today for that sub vendor.
     */
    private static void sheet(String meal, long subVendor) {
        FoodQualityMasterOfflineRepo.getInstance().saveFoodQualityMaster(new FoodQualityMasterOfflineEntity(null, 1L, 11L, 2L,
                subVendor, CurrentTime.getCurrentDate() + " 08:00:00", CurrentTime.getTimeStamp(), meal, "80", "80", "80", "80", "80"));
    }

    @Test
    public void sheetIsRatedScoredAndLeadsToTheTemperatureRecord() throws Exception {
        // 08:30 puts Breakfast inside its 07:00:00 to 10:00:00 window, as quoted in the timing
        // test.
        ShadowCurrentTime.setTime(8, 30);
        HomeScreenActivity home = logIn("asha", "asha123");
        click(home.findViewById(R.id.btnFoodQuality));
        MealPeriodSelectionActivity periods = next(home, MealPeriodSelectionActivity.class);
        TextView snacks = (TextView) periods.findViewById(R.id.tv_snacks);
        // At this time the Snacks row is labelled unavailable and takes no clicks.
        assertTrue(snacks.getText().toString().endsWith("(unavailable)"));
        assertFalse(periods.findViewById(R.id.rlSnacks).isClickable());
        screenshot(periods.getWindow().getDecorView(), "meal-periods");

        click(periods.findViewById(R.id.rlBreakfast));
        FoodQualityActivity sheet = next(periods, FoodQualityActivity.class);
        assertEquals("Central Kitchen", ((TextView) sheet.findViewById(R.id.tvSiteName)).getText().toString());
        assertEquals("Asha Rao", ((TextView) sheet.findViewById(R.id.tvEvaluationBy)).getText().toString());
        assertEquals("Breakfast", ((TextView) sheet.findViewById(R.id.tvMealPeriod)).getText().toString());
        RecyclerView rows = (RecyclerView) sheet.findViewById(R.id.rvFoodQuality);
        // The sheet opens with two empty dish rows.
        await(() -> rows.getChildCount() == 2);

        // Row 0 rates spice 0, marking it not applicable. Row 1 repeats the dish name, which is
        // refused with a toast and leaves the row unfilled, so Done only warns.
        rate(rows.getChildAt(0), "Dal Makhani", 8, 6, 0, 9);
        rate(rows.getChildAt(1), "Dal Makhani", 10, 8, 6, 4);
        assertEquals("Dish is already present in the list kindly enter a different one", ShadowToast.getTextOfLatestToast());
        shadowOf(sheet).clickMenuItem(R.id.actionDone);
        assertEquals("Kindly fill all the dish details.", dialogText(latestDialog()));
        latestDialog().dismiss();

        ((EditText) rows.getChildAt(1).findViewById(R.id.actvDishName)).setText("Jeera Rice");
        click(rows.getChildAt(1).findViewById(R.id.tvSubmit));
        assertEquals("2/2", ((TextView) sheet.findViewById(R.id.tvCount)).getText().toString());
        screenshot(sheet.getWindow().getDecorView(), "food-quality-sheet");

        shadowOf(sheet).clickMenuItem(R.id.actionDone);
        MaterialDialog score = latestDialog();
        // Zero ratings leave the divisor: spice is 6 of 10; the overall figure is the mean of the four.
        assertEquals("90.00", ((TextView) score.findViewById(R.id.tvQualityPercent)).getText().toString());
        assertEquals("70.00", ((TextView) score.findViewById(R.id.tvOilPercent)).getText().toString());
        assertEquals("60.00", ((TextView) score.findViewById(R.id.tvSpicePercent)).getText().toString());
        assertEquals("65.00", ((TextView) score.findViewById(R.id.tvAuthPercent)).getText().toString());
        assertEquals("71.25", ((TextView) score.findViewById(R.id.tvfqPercent)).getText().toString());
        screenshot(score.getWindow().getDecorView(), "food-quality-score");
        // The score is already stored while the dialog shows: today's Breakfast offline record
        // carries the overall figure as text and sub vendor id 101.
        FoodQualityMasterOfflineEntity stored = FoodQualityMasterOfflineRepo.getInstance().fetchFoodQualityMasterAvailabilityForTemp(
                "1", "11", "Breakfast", CurrentTime.getCurrentDate()).get(0);
        assertEquals("71.25", stored.getFq_percentage());
        assertEquals(Long.valueOf(101), stored.getSv_id());

        // Confirming the score opens the dish picker, where only the second dish, Jeera Rice, is
        // ticked.
        press(score, DialogAction.POSITIVE);
        MaterialDialog dishes = latestDialog();
        RecyclerView dishRows = (RecyclerView) dishes.findViewById(R.id.rvDish);
        await(() -> dishRows.getChildCount() == 2);
        click(dishRows.getChildAt(1).findViewById(R.id.cbSelect));
        press(dishes, DialogAction.POSITIVE);
        // The temperature record is started with the ticked dishes as a JSON array and the stored
        // sheet's id as a string, which links the two records.
        Intent temperature = shadowOf(sheet).getNextStartedActivity();
        assertEquals(TemperatureActivity.class.getName(), temperature.getComponent().getClassName());
        assertEquals("[\"Jeera Rice\"]", temperature.getStringExtra("selectedDishJson"));
        assertEquals(String.valueOf(stored.getFq_id()), temperature.getStringExtra("fq_id_offline"));

    }

    @Test
    public void aRowLeftAtItsImageIsNotFilledAndACommaLocaleStillScores() throws Exception {
        logIn("asha", "asha123");
        // Launching the sheet directly needs only the meal period, vendor and site extras.
        Intent intent = new Intent().putExtra("meal_period", "Lunch").putExtra("selectedVendor", "Green Bowl")
                .putExtra("selectedVendorId", "12").putExtra("sId", "1");
        ActivityController<FoodQualityActivity> controller = Robolectric.buildActivity(FoodQualityActivity.class, intent).setup();
        RecyclerView rows = (RecyclerView) controller.get().findViewById(R.id.rvFoodQuality);
        await(() -> rows.getChildCount() == 2);
        rate(rows.getChildAt(1), "Jeera Rice", 8, 8, 8, 8);
        // fq_id is read from the activity field before recreating, so the recreated activity can
        // be compared against it.
        Long fq_id = controller.get().fq_id;

        // A rotation keeps the sheet, and with it the dish already rated.
        controller.recreate();
        // After recreate, controller.get() returns the new instance; an equal fq_id means the
        // sheet record was carried over and no new one was created.
        FoodQualityActivity sheet = controller.get();
        assertEquals(fq_id, sheet.fq_id);
        RecyclerView again = (RecyclerView) sheet.findViewById(R.id.rvFoodQuality);
        await(() -> again.getChildCount() == 2);

        // The camera is left without a picture being kept: the row holds no images yet.
        ((EditText) again.getChildAt(0).findViewById(R.id.actvDishName)).setText("Paneer Tikka");
        click(again.getChildAt(0).findViewById(R.id.tvAddImage));
        click(again.getChildAt(0).findViewById(R.id.tvViewImage));
        assertEquals("Images", latestDialog().getTitleView().getText().toString());
        screenshot(latestDialog().getWindow().getDecorView(), "no-images-yet");
        latestDialog().dismiss();
        // A dish name alone, with no ratings submitted, leaves the row unfilled, so Done warns.
        shadowOf(sheet).clickMenuItem(R.id.actionDone);
        assertEquals("Kindly fill all the dish details.", dialogText(latestDialog()));
        latestDialog().dismiss();

        // The default locale is switched to German, whose decimal separator is a comma, only
        // around the rating and the Done that computes the score. The finally block restores it
        // even on failure, so later tests keep the original locale.
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(Locale.GERMANY);
            rate(again.getChildAt(0), "Paneer Tikka", 6, 6, 6, 6);
            shadowOf(sheet).clickMenuItem(R.id.actionDone);
        } finally {
            Locale.setDefault(locale);
        }
        // Each criterion is (6 + 8) / 20 = 70 across both rows, so the overall figure is 70.00,
        // written with a dot although it was formatted under the German locale.
        assertEquals("70.00", ((TextView) latestDialog().findViewById(R.id.tvfqPercent)).getText().toString());
        screenshot(latestDialog().getWindow().getDecorView(), "score-comma-locale");
    }

    @Test
    public void subVendorLimitsAndFlags() throws Exception {
        // 08:30 again keeps Breakfast inside its window, so only the limits decide the outcome.
        ShadowCurrentTime.setTime(8, 30);
        logIn("asha", "asha123");
        String fq = "Food Quality Evaluation Sheet";

        // Curry Counter may fill two sheets a day, whatever the period.
        sheet("Lunch", 102);
        sheet("Dinner", 102);
        // Two sheets already saved today for sub vendor 102 make Breakfast show the limit dialog
        // instead of a sheet.
        click(mealPeriods(fq, "11", "102").findViewById(R.id.rlBreakfast));
        assertEquals("Reached Limit", latestDialog().getTitleView().getText().toString());

        // Tandoor Counter serves three periods: a fourth sheet today blocks, the cap itself does not.
        sheet("Lunch", 101);
        sheet("Dinner", 101);
        sheet("Snacks", 101);
        // The same screen instance is clicked before and after the fourth sheet is saved, so the
        // count is read at click time and not when the screen was built.
        MealPeriodSelectionActivity periods = mealPeriods(fq, "11", "101");
        click(periods.findViewById(R.id.rlBreakfast));
        assertEquals(FoodQualityActivity.class.getName(), shadowOf(periods).getNextStartedActivity().getComponent().getClassName());
        sheet("Mid Night Snacks", 101);
        click(periods.findViewById(R.id.rlBreakfast));
        assertTrue(dialogText(latestDialog()).contains("Come back Tomorrow"));

        // An unknown sub vendor leaves every period open, and a period opens the vendor's sheet.
        MealPeriodSelectionActivity unknown = mealPeriods(fq, "11", "999");
        assertTrue(unknown.findViewById(R.id.rlSnacks).isClickable());
        assertEquals("Snacks", ((TextView) unknown.findViewById(R.id.tv_snacks)).getText().toString());
        click(unknown.findViewById(R.id.rlBreakfast));
        assertEquals(FoodQualityActivity.class.getName(), shadowOf(unknown).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void timeWindowsAndDeadlines() throws Exception {
        logIn("asha", "asha123");
        MealPeriodSelectionActivity periods = mealPeriods("Food Quality Evaluation Sheet", "12", "NF");

        // At exactly 10:00 the 07:00 to 10:00 window is already closed while 10:00 to 12:00 is
        // open, so the start is inclusive and the end exclusive.
        ShadowCurrentTime.setTime(10, 0);
        assertFalse(periods.isTimeBetweenTwoTime("07:00:00", "10:00:00"));
        assertTrue(periods.isTimeBetweenTwoTime("10:00:00", "12:00:00"));
        // A start later than the end wraps past midnight. 01:00 and 23:00 both fall inside 22:00
        // to 02:00, while the reversed 02:00 to 22:00 excludes 01:00.
        ShadowCurrentTime.setTime(1, 0);
        assertTrue(periods.isTimeBetweenTwoTime("22:00:00", "02:00:00"));
        assertFalse(periods.isTimeBetweenTwoTime("02:00:00", "22:00:00"));
        ShadowCurrentTime.setTime(23, 0);
        assertTrue(periods.isTimeBetweenTwoTime("22:00:00", "02:00:00"));
        // Times must be in HH:mm:ss form; a shorter string such as 7:00 throws
        // IllegalArgumentException rather than returning false.
        try {
            periods.isTimeBetweenTwoTime("7:00", "10:00:00");
            fail();
        } catch (IllegalArgumentException expected) {
        }

        // Before a window: the timing dialog; inside the midnight window: the sheet.
        ShadowCurrentTime.setTime(6, 0);
        // At 06:00 Breakfast has not started yet, and the dialog quotes its window.
        click(periods.findViewById(R.id.rlBreakfast));
        assertTrue(dialogText(latestDialog()).contains("timing is from 07:00:00 to 10:00:00"));
        ShadowCurrentTime.setTime(1, 0);
        // At 01:00 Midnight Snacks is inside its midnight-crossing window and opens the sheet.
        click(periods.findViewById(R.id.rlMidNightSnacks));
        assertEquals(FoodQualityActivity.class.getName(), shadowOf(periods).getNextStartedActivity().getComponent().getClassName());
        // Past the deadline: the reassigned-time offer, for the midnight snacks too.
        ShadowCurrentTime.setTime(23, 0);
        // At 23:00 Lunch is past its deadline, and at 04:00 so is Midnight Snacks, so both show
        // the ended dialog.
        click(periods.findViewById(R.id.rlLunch));
        assertTrue(dialogText(latestDialog()).contains("is ended"));
        ShadowCurrentTime.setTime(4, 0);
        click(periods.findViewById(R.id.rlMidNightSnacks));
        assertTrue(dialogText(latestDialog()).contains("is ended"));
        screenshot(latestDialog().getWindow().getDecorView(), "midnight-snacks-ended");
    }

    @Test
    public void reassignedTimeRepliesAreFollowed() throws Exception {
        // At 23:00 every period tried here is past its deadline, so each click shows the
        // after-time dialog first.
        ShadowCurrentTime.setTime(23, 0);
        logIn("asha", "asha123");
        MealPeriodSelectionActivity periods = mealPeriods("Food Quality Evaluation Sheet", "12", "NF");

        // Each case pairs a period row's id name with its expected outcome: "open" means the sheet
        // starts, and anything else is text the follow-up dialog must contain.
        String[][] cases = {{"rlBreakfast", "open"}, {"rlLunch", "You have lapsed the current Reassigned time"},
                {"rlSnacks", "No data found"}};
        for (String[] c : cases) {
            // Clearing the recorded dialogs for each case stops latestDialog from returning the
            // previous case's dialog.
            ShadowDialog.reset();
            // The cases hold id names as strings, so each id is resolved through the resources at
            // run time.
            click(periods.findViewById(periods.getResources().getIdentifier(c[0], "id", periods.getPackageName())));
            MaterialDialog afterTime = latestDialog();
            press(afterTime, DialogAction.NEGATIVE);
            // Waits until either a started activity is pending or a MaterialDialog other than the
            // after-time one is showing. Peek leaves the started intent in place for the check
            // below.
            await(() -> shadowOf(periods).peekNextStartedActivity() != null
                    || ShadowDialog.getLatestDialog() != afterTime && ShadowDialog.getLatestDialog() instanceof MaterialDialog);
            if (c[1].equals("open")) {
                assertEquals(FoodQualityActivity.class.getName(), shadowOf(periods).getNextStartedActivity().getComponent().getClassName());
            } else {
                // The dialog text doubles as the failure message, so a mismatch shows what was
                // actually said.
                assertTrue(dialogText(latestDialog()), dialogText(latestDialog()).contains(c[1]));
            }
        }
    }
}
