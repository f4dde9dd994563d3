/*
 * Gives one shared access point for storing and reading DffEntity rows through the generated DAO
 * taken from the inherited daoSession. The instance is created on the first getInstance call, and
 * the DAO is captured at that moment.
 */
package com.daldedor.foodoc.dao.dff;

import com.daldedor.foodoc.dao.base.BaseRepo;

import java.util.List;

public class DffRepo extends BaseRepo {
    private static DffRepo instance =null;

    /**
     * The field initializer runs when the instance is constructed, so daoSession must already be
     * set up before the first getInstance call.
     */
    private DffEntityDao dao = daoSession.getDffEntityDao();
    private DffRepo() {

    }

    public static DffRepo getInstance() {
        if (instance == null) {
            instance = new DffRepo();
        }
        return instance;
    }

    /**
     * Writes the whole list in one transaction.
     */
    public void saveDffList(List<DffEntity> dffEntityList) {
        dao.insertOrReplaceInTx(dffEntityList);
    }



    /**
     * Returns the row id from insertOrReplace.
     */
    public Long saveDff(DffEntity dffEntity) {

        return dao.insertOrReplace(dffEntity);
    }


    public List<DffEntity> fetchDff() {


        return dao.queryBuilder().list();
    }

    /**
     * Returns an empty list when no row matches.
     */
    public List<DffEntity> fetchDffByDffId(Long dff_id) {


        return dao.queryBuilder().where(DffEntityDao.Properties.Dff_id.eq(dff_id)).list();
    }

    /**
     * Fetches the matching rows, then deletes them together; when nothing matches, nothing is
     * deleted.
     */
    public void deleteByDffId(Long dff_id) {
        dao.deleteInTx(fetchDffByDffId(dff_id));
    }

}
