/*
 * Exercises the local repositories directly, without any screen. It covers the availability
 * queries on offline food quality sheets, truncating one entity's table, and round trips through
 * several DAOs with string, long, int, null and boolean columns. Entities are built through their
 * all-argument constructors with a null first argument; the store then assigns the id, which the
 * save call returns. The rule here is created without an argument, unlike in the screen tests.
 */
package com.daldedor.foodoc.dao;

import com.daldedor.foodoc.AppTestRule;
import com.daldedor.foodoc.dao.base.BaseRepo;
import com.daldedor.foodoc.dao.dff.DffEntity;
import com.daldedor.foodoc.dao.dff.DffRepo;
import com.daldedor.foodoc.dao.dff_offline.DffOfflineEntity;
import com.daldedor.foodoc.dao.dff_offline.DffOfflineRepo;
import com.daldedor.foodoc.dao.dining_facilities_record.DiningFacilitiesRecordEntity;
import com.daldedor.foodoc.dao.dining_facilities_record.DiningFacilitiesRecordRepo;
import com.daldedor.foodoc.dao.food_quality_master.FoodQualityMasterEntity;
import com.daldedor.foodoc.dao.food_quality_master.FoodQualityMasterRepo;
import com.daldedor.foodoc.dao.food_quality_master_offline.FoodQualityMasterOfflineEntity;
import com.daldedor.foodoc.dao.food_quality_master_offline.FoodQualityMasterOfflineRepo;
import com.daldedor.foodoc.dao.site.SiteEntity;
import com.daldedor.foodoc.dao.site.SiteRepo;
import com.daldedor.foodoc.dao.vendor.VendorEntity;
import com.daldedor.foodoc.dao.vendor.VendorRepo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @Rule
    public AppTestRule app = new AppTestRule();

    /**
     * Builds an offline sheet whose first filter values are 1 and 2, matching the "1" and "2"
     * passed to the queries. The parameters come in sv_id, start, meal, end order, but the
     * constructor takes the end time before the meal period.
     */
    private static FoodQualityMasterOfflineEntity sheet(long sv_id, String start, String meal, String end) {
        return new FoodQualityMasterOfflineEntity(null, 1L, 2L, 3L, sv_id, start, end, meal,
                "80", "80", "80", "80", "80");
    }

    @Test
    public void availabilityQueriesMatchDayPeriodAndSkipOpenSheets() {
        FoodQualityMasterOfflineRepo repo = FoodQualityMasterOfflineRepo.getInstance();
        // Four sheets on one site and vendor. Two are finished breakfasts on the same day for
        // sub-vendors 5 and 6, one is a lunch for sub-vendor 5 still open with an end of "NF", and
        // one is sub-vendor 5's breakfast on the previous day.
        repo.saveFoodQualityMaster(sheet(5, "2026-12-17 08:15:00", "Breakfast", "2026-12-17 09:00:00"));
        repo.saveFoodQualityMaster(sheet(5, "2026-12-17 13:00:00", "Lunch", "NF"));
        repo.saveFoodQualityMaster(sheet(6, "2026-12-17 08:30:00", "Breakfast", "2026-12-17 09:30:00"));
        repo.saveFoodQualityMaster(sheet(5, "2026-12-16 08:15:00", "Breakfast", "2026-12-16 09:00:00"));

        // Two, because the previous day's breakfast is filtered out by date.
        assertEquals(2, repo.fetchFoodQualityMasterAvailability("1", "2", "Breakfast", "2026-12-17").size());
        // The only lunch has "NF" as its end time and is left out.
        assertEquals(0, repo.fetchFoodQualityMasterAvailability("1", "2", "Lunch", "2026-12-17").size());
        // A second filter value of "9" matches no sheet.
        assertEquals(0, repo.fetchFoodQualityMasterAvailability("1", "9", "Breakfast", "2026-12-17").size());
        List<FoodQualityMasterOfflineEntity> forTemp =
                repo.fetchFoodQualityMasterAvailabilityForTemp("1", "2", "Lunch", "2026-12-17");
        assertEquals(1, forTemp.size());
        assertEquals("NF", forTemp.get(0).getFq_end_time());
        // Of the two same-day breakfasts, only sub-vendor 6's is returned.
        assertEquals(1, repo.fetchFoodQualityMasterAvailabilityBySubVendor("1", "2", "Breakfast", "2026-12-17", "6").size());
        // Of sub-vendor 5's two sheets on that day, only one is returned.
        assertEquals(1, repo.fetchFoodQualityMasterAvailabilityTotalToday("1", "2", "2026-12-17", "5").size());
    }

    @Test
    public void truncateEmptiesOnlyThatTable() {
        SiteRepo.getInstance().saveSiteList(Arrays.asList(new SiteEntity(1L, "Site A", false, "12", "Mon", "NF")));
        VendorRepo.getInstance().saveVendorList(Arrays.asList(new VendorEntity(2L, 1L, "Vendor B", 1L, 1L)));

        // The table to empty is chosen by entity class.
        BaseRepo.getInstance().truncate(SiteEntity.class);

        assertTrue(SiteRepo.getInstance().fetchSite().isEmpty());
        // Other tables keep their rows.
        assertEquals(1, VendorRepo.getInstance().fetchVendor().size());
    }

    @Test
    public void newDaosStoreAndReadEveryColumnKind() {
        FoodQualityMasterRepo master = FoodQualityMasterRepo.getInstance();
        // This master table holds sv_id as a string, so "NF" is a valid value here, unlike the
        // Long in the offline sheet.
        Long fq_id = master.saveFoodQualityMaster(new FoodQualityMasterEntity(null, 1L, 2L, 3L, "NF",
                "2026-12-17 08:15:00", "NF", "Breakfast", "NF", "NF", "NF", "NF", "NF"));
        // The last percentage argument is stored as fq_percentage, as the read-back of "75" shows,
        // and the update is applied to the row with the given id.
        master.updateMasterPercent(fq_id, "90", "80", "70", "60", "75", "2026-12-17 09:00:00");
        FoodQualityMasterEntity read = master.fetchFoodQualityMaster().get(0);
        assertEquals(fq_id, read.getFq_id());
        assertEquals("NF", read.getSv_id());
        assertEquals("75", read.getFq_percentage());

        Long offlineId = FoodQualityMasterOfflineRepo.getInstance()
                .saveFoodQualityMaster(sheet(7, "2026-12-17 08:15:00", "Breakfast", "NF"));
        // The offline table keeps sv_id as a Long.
        assertEquals(Long.valueOf(7), FoodQualityMasterOfflineRepo.getInstance()
                .fetchFoodQualityMasterByFqId(offlineId).get(0).getSv_id());

        // Null and int columns are stored here: v_id is left null and sv_id is the int 4.
        Long dffId = DffRepo.getInstance().saveDff(new DffEntity(null, "1", null, "Lunch", "3",
                "2026-12-17 12:00:00", "10", "20", "NF", "Chef", null, 4));
        DffEntity dff = DffRepo.getInstance().fetchDffByDffId(dffId).get(0);
        assertEquals(4, dff.getSv_id());
        // The null v_id comes back as null rather than a default.
        assertEquals(null, dff.getV_id());

        DffOfflineRepo.getInstance().saveDff(new DffOfflineEntity(null, "1", "2", "Lunch", "3",
                "2026-12-17 12:00:00", "10", "20", "NF", "Chef", null, 0));
        // A full timestamp is matched by its day alone, so the same day finds the row and the next
        // day finds none.
        assertEquals(1, DffOfflineRepo.getInstance().fetchDffByDateSidVId("2026-12-17", "1", "2").size());
        assertEquals(0, DffOfflineRepo.getInstance().fetchDffByDateSidVId("2026-12-18", "1", "2").size());

        DiningFacilitiesRecordRepo records = DiningFacilitiesRecordRepo.getInstance();
        // The two records differ only in their ids and answers and in the boolean enabled flag,
        // true then false.
        records.insertDiningFacilitiesRecordtEntity(new DiningFacilitiesRecordEntity(null, 4L, "Clean?",
                "Kitchen", "1", "NF", "NF", "NF", "2026-12-17", "NF", "NF", "1", "NF", true));
        records.insertDiningFacilitiesRecordtEntity(new DiningFacilitiesRecordEntity(null, 5L, "Dry?",
                "Kitchen", "0", "NF", "NF", "NF", "2026-12-17", "NF", "NF", "1", "NF", false));
        List<DiningFacilitiesRecordEntity> stored = records.fetchFromDiningFacilitiesRecordEntity();
        assertEquals(2, stored.size());
        // Records come back in insertion order here, and each keeps its boolean value.
        assertTrue(stored.get(0).getEnabled());
        assertFalse(stored.get(1).getEnabled());
        // The second record was also given an id by the store.
        assertNotNull(stored.get(1).getDfr_id());
    }
}
