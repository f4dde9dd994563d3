/*
 * Drives the dining facilities audit end to end under Robolectric with native graphics. It logs
 * in, opens the audit from the home screen and answers its three question rows in turn. Along the
 * way it checks how each row looks, what is stored for each row and when the site is flagged as
 * done. The row helper looks each row up again by position before every action rather than holding
 * on to a view. The site flag and the activity finish follow only the last row saved, and a
 * freshly built home screen then hides the audit button.
 */
package com.daldedor.foodoc.dining_facilities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daldedor.foodoc.AppTestRule;
import com.daldedor.foodoc.R;
import com.daldedor.foodoc.activities.HomeScreenActivity;
import com.daldedor.foodoc.dao.dining_facilities_record.DiningFacilitiesRecordEntity;
import com.daldedor.foodoc.dao.dining_facilities_record.DiningFacilitiesRecordRepo;
import com.daldedor.foodoc.dao.site.SiteRepo;
import com.daldedor.foodoc.server.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static com.daldedor.foodoc.TestSupport.await;
import static com.daldedor.foodoc.TestSupport.click;
import static com.daldedor.foodoc.TestSupport.logIn;
import static com.daldedor.foodoc.TestSupport.next;
import static com.daldedor.foodoc.TestSupport.screenshot;
import static com.daldedor.foodoc.TestSupport.takePicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1000dp")
public class DiningFacilitiesTest {

    @Rule
    public AppTestRule app = new AppTestRule(true);

    /**
     * Returns the on-screen row at a position after waiting until the list holds exactly three
     * children and has stopped animating, so the wait depends on the audit having three questions.
     */
    private static View row(DiningFacilitiesActivity audit, int position) throws Exception {
        RecyclerView rows = (RecyclerView) audit.findViewById(R.id.rvDiningFacilities);
        await(() -> rows.getChildCount() == 3 && !rows.isAnimating());
        return rows.getChildAt(position);
    }

    /**
     * Reads a view's plain background colour; the cast throws ClassCastException if the background
     * is any drawable other than a ColorDrawable.
     */
    private static int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void eachRowIsSavedAndTheSiteMarkedWhenAllAre() throws Exception {
        HomeScreenActivity home = logIn("asha", "asha123");
        click(home.findViewById(R.id.btnDiningFacilities));
        DiningFacilitiesActivity audit = next(home, DiningFacilitiesActivity.class);

        // The numeric type names the type; each type has its colour.
        assertEquals("Kitchen", ((TextView) row(audit, 0).findViewById(R.id.tvQuestionType)).getText().toString());
        assertEquals("Back Office Areas", ((TextView) row(audit, 2).findViewById(R.id.tvQuestionType)).getText().toString());
        // Colours are resolved through ContextCompat, so the checks compare against the resources
        // and not against fixed colour values.
        assertEquals(ContextCompat.getColor(audit, R.color.color_1), color(row(audit, 0).findViewById(R.id.rvType)));
        assertEquals(ContextCompat.getColor(audit, R.color.color_2), color(row(audit, 1).findViewById(R.id.rvType)));
        assertEquals(ContextCompat.getColor(audit, R.color.color_7), color(row(audit, 2).findViewById(R.id.rvType)));

        // A Yes answer needs nothing more; saving it disables that row's save button and turns the
        // whole row background primary_light.
        click(row(audit, 0).findViewById(R.id.rbYes));
        click(row(audit, 0).findViewById(R.id.btnSaved));
        assertFalse(row(audit, 0).findViewById(R.id.btnSaved).isEnabled());
        assertEquals(ContextCompat.getColor(audit, R.color.primary_light), color(row(audit, 0)));

        // A No answer is saved together with its typed remark, and both are checked in storage
        // below.
        click(row(audit, 1).findViewById(R.id.rbNo));
        ((EditText) row(audit, 1).findViewById(R.id.etRemark)).setText("Two ladles left open");
        click(row(audit, 1).findViewById(R.id.btnSaved));
        // The third row is answered N/A and given a picture, which takePicture hands back to the
        // audit as a magenta image.
        click(row(audit, 2).findViewById(R.id.rbNa));
        click(row(audit, 2).findViewById(R.id.btnClickImage));
        takePicture(audit, Color.MAGENTA);
        screenshot(audit.getWindow().getDecorView(), "dining-facilities");
        // With two of three rows saved, site 1 is not yet flagged as having its dining audit
        // filled.
        assertFalse(SiteRepo.getInstance().fetchSingleSiteBySId(1L).getIsDiningFilled());
        click(row(audit, 2).findViewById(R.id.btnSaved));

        // Saving the last row both flags the site and finishes the activity.
        assertTrue(SiteRepo.getInstance().fetchSingleSiteBySId(1L).getIsDiningFilled());
        assertTrue(audit.isFinishing());
        // Saved records come back in row order: index 1 holds the No answer and its remark, and
        // index 2 holds the picture, whose stored file name starts with DFR_. A saved record is
        // stored as disabled.
        List<DiningFacilitiesRecordEntity> saved = DiningFacilitiesRecordRepo.getInstance().fetchFromDiningFacilitiesRecordEntity();
        assertEquals(3, saved.size());
        assertEquals("No", saved.get(1).getDfrAns());
        assertEquals("Two ladles left open", saved.get(1).getDfrRemark());
        assertTrue(saved.get(2).getDfrImagePath().startsWith("DFR_"));
        assertFalse(saved.get(2).getEnabled());

        // A newly built home screen reads the flag and hides the dining facilities button.
        HomeScreenActivity again = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.btnDiningFacilities).getVisibility());
    }
}
