/*
 * Runs one food-quality evaluation for the vendor, site and meal period passed in the Intent. On
 * open it writes a master row and hands its id to FoodQualityAdapter; two blank dish rows start
 * the list, the add button appends more, and each submit callback from the adapter raises the
 * filled count in tvCount. The Done menu item checks that the rated detail rows are at least as
 * many as the rows on screen, turns the ratings into category and overall percentages, stores them
 * on the master, copies master and details into the offline tables and shows the scores.
 * Confirming the scores opens a dish picker over the offline copies, whose Done starts
 * TemperatureActivity with the chosen dishes and both ids. A confirmed back press deletes the
 * master and its details.
 */
package com.daldedor.foodoc.food_quality;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.daldedor.foodoc.R;
import com.daldedor.foodoc.activities.DishAdapter;
import com.daldedor.foodoc.app.FQCApplication;
import com.daldedor.foodoc.dao.dish.DishRepo;
import com.daldedor.foodoc.dao.food_quality_details.FoodQualityDetailsEntity;
import com.daldedor.foodoc.dao.food_quality_details.FoodQualityDetailsRepo;
import com.daldedor.foodoc.dao.food_quality_details_offline.FoodQualityDetailsOfflineEntity;
import com.daldedor.foodoc.dao.food_quality_details_offline.FoodQualityDetailsOfflineRepo;
import com.daldedor.foodoc.dao.food_quality_master.FoodQualityMasterEntity;
import com.daldedor.foodoc.dao.food_quality_master.FoodQualityMasterRepo;
import com.daldedor.foodoc.dao.food_quality_master_offline.FoodQualityMasterOfflineEntity;
import com.daldedor.foodoc.dao.food_quality_master_offline.FoodQualityMasterOfflineRepo;
import com.daldedor.foodoc.dao.site.SiteRepo;
import com.daldedor.foodoc.temperature.TemperatureActivity;
import com.daldedor.foodoc.utils.CurrentTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FoodQualityActivity extends AppCompatActivity {

    @BindView(R.id.tvVendorName)
    TextView tvVendorName;
    @BindView(R.id.tvEvaluationBy)
    TextView tvEvaluationBy;
    @BindView(R.id.tvEvaluationTime)
    TextView tvEvaluationTime;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvMealPeriod)
    TextView tvMealPeriod;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.rvFoodQuality)
    RecyclerView rvFoodQuality;

    Context context;
    FoodQualityAdapter foodQualityAdapter;
    /**
     * Id of this sheet's master row in the main tables; every detail fetch, percent update and
     * delete in this class keys on it, and it survives recreation through onSaveInstanceState.
     */
    Long fq_id;
    /**
     * The "NF" defaults are overwritten in onCreate by Intent extras; sId and selectedVendorId are
     * later parsed with Long.parseLong, so those two extras must be present and numeric.
     */
    String meal_period="NF",selectedVendor,selectedVendorId,sId,selectedSubVendorId="NF",selectedSubVendor="NF";
    DishRepo dishRepo;
    FoodQualityMasterRepo foodQualityMasterRepo;
    FoodQualityDetailsRepo foodQualityDetailsRepo;
    FoodQualityDetailsOfflineRepo foodQualityDetailsOfflineRepo;
    FoodQualityMasterOfflineRepo foodQualityMasterOfflineRepo;
    SiteRepo siteRepo;
    /**
     * Id of the offline master copy; set only in insertOfflineDB, so temperatureStartWork and the
     * extras it sends depend on that method having run first.
     */
    Long fq_id_to_insert;

    @BindView(R.id.tvSiteName)
    TextView tvSiteName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_quality);
        // Binding must follow setContentView, since the @BindView fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        context = this;
        fq_id = 0l;
        dishRepo = DishRepo.getInstance();
        foodQualityMasterRepo = FoodQualityMasterRepo.getInstance();
        foodQualityDetailsRepo = FoodQualityDetailsRepo.getInstance();
        siteRepo = SiteRepo.getInstance();
        foodQualityMasterOfflineRepo = FoodQualityMasterOfflineRepo.getInstance();
        foodQualityDetailsOfflineRepo = FoodQualityDetailsOfflineRepo.getInstance();
        Intent extras = getIntent();
        meal_period = extras.getStringExtra("meal_period");
        selectedVendor = extras.getStringExtra("selectedVendor");
        selectedVendorId = extras.getStringExtra("selectedVendorId");
        sId = extras.getStringExtra("sId");
        selectedSubVendorId = extras.getStringExtra("selectedSubVendorId");
        selectedSubVendor = extras.getStringExtra("selectedSubVendor");

        rvFoodQuality.setHasFixedSize(true);
        LinearLayoutManager lLayout = new LinearLayoutManager(context);
        rvFoodQuality.setLayoutManager(lLayout);

        tvVendorName.setText(selectedVendor);
        tvEvaluationBy.setText(FQCApplication.getUser_name());
        tvEvaluationTime.setText(CurrentTime.getTime());
        tvDate.setText(CurrentTime.getCurrentDate());
        tvMealPeriod.setText(meal_period);
        // Takes the first site row returned for sId, so at least one must exist.
        String site_name = siteRepo.fetchSiteBySId(Long.parseLong(sId)).get(0).getS_name();
        tvSiteName.setText(site_name);

        FoodQualityMasterEntity entity = new FoodQualityMasterEntity();
        entity.setU_id(Long.parseLong(FQCApplication.getUser_id()));
        entity.setS_id(Long.parseLong(sId));
        entity.setV_id(Long.parseLong(selectedVendorId));
        entity.setFq_start_time(CurrentTime.getTimeStamp());
        entity.setFq_end_time("NF");
        entity.setFq_meal_period(meal_period);
        // Unlike the other ids, sv_id is stored as the raw string; insertOfflineDB converts it
        // back with Long.valueOf when it is not null.
        entity.setSv_id(selectedSubVendorId);
        // The master row is written as soon as the screen opens so detail rows can reference
        // fq_id; its end time stays "NF", and a confirmed back press deletes it. A screen
        // recreated, as on rotation, keeps its sheet.
        fq_id = savedInstanceState != null ? savedInstanceState.getLong("fq_id") : foodQualityMasterRepo.saveFoodQualityMaster(entity);

        // Built only after fq_id is settled, since the adapter is constructed with it.
        foodQualityAdapter = new FoodQualityAdapter(context,fq_id);
        rvFoodQuality.setAdapter(foodQualityAdapter);
        foodQualityAdapter.setSubmitClickListener(new FoodQualityAdapter.SubmitClickListener() {
            @Override
            public void onSubmitDone() {
                // tvCount holds "filled/total"
                String filledCount = tvCount.getText().toString().trim().split("/")[0];
                String totalCount = tvCount.getText().toString().trim().split("/")[1];
                // Only the filled part moves: "1/3" becomes "2/3" and the total is kept as it was.
                tvCount.setText(String.valueOf(Integer.parseInt(filledCount) + 1) + "/" + totalCount);
            }
        });
        // Runs on every onCreate, including a recreation that restored fq_id, so each fresh
        // adapter starts with two blank rows.
        for (int i=0;i<2;i++){
            addBlankRow();
        }

    }

    /**
     * Appends a row whose dish name is the "NF" placeholder and raises only the total part of
     * tvCount, so "0/2" becomes "0/3"; tvCount's text must already hold two integers around a "/"
     * or the split and parse throw.
     */
    private void addBlankRow(){
        FoodQualityDetailsEntity model = new FoodQualityDetailsEntity();
        model.setFqd_dish_name("NF");
        foodQualityAdapter.addItem(model);
        String filledCount = tvCount.getText().toString().trim().split("/")[0];
        String totalCount = tvCount.getText().toString().trim().split("/")[1];
        tvCount.setText(filledCount + "/" + String.valueOf(Integer.parseInt(totalCount)+1));
    }

    @OnClick(R.id.btnAdd)
    public void onClick() {
        addBlankRow();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("fq_id", fq_id);
    }

    @Override
    public void onBackPressed() {
        new MaterialDialog.Builder(context)
                .title("Alert")
                .content(Html.fromHtml("Are you sure you want to continue.<br>All your saved data will be <b>DELETED<b>."))
                .positiveText("YES")
                .negativeText("NO")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Master and details are removed by the same fq_id before the activity
                        // closes; with NO the sheet and its rows stay as they are.
                        foodQualityMasterRepo.deleteByFqId(fq_id);
                        foodQualityDetailsRepo.deleteByFqId(fq_id);
                        finish();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.daily_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only actionDone is handled here; every item, this one included, still reaches super
        // afterwards.
        if (item.getItemId() == R.id.actionDone) {

            // These lists hold only nonzero ratings; just their sizes are used later, to build
            // each category's divisor.
            List<Integer> quality = new ArrayList<>();
            List<Integer> oil = new ArrayList<>();
            List<Integer> spice = new ArrayList<>();
            List<Integer> authenticity = new ArrayList<>();
            // Running sums include zero ratings too, which add nothing, so totals and divisors
            // stay consistent.
            int totalQuality = 0, totalOil = 0, totalSpice = 0, totalAuthenticity = 0;

            // Read back from the database, not from the adapter, so only rows already submitted
            // are counted.
            List<FoodQualityDetailsEntity> detailsEntityList = foodQualityDetailsRepo.fetchFoodQualityDetailsByFqId(fq_id);
            // a row made by add image but never submitted has no ratings yet
            for (int i = detailsEntityList.size() - 1; i >= 0; i--) {
                if (detailsEntityList.get(i).getFqd_quality().equals("NF")) detailsEntityList.remove(i);
            }
            // Compares the rated detail rows stored for this fq_id with the rows on screen, blank
            // rows included; any shortfall blocks scoring and nothing is saved.
            if(detailsEntityList.size() < (foodQualityAdapter.getItemCount())){
                new MaterialDialog.Builder(context)
                        .title("Alert")
                        .content("Kindly fill all the dish details.")
                        .positiveText("OK")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }else{
                // Ratings are out of 10; a zero rating leaves the dish out of that category's divisor
                for (int i=0;i<detailsEntityList.size();i++){
                    FoodQualityDetailsEntity entity = detailsEntityList.get(i);
                    // Each rating string must parse as an int; a non-numeric value makes
                    // Integer.parseInt throw and stops scoring.
                    if(Integer.parseInt(entity.getFqd_quality())!=0){
                        quality.add(Integer.parseInt(entity.getFqd_quality()));
                    }
                    if (Integer.parseInt(entity.getFqd_oil_content())!=0){
                        oil.add(Integer.parseInt(entity.getFqd_oil_content()));
                    }
                    if(Integer.parseInt(entity.getFqd_spice_content())!=0){
                        spice.add(Integer.parseInt(entity.getFqd_spice_content()));
                    }
                    if (Integer.parseInt(entity.getFqd_auth())!=0){
                        authenticity.add(Integer.parseInt(entity.getFqd_auth()));
                    }
                    totalQuality += Integer.parseInt(entity.getFqd_quality());
                    totalOil += Integer.parseInt(entity.getFqd_oil_content());
                    totalSpice += Integer.parseInt(entity.getFqd_spice_content());
                    totalAuthenticity += Integer.parseInt(entity.getFqd_auth());
                }

                // Divisor is the best possible sum over the nonzero ratings: quality ratings 8, 0
                // and 6 give a list of size 2, divisor 20, total 14, and 14/20*100 = 70.
                float qualityToDivide = quality.size()*10;
                float oilToDivide = oil.size()*10;
                float spiceToDivide = spice.size()*10;
                float authToDivide = authenticity.size()*10;

                float qualityPercent=0,oilPercent=0,spicePercent=0,authPercent=0,totalToDivide=0;
                if(qualityToDivide!=0){
                    // totalQuality is an int but qualityToDivide is a float, so the division keeps
                    // its fraction instead of truncating.
                    qualityPercent = (totalQuality/qualityToDivide)*100;
                    // A category with no nonzero rating keeps 0 percent and adds nothing to
                    // totalToDivide, so it drops out of the overall average.
                    totalToDivide += 100.0f;
                }
                if(oilToDivide!=0){
                    oilPercent = (totalOil/oilToDivide)*100;
                    totalToDivide += 100.0f;
                }
                if(spiceToDivide!=0){
                    spicePercent = (totalSpice/spiceToDivide)*100;
                    totalToDivide += 100.0f;
                }
                if(authToDivide!=0){
                    authPercent = (totalAuthenticity/authToDivide)*100;
                    totalToDivide += 100.0f;
                }

                // Locale.US fixes "." as the decimal mark, which Float.parseFloat below needs; a
                // locale printing "," would make that parse throw.
                String actualQualityPercent = String.format(Locale.US, "%.2f", qualityPercent);
                String actualOilPercent = String.format(Locale.US, "%.2f", oilPercent);
                String actualSpicePercent = String.format(Locale.US, "%.2f", spicePercent);
                String actualAuthPercent = String.format(Locale.US, "%.2f", authPercent);

                // Summed from the rounded strings, so the overall figure is built from exactly the
                // values shown in the dialog.
                float totalMarks = Float.parseFloat(actualQualityPercent)+Float.parseFloat(actualOilPercent)+Float.parseFloat(actualSpicePercent)+Float.parseFloat(actualAuthPercent);
                // Averages the percentages of the categories that had any nonzero rating: quality
                // 70, oil 50 and authenticity 90, with every spice rating zero, gives 210/300*100
                // = 70.00. With no nonzero rating at all it is 0.
                float totalPercent = totalToDivide == 0 ? 0 : (totalMarks/totalToDivide)*100;
                String fqPercent = String.format(Locale.US, "%.2f", totalPercent);

                // Writes the four category percentages and the overall figure onto the master row
                // for fq_id.
                foodQualityMasterRepo.updateMasterPercent(fq_id,actualQualityPercent,actualOilPercent,actualSpicePercent,actualAuthPercent,fqPercent,"NF");

                // Must follow the update above, since insertOfflineDB copies the percentages from
                // the master row as re-read from the database.
                insertOfflineDB();

                // autoDismiss and cancelable are off, so this dialog closes only through OK, which
                // dismisses it itself and then opens dish selection.
                MaterialDialog scoreDialog = new MaterialDialog.Builder(context)
                        .title("Total Food Percentage")
                        .autoDismiss(false)
                        .cancelable(false)
                        .customView(R.layout.custom_total_score, true)
                        .positiveText("OK")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                temperatureStartWork();
                            }
                        })
                        .build();

                // The custom layout's views are looked up on the built dialog before show and
                // filled with the formatted strings.
                TextView tvQualityPercent = (TextView) scoreDialog.findViewById(R.id.tvQualityPercent);
                TextView tvOilPercent = (TextView) scoreDialog.findViewById(R.id.tvOilPercent);
                TextView tvSpicePercent = (TextView) scoreDialog.findViewById(R.id.tvSpicePercent);
                TextView tvAuthPercent = (TextView) scoreDialog.findViewById(R.id.tvAuthPercent);
                TextView tvfqPercent = (TextView) scoreDialog.findViewById(R.id.tvfqPercent);

                tvQualityPercent.setText(actualQualityPercent);
                tvOilPercent.setText(actualOilPercent);
                tvSpicePercent.setText(actualSpicePercent);
                tvAuthPercent.setText(actualAuthPercent);
                tvfqPercent.setText(fqPercent);

                scoreDialog.show();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies the first master row found for fq_id into the offline master table, then copies each
     * detail row for fq_id with its parent id swapped for the new offline id; details are fetched
     * again here, so the rows dropped before scoring are copied as well.
     */
    private void insertOfflineDB(){
        List<FoodQualityMasterEntity> masterEntityList = foodQualityMasterRepo.fetchFoodQualityMasterByFqId(fq_id);
        FoodQualityMasterOfflineEntity masterOfflineEntity = new FoodQualityMasterOfflineEntity();
        masterOfflineEntity.setS_id(masterEntityList.get(0).getS_id());
        masterOfflineEntity.setV_id(masterEntityList.get(0).getV_id());
        masterOfflineEntity.setU_id(masterEntityList.get(0).getU_id());
        // When the stored sv_id is null the offline sv_id is simply left unset.
        if(masterEntityList.get(0).getSv_id()!=null){
            masterOfflineEntity.setSv_id(Long.valueOf(masterEntityList.get(0).getSv_id()));
        }
        masterOfflineEntity.setFq_start_time(masterEntityList.get(0).getFq_start_time());
        masterOfflineEntity.setFq_end_time(masterEntityList.get(0).getFq_end_time());
        masterOfflineEntity.setFq_meal_period(masterEntityList.get(0).getFq_meal_period());
        masterOfflineEntity.setFq_percentage(masterEntityList.get(0).getFq_percentage());
        masterOfflineEntity.setFq_quality_percent(masterEntityList.get(0).getFq_quality_percent());
        masterOfflineEntity.setFq_oil_percent(masterEntityList.get(0).getFq_oil_percent());
        masterOfflineEntity.setFq_spice_percent(masterEntityList.get(0).getFq_spice_percent());
        masterOfflineEntity.setFq_auth_percent(masterEntityList.get(0).getFq_auth_percent());

        // The id returned for the new offline row becomes the parent id for the offline details
        // below and is later sent to TemperatureActivity.
        fq_id_to_insert = foodQualityMasterOfflineRepo.saveFoodQualityMaster(masterOfflineEntity);

        List<FoodQualityDetailsEntity> detailsEntityList = foodQualityDetailsRepo.fetchFoodQualityDetailsByFqId(fq_id);
        for (int i=0;i<detailsEntityList.size();i++){
            FoodQualityDetailsOfflineEntity detailsOfflineEntity = new FoodQualityDetailsOfflineEntity();
            // Links each copy to the offline master, not to fq_id, so offline details can be
            // fetched by fq_id_to_insert.
            detailsOfflineEntity.setFq_id(fq_id_to_insert);
            detailsOfflineEntity.setFqd_dish_name(detailsEntityList.get(i).getFqd_dish_name());
            detailsOfflineEntity.setFqd_quality(detailsEntityList.get(i).getFqd_quality());
            detailsOfflineEntity.setFqd_oil_content(detailsEntityList.get(i).getFqd_oil_content());
            detailsOfflineEntity.setFqd_spice_content(detailsEntityList.get(i).getFqd_spice_content());
            detailsOfflineEntity.setFqd_auth(detailsEntityList.get(i).getFqd_auth());
            detailsOfflineEntity.setFqd_remark(detailsEntityList.get(i).getFqd_remark());
            detailsOfflineEntity.setFqd_photo(detailsEntityList.get(i).getFqd_photo());
            detailsOfflineEntity.setFqd_time(detailsEntityList.get(i).getFqd_time());

            foodQualityDetailsOfflineRepo.saveFoodQualityDetails(detailsOfflineEntity);
        }

    }

    /**
     * Set only in temperatureStartWork after the dish dialog is shown; the dialog's Done callback
     * reads it, which works because Done cannot be clicked before the assignment.
     */
    DishAdapter adapter;
    /**
     * Lists the dish names of this sheet's offline detail rows, in fetched order and with
     * duplicates kept, in a picker that can only be left through Done.
     */
    private void temperatureStartWork(){

        List<FoodQualityDetailsOfflineEntity> detailsOfflineEntityList = foodQualityDetailsOfflineRepo.fetchFoodQualityDetailsByFqId(fq_id_to_insert);
        List<String> dishNames = new ArrayList<>();
        for (int i=0;i<detailsOfflineEntityList.size();i++){
            dishNames.add(detailsOfflineEntityList.get(i).getFqd_dish_name());
        }

        MaterialDialog dishSelect = new MaterialDialog.Builder(context)
                .customView(R.layout.custom_view_dish_selection, false)
                .autoDismiss(false)
                .cancelable(false)
                .positiveText("Done")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The selection is passed as a JSON array string built by Gson.
                        List<String> selectedDish = adapter.getSelectedDishNames();
                        Intent intent = new Intent(context, TemperatureActivity.class);
                        intent.putExtra("selectedDishJson", new Gson().toJson(selectedDish));
                        // Both the main and offline master ids travel as strings, beside the
                        // vendor, site and meal period this screen was opened with.
                        intent.putExtra("fq_id",String.valueOf(fq_id));
                        intent.putExtra("fq_id_offline",String.valueOf(fq_id_to_insert));
                        intent.putExtra("selectedVendor",selectedVendor);
                        intent.putExtra("selectedVendorId",selectedVendorId);
                        intent.putExtra("s_id",sId);
                        intent.putExtra("meal_period",meal_period);
                        startActivity(intent);
                    }
                })
                .show();
                // The view exists only once the dialog has its custom layout, so the list is wired
                // up right after show.
                RecyclerView rvDish = (RecyclerView) dishSelect.findViewById(R.id.rvDish);
                rvDish.setHasFixedSize(true);
                LinearLayoutManager lLayout = new LinearLayoutManager(context);
                rvDish.setLayoutManager(lLayout);
                Log.d("dishNames",""+dishNames.size());
                adapter = new DishAdapter(context,dishNames);
                rvDish.setAdapter(adapter);
    }

}
