/*
 * Covers the temperature record that follows a food quality sheet in three ways: reached from the
 * sheet's dish picker, launched directly and kept across a rotation, and reached from the
 * temperature button for a sheet left open. Shared helpers pick the dishes and fill both rows,
 * hitting one refused entry and one refused Done along the way. A further helper checks what the
 * offline and non-offline repositories hold afterwards. The clock is fixed at 13:00 before each
 * test, and every test works on the Lunch period.
 */
package com.daldedor.foodoc.temperature;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.daldedor.foodoc.AppTestRule;
import com.daldedor.foodoc.R;
import com.daldedor.foodoc.ShadowCurrentTime;
import com.daldedor.foodoc.activities.HomeScreenActivity;
import com.daldedor.foodoc.activities.MealPeriodSelectionActivity;
import com.daldedor.foodoc.dao.food_quality_details_offline.FoodQualityDetailsOfflineEntity;
import com.daldedor.foodoc.dao.food_quality_details_offline.FoodQualityDetailsOfflineRepo;
import com.daldedor.foodoc.dao.food_quality_master.FoodQualityMasterRepo;
import com.daldedor.foodoc.dao.food_quality_master_offline.FoodQualityMasterOfflineEntity;
import com.daldedor.foodoc.dao.food_quality_master_offline.FoodQualityMasterOfflineRepo;
import com.daldedor.foodoc.dao.temp_record_details_offline.TempRecordDetailsOfflineEntity;
import com.daldedor.foodoc.dao.temp_record_master.TempRecordMasterRepo;
import com.daldedor.foodoc.dao.temp_record_details_offline.TempRecordDetailsOfflineRepo;
import com.daldedor.foodoc.dao.temp_record_master_offline.TempRecordMasterOfflineEntity;
import com.daldedor.foodoc.dao.temp_record_master_offline.TempRecordMasterOfflineRepo;
import com.daldedor.foodoc.food_quality.FoodQualityActivity;
import com.daldedor.foodoc.server.StandInServer;
import com.daldedor.foodoc.utils.CurrentTime;

import org.junit.Before;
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

import java.util.List;

import static com.daldedor.foodoc.TestSupport.await;
import static com.daldedor.foodoc.TestSupport.click;
import static com.daldedor.foodoc.TestSupport.dialogText;
import static com.daldedor.foodoc.TestSupport.latestDialog;
import static com.daldedor.foodoc.TestSupport.logIn;
import static com.daldedor.foodoc.TestSupport.next;
import static com.daldedor.foodoc.TestSupport.press;
import static com.daldedor.foodoc.TestSupport.screenshot;
import static com.daldedor.foodoc.food_quality.FoodQualityTest.rate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowCurrentTime.class, qualifiers = "w411dp-h1400dp")
public class TemperatureTest {

    @Rule
    public AppTestRule app = new AppTestRule(true);

    @Before
    public void setUp() throws Exception {
        ShadowCurrentTime.setTime(13, 0);
    }

    /** Picks every dish of the open dish selection dialog and presses Done. */
    private static void chooseAllDishes() throws Exception {
        MaterialDialog dishes = latestDialog();
        RecyclerView dishRows = (RecyclerView) dishes.findViewById(R.id.rvDish);
        // The wait fixes the list at two dishes, so both are ticked by position.
        await(() -> dishRows.getChildCount() == 2);
        click(dishRows.getChildAt(0).findViewById(R.id.cbSelect));
        click(dishRows.getChildAt(1).findViewById(R.id.cbSelect));
        press(dishes, DialogAction.POSITIVE);
    }

    /**
     * Answers one temperature row. decision is the id of the cook or reheat radio button, both
     * texts are typed as given, and submitting saves the row.
     */
    private static void record(View row, int decision, String temperature, String correctiveAction) {
        click(row.findViewById(decision));
        ((EditText) row.findViewById(R.id.edtTemperature)).setText(temperature);
        ((EditText) row.findViewById(R.id.edtCorrectiveAction)).setText(correctiveAction);
        click(row.findViewById(R.id.tvSubmit));
    }

    /** Fills both rows, one with a corrective action, and presses Done. */
    private static void fillAndFinish(TemperatureActivity temperature) throws Exception {
        RecyclerView rows = (RecyclerView) temperature.findViewById(R.id.rvTemperature);
        await(() -> rows.getChildCount() == 2);
        // An empty temperature is refused with a toast naming the dish, and the row stays
        // unanswered.
        record(rows.getChildAt(0), R.id.rbCook, "", "");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Enter Temperature of"));
        record(rows.getChildAt(0), R.id.rbCook, "72", "Held at 75 for five minutes");
        // With one of two rows answered, Done refuses.
        shadowOf(temperature).clickMenuItem(R.id.actionDone);
        assertTrue(dialogText(latestDialog()).contains("All questions are not answered"));
        latestDialog().dismiss();
        // An empty corrective action is accepted here and is stored as NF, as assertRecordStored
        // checks.
        record(rows.getChildAt(1), R.id.rbReheat, "80", "");
        screenshot(temperature.getWindow().getDecorView(), "temperature");
        // Once every row is answered, Done returns to the home screen.
        shadowOf(temperature).clickMenuItem(R.id.actionDone);
        assertEquals(HomeScreenActivity.class.getName(), shadowOf(temperature).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Checks today's Lunch temperature record for site 1 and vendor 12. Its end time must no
     * longer be NF. Of its two detail rows, cook is stored as "0" and reheat as "1", and an empty
     * corrective action is stored as NF.
     */
    private static void assertRecordStored(Long fq_id_offline) {
        TempRecordMasterOfflineEntity master = TempRecordMasterOfflineRepo.getInstance()
                .fetchTempRecordMasterAvalability("1", "12", "Lunch", CurrentTime.getCurrentDate()).get(0);
        assertNotEquals("NF", master.getT_end_time());
        List<TempRecordDetailsOfflineEntity> details = TempRecordDetailsOfflineRepo.getInstance().fetchTempRecordDetailsByTId(master.getT_id());
        assertEquals(2, details.size());
        assertEquals("0", details.get(0).getTd_cook_reheat());
        assertEquals("Held at 75 for five minutes", details.get(0).getTd_corrective_action());
        assertEquals("1", details.get(1).getTd_cook_reheat());
        assertEquals("NF", details.get(1).getTd_corrective_action());
        // Only the leading ten characters, the date part, are compared, so finishing the
        // temperature record must also close the given sheet on the same day.
        assertEquals(master.getT_end_time().substring(0, 10),
                FoodQualityMasterOfflineRepo.getInstance().fetchFoodQualityMasterByFqId(fq_id_offline).get(0).getFq_end_time().substring(0, 10));
    }

    /**
     * Picks the second vendor entry, waits until the sub vendor spinner is hidden, then opens the
     * meal periods from the given home button.
     */
    private MealPeriodSelectionActivity mealPeriods(HomeScreenActivity home, int button) throws Exception {
        ((android.widget.Spinner) home.findViewById(R.id.spVendor)).setSelection(1);
        await(() -> home.findViewById(R.id.spSubVendor).getVisibility() == View.GONE);
        click(home.findViewById(button));
        return next(home, MealPeriodSelectionActivity.class);
    }

    @Test
    public void afterTheSheetTheTemperatureRecordCompletesIt() throws Exception {
        HomeScreenActivity home = logIn("asha", "asha123");
        MealPeriodSelectionActivity periods = mealPeriods(home, R.id.btnFoodQuality);
        click(periods.findViewById(R.id.rlLunch));
        FoodQualityActivity sheet = next(periods, FoodQualityActivity.class);
        RecyclerView rows = (RecyclerView) sheet.findViewById(R.id.rvFoodQuality);
        await(() -> rows.getChildCount() == 2);
        // Both dishes are rated in full, so Done goes straight to the score dialog.
        rate(rows.getChildAt(0), "Veg Biryani", 7, 7, 7, 7);
        rate(rows.getChildAt(1), "Butter Naan", 9, 9, 9, 9);
        shadowOf(sheet).clickMenuItem(R.id.actionDone);
        // Confirming the score leads to the dish picker.
        press(latestDialog(), DialogAction.POSITIVE);
        chooseAllDishes();
        TemperatureActivity temperature = next(sheet, TemperatureActivity.class);

        fillAndFinish(temperature);
        FoodQualityMasterOfflineEntity offline = FoodQualityMasterOfflineRepo.getInstance()
                .fetchFoodQualityMasterAvailability("1", "12", "Lunch", CurrentTime.getCurrentDate()).get(0);
        assertRecordStored(offline.getFq_id());
        // Besides the offline record, the sheet in FoodQualityMasterRepo also gets an end time
        // other than NF.
        assertNotEquals("NF", FoodQualityMasterRepo.getInstance().fetchFoodQualityMaster().get(0).getFq_end_time());

        // The sheet is now complete: the same vendor, period and day again.
        click(periods.findViewById(R.id.rlLunch));
        assertTrue(dialogText(latestDialog()).contains("already filled by Asha Rao"));
    }

    @Test
    public void aRotationKeepsTheRecordAndARowLeftAtItsImageIsNotAnswered() throws Exception {
        logIn("asha", "asha123");
        // The extras carry what the dish picker would pass, with both sheet ids given as the
        // string "0".
        Intent intent = new Intent().putExtra("selectedDishJson", "[\"Dal Makhani\",\"Jeera Rice\"]").putExtra("fq_id", "0")
                .putExtra("fq_id_offline", "0").putExtra("selectedVendor", "Green Bowl").putExtra("selectedVendorId", "12")
                .putExtra("s_id", "1").putExtra("meal_period", "Lunch");
        ActivityController<TemperatureActivity> controller = Robolectric.buildActivity(TemperatureActivity.class, intent).setup();
        RecyclerView rows = (RecyclerView) controller.get().findViewById(R.id.rvTemperature);
        await(() -> rows.getChildCount() == 2);
        // The camera is left without a picture being kept: the row holds no images yet.
        click(rows.getChildAt(0).findViewById(R.id.tvAddImage));
        click(rows.getChildAt(0).findViewById(R.id.tvViewImage));
        assertEquals("Images", latestDialog().getTitleView().getText().toString());
        latestDialog().dismiss();
        // t_id is read before recreating, so the temperature record can be compared across
        // instances.
        Long t_id = controller.get().t_id;

        controller.recreate();
        TemperatureActivity temperature = controller.get();
        // The same t_id after recreate means the record in progress was kept and no new one was
        // started.
        assertEquals(t_id, temperature.t_id);
        RecyclerView again = (RecyclerView) temperature.findViewById(R.id.rvTemperature);
        await(() -> again.getChildCount() == 2);
        record(again.getChildAt(0), R.id.rbCook, "72", "");
        // Resetting makes the next assertion see the dialog opened now, not the one from before
        // the rotation.
        ShadowDialog.reset();
        // An answered row still opens the Images dialog with no picture kept.
        click(again.getChildAt(0).findViewById(R.id.tvViewImage));
        assertEquals("Images", latestDialog().getTitleView().getText().toString());
        latestDialog().dismiss();

        // Adding an image alone does not answer row 1, so Done refuses.
        click(again.getChildAt(1).findViewById(R.id.tvAddImage));
        shadowOf(temperature).clickMenuItem(R.id.actionDone);
        assertTrue(dialogText(latestDialog()).contains("All questions are not answered"));
        latestDialog().dismiss();
        record(again.getChildAt(1), R.id.rbReheat, "80", "");
        shadowOf(temperature).clickMenuItem(R.id.actionDone);
        assertEquals(HomeScreenActivity.class.getName(), shadowOf(temperature).getNextStartedActivity().getComponent().getClassName());
        // Exactly one master record links to sheet id 0, so the rotation did not store a second
        // one.
        assertEquals(1, TempRecordMasterRepo.getInstance().fetchTempRecordMasterByFqId(0L).size());
    }

    @Test
    public void onItsOwnItCompletesAnOpenSheet() throws Exception {
        HomeScreenActivity home = logIn("asha", "asha123");
        // Opens the meal periods from the temperature button instead of the food quality one.
        MealPeriodSelectionActivity periods = mealPeriods(home, R.id.btnTemperature);
        click(periods.findViewById(R.id.rlLunch));
        // With no open sheet for Lunch yet, the period shows a no-data dialog.
        assertTrue(dialogText(latestDialog()).contains("Couldn't find any data"));

        // A sheet whose temperature record was left undone.
        Long fq_id = FoodQualityMasterOfflineRepo.getInstance().saveFoodQualityMaster(new FoodQualityMasterOfflineEntity(null, 1L, 12L, 1L,
                null, CurrentTime.getTimeStamp(), "NF", "Lunch", "70.00", "70.00", "70.00", "70.00", "70.00"));
        for (String dish : new String[]{"Dal Makhani", "Jeera Rice"}) {
            // The two detail rows give the dish picker its two dishes.
            FoodQualityDetailsOfflineRepo.getInstance().saveFoodQualityDetails(new FoodQualityDetailsOfflineEntity(null, fq_id, dish,
                    "7", "7", "7", "7", "NF", "NF", CurrentTime.getTimeStamp()));
        }
        click(periods.findViewById(R.id.rlLunch));
        chooseAllDishes();
        // The periods screen only records the started intent, so the temperature activity is built
        // from that intent, which carries the seeded sheet's id.
        Intent intent = shadowOf(periods).getNextStartedActivity();
        assertEquals(String.valueOf(fq_id), intent.getStringExtra("fq_id_offline"));
        TemperatureActivity temperature = Robolectric.buildActivity(TemperatureActivity.class, intent).setup().get();

        fillAndFinish(temperature);
        assertRecordStored(fq_id);

        // Once the record is finished the sheet is closed, so the same period reports it as
        // already filled.
        click(periods.findViewById(R.id.rlLunch));
        assertTrue(dialogText(latestDialog()).contains("is already filled by"));
    }
}
