/*
 * Gives one shared access point for storing and listing checklist entries through the DAO taken
 * from the inherited daoSession when the instance is first created. Saving a single entity writes
 * the generated id back onto the caller's object.
 */
package com.daldedor.foodoc.dao.dining_facilities_audit;

import com.daldedor.foodoc.dao.base.BaseRepo;

import java.util.List;

public class DiningFacilitiesAuditChecklistRepo extends BaseRepo {
    private static DiningFacilitiesAuditChecklistRepo instance = null;

    /**
     * Set during construction, so daoSession must be ready before the first getInstance call.
     */
    private DiningFacilitiesAuditChecklistEntityDao dao = daoSession.getDiningFacilitiesAuditChecklistEntityDao();

    private DiningFacilitiesAuditChecklistRepo() {
    }

    public static DiningFacilitiesAuditChecklistRepo getInstance() {
        if (instance == null) {
            instance = new DiningFacilitiesAuditChecklistRepo();
        }
        return instance;
    }

    public void saveDiningFacilitiesAuditChecklistEntityList(List<DiningFacilitiesAuditChecklistEntity> diningFacilitiesAuditChecklistEntityList) {
        // The whole list is written in one transaction.
        dao.insertOrReplaceInTx(diningFacilitiesAuditChecklistEntityList);
    }

    public void saveDiningFacilitiesAuditChecklistEntity(DiningFacilitiesAuditChecklistEntity diningFacilitiesAuditChecklistEntity) {
        // The returned row id is not kept here, but the DAO has already stored it on the entity.
        dao.insertOrReplace(diningFacilitiesAuditChecklistEntity);
    }

    public List<DiningFacilitiesAuditChecklistEntity> fetchDiningFacilitiesAuditChecklist() {
        // No ordering is applied, so rows come back in whatever order SQLite returns them.
        return dao.queryBuilder().list();
    }
}
