package com.daldedor.foodoc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.daldedor.foodoc.activities.HomeScreenActivity;
import com.daldedor.foodoc.activities.LoginActivity;
import com.daldedor.foodoc.dao.users.UsersRepo;
import com.daldedor.foodoc.fcm.FCMTokenService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** What the tests do in the host's and the user's place. */
public class TestSupport {

    /** Firebase's part: the token service is created and handed this install's token. */
    public static void deliverFcmToken() {
        Robolectric.buildService(FCMTokenService.class).create();
    }

    /**
     * The start as a user meets it: the token arrives, the user logs in on LoginActivity and the
     * home screen opens and downloads the master data.
     */
    public static HomeScreenActivity logIn(String user, String password) throws Exception {
        deliverFcmToken();
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.metUserName)).setText(user);
        ((EditText) login.findViewById(R.id.metPassword)).setText(password);
        click(login.findViewById(R.id.fabSubmit));
        await(() -> login.isFinishing());
        HomeScreenActivity home = next(login, HomeScreenActivity.class);
        await(() -> !UsersRepo.getInstance().fetchUsers().isEmpty() && ShadowDialog.getLatestDialog() != null
                && !ShadowDialog.getLatestDialog().isShowing());
        return home;
    }

    /** Runs the main looper until the condition holds, letting AsyncTasks finish in between. */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Clicks a view the way a finger does, then lets the click's posted work run. */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static MaterialDialog latestDialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    public static String dialogText(Dialog dialog) {
        return ((MaterialDialog) dialog).getContentView().getText().toString();
    }

    public static void press(MaterialDialog dialog, DialogAction action) {
        click(dialog.getActionButton(action));
    }

    /** Starts the activity that the given one asked for, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The camera's part: the activity has asked for a picture with the capture intent (the last
     * request it started), and gets one back as the intent's "data" extra.
     */
    public static void takePicture(Activity activity, int color) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction())) {
            throw new AssertionError("the camera was not asked for");
        }
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture));
    }

    /** Draws a window's views as a person would see them, into target/screens/NAME.png. */
    public static void screenshot(View root, String name) throws Exception {
        ShadowLooper.idleMainLooper();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
