/*
 * Lists the greenDAO DAO classes the app's database is built from, so a caller can reach every
 * table's DAO type from one place. The list has online and offline variants of several record
 * types as separate entries. Each call returns a newly built list of 22 classes in a fixed order.
 */
package com.daldedor.foodoc.dao.base;

import com.daldedor.foodoc.dao.daily_checklist.DailyChecklistEntityDao;
import com.daldedor.foodoc.dao.daily_checklist_details.DailyCheckListDetailsEntityDao;
import com.daldedor.foodoc.dao.daily_checklist_details_offline.DailyCheckListDetailsOfflineEntityDao;
import com.daldedor.foodoc.dao.daily_checklist_offline.DailyChecklistOfflineEntityDao;
import com.daldedor.foodoc.dao.dff.DffEntityDao;
import com.daldedor.foodoc.dao.dff_offline.DffOfflineEntityDao;
import com.daldedor.foodoc.dao.dining_facilities_audit.DiningFacilitiesAuditChecklistEntityDao;
import com.daldedor.foodoc.dao.dining_facilities_record.DiningFacilitiesRecordEntityDao;
import com.daldedor.foodoc.dao.dish.DishEntityDao;
import com.daldedor.foodoc.dao.food_quality_details.FoodQualityDetailsEntityDao;
import com.daldedor.foodoc.dao.food_quality_details_offline.FoodQualityDetailsOfflineEntityDao;
import com.daldedor.foodoc.dao.food_quality_master.FoodQualityMasterEntityDao;
import com.daldedor.foodoc.dao.food_quality_master_offline.FoodQualityMasterOfflineEntityDao;
import com.daldedor.foodoc.dao.question_daily.QuestionDailyEntityDao;
import com.daldedor.foodoc.dao.site.SiteEntityDao;
import com.daldedor.foodoc.dao.sub_vendor.SubVendorEntityDao;
import com.daldedor.foodoc.dao.temp_record_details.TempRecordDetailsEntityDao;
import com.daldedor.foodoc.dao.temp_record_details_offline.TempRecordDetailsOfflineEntityDao;
import com.daldedor.foodoc.dao.temp_record_master.TempRecordMasterEntityDao;
import com.daldedor.foodoc.dao.temp_record_master_offline.TempRecordMasterOfflineEntityDao;
import com.daldedor.foodoc.dao.users.UsersEntityDao;
import com.daldedor.foodoc.dao.vendor.VendorEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class DaoHelper {

    /**
     * Builds a new ArrayList on every call, so a caller can change the result without affecting
     * other callers. The list holds Class objects, not DAO instances, so nothing here opens or
     * touches a database. The DAO of a new entity must be added here by hand, or it is missing
     * from the result.
     */
    public static List<Class<? extends AbstractDao<?, ?>>> getAllDaos() {
        List<Class<? extends AbstractDao<?, ?>>> daos = new ArrayList<>();

        // An online table and its offline counterpart have separate DAO classes, so each one takes
        // its own entry.
        daos.add(DailyChecklistEntityDao.class);
        daos.add(DailyCheckListDetailsEntityDao.class);
        daos.add(DailyCheckListDetailsOfflineEntityDao.class);
        daos.add(DailyChecklistOfflineEntityDao.class);
        daos.add(DffEntityDao.class);
        daos.add(DffOfflineEntityDao.class);
        daos.add(DiningFacilitiesAuditChecklistEntityDao.class);
        daos.add(DiningFacilitiesRecordEntityDao.class);
        daos.add(DishEntityDao.class);
        daos.add(FoodQualityDetailsEntityDao.class);
        daos.add(FoodQualityDetailsOfflineEntityDao.class);
        daos.add(FoodQualityMasterEntityDao.class);
        daos.add(FoodQualityMasterOfflineEntityDao.class);
        daos.add(QuestionDailyEntityDao.class);
        daos.add(SiteEntityDao.class);
        daos.add(TempRecordDetailsEntityDao.class);
        daos.add(TempRecordDetailsOfflineEntityDao.class);
        daos.add(TempRecordMasterEntityDao.class);
        daos.add(TempRecordMasterOfflineEntityDao.class);
        daos.add(UsersEntityDao.class);
        daos.add(VendorEntityDao.class);
        // SubVendorEntityDao comes after VendorEntityDao rather than in name order. Callers
        // receive the classes in exactly the order they are added here.
        daos.add(SubVendorEntityDao.class);


        return daos;
    }
}
