/*
 * Plain data holder for one vendor row, whose nullable boxed fields VendorEntityDao reads from and
 * writes to the VENDOR_ENTITY table, with v_id as its key.
 */
package com.daldedor.foodoc.dao.vendor;

public class VendorEntity {
  private Long v_id;
  private Long s_id;
  private String v_name;
  private Long v_dff_machine;
  private Long v_fqc_fill;

  /**
   * Argument order matches the column order VendorEntityDao.readEntity uses: v_id, s_id, v_name,
   * v_dff_machine, v_fqc_fill.
   */
  public VendorEntity(Long v_id, Long s_id, String v_name, Long v_dff_machine, Long v_fqc_fill) {
    this.v_id = v_id;
    this.s_id = s_id;
    this.v_name = v_name;
    this.v_dff_machine = v_dff_machine;
    this.v_fqc_fill = v_fqc_fill;
  }

  /**
   * Leaves every field null, including the key v_id.
   */
  public VendorEntity() {
  }

  public Long getV_id() {
    return this.v_id;
  }

  public void setV_id(Long v_id) {
    this.v_id = v_id;
  }

  public Long getS_id() {
    return this.s_id;
  }

  public void setS_id(Long s_id) {
    this.s_id = s_id;
  }

  public String getV_name() {
    return this.v_name;
  }

  public void setV_name(String v_name) {
    this.v_name = v_name;
  }

  public Long getV_dff_machine() {
    return this.v_dff_machine;
  }

  public void setV_dff_machine(Long v_dff_machine) {
    this.v_dff_machine = v_dff_machine;
  }

  public Long getV_fqc_fill() {
    return this.v_fqc_fill;
  }

  public void setV_fqc_fill(Long v_fqc_fill) {
    this.v_fqc_fill = v_fqc_fill;
  }
}
