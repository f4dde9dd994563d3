package com.daldedor.foodoc.dao.daily_checklist_offline;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

@Entity
public class DailyChecklistOfflineEntity {
    @Id(autoincrement = true)
    private Long d_id;
    @Property(nameInDb = "Q_ID")
    private Long q_id;
    @Property(nameInDb = "V_ID")
    private Long v_id;
    @Property(nameInDb = "S_ID")
    private Long s_id;
    @Property(nameInDb = "U_ID")
    private Long u_id;
    @Property(nameInDb = "D_DATE")
    private String d_date;
    @Property(nameInDb = "D_START_TIME")
    private String d_start_time;
    @Property(nameInDb = "D_END_TIME")
    private String d_end_time;

    @Generated(hash = 22251438)
    public DailyChecklistOfflineEntity(Long d_id, Long q_id, Long v_id, Long s_id,
            Long u_id, String d_date, String d_start_time, String d_end_time) {
        this.d_id = d_id;
        this.q_id = q_id;
        this.v_id = v_id;
        this.s_id = s_id;
        this.u_id = u_id;
        this.d_date = d_date;
        this.d_start_time = d_start_time;
        this.d_end_time = d_end_time;
    }

    @Generated(hash = 975535483)
    public DailyChecklistOfflineEntity() {
    }

    public Long getD_id() {
        return d_id;
    }

    public void setD_id(Long d_id) {
        this.d_id = d_id;
    }

    public Long getQ_id() {
        return q_id;
    }

    public void setQ_id(Long q_id) {
        this.q_id = q_id;
    }

    public Long getV_id() {
        return v_id;
    }

    public void setV_id(Long v_id) {
        this.v_id = v_id;
    }

    public Long getS_id() {
        return s_id;
    }

    public void setS_id(Long s_id) {
        this.s_id = s_id;
    }

    public Long getU_id() {
        return u_id;
    }

    public void setU_id(Long u_id) {
        this.u_id = u_id;
    }

    public String getD_date() {
        return d_date;
    }

    public void setD_date(String d_date) {
        this.d_date = d_date;
    }

    public String getD_start_time() {
        return d_start_time;
    }

    public void setD_start_time(String d_start_time) {
        this.d_start_time = d_start_time;
    }

    public String getD_end_time() {
        return d_end_time;
    }

    public void setD_end_time(String d_end_time) {
        this.d_end_time = d_end_time;
    }

    @Override
    public String toString() {
        return "DailyChecklistOfflineEntity{"+
        "\nd_id="+ d_id+
        ",\n q_id="+ q_id+
        ",\n v_id="+ v_id+
        ",\n s_id="+ s_id+
        ",\n u_id="+ u_id+
        ",\n d_date='"+ d_date+'\''+
        ",\n d_start_time='"+ d_start_time+'\''+
        ",\n d_end_time='"+ d_end_time+'\''+
        '}';
    }
}
