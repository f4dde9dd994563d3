/*
 * Runs one temperature-recording session for the dishes picked on the previous screen. onCreate
 * reads ids, the vendor, the meal period and a JSON list of dish names from the Intent, and fills
 * the header. It saves a master row whose end time is NF, then gives the adapter one blank row per
 * dish plus that row's t_id. Done is allowed once enough stored detail rows under t_id have a
 * temperature. It then stamps end times, copies the session into the offline tables and returns
 * home. A confirmed Back deletes the session's master and detail rows.
 */
package com.daldedor.foodoc.temperature;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daldedor.foodoc.R;
import com.daldedor.foodoc.activities.HomeScreenActivity;
import com.daldedor.foodoc.app.FQCApplication;
import com.daldedor.foodoc.dao.food_quality_master.FoodQualityMasterRepo;
import com.daldedor.foodoc.dao.food_quality_master_offline.FoodQualityMasterOfflineRepo;
import com.daldedor.foodoc.dao.site.SiteEntity;
import com.daldedor.foodoc.dao.site.SiteRepo;
import com.daldedor.foodoc.dao.temp_record_details.TempRecordDetailsEntity;
import com.daldedor.foodoc.dao.temp_record_details.TempRecordDetailsRepo;
import com.daldedor.foodoc.dao.temp_record_details_offline.TempRecordDetailsOfflineEntity;
import com.daldedor.foodoc.dao.temp_record_details_offline.TempRecordDetailsOfflineRepo;
import com.daldedor.foodoc.dao.temp_record_master.TempRecordMasterEntity;
import com.daldedor.foodoc.dao.temp_record_master.TempRecordMasterRepo;
import com.daldedor.foodoc.dao.temp_record_master_offline.TempRecordMasterOfflineEntity;
import com.daldedor.foodoc.dao.temp_record_master_offline.TempRecordMasterOfflineRepo;
import com.daldedor.foodoc.utils.CurrentTime;

import java.util.ArrayList;
import java.util.List;

public class TemperatureActivity extends AppCompatActivity {

    @BindView(R.id.rvTemperature)           RecyclerView rvTemperature;
    @BindView(R.id.tvVendorName)            TextView tvVendorName;
    @BindView(R.id.tvSiteName)              TextView tvSiteName;
    @BindView(R.id.tvDate)                  TextView tvDate;
    @BindView(R.id.tvMealPeriod)            TextView tvMealPeriod;


    Context context;

    SiteRepo siteRepo;
    /**
     * Id of this session's master row. It survives recreation through onSaveInstanceState and keys
     * every detail fetch and delete below.
     */
    Long t_id;
    TempRecordMasterRepo tempRecordMasterRepo;
    TempRecordMasterOfflineRepo tempRecordMasterOfflineRepo;
    TempRecordDetailsRepo tempRecordDetailsRepo;
    TempRecordDetailsOfflineRepo tempRecordDetailsOfflineRepo;
    FoodQualityMasterRepo foodQualityMasterRepo;
    FoodQualityMasterOfflineRepo foodQualityMasterOfflineRepo;
    TemperatureAdapter adapter;

    /**
     * fq_id and fq_id_offline name rows in the food-quality master and offline master tables,
     * whose end times Done updates. These two, s_id and selectedVendorId all go through
     * Long.parseLong, so each must be a numeric string.
     */
    String vendor_name, selectedVendorId, s_id, meal_period, fq_id, fq_id_offline;
    List<String> selectedDishNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temperature);
        ButterKnife.bind(this);
        context = this;
        siteRepo = SiteRepo.getInstance();
        tempRecordMasterRepo = TempRecordMasterRepo.getInstance();
        tempRecordDetailsRepo = TempRecordDetailsRepo.getInstance();
        tempRecordMasterOfflineRepo = TempRecordMasterOfflineRepo.getInstance();
        tempRecordDetailsOfflineRepo = TempRecordDetailsOfflineRepo.getInstance();
        foodQualityMasterRepo = FoodQualityMasterRepo.getInstance();
        foodQualityMasterOfflineRepo = FoodQualityMasterOfflineRepo.getInstance();

        //Setting up extras from Intent
        Intent extras = getIntent();
        fq_id = extras.getStringExtra("fq_id");
        fq_id_offline = extras.getStringExtra("fq_id_offline");
        vendor_name = extras.getStringExtra("selectedVendor");
        selectedVendorId = extras.getStringExtra("selectedVendorId");
        s_id = extras.getStringExtra("s_id");
        meal_period = extras.getStringExtra("meal_period");

        String selectedDishJson = extras.getStringExtra("selectedDishJson");
        // Expects a JSON array of strings. For example, ["Rice","Dal"] gives two dish names, which
        // become two list rows and a Done threshold of two.
        selectedDishNames = new Gson().fromJson(selectedDishJson, new TypeToken<List<String>>() {
        }.getType());

        //Setting up Default values
        tvVendorName.setText(vendor_name);
        tvDate.setText(CurrentTime.getCurrentDate());
        tvMealPeriod.setText(meal_period);

        // Only the first matching site supplies the name, and an empty result makes get(0) throw.
        List<SiteEntity> siteEntityList = siteRepo.fetchSiteBySId(Long.parseLong(s_id));
        String site_name = siteEntityList.get(0).getS_name();
        tvSiteName.setText(site_name);

        //Inserting into MasterTable
        TempRecordMasterEntity masterEntity = new TempRecordMasterEntity();
        masterEntity.setS_id(Long.parseLong(s_id));
        masterEntity.setV_id(Long.parseLong(selectedVendorId));
        masterEntity.setFq_id(Long.parseLong(fq_id));
        masterEntity.setT_meal_period(meal_period);
        masterEntity.setT_by_id(FQCApplication.getUser_id());
        masterEntity.setT_start_time(CurrentTime.getTimeStamp());
        // NF marks a value not yet filled. Done overwrites this one with the real end time.
        masterEntity.setT_end_time("NF");

        // A new screen saves a new master row; one recreated, as on rotation, keeps its t_id. The
        // t_id links the detail rows and is used for deletion and for the Done check.
        t_id = savedInstanceState != null ? savedInstanceState.getLong("t_id") : tempRecordMasterRepo.saveTempRecordMaster(masterEntity);

        rvTemperature.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvTemperature.setLayoutManager(linearLayoutManager);

        // These rows live only in memory and hold NF in every answer field. The Done check reads
        // stored rows, so only rows saved under t_id count toward it.
        List<TempRecordDetailsEntity> detailsEntityList = new ArrayList<>();

        for (int i = 0; i < selectedDishNames.size(); i++) {

            TempRecordDetailsEntity detailsEntity = new TempRecordDetailsEntity();
            detailsEntity.setTd_dish_name(selectedDishNames.get(i));
            detailsEntity.setTd_photo("NF");
            detailsEntity.setTd_cook_reheat("NF");
            detailsEntity.setTd_corrective_action("NF");
            detailsEntity.setTd_temp("NF");

            detailsEntityList.add(detailsEntity);
        }

        adapter = new TemperatureAdapter(context, detailsEntityList, t_id);
        rvTemperature.setAdapter(adapter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the savedInstanceState branch in onCreate, so a recreated screen reuses the
        // existing master row instead of inserting a second one.
        outState.putLong("t_id", t_id);
    }

    @Override
    public void onBackPressed() {

        new MaterialDialog.Builder(context)
                .title("Alert")
                .content(Html.fromHtml("Are you sure you want to continue." + "<br>" + "All your saved data will be <b>DELETED<b>."))
                .positiveText("YES")
                .negativeText("NO")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        // Only the main master and detail tables are cleared. The offline copy is
                        // made only in Done, so nothing exists there yet to remove.
                        tempRecordMasterRepo.deleteByTId(t_id);
                        tempRecordDetailsRepo.deleteByTId(t_id);

                        finish();
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.daily_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.actionDone) {

            List<TempRecordDetailsEntity> detailsEntities = tempRecordDetailsRepo.fetchTempRecordDetailsByTId(t_id);
            // a row made by add image but never submitted has no temperature yet
            for (int i = detailsEntities.size() - 1; i >= 0; i--) {
                if (detailsEntities.get(i).getTd_temp().equals("NF")) detailsEntities.remove(i);
            }

            // Done is refused while fewer submitted detail rows are stored under t_id than dishes
            // were selected. An equal or larger count proceeds.
            if (detailsEntities.size() < selectedDishNames.size()) {

                new MaterialDialog.Builder(context)
                        .title("Alert")
                        .content(Html.fromHtml("All questions are not answered." + "<br>" + "Kindly Answer all the question."))
                        .positiveText("OK")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                dialog.dismiss();
                            }
                        }).show();
            } else {

                //Update end time in MasterTable
                tempRecordMasterRepo.updateEndTime(t_id, CurrentTime.getTimeStamp());

                //Insert values to Offline DB
                insertIntoOfflineDB();

                //Update end time in FoodQualityMaster
                String time = CurrentTime.getTimeStamp();

                foodQualityMasterRepo.updateMasterEndTime(Long.parseLong(fq_id), time);
                foodQualityMasterOfflineRepo.updateMasterEndTime(Long.parseLong(fq_id_offline), time);

                //Open homeActivity
                Intent intent = new Intent(context, HomeScreenActivity.class);
                // CLEAR_TOP closes any activities above an existing home screen in the task, so
                // they are not left behind it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
        // Reached for every menu item, including after Done has already called finish.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies this session from the main tables into the offline tables. The offline master insert
     * returns a new id, and each copied detail row is linked to that id instead of t_id. Details
     * are fetched again without the NF filter, so every stored row under t_id is copied.
     */
    private void insertIntoOfflineDB() {

        //Fetching Data From Master Table
        List<TempRecordMasterEntity> masterEntityList = tempRecordMasterRepo.fetchTempRecordMasterByTId(t_id);

        //Inserting into offline MasterTable
        TempRecordMasterOfflineEntity masterOfflineEntity = new TempRecordMasterOfflineEntity();

        // Only the first row fetched for t_id is copied into the offline master.
        masterOfflineEntity.setFq_id(masterEntityList.get(0).getFq_id());
        masterOfflineEntity.setS_id(masterEntityList.get(0).getS_id());
        masterOfflineEntity.setV_id(masterEntityList.get(0).getV_id());
        masterOfflineEntity.setT_meal_period(masterEntityList.get(0).getT_meal_period());
        masterOfflineEntity.setT_by_id(masterEntityList.get(0).getT_by_id());
        masterOfflineEntity.setT_start_time(masterEntityList.get(0).getT_start_time());
        masterOfflineEntity.setT_end_time(masterEntityList.get(0).getT_end_time());

        Long t_id_to_insert = tempRecordMasterOfflineRepo.saveTempRecordMaster(masterOfflineEntity);

        //Fetching Data From DetailsTable
        List<TempRecordDetailsEntity> detailsEntityList = tempRecordDetailsRepo.fetchTempRecordDetailsByTId(t_id);

        for (int i = 0; i < detailsEntityList.size(); i++) {

            //Inserting into offline DetailsTable
            TempRecordDetailsOfflineEntity detailOfflineEntity = new TempRecordDetailsOfflineEntity();

            detailOfflineEntity.setT_id(t_id_to_insert);
            detailOfflineEntity.setTd_dish_name(detailsEntityList.get(i).getTd_dish_name());
            detailOfflineEntity.setTd_cook_reheat(detailsEntityList.get(i).getTd_cook_reheat());
            detailOfflineEntity.setTd_temp(detailsEntityList.get(i).getTd_temp());
            detailOfflineEntity.setTd_corrective_action(detailsEntityList.get(i).getTd_corrective_action());
            detailOfflineEntity.setTd_photo(detailsEntityList.get(i).getTd_photo());
            detailOfflineEntity.setTd_time(detailsEntityList.get(i).getTd_time());

            tempRecordDetailsOfflineRepo.saveTempRecordDetails(detailOfflineEntity);
        }

    }
}
