/*
 * Lazily creates one shared VendorRepo that takes its VendorEntityDao from the inherited
 * daoSession, and offers bulk save plus queries on VENDOR_ENTITY by name, by site id s_id and by
 * key v_id.
 */
package com.daldedor.foodoc.dao.vendor;

import com.daldedor.foodoc.dao.base.BaseRepo;

import java.util.List;

public class VendorRepo extends BaseRepo {
  private static VendorRepo instance = null;
  private VendorEntityDao dao = null;

  private VendorRepo() {
    dao = daoSession.getVendorEntityDao();
  }

  public static VendorRepo getInstance() {
    if (instance == null) {
      instance = new VendorRepo();
    }
    return instance;
  }

  public void saveVendorList(List<VendorEntity> vendorEntities) {
    // Runs all inserts in one transaction; a vendor whose v_id already exists is replaced.
    dao.insertOrReplaceInTx(vendorEntities);
  }

  public List<VendorEntity> fetchVendor() {
    return dao.queryBuilder().list();
  }

  public List<VendorEntity> fetchVendorByName(String v_name) {
    return dao.queryBuilder()
            .where(VendorEntityDao.Properties.V_name.eq(v_name))
            .list();
  }

  public List<VendorEntity> fetchVendorBySiteId(Long site_id) {
    return dao.queryBuilder()
            .where(VendorEntityDao.Properties.S_id.eq(site_id))
            .list();
  }

  public long fetchVendorDffStatus(Long vendor_id) {
    List<VendorEntity> vendordff_status = dao.queryBuilder()
            .where(VendorEntityDao.Properties.V_id.eq(vendor_id))
            .list();
    // v_id is the primary key, so at most one row matches; an unknown vendor_id gives an empty
    // list and get(0) throws IndexOutOfBoundsException, and a null v_dff_machine throws
    // NullPointerException when unboxed to long.
    return vendordff_status.get(0).getV_dff_machine();
  }

  public long fetchVendorFQCStatus(Long vendor_id) {
    List<VendorEntity> vendorfqc_status = dao.queryBuilder()
            .where(VendorEntityDao.Properties.V_id.eq(vendor_id))
            .list();
    // Same key lookup and same exceptions as fetchVendorDffStatus, returning v_fqc_fill unboxed.
    return vendorfqc_status.get(0).getV_fqc_fill();
  }
}
