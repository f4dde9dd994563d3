/*
 * Offers singleton access to DffOfflineEntity rows through the DAO obtained from the inherited
 * daoSession when the instance is first created. Besides saving, listing and deleting by dff_id,
 * it selects rows for one s_id and v_id on one calendar day of dff_time. Lookup by id is private
 * here and serves only deleteByDffId.
 */
package com.daldedor.foodoc.dao.dff_offline;

import com.daldedor.foodoc.dao.base.BaseRepo;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class DffOfflineRepo extends BaseRepo {
    private static DffOfflineRepo instance =null;

    /**
     * Read once, during construction. daoSession must be initialised before the first getInstance.
     */
    private DffOfflineEntityDao dao = daoSession.getDffOfflineEntityDao();
    private DffOfflineRepo() {

    }

    public static DffOfflineRepo getInstance() {
        if (instance == null) {
            instance = new DffOfflineRepo();
        }
        return instance;
    }

    /**
     * The whole list is inserted or replaced in a single transaction.
     */
    public void saveDffList(List<DffOfflineEntity> dffEntityList) {
        dao.insertOrReplaceInTx(dffEntityList);
    }



    public Long saveDff(DffOfflineEntity dffEntity) {

        return dao.insertOrReplace(dffEntity);
    }


    public List<DffOfflineEntity> fetchDff() {


        return dao.queryBuilder().list();
    }

    /**
     * Private. Its only caller is deleteByDffId.
     */
    private List<DffOfflineEntity> fetchDffByDffId(Long dff_id) {


        return dao.queryBuilder().where(DffOfflineEntityDao.Properties.Dff_id.eq(dff_id)).list();
    }

    /**
     * greenDAO joins the three conditions with AND, so a row must match s_id, v_id and the day
     * together. strftime cuts DFF_TIME down to its date part, and date(?) normalises the argument,
     * so any time of day on that date matches. A null date becomes the text "null", date() turns
     * that into NULL, and the result is an empty list.
     */
    public List<DffOfflineEntity> fetchDffByDateSidVId(String date, String s_id, String v_id) {
        // date is bound as a parameter rather than concatenated into the SQL
        return dao.queryBuilder().where(
                DffOfflineEntityDao.Properties.S_id.eq(s_id), DffOfflineEntityDao.Properties.V_id.eq(v_id),
                        new WhereCondition.StringCondition(
                                "strftime('%Y-%m-%d', DFF_TIME) = date(?)", String.valueOf(date)))
                .list();
    }
    /**
     * An unknown dff_id yields an empty list, so nothing is deleted.
     */
    public void deleteByDffId(Long dff_id) {
        dao.deleteInTx(fetchDffByDffId(dff_id));
    }

}
