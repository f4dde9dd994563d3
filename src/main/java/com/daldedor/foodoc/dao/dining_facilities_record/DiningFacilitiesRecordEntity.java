/*
 * Holds one record with two optional Long ids, eleven strings and an enabled flag. Gson maps the
 * twelve annotated fields to snake_case JSON keys, and Parcelable lets an instance pass between
 * Android components. writeToParcel and the Parcel constructor must handle the fields in exactly
 * the same order, with a presence byte before each Long. Callers can set all fields at once
 * through the full constructor, or start from the empty one and use the setters.
 */
package com.daldedor.foodoc.dao.dining_facilities_record;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DiningFacilitiesRecordEntity implements Parcelable {
    private Long dfr_id;
    @SerializedName("dfac_id")
    private Long dfac_id;
    @SerializedName("dfac_question")
    private String dfacCheckListQuestion;
    @SerializedName("dfac_type")
    private String dfacType;
    @SerializedName("dfr_ans")
    private String dfrAns;
    @SerializedName("dfr_remark")
    private String dfrRemark;
    @SerializedName("dfr_image_path")
    private String dfrImagePath;
    @SerializedName("dfr_time")
    private String dfrTime;
    @SerializedName("dfr_date")
    private String dfrDate;
    @SerializedName("dfr_manager_name")
    private String dfrManagerName;
    @SerializedName("dfr_property_name")
    private String dfrPropertyName;
    @SerializedName("s_id")
    private String s_id;
    @SerializedName("dfr_facility_manager")
    private String dfrFacilityManager;
    private boolean enabled;

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. A Parcel holds no field names,
     * so a single read out of order shifts every value that follows it.
     */
    protected DiningFacilitiesRecordEntity(Parcel in) {
        // A zero marker byte means the id was null, and no long follows it. For example, a null
        // dfr_id arrives as the single byte 0, while id 42 arrives as byte 1 and then the long 42.
        if (in.readByte() == 0) {
            dfr_id = null;
        } else {
            dfr_id = in.readLong();
        }
        if (in.readByte() == 0) {
            dfac_id = null;
        } else {
            dfac_id = in.readLong();
        }
        // The strings come back in the order writeToParcel wrote them, and readString gives null
        // wherever null was written.
        dfacCheckListQuestion = in.readString();
        dfacType = in.readString();
        dfrAns = in.readString();
        dfrRemark = in.readString();
        dfrImagePath = in.readString();
        dfrTime = in.readString();
        dfrDate = in.readString();
        dfrManagerName = in.readString();
        dfrPropertyName = in.readString();
        s_id = in.readString();
        dfrFacilityManager = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        enabled = in.readByte() != 0;
    }

    /**
     * Assigns every field without checks, so nulls pass straight through.
     */
    public DiningFacilitiesRecordEntity(Long dfr_id, Long dfac_id, String dfacCheckListQuestion,
                                        String dfacType, String dfrAns, String dfrRemark, String dfrImagePath,
                                        String dfrTime, String dfrDate, String dfrManagerName,
                                        String dfrPropertyName, String s_id, String dfrFacilityManager, boolean enabled) {
        this.dfr_id = dfr_id;
        this.dfac_id = dfac_id;
        this.dfacCheckListQuestion = dfacCheckListQuestion;
        this.dfacType = dfacType;
        this.dfrAns = dfrAns;
        this.dfrRemark = dfrRemark;
        this.dfrImagePath = dfrImagePath;
        this.dfrTime = dfrTime;
        this.dfrDate = dfrDate;
        this.dfrManagerName = dfrManagerName;
        this.dfrPropertyName = dfrPropertyName;
        this.s_id = s_id;
        this.dfrFacilityManager = dfrFacilityManager;
        this.enabled = enabled;
    }

    /**
     * Leaves every reference null and enabled false, so the setters can fill the fields
     * afterwards.
     */
    public DiningFacilitiesRecordEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Long cannot go through writeLong, so a 0/1 presence byte comes before each id.
        if (dfr_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dfr_id);
        }
        if (dfac_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dfac_id);
        }
        // This order defines the parcel layout. A new field must be added at the same position
        // here and in the Parcel constructor.
        dest.writeString(dfacCheckListQuestion);
        dest.writeString(dfacType);
        dest.writeString(dfrAns);
        dest.writeString(dfrRemark);
        dest.writeString(dfrImagePath);
        dest.writeString(dfrTime);
        dest.writeString(dfrDate);
        dest.writeString(dfrManagerName);
        dest.writeString(dfrPropertyName);
        dest.writeString(s_id);
        dest.writeString(dfrFacilityManager);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild single instances and
     * arrays from a Parcel.
     */
    public static final Creator<DiningFacilitiesRecordEntity> CREATOR = new Creator<DiningFacilitiesRecordEntity>() {
        @Override
        public DiningFacilitiesRecordEntity createFromParcel(Parcel in) {
            return new DiningFacilitiesRecordEntity(in);
        }

        @Override
        public DiningFacilitiesRecordEntity[] newArray(int size) {
            return new DiningFacilitiesRecordEntity[size];
        }
    };

    public Long getDfr_id() {
        return this.dfr_id;
    }

    public void setDfr_id(Long dfr_id) {
        this.dfr_id = dfr_id;
    }

    public Long getDfac_id() {
        return this.dfac_id;
    }

    public void setDfac_id(Long dfac_id) {
        this.dfac_id = dfac_id;
    }

    public String getDfacCheckListQuestion() {
        return this.dfacCheckListQuestion;
    }

    public void setDfacCheckListQuestion(String dfacCheckListQuestion) {
        this.dfacCheckListQuestion = dfacCheckListQuestion;
    }

    public String getDfacType() {
        return this.dfacType;
    }

    public void setDfacType(String dfacType) {
        this.dfacType = dfacType;
    }

    public String getDfrAns() {
        return this.dfrAns;
    }

    public void setDfrAns(String dfrAns) {
        this.dfrAns = dfrAns;
    }

    public String getDfrRemark() {
        return this.dfrRemark;
    }

    public void setDfrRemark(String dfrRemark) {
        this.dfrRemark = dfrRemark;
    }

    public String getDfrImagePath() {
        return this.dfrImagePath;
    }

    public void setDfrImagePath(String dfrImagePath) {
        this.dfrImagePath = dfrImagePath;
    }

    public String getDfrTime() {
        return this.dfrTime;
    }

    public void setDfrTime(String dfrTime) {
        this.dfrTime = dfrTime;
    }

    public String getDfrDate() {
        return this.dfrDate;
    }

    public void setDfrDate(String dfrDate) {
        this.dfrDate = dfrDate;
    }

    public String getDfrManagerName() {
        return this.dfrManagerName;
    }

    public void setDfrManagerName(String dfrManagerName) {
        this.dfrManagerName = dfrManagerName;
    }

    public String getDfrPropertyName() {
        return this.dfrPropertyName;
    }

    public void setDfrPropertyName(String dfrPropertyName) {
        this.dfrPropertyName = dfrPropertyName;
    }

    public String getS_id() {
        return this.s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getDfrFacilityManager() {
        return this.dfrFacilityManager;
    }

    public void setDfrFacilityManager(String dfrFacilityManager) {
        this.dfrFacilityManager = dfrFacilityManager;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
