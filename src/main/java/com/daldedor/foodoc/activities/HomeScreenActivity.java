/*
 * Drives a three-level choice of site, vendor and sub vendor held in spinners, and starts the work
 * screens for that choice. Each level is loaded from its local repository. A site selection
 * reloads the vendors, and a vendor selection reloads the sub vendors and decides which flow
 * buttons are visible, so loadSites() runs the whole cascade. The spinner lists are kept in fields
 * whose order matches the adapters, and the flow buttons read the selection back by position to
 * fill string extras. Sync starts a Sync object plus a background master data download whose
 * completion reloads the sites; onResume reloads them too.
 */
package com.daldedor.foodoc.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.daldedor.foodoc.R;
import com.daldedor.foodoc.app.FQCApplication;
import com.daldedor.foodoc.daily_checklist.DailyCheckList;
import com.daldedor.foodoc.dao.base.BaseRepo;
import com.daldedor.foodoc.dao.dining_facilities_audit.DiningFacilitiesAuditChecklistEntity;
import com.daldedor.foodoc.dao.dining_facilities_audit.DiningFacilitiesAuditChecklistRepo;
import com.daldedor.foodoc.dao.dish.DishEntity;
import com.daldedor.foodoc.dao.dish.DishRepo;
import com.daldedor.foodoc.dao.question_daily.QuestionDailyEntity;
import com.daldedor.foodoc.dao.question_daily.QuestionDailyRepo;
import com.daldedor.foodoc.dao.site.SiteEntity;
import com.daldedor.foodoc.dao.site.SiteRepo;
import com.daldedor.foodoc.dao.sub_vendor.SubVendorEntity;
import com.daldedor.foodoc.dao.sub_vendor.SubVendorRepo;
import com.daldedor.foodoc.dao.users.UsersEntity;
import com.daldedor.foodoc.dao.users.UsersRepo;
import com.daldedor.foodoc.dao.vendor.VendorEntity;
import com.daldedor.foodoc.dao.vendor.VendorRepo;
import com.daldedor.foodoc.dff.DffMealPeriodActivity;
import com.daldedor.foodoc.dining_facilities.DiningFacilitiesActivity;
import com.daldedor.foodoc.sync.Sync;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The logged-in user's start screen: pick a site, one of its vendors and, where the vendor has
 * them, a sub vendor, then open a flow for that choice. It also syncs and logs out.
 */
public class HomeScreenActivity extends AppCompatActivity {

    /**
     * The activity itself, kept so the anonymous listeners and the inner AsyncTask can pass it
     * wherever a Context is needed.
     */
    Context context;
    SiteRepo siteRepo;
    VendorRepo vendorRepo;
    SubVendorRepo subVendorRepo;

    Spinner spSite, spVendor, spSubVendor;
    View btnFoodQuality, btnTemperature, btnDailyChecklist, btnDff, btnDiningFacilities;

    /**
     * Rows behind the three spinners, in the same order as their adapters' names, so a spinner
     * position indexes straight into the matching list; each load method replaces its list before
     * building the new adapter.
     */
    List<SiteEntity> sites = new ArrayList<>();
    List<VendorEntity> vendors = new ArrayList<>();
    List<SubVendorEntity> subVendors = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        context = this;
        siteRepo = SiteRepo.getInstance();
        vendorRepo = VendorRepo.getInstance();
        subVendorRepo = SubVendorRepo.getInstance();

        ((TextView) findViewById(R.id.tvUserName)).setText(FQCApplication.getUser_name());
        spSite = (Spinner) findViewById(R.id.spSite);
        spVendor = (Spinner) findViewById(R.id.spVendor);
        spSubVendor = (Spinner) findViewById(R.id.spSubVendor);
        btnFoodQuality = findViewById(R.id.btnFoodQuality);
        btnTemperature = findViewById(R.id.btnTemperature);
        btnDailyChecklist = findViewById(R.id.btnDailyChecklist);
        btnDff = findViewById(R.id.btnDff);
        btnDiningFacilities = findViewById(R.id.btnDiningFacilities);

        // A site pick reloads the vendors, and loadVendors() in turn reloads the sub vendors, so
        // changing the site refreshes everything below it.
        spSite.setOnItemSelectedListener(new OnSelected() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loadVendors();
            }
        });
        // A vendor pick reloads only the sub vendors and the buttons that depend on the vendor.
        spVendor.setOnItemSelectedListener(new OnSelected() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loadSubVendors();
            }
        });

        // Both meal period buttons open the same screen; the string resource passed as came_from
        // is what tells the two sheets apart.
        btnFoodQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMealPeriodSelection(getString(R.string.food_quality_evaluation_sheet));
            }
        });
        btnTemperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMealPeriodSelection(getString(R.string.cooking_reheating_temperature_record));
            }
        });
        // These two pass only the vendor and site extras built by vendorIntent(); the dff button
        // is shown only for vendors whose dff flag is 1.
        btnDailyChecklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(vendorIntent(DailyCheckList.class));
            }
        });
        btnDff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(vendorIntent(DffMealPeriodActivity.class));
            }
        });
        // Only the site id is needed here; loadVendors() shows this button only while the selected
        // site's dining flag is false.
        btnDiningFacilities.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DiningFacilitiesActivity.class);
                intent.putExtra("sId", String.valueOf(selectedSite().getS_id()));
                startActivity(intent);
            }
        });
        findViewById(R.id.btnSync).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sync();
            }
        });
        // Clearing the synced flag makes the next home screen sync on creation; finish() drops
        // this screen so back does not return to it after logout.
        findViewById(R.id.btnLogout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FQCApplication.clearPreferences();
                FQCApplication.setisSynced(false);
                startActivity(new Intent(context, LoginActivity.class));
                finish();
            }
        });

        // A fresh login has not synced yet: fetch the lists and the master data once.
        if (!FQCApplication.isSynced()) {
            sync();
        }
    }

    /**
     * Runs after onCreate and again on every return from a flow screen, so the spinners reflect
     * whatever the local tables hold at that moment.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadSites();
    }

    /**
     * The Sync instance is only constructed, not kept; the master data download runs on its own
     * task and ends by calling loadSites().
     */
    private void sync() {
        new Sync(context);
        new DownloadMasterData().execute();
    }

    void loadSites() {
        // Read before setAdapter, since a new adapter starts again at its first item. For example,
        // with the third site chosen (position 2) and three sites still present, the choice is
        // restored; after a sync that leaves two sites, it falls back to the first.
        int position = spSite.getSelectedItemPosition();
        sites = siteRepo.fetchSite();
        List<String> names = new ArrayList<>();
        for (SiteEntity site : sites) {
            names.add(site.getS_name());
        }
        spSite.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names));
        // Position 0 needs no call because the new adapter already starts there, and -1 (nothing
        // was selected) is skipped.
        if (position > 0 && position < sites.size()) {
            spSite.setSelection(position);
        }
        loadVendors();
    }

    private void loadVendors() {
        SiteEntity site = selectedSite();
        // No site (an empty site list) yields an empty vendor list without a query.
        vendors = site == null ? new ArrayList<VendorEntity>() : vendorRepo.fetchVendorBySiteId(site.getS_id());
        List<String> names = new ArrayList<>();
        for (VendorEntity vendor : vendors) {
            names.add(vendor.getV_name());
        }
        // Saved and restored the same way as the site position in loadSites().
        int position = spVendor.getSelectedItemPosition();
        spVendor.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names));
        if (position > 0 && position < vendors.size()) {
            spVendor.setSelection(position);
        }
        // Dining facilities is offered only when a site is selected and its dining entry is not
        // yet filled.
        btnDiningFacilities.setVisibility(site != null && !site.getIsDiningFilled() ? View.VISIBLE : View.GONE);
        loadSubVendors();
    }

    private void loadSubVendors() {
        // Unlike sites and vendors, the sub vendor choice is not restored: the new adapter starts
        // at its first entry.
        VendorEntity vendor = selectedVendor();
        subVendors = vendor == null ? new ArrayList<SubVendorEntity>() : subVendorRepo.fetchSubVendorByVendorId(vendor.getV_id());
        List<String> names = new ArrayList<>();
        for (SubVendorEntity subVendor : subVendors) {
            names.add(subVendor.getSub_vendor_name());
        }
        spSubVendor.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names));
        // A vendor without sub vendors hides the spinner, and openMealPeriodSelection() then sends
        // the "NF" marker.
        spSubVendor.setVisibility(subVendors.isEmpty() ? View.GONE : View.VISIBLE);

        // The vendor's flags decide which flows it takes part in.
        boolean fqc = vendor != null && vendorRepo.fetchVendorFQCStatus(vendor.getV_id()) == 1;
        boolean dff = vendor != null && vendorRepo.fetchVendorDffStatus(vendor.getV_id()) == 1;
        // Food quality and temperature share the FQC flag; the daily checklist needs only a
        // selected vendor.
        btnFoodQuality.setVisibility(fqc ? View.VISIBLE : View.GONE);
        btnTemperature.setVisibility(fqc ? View.VISIBLE : View.GONE);
        btnDff.setVisibility(dff ? View.VISIBLE : View.GONE);
        btnDailyChecklist.setVisibility(vendor != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Guards both -1, which a spinner reports with nothing selected, and a position left over from
     * a longer list; either case gives null.
     */
    private SiteEntity selectedSite() {
        int position = spSite.getSelectedItemPosition();
        return position >= 0 && position < sites.size() ? sites.get(position) : null;
    }

    /**
     * Same bounds check as selectedSite(), against the vendor list.
     */
    private VendorEntity selectedVendor() {
        int position = spVendor.getSelectedItemPosition();
        return position >= 0 && position < vendors.size() ? vendors.get(position) : null;
    }

    /**
     * Builds the extras every vendor flow reads, with both ids as strings. It reads the vendor and
     * site without a null check; the buttons that call it are shown only when selectedVendor() is
     * non-null, which in turn needs a selected site.
     */
    private Intent vendorIntent(Class<?> screen) {
        VendorEntity vendor = selectedVendor();
        Intent intent = new Intent(context, screen);
        intent.putExtra("selectedVendor", vendor.getV_name());
        intent.putExtra("selectedVendorId", String.valueOf(vendor.getV_id()));
        intent.putExtra("sId", String.valueOf(selectedSite().getS_id()));
        return intent;
    }

    /**
     * Adds came_from and the sub vendor to the vendor extras. "NF" goes into both sub vendor
     * extras when the vendor has none or nothing is selected; otherwise the selected row's id and
     * name are used.
     */
    private void openMealPeriodSelection(String came_from) {
        Intent intent = vendorIntent(MealPeriodSelectionActivity.class);
        intent.putExtra("came_from", came_from);
        int position = spSubVendor.getSelectedItemPosition();
        if (subVendors.isEmpty() || position < 0) {
            intent.putExtra("selectedSubVendorId", "NF");
            intent.putExtra("selectedSubVendor", "NF");
        } else {
            intent.putExtra("selectedSubVendorId", String.valueOf(subVendors.get(position).getId()));
            intent.putExtra("selectedSubVendor", subVendors.get(position).getSub_vendor_name());
        }
        startActivity(intent);
    }

    /**
     * Supplies an empty onNothingSelected() so the spinner listeners above only override
     * onItemSelected().
     */
    private abstract static class OnSelected implements AdapterView.OnItemSelectedListener {
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Fetches the master data: users, dishes, daily questions and the dining facilities checklist,
     * as JSON arrays joined by "XCX", and replaces the stored ones.
     */
    private class DownloadMasterData extends AsyncTask<Void, Integer, String> {
        /**
         * One client per download task.
         */
        private final OkHttpClient client = new OkHttpClient();
        ProgressDialog progress;
        /**
         * Stays empty unless a response with a success status is read.
         */
        String serverResponse = "";
        /**
         * Set only after a success status. A non-success status leaves it false just as an
         * IOException does, so both end in the no-connection toast.
         */
        boolean internet = false;

        @Override
        protected void onPreExecute() {
            // Shown on the UI thread before the request; touches outside the dialog do not cancel
            // it.
            progress = new ProgressDialog(context);
            progress.setMessage(Html.fromHtml("<b>Downloading master data</b><br/>Please Wait..."));
            progress.setCanceledOnTouchOutside(false);
            progress.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            // POSTs the user's unique name as a form field to the URL held in the master_data
            // string resource.
            Request request = new Request.Builder()
                    .url(context.getString(R.string.master_data))
                    .post(new FormBody.Builder().add("unique_user_name", FQCApplication.getUser_unique_name()).build())
                    .build();
            try {
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    // The body is read into a string before close() releases the response.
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
                // A successful but empty body skips the refill yet still reloads the sites below.
                if (!serverResponse.equals("")) {
                    String[] separated = serverResponse.split("XCX");
                    Gson gson = new Gson();

                    // All four tables are emptied before any array is parsed and saved, so stored
                    // rows are replaced rather than merged.
                    BaseRepo.getInstance().truncate(UsersEntity.class);
                    BaseRepo.getInstance().truncate(DishEntity.class);
                    BaseRepo.getInstance().truncate(QuestionDailyEntity.class);
                    BaseRepo.getInstance().truncate(DiningFacilitiesAuditChecklistEntity.class);

                    // Gson needs a TypeToken to keep the element type of a generic List.
                    List<UsersEntity> users = gson.fromJson(separated[0], new TypeToken<List<UsersEntity>>() {
                    }.getType());
                    UsersRepo.getInstance().saveUsersList(users);
                    List<DishEntity> dishes = gson.fromJson(separated[1], new TypeToken<List<DishEntity>>() {
                    }.getType());
                    DishRepo.getInstance().saveDishList(dishes);
                    List<QuestionDailyEntity> questions = gson.fromJson(separated[2], new TypeToken<List<QuestionDailyEntity>>() {
                    }.getType());
                    QuestionDailyRepo.getInstance().saveQuestionDailyList(questions);
                    List<DiningFacilitiesAuditChecklistEntity> checklist = gson.fromJson(separated[3], new TypeToken<List<DiningFacilitiesAuditChecklistEntity>>() {
                    }.getType());
                    DiningFacilitiesAuditChecklistRepo.getInstance().saveDiningFacilitiesAuditChecklistEntityList(checklist);
                }
                // Sync has stored fresh sites and vendors by now: show them.
                loadSites();
            } else {
                Toast.makeText(context, "No internet Connection", Toast.LENGTH_LONG).show();
            }
        }
    }
}
