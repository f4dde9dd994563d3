/*
 * Drives the home screen after a real login through LoginActivity against the local server. It
 * checks the downloaded master data and the spinners' defaults, the extras handed to a flow, how
 * the selected vendor's flags show or hide flow buttons, and that sync and logout behave.
 */
package com.daldedor.foodoc.activities;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.daldedor.foodoc.AppTestRule;
import com.daldedor.foodoc.R;
import com.daldedor.foodoc.app.FQCApplication;
import com.daldedor.foodoc.dao.dining_facilities_audit.DiningFacilitiesAuditChecklistRepo;
import com.daldedor.foodoc.dao.dish.DishRepo;
import com.daldedor.foodoc.dao.question_daily.QuestionDailyRepo;
import com.daldedor.foodoc.dao.site.SiteRepo;
import com.daldedor.foodoc.dao.users.UsersRepo;
import com.daldedor.foodoc.server.StandInServer;
import com.daldedor.foodoc.sync.Sync;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.daldedor.foodoc.TestSupport.await;
import static com.daldedor.foodoc.TestSupport.click;
import static com.daldedor.foodoc.TestSupport.logIn;
import static com.daldedor.foodoc.TestSupport.screenshot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {

    /**
     * true starts the server before each test; the rule also clears repository singletons and the
     * test clock, so each test logs in afresh.
     */
    @Rule
    public AppTestRule app = new AppTestRule(true);

    @Test
    public void homeShowsTheUsersSitesAndOpensAFlowWithItsExtras() throws Exception {
        // logIn returns once users are stored and the download dialog has closed, so the counts
        // below are final.
        HomeScreenActivity home = logIn("asha", "asha123");

        // The expected counts are those of the server's test data.
        assertEquals(5, UsersRepo.getInstance().fetchUsers().size());
        assertEquals(5, DishRepo.getInstance().fetchDish().size());
        assertEquals(3, QuestionDailyRepo.getInstance().fetchQuestionDaily().size());
        assertEquals(3, DiningFacilitiesAuditChecklistRepo.getInstance().fetchDiningFacilitiesAuditChecklist().size());
        Spinner sites = (Spinner) home.findViewById(R.id.spSite);
        Spinner vendors = (Spinner) home.findViewById(R.id.spVendor);
        // This user has two sites; the selected site and vendor below are the ones whose ids the
        // flow's extras carry.
        assertEquals(2, sites.getCount());
        assertEquals("Central Kitchen", sites.getSelectedItem());
        assertEquals("Spice Route", vendors.getSelectedItem());
        screenshot(home.getWindow().getDecorView(), "home");

        click(home.findViewById(R.id.btnFoodQuality));
        // getNextStartedActivity returns the intent the click asked for without starting that
        // activity.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MealPeriodSelectionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(home.getString(R.string.food_quality_evaluation_sheet), intent.getStringExtra("came_from"));
        // Ids travel as strings, as does the sub vendor's name.
        assertEquals("11", intent.getStringExtra("selectedVendorId"));
        assertEquals("1", intent.getStringExtra("sId"));
        assertEquals("101", intent.getStringExtra("selectedSubVendorId"));
        assertEquals("Tandoor Counter", intent.getStringExtra("selectedSubVendor"));
    }

    @Test
    public void vendorFlagsDecideTheOfferedFlows() throws Exception {
        HomeScreenActivity home = logIn("asha", "asha123");
        Spinner vendors = (Spinner) home.findViewById(R.id.spVendor);
        // Picks the second vendor; the spinner's selection callback runs on the looper, hence the
        // await on the sub-vendor spinner hiding.
        vendors.setSelection(1);
        await(() -> home.findViewById(R.id.spSubVendor).getVisibility() == View.GONE);
        // Green Bowl: food quality yes, DFF machine no, no sub vendors.
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnFoodQuality).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btnDff).getVisibility());
        click(home.findViewById(R.id.btnTemperature));
        Intent intent = shadowOf(home).getNextStartedActivity();
        // With no sub vendor the flow gets "NF" instead of an id.
        assertEquals("NF", intent.getStringExtra("selectedSubVendorId"));
        assertEquals(home.getString(R.string.cooking_reheating_temperature_record), intent.getStringExtra("came_from"));
    }

    @Test
    public void syncReplacesTheListsAndLogoutReturnsToLogin() throws Exception {
        HomeScreenActivity home = logIn("asha", "asha123");
        // Sets the site's dining-filled flag, so the check after sync shows that the site list was
        // replaced.
        SiteRepo.getInstance().upDate(1L);
        // Cleared first, so the await below only ends when this sync sets it.
        FQCApplication.setisSynced(false);

        // Constructing Sync starts the download.
        new Sync(home);
        await(() -> FQCApplication.isSynced());
        assertFalse(SiteRepo.getInstance().fetchSingleSiteBySId(1L).getIsDiningFilled());

        // Logout clears the logged-in flag, asks for LoginActivity and finishes the home screen.
        click(home.findViewById(R.id.btnLogout));
        assertFalse(FQCApplication.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
