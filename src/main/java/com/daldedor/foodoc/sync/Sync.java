/*
 * Fetches the signed-in user's profile and master lists from the sync endpoint, then replaces the
 * local site, vendor and sub-vendor tables with them. Building a Sync starts the task at once.
 * onPreExecute shows a progress dialog that taps outside cannot close. doInBackground posts the
 * user's unique name and keeps the reply body. onPostExecute runs on the main thread: it splits
 * the reply, stores the user fields in the application object, clears and refills the three
 * tables, and marks the app as synced.
 */
package com.daldedor.foodoc.sync;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daldedor.foodoc.R;
import com.daldedor.foodoc.app.FQCApplication;
import com.daldedor.foodoc.dao.base.BaseRepo;
import com.daldedor.foodoc.dao.site.SiteEntity;
import com.daldedor.foodoc.dao.site.SiteRepo;
import com.daldedor.foodoc.dao.sub_vendor.SubVendorEntity;
import com.daldedor.foodoc.dao.sub_vendor.SubVendorRepo;
import com.daldedor.foodoc.dao.vendor.VendorEntity;
import com.daldedor.foodoc.dao.vendor.VendorRepo;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Sync {

    private Context context;
    private SiteRepo siteRepo;
    private VendorRepo vendorRepo;
    private SubVendorRepo subVendorRepo;

    public Sync(Context context) {

        this.context=context;
        this.siteRepo=SiteRepo.getInstance();
        this.vendorRepo=VendorRepo.getInstance();
        this.subVendorRepo=SubVendorRepo.getInstance();

        // No separate start call exists, so each Sync that is built runs exactly one sync.
        new SyncData().execute();
    }

    

    private class SyncData extends AsyncTask<Void,Integer,String> {

        private final OkHttpClient client = new OkHttpClient();
        ProgressDialog progress;
        /**
         * Stays empty unless a successful reply arrives. onPostExecute reads this field instead of
         * its result argument, which holds the same value.
         */
        String serverResponse = "";
        /**
         * True only after a successful HTTP status. An IOException or an unsuccessful status
         * leaves it false, and both cases end in the no-connection toast.
         */
        boolean internet = false;

        @Override
        protected void onPreExecute() {

            progress = new ProgressDialog(context);
            progress.setMessage(Html.fromHtml("<b>Syncing</b><br/>Please Wait..."));
            progress.setCanceledOnTouchOutside(false);
            progress.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            FormBody.Builder formBuilder = new FormBody.Builder()
                    .add("unique_user_name", FQCApplication.getUser_unique_name());

            RequestBody formBody = formBuilder.build();

            Request request = new Request.Builder()
                    .url(context.getString(R.string.sync_api))
                    .post(formBody)
                    .build();

            try {
                Response response = client.newCall(request).execute();

                if (response.isSuccessful()) {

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

                // A successful reply with an empty body matches no branch. The dialog closes,
                // nothing is stored, no toast appears and isSynced stays unset.
                if (!serverResponse.equals("")){

                    // The reply is fields joined by the literal XCX: user id, name, unique name
                    // and contact number, then JSON arrays of sites, vendors and sub-vendors. At
                    // least seven parts must be present, or the indexing below throws.
                    String[] separated = serverResponse.split("XCX");
                    String user_id = separated[0];
                    String user_name = separated[1];
                    String user_unique_name = separated[2];
                    String user_contact_number = separated[3];
                    String site_array = separated[4];
                    String vendor_array = separated[5];
                    String sub_vendor_array = separated[6];

                    //Save user data into Application context
                    FQCApplication.setUser_id(user_id);
                    FQCApplication.setUser_name(user_name);
                    FQCApplication.setUser_unique_name(user_unique_name);
                    FQCApplication.setUser_contact_number(user_contact_number);

                    //Truncate old data and save new data into DB
                    BaseRepo.getInstance().truncate(SiteEntity.class);
                    BaseRepo.getInstance().truncate(VendorEntity.class);
                    BaseRepo.getInstance().truncate(SubVendorEntity.class);

                    //save Site Array
                    List<SiteEntity> siteEntityList = new Gson().fromJson(site_array, new TypeToken<List<SiteEntity>>() {
                    }.getType());

                    siteRepo.saveSiteList(siteEntityList);

                    //save Vendor Array
                    List<VendorEntity> vendorEntityList = new Gson().fromJson(vendor_array, new TypeToken<List<VendorEntity>>() {
                    }.getType());

                    vendorRepo.saveVendorList(vendorEntityList);

                    //save Sub Vendor Array
                    if (!sub_vendor_array.equals("null")) {

                        List<SubVendorEntity> subVendorEntityList = new Gson().fromJson(sub_vendor_array, new TypeToken<List<SubVendorEntity>>() {
                        }.getType());

                        subVendorRepo.saveSubVendorList(subVendorEntityList);
                    }

                    //Set isSynced to true if data is successfully synced
                    FQCApplication.setisSynced(true);

                }
            }else {

                Toast.makeText(context, "No internet Connection", Toast.LENGTH_LONG).show();
            }

        }
    }

}
