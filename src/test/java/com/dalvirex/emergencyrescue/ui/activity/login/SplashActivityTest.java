/*
 * Tests the launcher entry. launch resolves the package's launch intent, builds that activity and
 * asserts it is SplashActivity. Accepting the agreement dialog stores consent, and
 * mainAfterOneSecond checks that MainActivity starts about one second later and the splash
 * finishes. Declining closes the splash and starts nothing, and stored consent skips the dialog.
 * The first test then builds MainActivity and waits for its base information from the backend. Its
 * order entry opens LoginActivity until a user is logged in, and OrderListActivity afterwards.
 */
package com.dalvirex.emergencyrescue.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.TestSupport;
import com.dalvirex.emergencyrescue.helper.instance.Data;
import com.dalvirex.emergencyrescue.helper.sp.CommonSp;
import com.dalvirex.emergencyrescue.ui.activity.MainActivity;
import com.dalvirex.emergencyrescue.ui.activity.order.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The launch job: SplashActivity started from the manifest's launcher entry. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void acceptStoresConsentAndOpensMainScreen() {
        Activity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.alert_confirm).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(CommonSp.get().getUserAgreement());
        // Nothing starts right at the tap; the main screen comes only after a delay.
        assertNull(shadowOf(app).peekNextStartedActivity());
        Intent main = mainAfterOneSecond(splash);

        // the main screen loads the app's base information, and its order view asks for a login
        TestSupport.server();
        // Cleared so that the wait below proves MainActivity loaded it again.
        Data.get().setAppBaseVo(null);
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The base information arrives from the backend asynchronously; waitFor pumps the main
        // looper until it is stored.
        TestSupport.waitFor(() -> Data.get().getAppBaseVo() != null);
        mainActivity.findViewById(R.id.order).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Stores a user token as the login screen would, so the second tap passes the login check.
        TestSupport.loginUser("13700000001");
        mainActivity.findViewById(R.id.order).performClick();
        assertEquals(OrderListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declineClosesWithoutMainScreen() {
        Activity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A back press leaves the dialog showing.
        dialog.onBackPressed();
        assertTrue("the dialog can't be cancelled", dialog.isShowing());

        dialog.findViewById(R.id.alert_cancel).performClick();
        // Two idle seconds cover any delayed close before checking.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        // Declining stores no consent.
        assertFalse(CommonSp.get().getUserAgreement());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void storedConsentSkipsDialog() {
        CommonSp.get().setUserAgreement(true);
        Activity splash = launch();
        // No dialog was shown at all in this test.
        assertNull(ShadowDialog.getLatestDialog());
        mainAfterOneSecond(splash);
    }

    private Activity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        try {
            // asSubclass throws if the launcher class is not an activity, which would end the
            // test.
            Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
            assertTrue(activity instanceof SplashActivity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private Intent mainAfterOneSecond(Activity splash) {
        // Nothing starts within 900 ms, yet the intent is there after 100 ms more. This pins the
        // delay to more than 900 ms and at most 1000 ms from this point.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(app).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The splash finishes once it has started the main screen.
        assertTrue(splash.isFinishing());
        return main;
    }
}
