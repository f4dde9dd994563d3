/*
 * Holds one downloaded daily checklist as a header entity plus the list of its detail entities. No
 * constructor or setter assigns either field, so both getters return null until code outside these
 * methods fills them.
 */
package com.daldedor.foodoc.download_models;

import com.daldedor.foodoc.dao.daily_checklist_details_offline.DailyCheckListDetailsOfflineEntity;
import com.daldedor.foodoc.dao.daily_checklist_offline.DailyChecklistOfflineEntity;

import java.util.List;

public class DailyChecklistDownloadModel {
	private DailyChecklistOfflineEntity dailyChecklistOfflineEntity;

	private List<DailyCheckListDetailsOfflineEntity> dailyCheckListDetailsOfflineEntityList;

    public DailyChecklistOfflineEntity getDailyChecklistOfflineEntity() {
        return dailyChecklistOfflineEntity;
    }

    public List<DailyCheckListDetailsOfflineEntity> getDailyCheckListDetailsOfflineEntityList() {
        return dailyCheckListDetailsOfflineEntityList;
    }
}
