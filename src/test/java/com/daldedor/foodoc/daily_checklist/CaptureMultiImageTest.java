/*
 * Checks the multi-picture camera screen from the callers that open it. From the food quality
 * sheet, two pictures of a dish are saved as a JSON list of file names in that dish's row, and the
 * row then offers a viewer dialog that shows both. When the screen is launched directly, the id
 * extra's key and the came_from label choose which table's photo column is written, and the other
 * table keeps its "NF". Leaving with back and no picture stores an empty JSON list. Every test
 * starts logged in through setUp.
 */
package com.daldedor.foodoc.daily_checklist;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.daldedor.foodoc.AppTestRule;
import com.daldedor.foodoc.R;
import com.daldedor.foodoc.dao.daily_checklist_details.DailyCheckListDetailsEntity;
import com.daldedor.foodoc.dao.daily_checklist_details.DailyCheckListDetailsRepo;
import com.daldedor.foodoc.dao.food_quality_details.FoodQualityDetailsRepo;
import com.daldedor.foodoc.dao.temp_record_details.TempRecordDetailsEntity;
import com.daldedor.foodoc.dao.temp_record_details.TempRecordDetailsRepo;
import com.daldedor.foodoc.food_quality.FoodQualityActivity;
import com.daldedor.foodoc.server.StandInServer;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import static com.daldedor.foodoc.TestSupport.await;
import static com.daldedor.foodoc.TestSupport.click;
import static com.daldedor.foodoc.TestSupport.latestDialog;
import static com.daldedor.foodoc.TestSupport.logIn;
import static com.daldedor.foodoc.TestSupport.next;
import static com.daldedor.foodoc.TestSupport.screenshot;
import static com.daldedor.foodoc.TestSupport.takePicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The tall screen lets the recycler lay out all its rows as children, since a RecyclerView only
 * creates views for rows that fit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp")
public class CaptureMultiImageTest {

    @Rule
    public AppTestRule app = new AppTestRule(true);

    @Before
    public void setUp() throws Exception {
        logIn("asha", "asha123");
    }

    @Test
    public void twoPicturesOfADishAreStoredAndShown() throws Exception {
        // Meal period, vendor name, vendor id and site id are the extras the sheet is opened with.
        Intent intent = new Intent().putExtra("meal_period", "Lunch").putExtra("selectedVendor", "Green Bowl")
                .putExtra("selectedVendorId", "12").putExtra("sId", "1");
        FoodQualityActivity sheet = Robolectric.buildActivity(FoodQualityActivity.class, intent).setup().get();
        RecyclerView rows = (RecyclerView) sheet.findViewById(R.id.rvFoodQuality);
        // The sheet loads its rows asynchronously, so the test waits until both dish rows exist.
        await(() -> rows.getChildCount() == 2);
        View row = rows.getChildAt(0);
        ((EditText) row.findViewById(R.id.actvDishName)).setText("Paneer Tikka");
        click(row.findViewById(R.id.tvAddImage));

        CaptureMultiImage capture = next(sheet, CaptureMultiImage.class);
        click(capture.findViewById(R.id.btnCapture));
        // Each capture click is followed by a picture of a different solid colour, giving two
        // separate files.
        takePicture(capture, Color.RED);
        click(capture.findViewById(R.id.btnCapture));
        takePicture(capture, Color.BLUE);
        screenshot(capture.getWindow().getDecorView(), "capture-multi-image");
        click(capture.findViewById(R.id.btnDone));
        // Done closes the camera screen.
        assertTrue(capture.isFinishing());

        // The photo column of the first stored detail row holds a JSON array; Gson reads it into a
        // raw List whose elements are the file-name strings.
        List<String> names = new Gson().fromJson(FoodQualityDetailsRepo.getInstance().fetchFoodQualityDetails().get(0).getFqd_photo(), List.class);
        assertEquals(2, names.size());
        // The second name points to a non-empty file in the app's files directory.
        assertTrue(new File(capture.getFilesDir(), names.get(1)).length() > 0);
        // After pictures are saved, the dish row shows its view-images link.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvViewImage).getVisibility());
        click(row.findViewById(R.id.tvViewImage));
        RecyclerView shown = (RecyclerView) latestDialog().findViewById(R.id.rvClickedImages);
        // The dialog's list fills asynchronously; both pictures must appear.
        await(() -> shown.getChildCount() == 2);
        screenshot(latestDialog().getWindow().getDecorView(), "images-dialog");
    }

    /**
     * Opens the camera screen with the row id as a string under the given key and with the
     * caller's label.
     */
    private static CaptureMultiImage capture(String idKey, Long id, String came_from) {
        Intent intent = new Intent().putExtra(idKey, String.valueOf(id)).putExtra("came_from", came_from);
        return Robolectric.buildActivity(CaptureMultiImage.class, intent).setup().get();
    }

    @Test
    public void eachCallerGetsItsOwnRowsPhotosAndNoPictureLeavesAnEmptyList() {
        // Both detail rows start with "NF" in their photo column, and save returns the id each one
        // was stored under.
        DailyCheckListDetailsEntity answer = new DailyCheckListDetailsEntity();
        answer.setDd_photo("NF");
        Long dd_id = DailyCheckListDetailsRepo.getInstance().saveDailyChecklistDetails(answer);
        TempRecordDetailsEntity dish = new TempRecordDetailsEntity();
        dish.setTd_photo("NF");
        Long td_id = TempRecordDetailsRepo.getInstance().saveTempRecordDetails(dish);

        CaptureMultiImage forChecklist = capture("dd_id", dd_id, "Daily Checklist");
        click(forChecklist.findViewById(R.id.btnCapture));
        takePicture(forChecklist, Color.GRAY);
        click(forChecklist.findViewById(R.id.btnDone));
        // One picture gives a one-element JSON list in the checklist row.
        assertEquals(1, new Gson().fromJson(DailyCheckListDetailsRepo.getInstance()
                .fetchDailyChecklistDetailsByDDId(dd_id).get(0).getDd_photo(), List.class).size());
        // The temperature row is untouched, because the key and label pointed at the checklist
        // table.
        assertEquals("NF", TempRecordDetailsRepo.getInstance().fetchTempRecordDetailsByTdId(td_id).get(0).getTd_photo());

        CaptureMultiImage forTemperature = capture("td_id", td_id, "Cooking/Reheating Temperature Record");
        // Back without any picture.
        forTemperature.onBackPressed();
        // An empty JSON list replaces "NF", so a visit with no pictures still leaves a parsable
        // value.
        assertEquals("[]", TempRecordDetailsRepo.getInstance().fetchTempRecordDetailsByTdId(td_id).get(0).getTd_photo());
        assertTrue(forTemperature.isFinishing());
    }
}
