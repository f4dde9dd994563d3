/*
 * Holds one downloaded food-quality record as a master entity plus the list of its detail
 * entities. No constructor or setter assigns either field, so both getters return null until code
 * outside these methods fills them.
 */
package com.daldedor.foodoc.download_models;

import com.daldedor.foodoc.dao.food_quality_details_offline.FoodQualityDetailsOfflineEntity;
import com.daldedor.foodoc.dao.food_quality_master_offline.FoodQualityMasterOfflineEntity;

import java.util.List;

public class FoodQualityDownloadModel {
    private FoodQualityMasterOfflineEntity foodQualityMasterOfflineEntity;
    private List<FoodQualityDetailsOfflineEntity> foodQualityDetailsOfflineEntityList;

    public FoodQualityMasterOfflineEntity getFoodQualityMasterOfflineEntity() {
        return foodQualityMasterOfflineEntity;
    }

    public List<FoodQualityDetailsOfflineEntity> getFoodQualityDetailsOfflineEntityList() {
        return foodQualityDetailsOfflineEntityList;
    }
}
