/*
 * Login screen that posts the entered credentials and the device's FCM token to a server. It then
 * stores the signed-in user and their site, vendor and sub-vendor lists locally before opening the
 * home screen. onCreate either resets stored preferences or, for a user already flagged as logged
 * in, skips straight to HomeScreenActivity. A submit click trims both fields, and validateLogin
 * checks the token and the fields before starting a VerifyLogin task. That task shows a progress
 * dialog and sends the form on a background thread. Back on the UI thread, it turns the reply into
 * one of several error dialogs or a completed login.
 */
package com.daldedor.foodoc.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.stetho.okhttp3.StethoInterceptor;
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
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LoginActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate; dialogs, toasts, the request URL and intents all use it.
     */
    Context context;
    /**
     * Written by onClick and read both by validateLogin and by the background request, so they
     * must be set before a task starts.
     */
    String uniqueUserName, password;
    SiteRepo siteRepo;
    VendorRepo vendorRepo;
    SubVendorRepo subVendorRepo;
    @BindView(R.id.metUserName)
    MaterialEditText metUserName;
    @BindView(R.id.metPassword)
    MaterialEditText metPassword;
    @BindView(R.id.fabSubmit)
    FloatingActionButton fabSubmit;
    /**
     * Holds only the most recently started task, and onDestroy cancels that one.
     */
    VerifyLogin verifyLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        context = this;
        siteRepo = SiteRepo.getInstance();
        vendorRepo = VendorRepo.getInstance();
        subVendorRepo = SubVendorRepo.getInstance();
        // When the stored flag is unset, it is set and preferences are cleared, keeping the user
        // on this screen. Only when the flag is already set does a logged-in user skip to the home
        // screen.
        if (!FQCApplication.isUpdateLogout()) {
            FQCApplication.setUpdateLogout(true);
            FQCApplication.clearPreferences();
        } else {
            if (FQCApplication.isLoggedIn()) {
                Intent intent = new Intent(context, HomeScreenActivity.class);
                startActivity(intent);
                // Finishing removes the login screen from the back stack, so Back from the home
                // screen does not return here.
                finish();
            }
        }

    }

    @Override
    protected void onDestroy() {
        // A login still running goes with the screen: its dialogs must not outlive it.
        if (verifyLogin != null) {
            // Passing true interrupts the background thread if the request is still running, and a
            // cancelled task gets no onPostExecute.
            verifyLogin.cancel(true);
            // progress is never null here, because execute runs onPreExecute on this thread before
            // verifyLogin can be read again.
            verifyLogin.progress.dismiss();
        }
        super.onDestroy();
    }

    @OnClick(R.id.fabSubmit)
    public void onClick() {
        // Trimming makes an all-space entry empty, so it fails the checks below.
        uniqueUserName = metUserName.getText().toString().trim();
        password = metPassword.getText().toString().trim();
        validateLogin();

    }

    private void validateLogin() {
        // Checks run in order and only the first failure is reported: first a token equal to "NF",
        // which gives a toast and sends nothing, then an empty name, then an empty password.
        if (FQCApplication.getFcm_token().equals("NF")) {
            Toast.makeText(context, getString(R.string.fcm_error), Toast.LENGTH_LONG).show();
        } else {
            if (TextUtils.isEmpty(uniqueUserName)) {
                metUserName.setError("Enter a valid Unique User Name");
            } else if (password.equals("")) {
                metPassword.setError("No Password mentioned!");
            } else {
                // A new task is created for each valid click, since an AsyncTask can be executed
                // only once.
                verifyLogin = new VerifyLogin();
                verifyLogin.execute();
            }
        }

    }

    private class VerifyLogin extends AsyncTask<Void, Integer, String> {
        ProgressDialog progress;
        /**
         * Stays empty unless a successful reply is read, and onPostExecute treats an empty value
         * as nothing to show.
         */
        String serverResponse = "";
        private OkHttpClient client;
        /**
         * True only after the body of a 2xx reply is read. An IOException or a non-2xx status
         * leaves it false, and both end in the no-connection toast.
         */
        boolean internet = false;

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the dialog is showing before the
            // request starts.
            progress = new ProgressDialog(context);
            progress.setMessage(Html.fromHtml("<b>Logging you in</b>"
                    + "<br/>Please Wait..."));
            // Touches outside the dialog do not close it, so the screen stays blocked while the
            // request runs.
            progress.setCanceledOnTouchOutside(false);
            progress.show();
            // Each task builds its own client, allowing 100 s to connect or write and up to 600 s
            // to read the reply. The Stetho interceptor lets the traffic be inspected from Chrome
            // DevTools.
            client = new OkHttpClient.Builder()
                    .connectTimeout(100, TimeUnit.SECONDS)
                    .writeTimeout(100, TimeUnit.SECONDS)
                    .readTimeout(600, TimeUnit.SECONDS)
                    .addNetworkInterceptor(new StethoInterceptor())
                    .build();
        }

        @Override
        protected String doInBackground(Void... arg0) {
            // Start the request
            FormBody.Builder formBuilder = new FormBody.Builder()
                    .add("unique_user_name", uniqueUserName)
                    .add("fcm_token", FQCApplication.getFcm_token())
                    .add("user_password", password);
            // Form-encoded body with unique_user_name, fcm_token and user_password, read from the
            // outer activity's fields.
            RequestBody formBody = formBuilder.build();

            // The endpoint comes from the login string resource, not from ApiService.
            Request request = new Request.Builder()
                    .url(context.getString(R.string.login))
                    .post(formBody)
                    .build();
            try {
                // Blocking call, allowed here because doInBackground runs off the main thread.
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    // string() reads the whole reply into memory, and it is called only for a 2xx
                    // status.
                    serverResponse = response.body().string();
                    internet = true;
                }
                response.close();
            } catch (IOException e) {
                e.printStackTrace();
                internet = false;
            }
            // onPostExecute reads the serverResponse field rather than this return value; both
            // hold the same string.
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            // Dismissed first, so every branch below starts with the progress dialog gone.
            progress.dismiss();
            if (internet) {
                // A successful but empty reply matches no branch, so the user sees nothing and
                // stays on the form.
                if (!serverResponse.equals("")) {
                    // Markers are found with contains and tested in this order, so the first match
                    // wins: a reply holding both "passwordError" and "deactive" gets the password
                    // dialog.
                    if (serverResponse.contains("userNotFound")) {
                        // autoDismiss(false) and cancelable(false) mean only the button closes
                        // each dialog, through its explicit dismiss call.
                        new MaterialDialog.Builder(context)
                                .title(":(")
                                .autoDismiss(false)
                                .cancelable(false)
                                .content(Html.fromHtml("Invalid Unique User Name. <b>Please retry</b>"))
                                .positiveText("Retry")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        metUserName.setText("");
                                        metPassword.setText("");
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else if (serverResponse.contains("passwordError")) {
                        new MaterialDialog.Builder(context)
                                .title(":(")
                                .autoDismiss(false)
                                .cancelable(false)
                                .content(Html.fromHtml("Invalid Password. Please retry.<br>" + getString(R.string.if_forgot_password_contact_your_admin) + "</br>"))
                                .positiveText("Retry")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // Only the password is cleared here, keeping the user name
                                        // for the retry.
                                        metPassword.setText("");
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else if (serverResponse.contains("notAllowed")) {
                        new MaterialDialog.Builder(context)
                                .title(":(")
                                .autoDismiss(false)
                                .cancelable(false)
                                .content(Html.fromHtml("You Are not allowed to Access the Application.<br>" +
                                        "Kindly visit your <b>Dashboard<b>.</br>"))
                                .positiveText("Ok")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        metUserName.setText("");
                                        metPassword.setText("");
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else if (serverResponse.contains("deactive")) {
                        new MaterialDialog.Builder(context)
                                .title(":(")
                                .autoDismiss(false)
                                .cancelable(false)
                                .content(Html.fromHtml("You have Been Deactivated" +
                                        "<br>Kindly contact your admin.</br>"))
                                .positiveText("Ok")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        metUserName.setText("");
                                        metPassword.setText("");
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else if (serverResponse.contains("alreadyLoggedIn")) {
                        new MaterialDialog.Builder(context)
                                .title(":(")
                                .autoDismiss(false)
                                .cancelable(false)
                                .content(Html.fromHtml("The User is already Logged in with different device.<br>Kindly Logout from that device first then retry.</br>"))
                                .positiveText("Ok")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        metUserName.setText("");
                                        metPassword.setText("");
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {

                        // A success reply has seven XCX-separated parts: id, name, unique name and
                        // contact number, then the site, vendor and sub-vendor JSON arrays. For
                        // example, "7XCXaXCXbXCXcXCX[]XCX[]XCXnull" splits into seven parts, the
                        // last being "null". Fewer parts throw ArrayIndexOutOfBoundsException here
                        // on the UI thread, and this includes an empty last part, which split
                        // drops.
                        final String separator = "XCX";
                        String[] separated = serverResponse.split(separator);
                        String user_id = separated[0];
                        String user_name = separated[1];
                        String user_unique_name = separated[2];
                        String user_contact_number = separated[3];
                        String site_array = separated[4];
                        String vendor_array = separated[5];
                        String sub_vendor_array = separated[6];
                        // User details are stored before the arrays are parsed, so a parse failure
                        // below still leaves the logged-in flag set.
                        FQCApplication.setLoggedIn(true);
                        FQCApplication.setUser_id(user_id);
                        FQCApplication.setUser_name(user_name);
                        FQCApplication.setUser_unique_name(user_unique_name);
                        FQCApplication.setUser_contact_number(user_contact_number);
                        // Only the site and vendor tables are emptied; sub-vendor rows are saved
                        // below without clearing first.
                        BaseRepo.getInstance().truncate(SiteEntity.class);
                        BaseRepo.getInstance().truncate(VendorEntity.class);
                        //clear and save the site and vendor details received from the server
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the List<SiteEntity> element
                        // type, which a plain List.class would lose.
                        Type siteEntityList = new TypeToken<List<SiteEntity>>() {
                        }.getType();
                        List<SiteEntity> siteEntities = gson.fromJson(site_array, siteEntityList);
                        siteRepo.saveSiteList(siteEntities);

                        Type vendorEntityList = new TypeToken<List<VendorEntity>>() {
                        }.getType();
                        List<VendorEntity> vendorEntities = gson.fromJson(vendor_array, vendorEntityList);
                        vendorRepo.saveVendorList(vendorEntities);
                        // The literal text "null" means there is no sub-vendor list, so nothing is
                        // parsed or saved.
                        if (!sub_vendor_array.equals("null")) {
                            Type subVendorEntityList = new TypeToken<List<SubVendorEntity>>() {
                            }.getType();
                            List<SubVendorEntity> subVendorEntities = gson.fromJson(sub_vendor_array, subVendorEntityList);
                            subVendorRepo.saveSubVendorList(subVendorEntities);
                        }

                        // Finishing here, as in onCreate, keeps Back on the home screen from
                        // reopening the login screen.
                        Intent intent = new Intent(context, HomeScreenActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            } else {
                // Shown for a network failure and for any non-2xx reply alike.
                Toast.makeText(context, "No internet Connection", Toast.LENGTH_LONG).show();
            }
        }


    }
}
