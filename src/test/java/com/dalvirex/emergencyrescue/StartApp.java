/*
 * Runs the app's launch path once under Robolectric and prints what appears. It starts the backend
 * server and builds the launcher activity from the package's launch intent, then prints that
 * screen and the latest dialog. Next it taps the dialog's confirm button, builds whichever
 * activity was started next, lets the main looper run and prints that screen. The print helpers
 * walk the view tree depth-first, printing each visible non-empty TextView's text with a "[start]"
 * prefix.
 */
package com.dalvirex.emergencyrescue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.dalvirex.emergencyrescue.common.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start command (README): launches the app from the manifest's launcher entry as a phone does,
 * against the backend stand-in on this machine, and prints the screens and dialogs it passes through.
 * Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // The server must be up before the activities send their first requests.
        TestSupport.server();
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup drives create, start and resume, so the layout and any dialog exist afterwards.
        Activity splash = Robolectric.buildActivity(classOf(launch), launch).setup().get();
        print("screen", splash);
        Dialog dialog = ShadowDialog.getLatestDialog();
        print("dialog", dialog.getWindow().getDecorView());
        System.out.println("[start] tapping 同意");
        dialog.findViewById(R.id.alert_confirm).performClick();
        // Advances one second of main-looper time so delayed work posted by the tap runs and the
        // next activity gets started.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Robolectric only records the started intent and does not launch it, so the activity is
        // built by hand below.
        Intent next = shadowOf(app).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(classOf(next), next).setup().get();
        // Two more seconds let the main screen's posted work and its backend answers arrive before
        // printing.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        print("screen", main);
        // Shows whether the splash called finish after handing off.
        System.out.println("[start] splash finished: " + splash.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The launch intent names its activity through an explicit component. A missing class
            // ends the run as an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void print(String what, Activity activity) {
        System.out.println("[start] " + what + ": " + activity.getClass().getSimpleName());
        print(what, activity.getWindow().getDecorView());
    }

    private static void print(String what, View view) {
        // Returning here skips the hidden view's children as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped to keep the output to visible words.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[start]   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(what, ((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
