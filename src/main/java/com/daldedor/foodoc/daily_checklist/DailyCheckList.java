package com.daldedor.foodoc.daily_checklist;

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
import com.daldedor.foodoc.R;
import com.daldedor.foodoc.activities.HomeScreenActivity;
import com.daldedor.foodoc.app.FQCApplication;
import com.daldedor.foodoc.dao.daily_checklist.DailyChecklistEntity;
import com.daldedor.foodoc.dao.daily_checklist.DailyChecklistRepo;
import com.daldedor.foodoc.dao.daily_checklist_details.DailyCheckListDetailsEntity;
import com.daldedor.foodoc.dao.daily_checklist_details.DailyCheckListDetailsRepo;
import com.daldedor.foodoc.dao.daily_checklist_details_offline.DailyCheckListDetailsOfflineEntity;
import com.daldedor.foodoc.dao.daily_checklist_details_offline.DailyCheckListDetailsOfflineRepo;
import com.daldedor.foodoc.dao.daily_checklist_offline.DailyChecklistOfflineEntity;
import com.daldedor.foodoc.dao.daily_checklist_offline.DailyChecklistOfflineRepo;
import com.daldedor.foodoc.dao.question_daily.QuestionDailyEntity;
import com.daldedor.foodoc.dao.question_daily.QuestionDailyRepo;
import com.daldedor.foodoc.utils.CurrentTime;

import java.util.ArrayList;
import java.util.List;

/**
 * One daily checklist run for a vendor. Opening it creates a DailyChecklist row, and the adapter
 * stores one details row per answered question under that d_id. Done copies the row and its
 * details into the offline tables.
 */
public class DailyCheckList extends AppCompatActivity {

  @BindView(R.id.rvDailyChecklist)
  RecyclerView rvDailyChecklist;
  @BindView(R.id.tvVendorName)
  TextView tvVendorName;

  DailyCheckListAdapter dailyCheckListAdapter;
  QuestionDailyRepo questionDailyRepo;
  DailyChecklistRepo dailyChecklistRepo;
  DailyCheckListDetailsRepo dailyCheckListDetailsRepo;
  DailyChecklistOfflineRepo dailyChecklistOfflineRepo;
  DailyCheckListDetailsOfflineRepo dailyCheckListDetailsOfflineRepo;
  Context context;
  List<QuestionDailyEntity> questionDailyEntitiyList = new ArrayList<>();
  String selectedVendor;
  String selectedVendorId;
  String sId;
  Long d_id;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_daily_check_list);
    ButterKnife.bind(this);

    context = this;

    /* initialise repository classes */
    questionDailyRepo = QuestionDailyRepo.getInstance();
    dailyChecklistRepo = DailyChecklistRepo.getInstance();
    dailyCheckListDetailsRepo = DailyCheckListDetailsRepo.getInstance();
    dailyChecklistOfflineRepo = DailyChecklistOfflineRepo.getInstance();
    dailyCheckListDetailsOfflineRepo = DailyCheckListDetailsOfflineRepo.getInstance();

    /* get data from intent */
    Intent extras = getIntent();
    selectedVendor = extras.getStringExtra("selectedVendor");
    selectedVendorId = extras.getStringExtra("selectedVendorId");
    sId = extras.getStringExtra("sId");

    /* on the basis of intent data save data into table and get d_id */
    DailyChecklistEntity entity = new DailyChecklistEntity();

    // Requires numeric selectedVendorId and sId extras and a numeric stored user id. A missing
    // extra or the "NF" user id makes parseLong throw, so a user must be logged in before this
    // screen opens.
    entity.setV_id(Long.parseLong(selectedVendorId));
    entity.setS_id(Long.parseLong(sId));
    entity.setU_id(Long.parseLong(FQCApplication.getUser_id()));
    entity.setD_date(CurrentTime.getCurrentDate());
    entity.setD_start_time(CurrentTime.getTimeStamp());
    // "NF" marks the run as unfinished until Done writes the real end time.
    entity.setD_end_time("NF");

    // This d_id keys every details row the adapter writes and the deletes done on back press, so
    // it must be set before the adapter is created. A screen recreated, as on rotation, keeps its run.
    d_id = savedInstanceState != null ? savedInstanceState.getLong("d_id") : dailyChecklistRepo.saveDailyChecklist(entity);


    /* set vendor name to text view */
    tvVendorName.setText(selectedVendor);

    /* configure recycler view */
    rvDailyChecklist.setHasFixedSize(true);
    LinearLayoutManager lLayout = new LinearLayoutManager(context);
    rvDailyChecklist.setLayoutManager(lLayout);

    /* fetch question daily from local for questions displays below question card */
    questionDailyEntitiyList = questionDailyRepo.fetchQuestionDaily();

    /* set question daily to recycler view */
    dailyCheckListAdapter = new DailyCheckListAdapter(context,String.valueOf(d_id), questionDailyEntitiyList);
    rvDailyChecklist.setAdapter(dailyCheckListAdapter);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putLong("d_id", d_id);
  }

  @Override
  public void onBackPressed() {
    // Back asks before leaving. YES deletes the details rows for this d_id before the parent row
    // and touches no offline table. NO leaves both rows and stays on the screen.
    new MaterialDialog.Builder(context)
        .title("Alert")
        .content(Html.fromHtml("Are you sure you want to continue.<br>All your saved data will be <b>DELETED<b>."))
        .positiveText("YES")
        .negativeText("NO")
        .onPositive(new MaterialDialog.SingleButtonCallback() {
          @Override
          public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            // delete from daily checklist details
            dailyCheckListDetailsRepo.deleteByDId(d_id);

            // delete from daily checklist
            dailyChecklistRepo.deleteByDId(d_id);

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
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.daily_menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Completion is judged by count: answered details rows for this d_id against the number of
    // questions. Fewer rows than questions blocks saving.
    if (item.getItemId() == R.id.actionDone) {
        /* at this time question_daily table contains all questions to be answered by FQC.In DailyCheckListDetails table questions answered by FQC are saved with yes/no/na,remark,time,photo and in DailyCheckList d_end_time only set */
      List<DailyCheckListDetailsEntity> detailsEntities = dailyCheckListDetailsRepo.fetchDetailsByDId(d_id);
      // a row made by an image click but never submitted still has no answer
      for (int i = detailsEntities.size() - 1; i >= 0; i--) {
        if (detailsEntities.get(i).getDd_yes_no().equals("NF")) detailsEntities.remove(i);
      }

      // before save details check all question is answered or not by FQC
      if (detailsEntities.size() < questionDailyEntitiyList.size()) {
        new MaterialDialog.Builder(context)
            .title("Alert")
            .content(Html.fromHtml("All questions are not answered.<br>Kindly Answer all the question."))
            .positiveText("OK")
            .onPositive(new MaterialDialog.SingleButtonCallback() {
              @Override
              public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
              }
            })
            .show();
      }
      // when all question are answerd by FQC
      else {
        // update end time in d_end_time in DailyChecklist
        dailyChecklistRepo.updateEndTime(d_id, CurrentTime.getTimeStamp());

        // fetch data from DailyChecklist
        List<DailyChecklistEntity> dailyChecklistEntityList = dailyChecklistRepo.fetchDailyChecklistByDId(d_id);

        /* save fetched data to offline table, get d_id to insert in DailyCheckListDetailsOffline */
        DailyChecklistOfflineEntity offlineEntity = new DailyChecklistOfflineEntity();
        // get(0) relies on the row saved in onCreate still existing for d_id. The end time was
        // updated just above, so the offline copy carries the finish timestamp.
        offlineEntity.setQ_id(dailyChecklistEntityList.get(0).getQ_id());
        offlineEntity.setV_id(dailyChecklistEntityList.get(0).getV_id());
        offlineEntity.setS_id(dailyChecklistEntityList.get(0).getS_id());
        offlineEntity.setU_id(dailyChecklistEntityList.get(0).getU_id());
        offlineEntity.setD_date(dailyChecklistEntityList.get(0).getD_date());
        offlineEntity.setD_start_time(dailyChecklistEntityList.get(0).getD_start_time());
        offlineEntity.setD_end_time(dailyChecklistEntityList.get(0).getD_end_time());

        // get d_id
        Long d_id_to_insert = dailyChecklistOfflineRepo.saveDailyChecklist(offlineEntity);

        // from DailyCheckListDetails takeout inserted rows and copy all rows to offline daily checklist details
        List<DailyCheckListDetailsEntity> detailsEntityList = dailyCheckListDetailsRepo.fetchDetailsByDId(d_id);

        // Each details row is re-keyed to the new offline d_id. The online rows are left in place.
        for (int i = 0; i < detailsEntityList.size(); i++) {
          DailyCheckListDetailsOfflineEntity detailOfflineEntity = new DailyCheckListDetailsOfflineEntity();
          detailOfflineEntity.setD_id(d_id_to_insert);
          detailOfflineEntity.setQ_id(detailsEntityList.get(i).getQ_id());
          detailOfflineEntity.setDd_yes_no(detailsEntityList.get(i).getDd_yes_no());
          detailOfflineEntity.setDd_remark(detailsEntityList.get(i).getDd_remark());
          detailOfflineEntity.setDd_photo(detailsEntityList.get(i).getDd_photo());
          detailOfflineEntity.setDd_time(detailsEntityList.get(i).getDd_time());


          dailyCheckListDetailsOfflineRepo.saveDailyChecklistDetails(detailOfflineEntity);
        }

        // go to home
        Intent intent = new Intent(context, HomeScreenActivity.class);
        // CLEAR_TOP returns to a running home screen and drops the activities above it, so back
        // cannot reopen this checklist.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
      }
    }
    // Reached for Done and for every other item alike.
    return super.onOptionsItemSelected(item);
  }


}
