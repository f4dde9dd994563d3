package com.daldedor.foodoc.dao.users;

/**
 * One user of the site list; field names are the server's JSON keys.
 */
public class UsersEntity {
    private Long u_id;
    private String u_name;

    public UsersEntity(Long u_id, String u_name) {
        this.u_id = u_id;
        this.u_name = u_name;
    }

    public UsersEntity() {
    }

    public Long getU_id() {
        return u_id;
    }

    public void setU_id(Long u_id) {
        this.u_id = u_id;
    }

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }
}
