/*
 * Holds one sub-vendor row in memory: a Long id that serves as the table key, plus eight String
 * columns that include the owning vendor_id and five meal flags. SubVendorEntityDao builds
 * instances from cursor rows through the nine-argument constructor or the setters. It reads them
 * back through the getters when binding insert and update statements.
 */
package com.daldedor.foodoc.dao.sub_vendor;

public class SubVendorEntity {

    /**
     * Null until the row is stored. The DAO treats a null id as "no key yet" and writes the new
     * row id back here after an insert.
     */
    private Long id;
    private String sub_vendor_name;
    private String vendor_id;
    private String no_of_fqe_checklists_any;
    private String breakfast_flag;
    private String lunch_flag;
    private String snacks_flag;
    private String dinner_flag;
    private String midnight_snacks_flag;

    /**
     * The argument order follows table columns 0 to 8, which readEntity relies on when it passes
     * cursor values by position. Reordering these parameters would silently swap values between
     * the same-typed String columns.
     */
    public SubVendorEntity(Long id, String sub_vendor_name, String vendor_id,
            String no_of_fqe_checklists_any, String breakfast_flag,
            String lunch_flag, String snacks_flag, String dinner_flag,
            String midnight_snacks_flag) {
        this.id = id;
        this.sub_vendor_name = sub_vendor_name;
        this.vendor_id = vendor_id;
        this.no_of_fqe_checklists_any = no_of_fqe_checklists_any;
        this.breakfast_flag = breakfast_flag;
        this.lunch_flag = lunch_flag;
        this.snacks_flag = snacks_flag;
        this.dinner_flag = dinner_flag;
        this.midnight_snacks_flag = midnight_snacks_flag;
    }

    /**
     * Leaves every field null, so an instance built this way has no key until setId or an insert
     * sets one.
     */
    public SubVendorEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSub_vendor_name() {
        return sub_vendor_name;
    }

    public void setSub_vendor_name(String sub_vendor_name) {
        this.sub_vendor_name = sub_vendor_name;
    }

    public String getVendor_id() {
        return vendor_id;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }

    public String getNo_of_fqe_checklists_any() {
        return no_of_fqe_checklists_any;
    }

    public void setNo_of_fqe_checklists_any(String no_of_fqe_checklists_any) {
        this.no_of_fqe_checklists_any = no_of_fqe_checklists_any;
    }

    public String getBreakfast_flag() {
        return breakfast_flag;
    }

    public void setBreakfast_flag(String breakfast_flag) {
        this.breakfast_flag = breakfast_flag;
    }

    public String getLunch_flag() {
        return lunch_flag;
    }

    public void setLunch_flag(String lunch_flag) {
        this.lunch_flag = lunch_flag;
    }

    public String getSnacks_flag() {
        return snacks_flag;
    }

    public void setSnacks_flag(String snacks_flag) {
        this.snacks_flag = snacks_flag;
    }

    public String getDinner_flag() {
        return dinner_flag;
    }

    public void setDinner_flag(String dinner_flag) {
        this.dinner_flag = dinner_flag;
    }

    public String getMidnight_snacks_flag() {
        return midnight_snacks_flag;
    }

    public void setMidnight_snacks_flag(String midnight_snacks_flag) {
        this.midnight_snacks_flag = midnight_snacks_flag;
    }
}
