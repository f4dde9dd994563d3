/*
 * Holds one downloaded temperature record as a master entity plus the list of its detail entities.
 * No constructor or setter assigns either field, so both getters return null until code outside
 * these methods fills them.
 */
package com.daldedor.foodoc.download_models;

import com.daldedor.foodoc.dao.temp_record_details_offline.TempRecordDetailsOfflineEntity;
import com.daldedor.foodoc.dao.temp_record_master_offline.TempRecordMasterOfflineEntity;

import java.util.List;

public class TempRecordsDownloadModel {

    private TempRecordMasterOfflineEntity tempRecordMasterOfflineEntity;
    private List<TempRecordDetailsOfflineEntity> tempRecordDetailsOfflineEntityList;

    public TempRecordMasterOfflineEntity getTempRecordMasterOfflineEntity() {
        return tempRecordMasterOfflineEntity;
    }

    public List<TempRecordDetailsOfflineEntity> getTempRecordDetailsOfflineEntityList() {
        return tempRecordDetailsOfflineEntityList;
    }
}
