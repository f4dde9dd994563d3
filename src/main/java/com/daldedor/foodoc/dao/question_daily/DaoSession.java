/*
 * Builds, for one database connection, a DAO for each of the twenty-two entity tables it names,
 * and keeps them as final fields for the life of the session. The constructor takes the per-class
 * configs that DaoMaster collected, clones each one and gives it an identity scope of the
 * requested type, so entity caches belong to this session alone. Each DAO also receives the
 * session itself. registerDao files every DAO under its entity class, which is how the session's
 * generic entity methods find the right DAO for an object. clear empties every DAO's cache without
 * touching stored rows, and the getters return the instances built once in the constructor.
 */
package com.daldedor.foodoc.dao.question_daily;

import com.daldedor.foodoc.dao.daily_checklist.DailyChecklistEntity;
import com.daldedor.foodoc.dao.daily_checklist.DailyChecklistEntityDao;
import com.daldedor.foodoc.dao.daily_checklist_details.DailyCheckListDetailsEntity;
import com.daldedor.foodoc.dao.daily_checklist_details.DailyCheckListDetailsEntityDao;
import com.daldedor.foodoc.dao.daily_checklist_details_offline.DailyCheckListDetailsOfflineEntity;
import com.daldedor.foodoc.dao.daily_checklist_details_offline.DailyCheckListDetailsOfflineEntityDao;
import com.daldedor.foodoc.dao.daily_checklist_offline.DailyChecklistOfflineEntity;
import com.daldedor.foodoc.dao.daily_checklist_offline.DailyChecklistOfflineEntityDao;
import com.daldedor.foodoc.dao.dff.DffEntity;
import com.daldedor.foodoc.dao.dff.DffEntityDao;
import com.daldedor.foodoc.dao.dff_offline.DffOfflineEntity;
import com.daldedor.foodoc.dao.dff_offline.DffOfflineEntityDao;
import com.daldedor.foodoc.dao.dining_facilities_audit.DiningFacilitiesAuditChecklistEntity;
import com.daldedor.foodoc.dao.dining_facilities_audit.DiningFacilitiesAuditChecklistEntityDao;
import com.daldedor.foodoc.dao.dining_facilities_record.DiningFacilitiesRecordEntity;
import com.daldedor.foodoc.dao.dining_facilities_record.DiningFacilitiesRecordEntityDao;
import com.daldedor.foodoc.dao.dish.DishEntity;
import com.daldedor.foodoc.dao.dish.DishEntityDao;
import com.daldedor.foodoc.dao.food_quality_details.FoodQualityDetailsEntity;
import com.daldedor.foodoc.dao.food_quality_details.FoodQualityDetailsEntityDao;
import com.daldedor.foodoc.dao.food_quality_details_offline.FoodQualityDetailsOfflineEntity;
import com.daldedor.foodoc.dao.food_quality_details_offline.FoodQualityDetailsOfflineEntityDao;
import com.daldedor.foodoc.dao.food_quality_master.FoodQualityMasterEntity;
import com.daldedor.foodoc.dao.food_quality_master.FoodQualityMasterEntityDao;
import com.daldedor.foodoc.dao.food_quality_master_offline.FoodQualityMasterOfflineEntity;
import com.daldedor.foodoc.dao.food_quality_master_offline.FoodQualityMasterOfflineEntityDao;
import com.daldedor.foodoc.dao.site.SiteEntity;
import com.daldedor.foodoc.dao.site.SiteEntityDao;
import com.daldedor.foodoc.dao.temp_record_details.TempRecordDetailsEntity;
import com.daldedor.foodoc.dao.temp_record_details.TempRecordDetailsEntityDao;
import com.daldedor.foodoc.dao.temp_record_details_offline.TempRecordDetailsOfflineEntity;
import com.daldedor.foodoc.dao.temp_record_details_offline.TempRecordDetailsOfflineEntityDao;
import com.daldedor.foodoc.dao.temp_record_master.TempRecordMasterEntity;
import com.daldedor.foodoc.dao.temp_record_master.TempRecordMasterEntityDao;
import com.daldedor.foodoc.dao.temp_record_master_offline.TempRecordMasterOfflineEntity;
import com.daldedor.foodoc.dao.temp_record_master_offline.TempRecordMasterOfflineEntityDao;
import com.daldedor.foodoc.dao.users.UsersEntity;
import com.daldedor.foodoc.dao.users.UsersEntityDao;
import com.daldedor.foodoc.dao.vendor.VendorEntity;
import com.daldedor.foodoc.dao.vendor.VendorEntityDao;
import com.daldedor.foodoc.dao.sub_vendor.SubVendorEntity;
import com.daldedor.foodoc.dao.sub_vendor.SubVendorEntityDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per table of the local database (the list of dao/base/DaoHelper) and registers
 * each under its entity class, so getDao(entityClass) finds it.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * There is one field per DAO, each final and assigned exactly once in the constructor. Adding
     * a table means adding a field here, a construct-and-register pair in the constructor, a
     * detachAll line in clear and a getter.
     */
    private final DailyChecklistEntityDao dailyChecklistEntityDao;
    private final DailyCheckListDetailsEntityDao dailyCheckListDetailsEntityDao;
    private final DailyCheckListDetailsOfflineEntityDao dailyCheckListDetailsOfflineEntityDao;
    private final DailyChecklistOfflineEntityDao dailyChecklistOfflineEntityDao;
    private final DffEntityDao dffEntityDao;
    private final DffOfflineEntityDao dffOfflineEntityDao;
    private final DiningFacilitiesAuditChecklistEntityDao diningFacilitiesAuditChecklistEntityDao;
    private final DiningFacilitiesRecordEntityDao diningFacilitiesRecordEntityDao;
    private final DishEntityDao dishEntityDao;
    private final FoodQualityDetailsEntityDao foodQualityDetailsEntityDao;
    private final FoodQualityDetailsOfflineEntityDao foodQualityDetailsOfflineEntityDao;
    private final FoodQualityMasterEntityDao foodQualityMasterEntityDao;
    private final FoodQualityMasterOfflineEntityDao foodQualityMasterOfflineEntityDao;
    private final QuestionDailyEntityDao questionDailyEntityDao;
    private final SiteEntityDao siteEntityDao;
    private final TempRecordDetailsEntityDao tempRecordDetailsEntityDao;
    private final TempRecordDetailsOfflineEntityDao tempRecordDetailsOfflineEntityDao;
    private final TempRecordMasterEntityDao tempRecordMasterEntityDao;
    private final TempRecordMasterOfflineEntityDao tempRecordMasterOfflineEntityDao;
    private final UsersEntityDao usersEntityDao;
    private final VendorEntityDao vendorEntityDao;
    private final SubVendorEntityDao subVendorEntityDao;

    /**
     * daoConfigMap comes from DaoMaster and must hold an entry for each of the twenty-two DAO
     * classes used below, otherwise config fails with a NullPointerException when it clones the
     * missing entry. type decides the caching: DaoMaster.newSession() passes Session, and the
     * other newSession overload passes whatever the caller chooses.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The parent keeps the database and the entity-class-to-DAO map that the registerDao calls
        // below fill in.
        super(db);

        // Each pair builds one DAO with this session as its owner and files it under its entity
        // class. A DAO that was built but not registered would still be reachable through its
        // getter, but not through the session's lookups by entity class.
        dailyChecklistEntityDao = new DailyChecklistEntityDao(config(daoConfigMap, DailyChecklistEntityDao.class, type), this);
        registerDao(DailyChecklistEntity.class, dailyChecklistEntityDao);
        dailyCheckListDetailsEntityDao = new DailyCheckListDetailsEntityDao(config(daoConfigMap, DailyCheckListDetailsEntityDao.class, type), this);
        registerDao(DailyCheckListDetailsEntity.class, dailyCheckListDetailsEntityDao);
        dailyCheckListDetailsOfflineEntityDao = new DailyCheckListDetailsOfflineEntityDao(config(daoConfigMap, DailyCheckListDetailsOfflineEntityDao.class, type), this);
        registerDao(DailyCheckListDetailsOfflineEntity.class, dailyCheckListDetailsOfflineEntityDao);
        dailyChecklistOfflineEntityDao = new DailyChecklistOfflineEntityDao(config(daoConfigMap, DailyChecklistOfflineEntityDao.class, type), this);
        registerDao(DailyChecklistOfflineEntity.class, dailyChecklistOfflineEntityDao);
        dffEntityDao = new DffEntityDao(config(daoConfigMap, DffEntityDao.class, type), this);
        registerDao(DffEntity.class, dffEntityDao);
        dffOfflineEntityDao = new DffOfflineEntityDao(config(daoConfigMap, DffOfflineEntityDao.class, type), this);
        registerDao(DffOfflineEntity.class, dffOfflineEntityDao);
        diningFacilitiesAuditChecklistEntityDao = new DiningFacilitiesAuditChecklistEntityDao(config(daoConfigMap, DiningFacilitiesAuditChecklistEntityDao.class, type), this);
        registerDao(DiningFacilitiesAuditChecklistEntity.class, diningFacilitiesAuditChecklistEntityDao);
        diningFacilitiesRecordEntityDao = new DiningFacilitiesRecordEntityDao(config(daoConfigMap, DiningFacilitiesRecordEntityDao.class, type), this);
        registerDao(DiningFacilitiesRecordEntity.class, diningFacilitiesRecordEntityDao);
        dishEntityDao = new DishEntityDao(config(daoConfigMap, DishEntityDao.class, type), this);
        registerDao(DishEntity.class, dishEntityDao);
        foodQualityDetailsEntityDao = new FoodQualityDetailsEntityDao(config(daoConfigMap, FoodQualityDetailsEntityDao.class, type), this);
        registerDao(FoodQualityDetailsEntity.class, foodQualityDetailsEntityDao);
        foodQualityDetailsOfflineEntityDao = new FoodQualityDetailsOfflineEntityDao(config(daoConfigMap, FoodQualityDetailsOfflineEntityDao.class, type), this);
        registerDao(FoodQualityDetailsOfflineEntity.class, foodQualityDetailsOfflineEntityDao);
        foodQualityMasterEntityDao = new FoodQualityMasterEntityDao(config(daoConfigMap, FoodQualityMasterEntityDao.class, type), this);
        registerDao(FoodQualityMasterEntity.class, foodQualityMasterEntityDao);
        // This is the DAO defined in food_quality_master_offline; its two-argument constructor
        // hands this session on to AbstractDao.
        foodQualityMasterOfflineEntityDao = new FoodQualityMasterOfflineEntityDao(config(daoConfigMap, FoodQualityMasterOfflineEntityDao.class, type), this);
        registerDao(FoodQualityMasterOfflineEntity.class, foodQualityMasterOfflineEntityDao);
        // QuestionDailyEntityDao and QuestionDailyEntity sit in this class's own package, which is
        // why, unlike the other DAOs here, they need no import.
        questionDailyEntityDao = new QuestionDailyEntityDao(config(daoConfigMap, QuestionDailyEntityDao.class, type), this);
        registerDao(QuestionDailyEntity.class, questionDailyEntityDao);
        siteEntityDao = new SiteEntityDao(config(daoConfigMap, SiteEntityDao.class, type), this);
        registerDao(SiteEntity.class, siteEntityDao);
        tempRecordDetailsEntityDao = new TempRecordDetailsEntityDao(config(daoConfigMap, TempRecordDetailsEntityDao.class, type), this);
        registerDao(TempRecordDetailsEntity.class, tempRecordDetailsEntityDao);
        tempRecordDetailsOfflineEntityDao = new TempRecordDetailsOfflineEntityDao(config(daoConfigMap, TempRecordDetailsOfflineEntityDao.class, type), this);
        registerDao(TempRecordDetailsOfflineEntity.class, tempRecordDetailsOfflineEntityDao);
        tempRecordMasterEntityDao = new TempRecordMasterEntityDao(config(daoConfigMap, TempRecordMasterEntityDao.class, type), this);
        registerDao(TempRecordMasterEntity.class, tempRecordMasterEntityDao);
        tempRecordMasterOfflineEntityDao = new TempRecordMasterOfflineEntityDao(config(daoConfigMap, TempRecordMasterOfflineEntityDao.class, type), this);
        registerDao(TempRecordMasterOfflineEntity.class, tempRecordMasterOfflineEntityDao);
        usersEntityDao = new UsersEntityDao(config(daoConfigMap, UsersEntityDao.class, type), this);
        registerDao(UsersEntity.class, usersEntityDao);
        vendorEntityDao = new VendorEntityDao(config(daoConfigMap, VendorEntityDao.class, type), this);
        registerDao(VendorEntity.class, vendorEntityDao);
        // SubVendorEntityDao is the last of the twenty-two, and clear and the getters repeat the
        // same order.
        subVendorEntityDao = new SubVendorEntityDao(config(daoConfigMap, SubVendorEntityDao.class, type), this);
        registerDao(SubVendorEntity.class, subVendorEntityDao);
    }

    /**
     * Builds one DAO's config for this session from the shared template that DaoMaster holds in
     * daoConfigMap.
     */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // Cloning leaves DaoMaster's template untouched, so sessions opened with different scope
        // types, or several sessions of the same type, never share an entity cache. A class absent
        // from the map makes get return null, and the clone call then fails here.
        DaoConfig daoConfig = daoConfigMap.get(daoClass).clone();
        // Session gives the config a cache keyed by primary key; None leaves it without one, so
        // every load builds a fresh object.
        daoConfig.initIdentityScope(type);
        return daoConfig;
    }

    /**
     * Only detaches: each DAO forgets the entities in its identity scope, so later loads read rows
     * from the database again and objects returned earlier are no longer the cached copies. Rows
     * stay in their tables, and a DAO without a cache, as under IdentityScopeType.None, has
     * nothing to detach.
     */
    public void clear() {
        dailyChecklistEntityDao.detachAll();
        dailyCheckListDetailsEntityDao.detachAll();
        dailyCheckListDetailsOfflineEntityDao.detachAll();
        dailyChecklistOfflineEntityDao.detachAll();
        dffEntityDao.detachAll();
        dffOfflineEntityDao.detachAll();
        diningFacilitiesAuditChecklistEntityDao.detachAll();
        diningFacilitiesRecordEntityDao.detachAll();
        dishEntityDao.detachAll();
        foodQualityDetailsEntityDao.detachAll();
        foodQualityDetailsOfflineEntityDao.detachAll();
        foodQualityMasterEntityDao.detachAll();
        foodQualityMasterOfflineEntityDao.detachAll();
        questionDailyEntityDao.detachAll();
        siteEntityDao.detachAll();
        tempRecordDetailsEntityDao.detachAll();
        tempRecordDetailsOfflineEntityDao.detachAll();
        tempRecordMasterEntityDao.detachAll();
        tempRecordMasterOfflineEntityDao.detachAll();
        usersEntityDao.detachAll();
        vendorEntityDao.detachAll();
        subVendorEntityDao.detachAll();
    }

    /**
     * Every getter returns the instance built in the constructor, the same object on each call for
     * the life of this session; sessions from separate newSession calls hold separate DAO objects.
     */
    public DailyChecklistEntityDao getDailyChecklistEntityDao() {
        return dailyChecklistEntityDao;
    }

    public DailyCheckListDetailsEntityDao getDailyCheckListDetailsEntityDao() {
        return dailyCheckListDetailsEntityDao;
    }

    public DailyCheckListDetailsOfflineEntityDao getDailyCheckListDetailsOfflineEntityDao() {
        return dailyCheckListDetailsOfflineEntityDao;
    }

    public DailyChecklistOfflineEntityDao getDailyChecklistOfflineEntityDao() {
        return dailyChecklistOfflineEntityDao;
    }

    public DffEntityDao getDffEntityDao() {
        return dffEntityDao;
    }

    public DffOfflineEntityDao getDffOfflineEntityDao() {
        return dffOfflineEntityDao;
    }

    public DiningFacilitiesAuditChecklistEntityDao getDiningFacilitiesAuditChecklistEntityDao() {
        return diningFacilitiesAuditChecklistEntityDao;
    }

    public DiningFacilitiesRecordEntityDao getDiningFacilitiesRecordEntityDao() {
        return diningFacilitiesRecordEntityDao;
    }

    public DishEntityDao getDishEntityDao() {
        return dishEntityDao;
    }

    public FoodQualityDetailsEntityDao getFoodQualityDetailsEntityDao() {
        return foodQualityDetailsEntityDao;
    }

    public FoodQualityDetailsOfflineEntityDao getFoodQualityDetailsOfflineEntityDao() {
        return foodQualityDetailsOfflineEntityDao;
    }

    public FoodQualityMasterEntityDao getFoodQualityMasterEntityDao() {
        return foodQualityMasterEntityDao;
    }

    public FoodQualityMasterOfflineEntityDao getFoodQualityMasterOfflineEntityDao() {
        return foodQualityMasterOfflineEntityDao;
    }

    public QuestionDailyEntityDao getQuestionDailyEntityDao() {
        return questionDailyEntityDao;
    }

    public SiteEntityDao getSiteEntityDao() {
        return siteEntityDao;
    }

    public TempRecordDetailsEntityDao getTempRecordDetailsEntityDao() {
        return tempRecordDetailsEntityDao;
    }

    public TempRecordDetailsOfflineEntityDao getTempRecordDetailsOfflineEntityDao() {
        return tempRecordDetailsOfflineEntityDao;
    }

    public TempRecordMasterEntityDao getTempRecordMasterEntityDao() {
        return tempRecordMasterEntityDao;
    }

    public TempRecordMasterOfflineEntityDao getTempRecordMasterOfflineEntityDao() {
        return tempRecordMasterOfflineEntityDao;
    }

    public UsersEntityDao getUsersEntityDao() {
        return usersEntityDao;
    }

    public VendorEntityDao getVendorEntityDao() {
        return vendorEntityDao;
    }

    public SubVendorEntityDao getSubVendorEntityDao() {
        return subVendorEntityDao;
    }
}
