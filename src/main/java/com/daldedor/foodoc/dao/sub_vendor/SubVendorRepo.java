/*
 * Gives the app one shared access point to the sub-vendor table. It is created lazily on the first
 * getInstance call from the DAO held by the inherited daoSession. Saving goes through a single
 * transactional insert-or-replace, and each fetch builds a fresh greenDAO query filtered by
 * sub-vendor name, vendor id or row id.
 */
package com.daldedor.foodoc.dao.sub_vendor;

import com.daldedor.foodoc.dao.base.BaseRepo;

import java.util.ArrayList;
import java.util.List;

public class SubVendorRepo extends BaseRepo {
    private static SubVendorRepo instance = null;
    private SubVendorEntityDao dao;

    private SubVendorRepo(){
        super();
        this.dao = daoSession.getSubVendorEntityDao();
    }

    public static SubVendorRepo getInstance() {
        if (instance == null) {
            instance = new SubVendorRepo();
        }

        return instance;
    }

    public void saveSubVendorList(List<SubVendorEntity> subVendorEntities){
        // Within one transaction, an entity whose id matches an existing row replaces that row,
        // and an entity with a null id is added as a new row.
        dao. insertOrReplaceInTx(subVendorEntities);
    }

    public List<SubVendorEntity> fetchSubVendor(){
        return dao.queryBuilder().list();
    }

    public List<SubVendorEntity> fetchSubVendorByName(String sv_name){
        return dao.queryBuilder().where(SubVendorEntityDao.Properties.Sub_vendor_name.eq(sv_name)).list();
    }

    public List<SubVendorEntity> fetchVSubVendorBySiteId(Long vender_id){
        return dao.queryBuilder().where(SubVendorEntityDao.Properties.Vendor_id.eq(vender_id)).list();
    }

    public List<SubVendorEntity> fetchSubVendorByVendorId(long venderId) {
        List<SubVendorEntity> subVendorEntityList=new ArrayList<>();
        // Returns a new empty ArrayList when nothing matches. Otherwise the same query runs a
        // second time and that result is returned.
        if(dao.queryBuilder().where(SubVendorEntityDao.Properties.Vendor_id.eq(venderId)).list().size()>0){
            subVendorEntityList = dao.queryBuilder().where(SubVendorEntityDao.Properties.Vendor_id.eq(venderId)).list();
        }
        return subVendorEntityList;
    }

    /**
     * Matches on the _id primary key, so at most one row can qualify for unique().
     */
    public SubVendorEntity fetchSubVendorEntity(String selectedSubVendorId) {
        // Returns null when no row has that id.
        return dao.queryBuilder().where(SubVendorEntityDao.Properties.Id.eq(selectedSubVendorId)).unique();
    }
}
