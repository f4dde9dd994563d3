/*
 * Lets the user pick one of five meal periods and decides, from the device clock and time windows
 * kept in string resources, whether a DFF entry for that period may be opened now. Each tile
 * handler first checks that today's DFF deadline has not passed. It then gives the food quality
 * window precedence with a confirm dialog, and otherwise opens DffActivity directly inside the DFF
 * window or explains the window. Once the deadline has passed, CheckReassignTime can ask the
 * server whether more time was granted, and a reply of exactly "true" opens the entry screen. The
 * chosen period lives in meal_period, written at the start of every tap and read later by dffWork
 * and the background request.
 */
package com.daldedor.foodoc.dff;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.daldedor.foodoc.R;
import com.daldedor.foodoc.app.FQCApplication;
import com.daldedor.foodoc.utils.CurrentTime;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DffMealPeriodActivity extends AppCompatActivity {

    @BindView(R.id.rlBreakfast)
    RelativeLayout rlBreakfast;
    @BindView(R.id.rlLunch)
    RelativeLayout rlLunch;
    @BindView(R.id.rlSnacks)
    RelativeLayout rlSnacks;
    @BindView(R.id.rlDinner)
    RelativeLayout rlDinner;
    @BindView(R.id.rlMidNightSnacks)
    RelativeLayout rlMidNightSnacks;

    Context context;
    /**
     * Overwritten at the start of each tile tap, before any dialog appears, so dialog buttons and
     * the server check that run later always use the most recently tapped period.
     */
    String meal_period = "NF";
    String selectedVendorId;
    String selectedVendor;
    /**
     * Forwarded as s_id both to DffActivity and in the reassign-time request.
     */
    String sId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dff_meal_period);
        ButterKnife.bind(this);

        context = this;
        meal_period = "NF";
        Intent getFQCData = getIntent();
        selectedVendor = getFQCData.getStringExtra("selectedVendor");
        selectedVendorId = getFQCData.getStringExtra("selectedVendorId");
        sId = getFQCData.getStringExtra("sId");
    }


    /**
     * ButterKnife routes taps on all five tiles here; each id maps to its own period handler, and
     * all five handlers follow the same decision order.
     */
    @OnClick({R.id.rlBreakfast, R.id.rlLunch, R.id.rlDinner, R.id.rlSnacks, R.id.rlMidNightSnacks})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlBreakfast:
                breakFastClickWork();
                break;
            case R.id.rlLunch:
                lunchClickWork();
                break;
            case R.id.rlSnacks:
                snacksClickWork();
                break;
            case R.id.rlDinner:
                dinnerClickWork();
                break;
            case R.id.rlMidNightSnacks:
                midNighSnacksClickWork();
                break;
        }
    }

    /**
     * Decides in three steps: if today's DFF end time has passed, it shows the deadline dialog;
     * otherwise, if now falls in the breakfast food quality window, it asks for confirmation;
     * otherwise it opens the entry screen inside the DFF window, or shows that window's timing.
     */
    private void breakFastClickWork() {
        meal_period = getString(R.string.breakfast);
        // The end time from resources is joined to today's date to form a full timestamp; true
        // means the clock is still strictly earlier than it.
        boolean beforeDffEndTime = checkTimeAfter(CurrentTime.getCurrentDate() + " " + getString(R.string.dff_breakfast_end_time));
        if (beforeDffEndTime) {
            try {
                // The DFF window is evaluated here just for logging; a time string not in HH:mm:ss
                // form makes isTimeBetweenTwoTime throw IllegalArgumentException, which the
                // ParseException handler below does not catch.
                Log.d("checkTimeValue", "" + isTimeBetweenTwoTime(getString(R.string.dff_breakfast_start_time), getString(R.string.dff_breakfast_end_time)));
                // Checked before the DFF window, so a time inside both windows still needs the
                // user's confirmation.
                if (isTimeBetweenTwoTime(getString(R.string.breakfast_start_time), getString(R.string.breakfast_end_time))) {
                    showConflictTimeWithFoodQualityTimeDialog(getString(R.string.breakfast_start_time), getString(R.string.breakfast_end_time), getString(R.string.breakfast));
                } else {
                    if (isTimeBetweenTwoTime(getString(R.string.dff_breakfast_start_time), getString(R.string.dff_breakfast_end_time))) {
                        dffWork();
                    } else {
                        // Reached when the deadline has not passed but the current time is outside
                        // the DFF window, for example earlier than its start.
                        showTimeDialog(getString(R.string.dff_breakfast_start_time), getString(R.string.dff_breakfast_end_time), getString(R.string.breakfast));
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            showAfterTimeDialog(getString(R.string.breakfast));
        }
    }

    /**
     * Same three-step decision as breakfast, using the lunch windows.
     */
    private void lunchClickWork() {
        meal_period = getString(R.string.lunch);
        boolean beforeDffEndTime = checkTimeAfter(CurrentTime.getCurrentDate() + " " + getString(R.string.dff_lunch_end_time));
        if (beforeDffEndTime) {
            try {
                Log.d("checkTimeValue", "" + isTimeBetweenTwoTime(getString(R.string.dff_lunch_start_time), getString(R.string.dff_lunch_end_time)));
                if (isTimeBetweenTwoTime(getString(R.string.lunch_start_time), getString(R.string.lunch_end_time))) {
                    showConflictTimeWithFoodQualityTimeDialog(getString(R.string.lunch_start_time), getString(R.string.lunch_end_time), getString(R.string.lunch));
                } else {
                    if (isTimeBetweenTwoTime(getString(R.string.dff_lunch_start_time), getString(R.string.dff_lunch_end_time))) {
                        dffWork();
                    } else {
                        showTimeDialog(getString(R.string.dff_lunch_start_time), getString(R.string.dff_lunch_end_time), getString(R.string.lunch));
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            showAfterTimeDialog(getString(R.string.lunch));
        }
    }

    /**
     * Same three-step decision as breakfast, using the snacks windows.
     */
    private void snacksClickWork() {
        meal_period = getString(R.string.snacks);
        boolean beforeDffEndTime = checkTimeAfter(CurrentTime.getCurrentDate() + " " + getString(R.string.dff_snacks_end_time));
        if (beforeDffEndTime) {
            try {
                Log.d("checkTimeValue", "" + isTimeBetweenTwoTime(getString(R.string.dff_snacks_start_time), getString(R.string.dff_snacks_end_time)));
                if (isTimeBetweenTwoTime(getString(R.string.snacks_start_time), getString(R.string.snacks_end_time))) {
                    showConflictTimeWithFoodQualityTimeDialog(getString(R.string.snacks_start_time), getString(R.string.snacks_end_time), getString(R.string.snacks));
                } else {
                    if (isTimeBetweenTwoTime(getString(R.string.dff_snacks_start_time), getString(R.string.dff_snacks_end_time))) {
                        dffWork();
                    } else {
                        showTimeDialog(getString(R.string.dff_snacks_start_time), getString(R.string.dff_snacks_end_time), getString(R.string.snacks));
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            showAfterTimeDialog(getString(R.string.snacks));
        }
    }

    /**
     * Same three-step decision as breakfast, using the dinner windows.
     */
    private void dinnerClickWork() {
        meal_period = getString(R.string.dinner);
        boolean beforeDffEndTime = checkTimeAfter(CurrentTime.getCurrentDate() + " " + getString(R.string.dff_dinner_end_time));
        if (beforeDffEndTime) {
            try {
                Log.d("checkTimeValue", "" + isTimeBetweenTwoTime(getString(R.string.dff_dinner_start_time), getString(R.string.dff_dinner_end_time)));
                if (isTimeBetweenTwoTime(getString(R.string.dinner_start_time), getString(R.string.dinner_end_time))) {
                    showConflictTimeWithFoodQualityTimeDialog(getString(R.string.dinner_start_time), getString(R.string.dinner_end_time), getString(R.string.dinner));
                } else {
                    if (isTimeBetweenTwoTime(getString(R.string.dff_dinner_start_time), getString(R.string.dff_dinner_end_time))) {
                        dffWork();
                    } else {
                        showTimeDialog(getString(R.string.dff_dinner_start_time), getString(R.string.dff_dinner_end_time), getString(R.string.dinner));
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            showAfterTimeDialog(getString(R.string.dinner));
        }
    }

    /**
     * Same three-step decision as breakfast, except that the deadline date can move to tomorrow
     * for a window that crosses midnight.
     */
    private void midNighSnacksClickWork() {
        meal_period = getString(R.string.mid_night_snacks);
        // Unlike the other periods, a window that crosses midnight and has started before midnight
        // has its end time joined to tomorrow's date, so this deadline falls on the next calendar day.
        String endDate = getString(R.string.dff_mid_night_snack_end_time).compareTo(getString(R.string.dff_mid_night_snack_start_time)) < 0
                && CurrentTime.getTimeIn24().compareTo(getString(R.string.dff_mid_night_snack_start_time)) >= 0 ? CurrentTime.getTomorrowsDate() : CurrentTime.getCurrentDate();
        // For example, with a window of 23:00:00 to 01:00:00, a tap at 23:30:00 is tested against
        // tomorrow's 01:00:00 and passes, and a tap at 00:30:00 is tested against today's 01:00:00
        // and passes. Taps at 01:30:00 and at 21:00:00 are tested against today's 01:00:00, which
        // has already gone, so both reach the deadline dialog.
        boolean beforeDffEndTime = checkTimeAfter(endDate + " " + getString(R.string.dff_mid_night_snack_end_time));
        if (beforeDffEndTime) {
            try {
                Log.d("checkTimeValue", "" + isTimeBetweenTwoTime(getString(R.string.dff_mid_night_snack_start_time), getString(R.string.dff_mid_night_snack_end_time)));
                if (isTimeBetweenTwoTime(getString(R.string.mid_night_snack_start_time), getString(R.string.mid_night_snack_end_time))) {
                    showConflictTimeWithFoodQualityTimeDialog(getString(R.string.mid_night_snack_start_time), getString(R.string.mid_night_snack_end_time), getString(R.string.mid_night_snacks));
                } else {
                    if (isTimeBetweenTwoTime(getString(R.string.dff_mid_night_snack_start_time), getString(R.string.dff_mid_night_snack_end_time))) {
                        dffWork();
                    } else {
                        showTimeDialog(getString(R.string.dff_mid_night_snack_start_time), getString(R.string.dff_mid_night_snack_end_time), getString(R.string.mid_night_snacks));
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            showAfterTimeDialog(getString(R.string.mid_night_snacks));
        }
    }

    /**
     * Only s_id and meal_period are passed on, so DffActivity reads v_id, sv_id and m_id as null
     * and stores sv_id as 0.
     */
    private void dffWork() {
        Intent sendData = new Intent(context, DffActivity.class);
        sendData.putExtra("s_id", sId);
        sendData.putExtra("meal_period", meal_period);
        startActivity(sendData);
    }

    /**
     * OK dismisses the dialog and opens the entry screen anyway; No only dismisses it, and the
     * user stays on the period list.
     */
    private void showConflictTimeWithFoodQualityTimeDialog(String startTime, String endTime, String main) {
        new MaterialDialog.Builder(context)
                .title("Alert")
                .content(Html.fromHtml("You are doing <b>DFF Verification</b> in the " +
                        "<b>Food Quality Evaluation</b> time zone (<b>" + main + "</b> " +
                        "from <b>" + startTime + "</b> to " +
                        "<b>" + endTime + "</b>). It will get notified to <b>Admin</b>." +
                        "<br>Do you still want to continue?"))
                .positiveText("OK")
                .negativeText("No")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        dffWork();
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

    /**
     * Informational only: its single button closes the dialog and nothing is opened.
     */
    private void showTimeDialog(String startTime, String endTime, String main) {
        new MaterialDialog.Builder(context)
                .title("Alert")
                .content(Html.fromHtml("<b>" + main + "</b> timing is from <b>" + startTime + "</b> " +
                        "to <b>" + endTime + "</b> kindly come in that time."))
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
     * OK just closes the dialog; "Already Contacted" starts the server check, which opens the
     * entry screen only if the reply grants more time.
     */
    private void showAfterTimeDialog(String main) {
        new MaterialDialog.Builder(context)
                .title("Alert")
                .content(Html.fromHtml("Timing for submission of <b>" + main + "</b> is ended and has sent to the pending list." +
                        "<br>Kindly contact your admin if want to get more time"))
                .negativeText("Already Contacted")
                .positiveText("OK")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        new CheckReassignTime().execute();
                    }
                })
                .show();
    }

    /**
     * Returns whether the device's current time of day lies in [initialTime, finalTime): the start
     * is inclusive and the end exclusive. All three values must be 24-hour HH:mm:ss strings,
     * otherwise IllegalArgumentException is thrown. Equal start and end give an empty window, so
     * the result is then always false.
     */
    public boolean isTimeBetweenTwoTime(String initialTime, String finalTime) throws ParseException {
        // Two-digit, zero-padded fields make plain String.compareTo order these times correctly,
        // which the midnight test below relies on.
        String reg = "^([0-1][0-9]|2[0-3]):([0-5][0-9]):([0-5][0-9])$";
        String currentTime = CurrentTime.getTimeIn24();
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

            // range crosses midnight: move the end, and a current time past midnight, to the next day
            if (finalTime.compareTo(initialTime) < 0) {
                endCalendar.add(Calendar.DATE, 1);
                if (currentTime.compareTo(initialTime) < 0) {
                    currentCalendar.add(Calendar.DATE, 1);
                }
            }

            // Example for 22:00:00 to 02:00:00: 23:00:00 is not shifted and gives true; 01:00:00
            // moves to the next day, before the moved end, and gives true; 03:00:00 and 21:00:00
            // also move but land at or after the next day's 02:00:00, giving false.
            Date actualTime = currentCalendar.getTime();
            if ((actualTime.after(startCalendar.getTime()) || actualTime.compareTo(startCalendar.getTime()) == 0)
                    && actualTime.before(endCalendar.getTime())) {
                valid = true;
            }
            return valid;
        } else {
            throw new IllegalArgumentException("Not a valid time, expecting HH:MM:SS format");
        }
    }

    /**
     * Expects a "yyyy-MM-dd HH:mm:ss" string and returns true only while the current timestamp,
     * parsed with the same pattern, is strictly earlier than it. Equal instants give false. If
     * either string fails to parse, the result is false, which callers treat as the deadline
     * having passed.
     */
    private boolean checkTimeAfter(String dffEndTime) {
        boolean after = false;
        try {

            //End Time
            Date endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dffEndTime);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(endTime);
            endCalendar.add(Calendar.DATE, 1);

            //Current Time
            Date actual = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(CurrentTime.getTimeStamp());
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTime(actual);
            currentCalendar.add(Calendar.DATE, 1);
            Date currentTime = currentCalendar.getTime();

            if (currentTime.before(endCalendar.getTime())) {
                after = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            after = false;
        }
        return after;
    }

    /**
     * Runs the reassign-time POST off the UI thread. A progress dialog is shown in onPreExecute
     * and dismissed in onPostExecute, and the two fields below carry the outcome between these
     * steps.
     */
    private class CheckReassignTime extends AsyncTask<Void, Integer, String> {

        private final OkHttpClient client = new OkHttpClient();
        ProgressDialog progress;
        String serverResponse = "";
        /**
         * Set to true only when the HTTP call finishes with a successful status; it stays false
         * both for IOException and for an unsuccessful status.
         */
        boolean internet = false;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(context);
            progress.setMessage(Html.fromHtml("<b>Checking Time.</b><br/>Please Wait..."));
            progress.setCanceledOnTouchOutside(false);
            progress.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {
            Log.d("meal_period",meal_period);
            // v_id and sv_id are sent as the fixed values "NF" and "0", and meal_period is
            // whatever the last tile tap stored.
            FormBody.Builder formBuilder = new FormBody.Builder()
                    .add("user_id", FQCApplication.getUser_id())
                    .add("s_id", sId)
                    .add("v_id", "NF")
                    .add("sv_id", "0")
                    .add("meal_period", meal_period);
            RequestBody formBody = formBuilder.build();
            Request request = new Request.Builder()
                    .url(context.getString(R.string.checkReassignTime))
                    .post(formBody)
                    .build();

            try {
                Response response = client.newCall(request).execute();
                // isSuccessful covers status codes 200 to 299; any other code leaves
                // serverResponse empty and internet false, so it ends in the same no-connection
                // toast as a network failure.
                if (response.isSuccessful()) {
                    serverResponse = response.body().string();
                    internet = true;
                }
                // Closing the response releases its connection resources.
                response.close();
            } catch (IOException e) {
                e.printStackTrace();
                internet = false;
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            // The progress dialog goes first so that the result dialogs are not shown under it.
            progress.dismiss();
            Log.d("reassignResponse", "" + serverResponse);
            if (internet) {
                // Replies are matched in order: exactly "noDataFound", then any text containing
                // "false", then exactly "true". The parameter result is not read; the field holds
                // the same string.
                if (serverResponse.equals("noDataFound")) {
                    new MaterialDialog.Builder(context)
                            .title(":(")
                            .content(Html.fromHtml("No data found for current meal period and time for this selected site."))
                            .positiveText("OK")
                            .show();
                } else {
                    if (serverResponse.contains("false")) {
                        new MaterialDialog.Builder(context)
                                .title(":(")
                                .content(Html.fromHtml("You have lapsed the current Reassigned time (<b>" + serverResponse.split("XCX")[1] + "</b>).<br>If you want to continue kindly contact your Admin"))
                                .positiveText("OK")
                                .show();
                    } else if (serverResponse.equals("true")) {
                        dffWork();
                    }
                }
            } else {
                Toast.makeText(context, "No internet Connection", Toast.LENGTH_LONG).show();
            }
        }
    }
}
