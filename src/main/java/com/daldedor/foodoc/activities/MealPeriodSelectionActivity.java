/*
 * Lets the user pick a meal period for a vendor or sub vendor and, when the clock allows it, opens
 * either the food quality sheet or the temperature record for that period. onCreate reads the
 * vendor selection and the entry point from the intent, then greys out the periods a sub vendor
 * does not serve. Each period tap sets meal_period and runs two clock checks, a deadline check and
 * a window check. Passing both routes through foodQualityWork or temperatureWork, which look in
 * the offline repos for today's records before starting the next activity. After the deadline the
 * user can ask the server for a reassigned time through CheckReassignTime, whose "true" reply runs
 * the same routing.
 */
package com.daldedor.foodoc.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.daldedor.foodoc.R;
import com.daldedor.foodoc.app.FQCApplication;
import com.daldedor.foodoc.dao.dish.DishRepo;
import com.daldedor.foodoc.dao.food_quality_details.FoodQualityDetailsRepo;
import com.daldedor.foodoc.dao.food_quality_details_offline.FoodQualityDetailsOfflineEntity;
import com.daldedor.foodoc.dao.food_quality_details_offline.FoodQualityDetailsOfflineRepo;
import com.daldedor.foodoc.dao.food_quality_master.FoodQualityMasterRepo;
import com.daldedor.foodoc.dao.food_quality_master_offline.FoodQualityMasterOfflineEntity;
import com.daldedor.foodoc.dao.food_quality_master_offline.FoodQualityMasterOfflineRepo;
import com.daldedor.foodoc.dao.sub_vendor.SubVendorEntity;
import com.daldedor.foodoc.dao.sub_vendor.SubVendorRepo;
import com.daldedor.foodoc.dao.temp_record_details_offline.TempRecordDetailsOfflineRepo;
import com.daldedor.foodoc.dao.temp_record_master_offline.TempRecordMasterOfflineEntity;
import com.daldedor.foodoc.dao.temp_record_master_offline.TempRecordMasterOfflineRepo;
import com.daldedor.foodoc.dao.users.UsersEntity;
import com.daldedor.foodoc.dao.users.UsersRepo;
import com.daldedor.foodoc.food_quality.FoodQualityActivity;
import com.daldedor.foodoc.temperature.TemperatureActivity;
import com.daldedor.foodoc.utils.CurrentTime;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Holds the selection passed in by the previous screen, plus meal_period. Each tap handler sets
 * meal_period before any check, so the repo queries, the dialogs, the next activity's extras and
 * the server request all use the period last tapped.
 */
public class MealPeriodSelectionActivity extends AppCompatActivity {

    //where it came from
    String came_from = "NF";
    /**
     * context is this activity, set in onCreate. came_from, above, decides the routing: it is
     * compared to the food quality and temperature string resources, and a tap opens nothing if it
     * matches neither.
     */
    Context context;

    //Database
    FoodQualityMasterRepo foodQualityMasterRepo;
    FoodQualityDetailsRepo foodQualityDetailsRepo;
    FoodQualityMasterOfflineRepo foodQualityMasterOfflineRepo;
    FoodQualityDetailsOfflineRepo foodQualityDetailsOfflineRepo;
    TempRecordMasterOfflineRepo tempRecordMasterOfflineRepo;
    TempRecordDetailsOfflineRepo tempRecordDetailsOfflineRepo;
    SubVendorRepo subVendorRepo;
    UsersRepo usersRepo;
    DishRepo dishRepo;

    //Views
    @BindView(R.id.rlBreakfast) RelativeLayout rlBreakfast;
    @BindView(R.id.rlLunch) RelativeLayout rlLunch;
    @BindView(R.id.rlSnacks) RelativeLayout rlSnacks;
    @BindView(R.id.rlDinner) RelativeLayout rlDinner;
    @BindView(R.id.rlMidNightSnacks) RelativeLayout rlMidNightSnacks;
    @BindView(R.id.tv_breakfast) TextView tvBreakfast;
    @BindView(R.id.tv_lunch) TextView tvLunch;
    @BindView(R.id.tv_snacks) TextView tvSnacks;
    @BindView(R.id.tv_dinner) TextView tvDinner;
    @BindView(R.id.tv_mid_night_snacks) TextView tvMidNightSnacks;

    //toolbar
    Toolbar mActionBarToolbar;

    //what is the selected meal period
    String meal_period = "NF";

    //vendor info
    String selectedVendor;
    /**
     * These fields come straight from the intent extras of the same names. selectedSubVendorId
     * uses "NF" to mean no sub vendor and is compared with equals in several places, so the extra
     * has to be present.
     */
    String selectedVendorId;
    String sId;
    String selectedSubVendorId;
    String selectedSubVendor;

    /**
     * Stays null unless the sub vendor id is not "NF" and the repo finds a row; without a row the
     * food quality check runs at vendor level.
     */
    SubVendorEntity selectedSubVendorEntity = null;

    //adapter for dish
    DishAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal_period_selection);
        // Binding has to come before setSubVenderMealTimes, which writes to the bound layouts and
        // text views.
        ButterKnife.bind(this);
        context = this;

        meal_period = "NF";

        // Each repo is taken as a shared instance from getInstance.
        dishRepo = DishRepo.getInstance();

        foodQualityMasterRepo = FoodQualityMasterRepo.getInstance();
        foodQualityDetailsRepo = FoodQualityDetailsRepo.getInstance();
        foodQualityMasterOfflineRepo = FoodQualityMasterOfflineRepo.getInstance();
        foodQualityDetailsOfflineRepo = FoodQualityDetailsOfflineRepo.getInstance();
        tempRecordMasterOfflineRepo = TempRecordMasterOfflineRepo.getInstance();
        tempRecordDetailsOfflineRepo = TempRecordDetailsOfflineRepo.getInstance();
        subVendorRepo = SubVendorRepo.getInstance();
        usersRepo = UsersRepo.getInstance();

        //get intent data
        Intent extras = getIntent();
        // The caller must supply came_from and selectedSubVendorId; both are dereferenced with
        // equals further down.
        came_from = extras.getStringExtra("came_from");
        selectedVendor = extras.getStringExtra("selectedVendor");
        selectedVendorId = extras.getStringExtra("selectedVendorId");
        sId = extras.getStringExtra("sId");
        selectedSubVendorId = extras.getStringExtra("selectedSubVendorId");
        selectedSubVendor = extras.getStringExtra("selectedSubVendor");

        // The title hint about one checklist per sub vendor per day is shown only when the screen
        // was opened for the food quality sheet.
        if (came_from.equals(getResources().getString(R.string.food_quality_evaluation_sheet))) {
            getSupportActionBar().setTitle("\t\tAtleast 1 FQE Checklist for each Sub vendor per day");
        }

        // Runs once per creation, so the "(unavailable)" suffix is appended to a label at most
        // once.
        setSubVenderMealTimes();
    }

    /**
     * Per-period flags are honoured only when a sub vendor is chosen, its row exists locally and
     * its no_of_fqe_checklists_any value is "0"; every other case falls to setAllClickable. A flag
     * of "0" disables the tile, paints its label red and appends "(unavailable)". Any other flag
     * value enables the tile with color_7. Example: flags 1,0,1,1,0 leave lunch and midnight
     * snacks disabled and the other three tappable.
     */
    private void setSubVenderMealTimes() {

        if (!selectedSubVendorId.equals("NF")) {
            selectedSubVendorEntity = subVendorRepo.fetchSubVendorEntity(selectedSubVendorId);
            if (selectedSubVendorEntity != null) {
                if(selectedSubVendorEntity.getNo_of_fqe_checklists_any().equals("0")) {
                    if (selectedSubVendorEntity.getBreakfast_flag().equals("0")) {
                        rlBreakfast.setClickable(false);
                        tvBreakfast.setTextColor(ContextCompat.getColor(context, R.color.red));
                        tvBreakfast.append("\n(unavailable)");
                    } else {
                        rlBreakfast.setClickable(true);
                        tvBreakfast.setTextColor(ContextCompat.getColor(context, R.color.color_7));
                    }


                    if (selectedSubVendorEntity.getLunch_flag().equals("0")) {
                        rlLunch.setClickable(false);
                        tvLunch.setTextColor(ContextCompat.getColor(context, R.color.red));
                        tvLunch.append("\n(unavailable)");
                    } else {
                        rlLunch.setClickable(true);
                        tvLunch.setTextColor(ContextCompat.getColor(context, R.color.color_7));
                    }

                    if (selectedSubVendorEntity.getSnacks_flag().equals("0")) {
                        rlSnacks.setClickable(false);
                        tvSnacks.setTextColor(ContextCompat.getColor(context, R.color.red));
                        tvSnacks.append("\n(unavailable)");
                    } else {
                        rlSnacks.setClickable(true);
                        tvSnacks.setTextColor(ContextCompat.getColor(context, R.color.color_7));
                    }

                    if (selectedSubVendorEntity.getDinner_flag().equals("0")) {
                        rlDinner.setClickable(false);
                        tvDinner.setTextColor(ContextCompat.getColor(context, R.color.red));
                        tvDinner.append("\n(unavailable)");
                    } else {
                        rlDinner.setClickable(true);
                        tvDinner.setTextColor(ContextCompat.getColor(context, R.color.color_7));
                    }

                    if (selectedSubVendorEntity.getMidnight_snacks_flag().equals("0")) {
                        rlMidNightSnacks.setClickable(false);
                        tvMidNightSnacks.setTextColor(ContextCompat.getColor(context, R.color.red));
                        tvMidNightSnacks.append("\n(unavailable)");
                    } else {
                        rlMidNightSnacks.setClickable(true);
                        tvMidNightSnacks.setTextColor(ContextCompat.getColor(context, R.color.color_7));
                    }
                }else{
                    setAllClickable();
                }
            } else {
                setAllClickable();
            }
        } else {
            setAllClickable();
        }
    }

    /**
     * Puts all five tiles into the enabled state with the normal label colour. Label text is left
     * untouched; nothing has been appended on any path that calls this.
     */
    private void setAllClickable() {
        rlBreakfast.setClickable(true);
        rlLunch.setClickable(true);
        rlSnacks.setClickable(true);
        rlDinner.setClickable(true);
        rlMidNightSnacks.setClickable(true);
        tvBreakfast.setTextColor(ContextCompat.getColor(context, R.color.color_7));
        tvLunch.setTextColor(ContextCompat.getColor(context, R.color.color_7));
        tvSnacks.setTextColor(ContextCompat.getColor(context, R.color.color_7));
        tvDinner.setTextColor(ContextCompat.getColor(context, R.color.color_7));
        tvMidNightSnacks.setTextColor(ContextCompat.getColor(context, R.color.color_7));
    }

    /**
     * ButterKnife routes the five tile taps here. Tiles made non-clickable by
     * setSubVenderMealTimes do not deliver taps. Each case runs the same sequence with its own
     * period resources.
     */
    @OnClick({R.id.rlBreakfast, R.id.rlLunch, R.id.rlSnacks, R.id.rlDinner, R.id.rlMidNightSnacks})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlBreakfast:
                breakFastClickWork();
                break;
            case R.id.rlDinner:
                dinnerClickWork();
                break;
            case R.id.rlLunch:
                lunchClickWork();
                break;
            case R.id.rlMidNightSnacks:
                midNighSnacksClickWork();
                break;
            case R.id.rlSnacks:
                snacksClickWork();
                break;
        }
    }


    /**
     * Order of checks: checkTimeAfter first asks whether today's end time is still ahead; if it
     * has passed, the after-time dialog with the reassign option is shown. Otherwise
     * isTimeBetweenTwoTime chooses between routing by came_from and the plain timing dialog, which
     * is also what a tap before the start time gets. Example with a 07:00:00 to 10:00:00 window:
     * 06:30 gives the timing dialog, 08:00 routes onward, and 10:00 or later gives the after-time
     * dialog.
     */
    private void breakFastClickWork() {
        // Set first, so the after-time path and CheckReassignTime see this period as well.
        meal_period = getString(R.string.breakfast);
        if (checkTimeAfter(CurrentTime.getCurrentDate() + " " + getString(R.string.breakfast_end_time))) {
            try {
                // The logged value comes from a separate call, so a ParseException thrown there
                // also lands in the catch below.
                Log.d("checkTimeValue", "" + isTimeBetweenTwoTime(getString(R.string.breakfast_start_time), getString(R.string.breakfast_end_time)));
                if (isTimeBetweenTwoTime(getString(R.string.breakfast_start_time), getString(R.string.breakfast_end_time))) {
                    if (came_from.equals(getString(R.string.food_quality_evaluation_sheet))) {
                        foodQualityWork();

                    } else if (came_from.equals(getString(R.string.cooking_reheating_temperature_record))) {
                        temperatureWork();
                    }
                } else {
                    showTimeDialog(getString(R.string.breakfast_start_time), getString(R.string.breakfast_end_time), getString(R.string.breakfast));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            showAfterTimeDialog(getString(R.string.breakfast));
        }
    }

    /**
     * Same sequence as breakFastClickWork, using the lunch start and end resources.
     */
    private void lunchClickWork() {
        meal_period = getString(R.string.lunch);

        if (checkTimeAfter(CurrentTime.getCurrentDate() + " " + getString(R.string.lunch_end_time))) {
            try {
                Log.d("checkTimeValue", "" + isTimeBetweenTwoTime(getString(R.string.lunch_start_time), getString(R.string.lunch_end_time)));
                if (isTimeBetweenTwoTime(getString(R.string.lunch_start_time), getString(R.string.lunch_end_time))) {
                    if (came_from.equals(getString(R.string.food_quality_evaluation_sheet))) {
                        foodQualityWork();
                    } else if (came_from.equals(getString(R.string.cooking_reheating_temperature_record))) {
                        temperatureWork();
                    }
                } else {
                    showTimeDialog(getString(R.string.lunch_start_time), getString(R.string.lunch_end_time), getString(R.string.lunch));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            showAfterTimeDialog(getString(R.string.lunch));
        }
    }

    /**
     * Same sequence as breakFastClickWork, using the snacks start and end resources.
     */
    private void snacksClickWork() {
        meal_period = getString(R.string.snacks);

        if (checkTimeAfter(CurrentTime.getCurrentDate() + " " + getString(R.string.snacks_end_time))) {
            try {
                Log.d("checkTimeValue", "" + isTimeBetweenTwoTime(getString(R.string.snacks_start_time), getString(R.string.snacks_end_time)));
                if (isTimeBetweenTwoTime(getString(R.string.snacks_start_time), getString(R.string.snacks_end_time))) {
                    if (came_from.equals(getString(R.string.food_quality_evaluation_sheet))) {
                        foodQualityWork();
                    } else if (came_from.equals(getString(R.string.cooking_reheating_temperature_record))) {
                        temperatureWork();
                    }
                } else {
                    showTimeDialog(getString(R.string.snacks_start_time), getString(R.string.snacks_end_time), getString(R.string.snacks));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            showAfterTimeDialog(getString(R.string.snacks));
        }
    }

    /**
     * Same sequence as breakFastClickWork, using the dinner start and end resources.
     */
    private void dinnerClickWork() {
        meal_period = getString(R.string.dinner);

        if (checkTimeAfter(CurrentTime.getCurrentDate() + " " + getString(R.string.dinner_end_time))) {
            try {
                Log.d("checkTimeValue", "" + isTimeBetweenTwoTime(getString(R.string.dinner_start_time), getString(R.string.dinner_end_time)));
                if (isTimeBetweenTwoTime(getString(R.string.dinner_start_time), getString(R.string.dinner_end_time))) {
                    if (came_from.equals(getString(R.string.food_quality_evaluation_sheet))) {
                        foodQualityWork();
                    } else if (came_from.equals(getString(R.string.cooking_reheating_temperature_record))) {
                        temperatureWork();
                    }
                } else {
                    showTimeDialog(getString(R.string.dinner_start_time), getString(R.string.dinner_end_time), getString(R.string.dinner));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            showAfterTimeDialog(getString(R.string.dinner));
        }
    }

    /**
     * Same steps as the other periods. The only change is that the end deadline is dated tomorrow
     * while a window that crosses midnight is open before midnight.
     */
    private void midNighSnacksClickWork() {
        meal_period = getString(R.string.mid_night_snacks);

        //the mid night snack period ends on the next day when it starts before midnight and has started
        String endDate = getString(R.string.mid_night_snack_end_time).compareTo(getString(R.string.mid_night_snack_start_time)) < 0
                && CurrentTime.getTimeIn24().compareTo(getString(R.string.mid_night_snack_start_time)) >= 0 ? CurrentTime.getTomorrowsDate() : CurrentTime.getCurrentDate();
        // With a 22:00:00 to 02:00:00 window, a tap at 23:30 gets tomorrow's date, so the deadline
        // is 02:00 tomorrow and the window check runs. A tap at 01:00 is below the start string,
        // so today's date is used, and 02:00 today is still ahead. For a window that does not
        // cross midnight the date is always today, as for the other periods.
        if (checkTimeAfter(endDate + " " + getString(R.string.mid_night_snack_end_time))) {
            try {
                Log.d("checkTimeValue", "" + isTimeBetweenTwoTime(getString(R.string.mid_night_snack_start_time), getString(R.string.mid_night_snack_end_time)));
                if (isTimeBetweenTwoTime(getString(R.string.mid_night_snack_start_time), getString(R.string.mid_night_snack_end_time))) {
                    if (came_from.equals(getString(R.string.food_quality_evaluation_sheet))) {
                        foodQualityWork();
                    } else if (came_from.equals(getString(R.string.cooking_reheating_temperature_record))) {
                        temperatureWork();
                    }
                } else {
                    showTimeDialog(getString(R.string.mid_night_snack_start_time), getString(R.string.mid_night_snack_end_time), getString(R.string.mid_night_snacks));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            showAfterTimeDialog(getString(R.string.mid_night_snacks));
        }
    }

    /**
     * Food quality entry point. Without a sub vendor, or with one not stored here, only the
     * per-period duplicate is checked. With one, the daily limits are checked too.
     */
    private void foodQualityWork() {
        // The null test covers a sub vendor id whose row was not found in onCreate.
        // checkForSubVendorFilled reads that entity's fields and needs it to be present.
        if (selectedSubVendorId.equals("NF") || selectedSubVendorEntity == null) {
            checkForVendorFilled();
        } else {
            checkForSubVendorFilled();
        }
    }

    private void checkForSubVendorFilled() {
        // Two queries: this period's sheets for the sub vendor today, and all of the sub vendor's
        // sheets today, whatever their period.
        List<FoodQualityMasterOfflineEntity> offlineEntityList = foodQualityMasterOfflineRepo.fetchFoodQualityMasterAvailabilityBySubVendor(sId, selectedVendorId, meal_period, CurrentTime.getCurrentDate(), selectedSubVendorId);

        List<FoodQualityMasterOfflineEntity> foodQualityMasterOfflineEntitiesTotal = foodQualityMasterOfflineRepo.fetchFoodQualityMasterAvailabilityTotalToday(sId, selectedVendorId, CurrentTime.getCurrentDate(), selectedSubVendorId);

        // Sums the five period flags, so each flag must parse as an integer. Flags 1,1,0,1,0 give
        // 3.
        int allowFilledCount = Integer.parseInt(selectedSubVendorEntity.getBreakfast_flag()) + Integer.parseInt(selectedSubVendorEntity.getLunch_flag()) + Integer.parseInt(selectedSubVendorEntity.getSnacks_flag()) + Integer.parseInt(selectedSubVendorEntity.getDinner_flag()) + Integer.parseInt(selectedSubVendorEntity.getMidnight_snacks_flag());

        // Branch order matters: the daily limits are checked before the per-period duplicate. When
        // no_of_fqe_checklists_any is 0, entry is blocked once today's total exceeds
        // allowFilledCount, that is at 4 sheets when the count is 3. When it is nonzero, say 2,
        // entry is blocked at 2 sheets, whatever the flags say.
        if (Integer.valueOf(selectedSubVendorEntity.getNo_of_fqe_checklists_any())==0 && foodQualityMasterOfflineEntitiesTotal.size() > allowFilledCount) {
            new MaterialDialog.Builder(context)
                    .title("Already Filled")
                    .content(Html.fromHtml("Food Quality Evaluation Sheet checklist for <b>" + selectedVendor + " ( " + selectedSubVendor + " ) is filled for Today \n Come back Tomorrow"))
                    .positiveText("OK")
                    .show();
        }else if(Integer.valueOf(selectedSubVendorEntity.getNo_of_fqe_checklists_any())!=0 && foodQualityMasterOfflineEntitiesTotal.size()>=Integer.parseInt(selectedSubVendorEntity.getNo_of_fqe_checklists_any())){
            new MaterialDialog.Builder(context)
                    .title("Reached Limit")
                    .content(Html.fromHtml("Food Quality Evaluation Sheet checklist for <b>" + selectedVendor + " ( " + selectedSubVendor + " ) is filled for Today \n Come back Tomorrow"))
                    .positiveText("OK")
                    .show();
        }else if (offlineEntityList.size() > 0) {
            // Only the first matching sheet is reported. fetchUserByUId must return at least one
            // row for the stored user id, since get(0) is read directly.
            String filled_time = offlineEntityList.get(0).getFq_start_time();
            Long user_id = offlineEntityList.get(0).getU_id();
            String user_name = usersRepo.fetchUserByUId(String.valueOf(user_id)).get(0).getU_name();

            new MaterialDialog.Builder(context)
                    .title("Already Filled")
                    .content(Html.fromHtml("Food Quality Evaluation Sheet checklist for <b>" + selectedVendor + " ( " + selectedSubVendor + " )</b> for selected time is already filled by <b>" + user_name + " on " + filled_time + "."))
                    .positiveText("OK")
                    .show();
        } else {
            // No record blocks entry, so the sheet opens with the sub vendor extras in addition to
            // the vendor ones.
            Intent intent = new Intent(context, FoodQualityActivity.class);
            intent.putExtra("meal_period", meal_period);
            intent.putExtra("selectedVendor", selectedVendor);
            intent.putExtra("selectedVendorId", selectedVendorId);
            intent.putExtra("sId", sId);
            intent.putExtra("selectedSubVendor", selectedSubVendor);
            intent.putExtra("selectedSubVendorId", selectedSubVendorId);
            startActivity(intent);
        }
    }

    private void checkForVendorFilled() {
        // Vendor-level check: only a sheet for this period and today's date blocks entry. No daily
        // limit applies at this level.
        List<FoodQualityMasterOfflineEntity> offlineEntityList = foodQualityMasterOfflineRepo.fetchFoodQualityMasterAvailability(sId, selectedVendorId, meal_period, CurrentTime.getCurrentDate());

        if (offlineEntityList.size() > 0) {
            String filled_time = offlineEntityList.get(0).getFq_start_time();
            Long user_id = offlineEntityList.get(0).getU_id();
            String user_name = usersRepo.fetchUserByUId(String.valueOf(user_id)).get(0).getU_name();

            new MaterialDialog.Builder(context)
                    .title("Already Filled")
                    .content(Html.fromHtml("Food Quality Evaluation Sheet checklist for <b>" + selectedVendor + "</b> for selected time is already filled by <b>" + user_name + " on " + filled_time + "."))
                    .positiveText("OK")
                    .show();

        } else {
            // This intent carries no sub vendor extras.
            Intent intent = new Intent(context, FoodQualityActivity.class);
            intent.putExtra("meal_period", meal_period);
            intent.putExtra("selectedVendor", selectedVendor);
            intent.putExtra("selectedVendorId", selectedVendorId);
            intent.putExtra("sId", sId);
            startActivity(intent);
        }
    }

    /**
     * Used when the deadline is still ahead but the clock is outside the window, which includes
     * any time before the start. OK only dismisses the dialog; no state changes.
     */
    private void showTimeDialog(String startTime, String endTime, String main) {
        new MaterialDialog.Builder(context)
                .title("Alert")
                .content(Html.fromHtml("<b>" + main + "</b> timing is from <b>" + startTime + "</b> to <b>" + endTime + "</b> kindly come in that time."))
                .positiveText("OK")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * The only way forward past an expired deadline. OK just dismisses, while "Already Contacted"
     * starts CheckReassignTime with the current meal_period and vendor selection.
     */
    private void showAfterTimeDialog(String main) {
        new MaterialDialog.Builder(context)
                .title("Alert")
                .content(Html.fromHtml("Timing for submission of <b>" + main + "</b> is ended and has sent to the pending list. <br>Kindly contact your admin if want to get more time"))
                .positiveText("OK")
                .negativeText("Already Contacted")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // A new task object is made on each tap, since an AsyncTask instance can
                        // be executed only once.
                        new CheckReassignTime().execute();
                    }
                })
                .show();
    }

    /**
     * All three strings must be zero-padded 24-hour HH:mm:ss, or an IllegalArgumentException is
     * thrown; the pattern accepts hours 00 to 23. They are parsed onto the same base date, so they
     * compare as times of day. The start is inclusive and the end exclusive: for 12:00:00 to
     * 15:00:00, 12:00:00 gives true and 15:00:00 gives false.
     */
    public boolean isTimeBetweenTwoTime(String initialTime, String finalTime) throws ParseException {
        String reg = "^([0-1][0-9]|2[0-3]):([0-5][0-9]):([0-5][0-9])$";

        String currentTime = CurrentTime.getTimeIn24();

        // Because the format is zero-padded, comparing the strings with compareTo below gives the
        // same order as comparing the clock times.
        if (initialTime.matches(reg) && finalTime.matches(reg) && currentTime.matches(reg)) {
            boolean valid = false;
            //Start Time
            Date inTime = new SimpleDateFormat("HH:mm:ss").parse(initialTime);
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(inTime);

            //Current Time
            Date checkTime = new SimpleDateFormat("HH:mm:ss").parse(currentTime);
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTime(checkTime);

            //End Time
            Date finTime = new SimpleDateFormat("HH:mm:ss").parse(finalTime);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(finTime);

            // An end that sorts before the start marks a window crossing midnight. The end moves
            // forward one day, and so does a current time past midnight. For 22:00:00 to 02:00:00
            // at 01:00:00, the current time becomes day+1 01:00, which is after 22:00 on day 0 and
            // before 02:00 on day+1; at 23:00:00 it stays on day 0. Both give true.
            if (finalTime.compareTo(initialTime) < 0) {
                endCalendar.add(Calendar.DATE, 1);
                if (currentTime.compareTo(initialTime) < 0) {
                    currentCalendar.add(Calendar.DATE, 1);
                }
            }

            Date actualTime = currentCalendar.getTime();
            if ((actualTime.after(startCalendar.getTime()) || actualTime.compareTo(startCalendar.getTime()) == 0) && actualTime.before(endCalendar.getTime()))
                valid = true;
            return valid;
        } else {
            throw new IllegalArgumentException("Not a valid time, expecting HH:MM:SS format");
        }
    }

    /**
     * Returns true while the current timestamp is strictly before endTime, which must be
     * "yyyy-MM-dd HH:mm:ss". Both instants get the same one-day shift, so the shift leaves the
     * result unchanged. A string that fails to parse, including the one from
     * CurrentTime.getTimeStamp, is logged and gives false, which the callers treat as a passed
     * deadline.
     */
    private boolean checkTimeAfter(String endTime) {
        boolean compare = false;
        try {
            //End Time
            Date end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endTime);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(end);
            //add one day
            endCalendar.add(Calendar.DATE, 1);

            //Current Time
            String currentTime = CurrentTime.getTimeStamp();
            Date current = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(currentTime);
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTime(current);
            //add one day
            currentCalendar.add(Calendar.DATE, 1);
            compare = currentCalendar.getTime().before(endCalendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return compare;
    }


    /**
     * Temperature Work Starts
     */


    private void temperatureWork() {
        // One temperature record per vendor, period and day: an existing one blocks entry, and the
        // dialog shows who filled it and its start time. t_by_id is already a string here, unlike
        // the Long user id on food quality sheets.
        List<TempRecordMasterOfflineEntity> masterOfflineEntityList = tempRecordMasterOfflineRepo.fetchTempRecordMasterAvalability(sId, selectedVendorId, meal_period, CurrentTime.getCurrentDate());
        //checking if current data is filled
        if (masterOfflineEntityList.size() > 0) {

            String filled_time = masterOfflineEntityList.get(0).getT_start_time();
            String user_id = masterOfflineEntityList.get(0).getT_by_id();
            String user_name = usersRepo.fetchUserByUId(user_id).get(0).getU_name();

            new MaterialDialog.Builder(context)
                    .title("Already Filled")
                    .content(Html.fromHtml(getString(R.string.cooking_reheating_temperature_record) + " for <b>" + selectedVendor + "</b> for selected time is already filled by <b>" + user_name + " on " + filled_time + "."))
                    .positiveText("OK")
                    .show();


        } else {
            //checking for food quality master data; the sheet's end time stays "NF" until its
            // temperature record is done, so the ForTemp query, which keeps such sheets, is used
            final List<FoodQualityMasterOfflineEntity> foodMasterEntityList = foodQualityMasterOfflineRepo.fetchFoodQualityMasterAvailabilityForTemp(sId, selectedVendorId, meal_period, CurrentTime.getCurrentDate());

            // Dishes come from the first matching sheet only.
            if (foodMasterEntityList.size() > 0) {
                //load dishes
                List<FoodQualityDetailsOfflineEntity> detailsOfflineEntityList = foodQualityDetailsOfflineRepo.fetchFoodQualityDetailsByFqId(foodMasterEntityList.get(0).getFq_id());

                List<String> dishNames = new ArrayList<>();
                for (int i = 0; i < detailsOfflineEntityList.size(); i++) {
                    dishNames.add(detailsOfflineEntityList.get(i).getFqd_dish_name());
                }

                // With autoDismiss off, Done leaves the dialog up while TemperatureActivity
                // starts; only Cancel dismisses it. cancelable(false) stops back presses and
                // outside taps from closing it.
                MaterialDialog dialog = new MaterialDialog.Builder(context)
                        .customView(R.layout.custom_view_dish_selection, false)
                        .autoDismiss(false)
                        .cancelable(false)
                        .positiveText("Done")
                        .negativeText("Cancel")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // adapter is the field assigned after show() below. It is read at
                                // tap time, by which point it holds this dialog's adapter.
                                List<String> selectedDish = adapter.getSelectedDishNames();

                                Intent intent = new Intent(context, TemperatureActivity.class);
                                intent.putExtra("selectedDishJson", new Gson().toJson(selectedDish));
                                // "0" is sent as fq_id, since the online sheet is not known
                                // here; fq_id_offline is the offline sheet the dishes came from.
                                intent.putExtra("fq_id", "0");
                                intent.putExtra("fq_id_offline", String.valueOf(foodMasterEntityList.get(0).getFq_id()));
                                intent.putExtra("selectedVendor", selectedVendor);
                                intent.putExtra("selectedVendorId", selectedVendorId);
                                // The sId value goes under the key s_id here, while
                                // FoodQualityActivity received it as sId.
                                intent.putExtra("s_id", sId);
                                intent.putExtra("meal_period", meal_period);
                                startActivity(intent);
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show();

                // The custom view can be looked up only after the dialog is built, so the list is
                // wired after show(). The adapter gets the dish names collected above.
                RecyclerView rvDish = (RecyclerView) dialog.findViewById(R.id.rvDish);
                rvDish.setHasFixedSize(true);
                LinearLayoutManager lLayout = new LinearLayoutManager(context);
                rvDish.setLayoutManager(lLayout);
                Log.d("dishNames", "" + dishNames.size());
                adapter = new DishAdapter(context, dishNames);
                rvDish.setAdapter(adapter);

            } else {
                // With no sheet for this period today there are no dishes to pick, so the
                // temperature record cannot start.
                new MaterialDialog.Builder(context)
                        .title("Alert")
                        .content(Html.fromHtml("Couldn't find any data regarding the current selection make sure you have filled the <b>Food Quality Evaluation Sheet</b> for the current select selection first or try to upload all the data first."))
                        .positiveText("OK")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        }
    }

    //check reassign time from server
    private class CheckReassignTime extends AsyncTask<Void, Integer, String> {
        /**
         * Posts the current selection to the checkReassignTime URL and acts on the plain-text
         * reply on the main thread. internet stays false unless a successful response body was
         * read, so an HTTP error status also leads to the no-connection toast.
         */
        private final OkHttpClient client = new OkHttpClient();
        ProgressDialog progress;
        String serverResponse = "";

        boolean internet = false;

        @Override
        protected void onPreExecute() {
            // The progress dialog stays up while the request runs and is the first thing dismissed
            // in onPostExecute.
            progress = new ProgressDialog(context);
            progress.setMessage(Html.fromHtml("<b>Checking Time.</b><br/>Please Wait..."));
            progress.setCanceledOnTouchOutside(false);
            progress.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            String sv_id;

            // The server gets "0" as sv_id when there is no sub vendor, in place of the "NF"
            // marker.
            if (selectedSubVendorId.equals("NF")) {
                sv_id = "0";
            } else {
                sv_id = selectedSubVendorId;
            }

            FormBody.Builder formBuilder = new FormBody.Builder()
                    .add("user_id", FQCApplication.getUser_id())
                    .add("s_id", sId)
                    .add("v_id", selectedVendorId)
                    .add("sv_id", sv_id)
                    .add("meal_period", meal_period);

            RequestBody formBody = formBuilder.build();
            Request request = new Request.Builder()
                    .url(context.getString(R.string.checkReassignTime))
                    .post(formBody)
                    .build();

            Response response;
            try {
                response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    // The body is read in full before the response is closed; once closed, it can
                    // no longer be read.
                    serverResponse = response.body().string();
                    internet = true;
                }
                response.close();
            } catch (IOException e) {
                e.printStackTrace();
                internet = false;
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            progress.dismiss();
            if (internet) {
                // Reply handling: "noDataFound" and any reply containing "false" show dialogs. A
                // reply of exactly "true" re-enters the same routing as an in-window tap and skips
                // both clock checks. Any other reply does nothing.
                if (serverResponse.equals("noDataFound")) {
                    new MaterialDialog.Builder(context)
                            .title(":(")
                            .content(Html.fromHtml("No data found for current meal period and time for this selected vendor."))
                            .positiveText("OK")
                            .show();
                } else if (serverResponse.contains("false")) {
                    // The text after the first "XCX" separator in the reply is shown as the
                    // reassigned time that has lapsed.
                    new MaterialDialog.Builder(context)
                            .title(":(")
                            .content(Html.fromHtml("You have lapsed the current Reassigned time (<b>" + serverResponse.split("XCX")[1] + "</b>).<br>If you want to continue kindly contact your Admin"))
                            .positiveText("OK")
                            .show();
                } else if (serverResponse.equals("true")) {
                    if (came_from.equals(getString(R.string.food_quality_evaluation_sheet))) {
                        foodQualityWork();
                    } else if (came_from.equals(getString(R.string.cooking_reheating_temperature_record))) {
                        temperatureWork();
                    }
                }
            } else {
                Toast.makeText(context, "No internet Connection", Toast.LENGTH_LONG).show();
            }
        }
    }

}
