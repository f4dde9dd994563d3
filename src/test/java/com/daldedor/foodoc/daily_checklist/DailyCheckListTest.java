/*
 * Walks the daily checklist screen for one site and vendor. Each of the three question rows is
 * answered with a radio choice, an optional remark and optional pictures, then submitted row by
 * row. The done menu item refuses to finish until every row has been submitted. A finished run is
 * copied into the offline tables with today's end time, answers stored as "0", "1" and "2" for no,
 * yes and n/a, and an empty remark on the n/a row stored as "NF". Recreating the activity keeps
 * the same run id. Confirming back deletes the unfinished run and its answers.
 */
package com.daldedor.foodoc.daily_checklist;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.daldedor.foodoc.AppTestRule;
import com.daldedor.foodoc.R;
import com.daldedor.foodoc.activities.HomeScreenActivity;
import com.daldedor.foodoc.dao.daily_checklist.DailyChecklistRepo;
import com.daldedor.foodoc.dao.daily_checklist_details.DailyCheckListDetailsRepo;
import com.daldedor.foodoc.dao.daily_checklist_details_offline.DailyCheckListDetailsOfflineEntity;
import com.daldedor.foodoc.dao.daily_checklist_details_offline.DailyCheckListDetailsOfflineRepo;
import com.daldedor.foodoc.dao.daily_checklist_offline.DailyChecklistOfflineEntity;
import com.daldedor.foodoc.dao.daily_checklist_offline.DailyChecklistOfflineRepo;
import com.daldedor.foodoc.server.StandInServer;
import com.daldedor.foodoc.utils.CurrentTime;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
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
import static com.daldedor.foodoc.TestSupport.takePicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen lets all three question rows be laid out as children of the recycler.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp")
public class DailyCheckListTest {

    @Rule
    public AppTestRule app = new AppTestRule(true);

    /**
     * Answers one row: an answer of 0 clicks no radio button, which tests the missing-choice case.
     * The remark is set, possibly empty, before the row's submit is clicked.
     */
    private static void answer(View row, int answer, String remark) {
        if (answer != 0) click(row.findViewById(answer));
        ((EditText) row.findViewById(R.id.edtRemark)).setText(remark);
        click(row.findViewById(R.id.tvSubmit));
    }

    /**
     * Logs in, opens the checklist from the home screen and waits for the three question rows to
     * load.
     */
    private static DailyCheckList openChecklist() throws Exception {
        HomeScreenActivity home = logIn("asha", "asha123");
        click(home.findViewById(R.id.btnDailyChecklist));
        DailyCheckList checklist = next(home, DailyCheckList.class);
        RecyclerView rows = (RecyclerView) checklist.findViewById(R.id.rvDailyChecklist);
        await(() -> rows.getChildCount() == 3);
        return checklist;
    }

    @Test
    public void everyQuestionIsAnsweredAndKeptOffline() throws Exception {
        DailyCheckList checklist = openChecklist();
        RecyclerView rows = (RecyclerView) checklist.findViewById(R.id.rvDailyChecklist);

        // Submitting with no choice is refused with a dialog.
        answer(rows.getChildAt(0), 0, "");
        assertTrue(dialogText(latestDialog()).contains("Select YES or NO or NA"));
        latestDialog().dismiss();
        // A "No" without a remark is refused with a toast, so a "No" needs a remark.
        answer(rows.getChildAt(0), R.id.rbNo, "");
        assertEquals("Enter A remark.", ShadowToast.getTextOfLatestToast());
        answer(rows.getChildAt(0), R.id.rbNo, "Gloves missing at the fryer");

        // Two pictures for the second question.
        click(rows.getChildAt(1).findViewById(R.id.rlClickImage));
        // Clicking the image area opened the camera screen for the second question.
        CaptureMultiImage capture = next(checklist, CaptureMultiImage.class);
        click(capture.findViewById(R.id.btnCapture));
        takePicture(capture, Color.BLUE);
        click(capture.findViewById(R.id.btnCapture));
        takePicture(capture, Color.GREEN);
        click(capture.findViewById(R.id.btnDone));
        // The pictures are taken before the row is submitted, so they are stored with its answer.
        answer(rows.getChildAt(1), R.id.rbYes, "");

        // The third row is still unanswered, so done is refused.
        shadowOf(checklist).clickMenuItem(R.id.actionDone);
        assertTrue(dialogText(latestDialog()).contains("All questions are not answered"));
        latestDialog().dismiss();
        answer(rows.getChildAt(2), R.id.rbNa, "");
        screenshot(checklist.getWindow().getDecorView(), "daily-checklist");
        shadowOf(checklist).clickMenuItem(R.id.actionDone);
        // Only a complete run hands over to the home screen.
        assertEquals(HomeScreenActivity.class.getName(), shadowOf(checklist).getNextStartedActivity().getComponent().getClassName());

        // The run is looked up by site "1", vendor "11" and today's date.
        DailyChecklistOfflineEntity offline = DailyChecklistOfflineRepo.getInstance()
                .fetchDailyChecklistBySIdVId("1", "11", CurrentTime.getCurrentDate()).get(0);
        assertTrue(offline.getD_end_time().startsWith(CurrentTime.getCurrentDate()));
        List<DailyCheckListDetailsOfflineEntity> details = DailyCheckListDetailsOfflineRepo.getInstance().fetchDetailsByDId(offline.getD_id());
        assertEquals(3, details.size());
        assertEquals("0", details.get(0).getDd_yes_no());
        assertEquals("Gloves missing at the fryer", details.get(0).getDd_remark());
        assertEquals("1", details.get(1).getDd_yes_no());
        // The two pictures give two parts when the stored photo value is split on commas.
        assertEquals(2, details.get(1).getDd_photo().split(",").length);
        assertEquals("2", details.get(2).getDd_yes_no());
        assertEquals("NF", details.get(2).getDd_remark());
    }

    @Test
    public void aQuestionLeftAtItsImageIsNotAnsweredAndARotationKeepsTheRun() throws Exception {
        logIn("asha", "asha123");
        // The checklist is opened directly with the extras the home screen would pass.
        Intent intent = new Intent().putExtra("selectedVendor", "Spice Route").putExtra("selectedVendorId", "11").putExtra("sId", "1");
        ActivityController<DailyCheckList> controller = Robolectric.buildActivity(DailyCheckList.class, intent).setup();
        RecyclerView rows = (RecyclerView) controller.get().findViewById(R.id.rvDailyChecklist);
        await(() -> rows.getChildCount() == 3);
        answer(rows.getChildAt(2), R.id.rbYes, "");
        // Id of the run created for this screen, read to compare after recreation.
        Long d_id = controller.get().d_id;

        // recreate destroys the activity and builds a new instance; an equal d_id shows the run
        // was carried over rather than started again.
        controller.recreate();
        DailyCheckList checklist = controller.get();
        assertEquals(d_id, checklist.d_id);
        RecyclerView again = (RecyclerView) checklist.findViewById(R.id.rvDailyChecklist);
        await(() -> again.getChildCount() == 3);

        // The camera is left without a picture being kept: the question holds no images yet.
        click(again.getChildAt(0).findViewById(R.id.rlClickImage));
        click(again.getChildAt(0).findViewById(R.id.rlViewImage));
        // The images dialog still opens, identified by its title.
        assertEquals("Images", latestDialog().getTitleView().getText().toString());
        latestDialog().dismiss();
        answer(again.getChildAt(1), R.id.rbNa, "");
        shadowOf(checklist).clickMenuItem(R.id.actionDone);
        // The first row has been touched only through its image buttons, so it counts as
        // unanswered.
        assertTrue(dialogText(latestDialog()).contains("All questions are not answered"));
        latestDialog().dismiss();

        answer(again.getChildAt(0), R.id.rbYes, "");
        shadowOf(checklist).clickMenuItem(R.id.actionDone);
        // Once the first row is submitted, done completes the run.
        assertEquals(HomeScreenActivity.class.getName(), shadowOf(checklist).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backDeletesTheUnfinishedRun() throws Exception {
        DailyCheckList checklist = openChecklist();
        RecyclerView rows = (RecyclerView) checklist.findViewById(R.id.rvDailyChecklist);
        answer(rows.getChildAt(2), R.id.rbYes, "");
        // Submitting one row already writes one detail row for the run.
        assertEquals(1, DailyCheckListDetailsRepo.getInstance().fetchDailyChecklistDetails().size());

        checklist.onBackPressed();
        // Back asks for confirmation, and the positive button confirms it.
        press(latestDialog(), DialogAction.POSITIVE);
        assertTrue(DailyCheckListDetailsRepo.getInstance().fetchDailyChecklistDetails().isEmpty());
        // Both the answers and the run record are removed.
        assertTrue(DailyChecklistRepo.getInstance().fetchDailyChecklist().isEmpty());
        assertTrue(checklist.isFinishing());
    }
}
