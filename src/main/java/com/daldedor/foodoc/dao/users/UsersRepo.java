/*
 * Lazily creates one shared UsersRepo that takes its UsersEntityDao from the inherited daoSession,
 * and offers bulk save, fetch-all and lookup by u_id over the USERS_ENTITY table.
 */
package com.daldedor.foodoc.dao.users;

import com.daldedor.foodoc.dao.base.BaseRepo;

import java.util.List;

public class UsersRepo extends BaseRepo {

    private static UsersRepo instance = null;
    private UsersEntityDao dao = null;

    private UsersRepo() {
        dao = daoSession.getUsersEntityDao();
    }

    public static UsersRepo getInstance() {
        if (instance == null) {
            instance = new UsersRepo();
        }
        return instance;
    }

    public void saveUsersList(List<UsersEntity> usersEntityList) {
        // Runs all inserts in one transaction; a user whose u_id already exists is replaced.
        dao.insertOrReplaceInTx(usersEntityList);
    }

    public List<UsersEntity> fetchUsers() {
        return dao.queryBuilder().list();
    }

    public List<UsersEntity> fetchUserByUId(String u_id) {
        return dao.queryBuilder()
                .where(UsersEntityDao.Properties.U_id.eq(u_id))
                .list();
    }
}
