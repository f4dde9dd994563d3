/*
 * Builds one unsaved record per checklist question in memory at start, hands the list to
 * DiningFacilitiesAdapter and acts as its listener. Answer clicks change a record and redraw its
 * row. Save writes that single record to DiningFacilitiesRecordRepo and disables it. A camera
 * round trip attaches a picture path. Nothing is read back from the record repository, so
 * reopening the screen starts every row over. The row awaiting a picture is remembered in
 * imagePosition between the camera request and its result.
 */
package com.daldedor.foodoc.dining_facilities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.daldedor.foodoc.R;
import com.daldedor.foodoc.daily_checklist.CaptureMultiImage;
import com.daldedor.foodoc.dao.dining_facilities_audit.DiningFacilitiesAuditChecklistEntity;
import com.daldedor.foodoc.dao.dining_facilities_audit.DiningFacilitiesAuditChecklistRepo;
import com.daldedor.foodoc.dao.dining_facilities_record.DiningFacilitiesRecordEntity;
import com.daldedor.foodoc.dao.dining_facilities_record.DiningFacilitiesRecordRepo;
import com.daldedor.foodoc.dao.site.SiteRepo;
import com.daldedor.foodoc.utils.Constants;
import com.daldedor.foodoc.utils.CurrentTime;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The dining facilities audit of one site: each checklist question is answered Yes, No or NA,
 * with a remark and a picture, and saved on its own. When every row is saved the site's audit is
 * marked filled and the screen closes.
 */
public class DiningFacilitiesActivity extends AppCompatActivity implements DiningFacilitiesAdapter.ItemListener {

    /** The type names, in the order of the checklist's numeric dfa_type (1 is kitchen). */
    private static final int[] TYPES = {R.string.kitchen, R.string.service_area, R.string.seating_area,
            R.string.dish_pot_rooms, R.string.ansual_sysytem, R.string.extermination,
            R.string.back_office_areas, R.string.food_storage, R.string.dry_paper_storage,
            R.string.contingency_planning, R.string.repairs_and_maintenance};

    Context context;
    String sId;
    DiningFacilitiesAdapter adapter;
    DiningFacilitiesRecordRepo recordRepo;
    /**
     * Set by each image click and read when the camera returns; one value covers one pending
     * capture.
     */
    int imagePosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dining_facilities);
        context = this;
        // Kept as text; the site update at the end parses it with Long.valueOf.
        sId = getIntent().getStringExtra("sId");
        recordRepo = DiningFacilitiesRecordRepo.getInstance();

        List<DiningFacilitiesRecordEntity> records = new ArrayList<>();
        // Rows follow the order the checklist repository returns, and every row is given today's
        // date from CurrentTime and this site's sId.
        for (DiningFacilitiesAuditChecklistEntity question : DiningFacilitiesAuditChecklistRepo.getInstance().fetchDiningFacilitiesAuditChecklist()) {
            int type = question.getDfacType();
            // dfa_type is 1-based into TYPES. Type 3 gives getString(TYPES[2]), the seating area
            // name, while 0 or 12 fall outside 1..11 and show as the digits themselves.
            String typeName = type >= 1 && type <= TYPES.length ? getString(TYPES[type - 1]) : String.valueOf(type);
            records.add(new DiningFacilitiesRecordEntity(null, question.getDfac_id(), question.getDfacCheckListQuestion(),
                    typeName, null, null, "NF", null, CurrentTime.getCurrentDate(), "NF", "NF", sId, "NF", true));
        }

        RecyclerView rvDiningFacilities = (RecyclerView) findViewById(R.id.rvDiningFacilities);
        rvDiningFacilities.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DiningFacilitiesAdapter(context, records);
        adapter.setListener(this);
        rvDiningFacilities.setAdapter(adapter);
    }

    /**
     * Only changes the in-memory record and redraws its row; the answer is stored when the row is
     * saved.
     */
    private void answer(DiningFacilitiesRecordEntity recordEntity, int adapterPosition, String answer) {
        recordEntity.setDfrAns(answer);
        adapter.upDate(recordEntity, adapterPosition);
    }

    @Override
    public void onYesClicked(DiningFacilitiesRecordEntity recordEntity, int adapterPosition) {
        answer(recordEntity, adapterPosition, "Yes");
    }

    @Override
    public void onNoClicked(DiningFacilitiesRecordEntity recordEntity, int adapterPosition) {
        answer(recordEntity, adapterPosition, "No");
    }

    @Override
    public void onNaClicked(DiningFacilitiesRecordEntity recordEntity, int adapterPosition) {
        answer(recordEntity, adapterPosition, "NA");
    }

    @Override
    public void onClickedSave(DiningFacilitiesRecordEntity recordEntity, int adapterPosition) {
        // A row with no answer is neither stored nor disabled.
        if (recordEntity.getDfrAns() == null) {
            Toast.makeText(context, "Select Yes, No or NA first", Toast.LENGTH_LONG).show();
            return;
        }
        // The time and the disabled flag are set before the insert, so the stored record carries
        // both.
        recordEntity.setDfrTime(CurrentTime.getTimeStamp());
        recordEntity.setEnabled(false);
        recordRepo.insertDiningFacilitiesRecordtEntity(recordEntity);
        adapter.upDate(recordEntity, adapterPosition);

        // Any row still enabled means some question is unsaved, and the screen stays open. Only
        // the save that disables the last enabled row reaches the site update; with three
        // questions, the third save finishes the audit.
        for (DiningFacilitiesRecordEntity row : adapter.getData()) {
            if (row.getEnabled()) {
                return;
            }
        }
        // Long.valueOf throws NumberFormatException if the sId extra was missing or not a number.
        SiteRepo.getInstance().upDate(Long.valueOf(sId));
        Toast.makeText(context, "Dining facilities audit saved", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onClickedClickImage(DiningFacilitiesRecordEntity recordEntity, int adapterPosition) {
        // Recorded before the camera starts, since the result carries no row of its own.
        imagePosition = adapterPosition;
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Constants.DINING_RESULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera hands back its picture as the "data" extra of the result.
        if (requestCode == Constants.DINING_RESULT && resultCode == RESULT_OK && data != null
                && data.getExtras() != null) {
            try {
                // The row is taken from imagePosition, not from the result.
                DiningFacilitiesRecordEntity recordEntity = adapter.getData().get(imagePosition);
                // On IOException the record keeps its previous image path and only the toast
                // appears.
                recordEntity.setDfrImagePath(CaptureMultiImage.savePicture(context, data, "DFR_"));
                adapter.upDate(recordEntity, imagePosition);
            } catch (IOException e) {
                Toast.makeText(context, "Could not save the picture", Toast.LENGTH_LONG).show();
            }
        }
    }
}
