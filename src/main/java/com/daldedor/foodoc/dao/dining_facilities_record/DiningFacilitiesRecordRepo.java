/*
 * Gives a single shared access point to stored records. It takes the generated DAO from the
 * inherited session and offers a batch insert, a single insert and an unfiltered fetch of all
 * rows.
 */
package com.daldedor.foodoc.dao.dining_facilities_record;

import com.daldedor.foodoc.dao.base.BaseRepo;

import java.util.List;

public class DiningFacilitiesRecordRepo extends BaseRepo {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static DiningFacilitiesRecordRepo instance = null;
    /**
     * Java runs this initializer after BaseRepo's constructor, so daoSession must already be set
     * by the superclass at that point.
     */
    private DiningFacilitiesRecordEntityDao dao = daoSession.getDiningFacilitiesRecordEntityDao();

    public static DiningFacilitiesRecordRepo getInstance() {
        if (instance == null) {
            instance = new DiningFacilitiesRecordRepo();
        }
        return instance;
    }

    private DiningFacilitiesRecordRepo() {
    }

    public void insertDiningFacilitiesRecordtEntityList(List<DiningFacilitiesRecordEntity> diningFacilitiesRecordEntitiesList) {
        // Rows whose key already exists are replaced rather than duplicated, and the whole list is
        // written in one transaction.
        dao.insertOrReplaceInTx(diningFacilitiesRecordEntitiesList);
    }

    public void insertDiningFacilitiesRecordtEntity(DiningFacilitiesRecordEntity diningFacilitiesRecordEntity) {
        dao.insertOrReplaceInTx(diningFacilitiesRecordEntity);
    }

    public List<DiningFacilitiesRecordEntity> fetchFromDiningFacilitiesRecordEntity() {
        return dao.queryBuilder().list();
    }

}
