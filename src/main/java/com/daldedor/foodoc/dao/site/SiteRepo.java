/*
 * Provides one lazily created access point for site rows, wrapping the DAO from the inherited
 * daoSession. It offers a batch insert-or-replace, full and by-id queries, and an update that
 * marks a site's dining as filled.
 */
package com.daldedor.foodoc.dao.site;

import android.util.Log;

import com.daldedor.foodoc.dao.base.BaseRepo;

import java.util.List;

public class SiteRepo extends BaseRepo {
    private static SiteRepo instance = null;
    private SiteEntityDao dao;

    private SiteRepo() {
        super();
        dao = daoSession.getSiteEntityDao();
    }

    public static SiteRepo getInstance() {
        if (instance == null) {
            instance = new SiteRepo();
        }
        return instance;
    }

    public void saveSiteList(List<SiteEntity> siteEntities){

        dao.insertOrReplaceInTx(siteEntities);
    }

    public List<SiteEntity> fetchSite(){

        return dao.queryBuilder().list();
    }

    public List<SiteEntity> fetchSiteBySId(Long s_id){

        return dao.queryBuilder().where(SiteEntityDao.Properties.S_id.eq(s_id)).list();
    }

    public SiteEntity fetchSingleSiteBySId(Long s_id){

        // Takes the first match without checking the list, so an id with no row throws
        // IndexOutOfBoundsException; because s_id is the primary key, at most one row can match.
        return dao.queryBuilder().where(SiteEntityDao.Properties.S_id.eq(s_id)).list().get(0);
    }

    public String fetchWorkingDaysBySid(Long s_id){

        // Same lookup as fetchSingleSiteBySId, so it throws the same way for an unknown id.
        return dao.queryBuilder().where(SiteEntityDao.Properties.S_id.eq(s_id)).list().get(0).getS_work_days();
    }

    /**
     * Reads the site, sets its dining flag to true and writes the whole entity back by its id.
     */
    public void upDate(Long s_id) {
        SiteEntity siteEntity;
        siteEntity = fetchSingleSiteBySId(s_id);
        siteEntity.setIsDiningFilled(true);
        Log.d("siteEntity", "" + siteEntity);

        dao.update(siteEntity);
    }
}
