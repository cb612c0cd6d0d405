/*
 * Drives LoginActivity under Robolectric. The first test stores consent and a masked number first,
 * then checks the logo, number and privacy text. It also checks that the one-tap button leaves the
 * screen open and that the other-login button starts LoginPhoneCodeActivity. Finally it checks
 * that an "Action_Login" broadcast sent through SendRecvHelper finishes the screen. The second
 * test sets no consent and checks that the agreement dialog shows until its confirm button is
 * tapped, which stores consent and keeps the screen open.
 */
package com.dalvirex.emergencyrescue.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.build.base.receive.SendRecvHelper;
import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.helper.instance.Data;
import com.dalvirex.emergencyrescue.helper.sp.CommonSp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The one-tap login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void otherLoginOpensSmsScreenAndLoginClosesIt() {
        // Consent is stored first so the agreement dialog does not cover the screen.
        CommonSp.get().setUserAgreement(true);
        // The screen takes the shown number from Data, so it must be set before the activity is
        // built.
        Data.get().setMobileCode("138****0007");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNotNull(((ImageView) login.findViewById(R.id.logo)).getDrawable());
        assertEquals("138****0007", ((TextView) login.findViewById(R.id.source)).getText().toString());
        assertTrue(((TextView) login.findViewById(R.id.tips)).getText().toString().contains("《隐私政策》"));

        // the one-tap stand-in gives no token: the screen stays
        login.findViewById(R.id.my_phone).performClick();
        // Lets work posted by the tap run before the screen's state is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(login.isFinishing());

        login.findViewById(R.id.other_login).performClick();
        assertEquals(LoginPhoneCodeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The login screen listens for this broadcast and closes itself when it arrives.
        SendRecvHelper.send(app, "Action_Login");
        ShadowLooper.idleMainLooper();
        assertTrue(login.isFinishing());
    }

    @Test
    public void agreementDialogShowsUntilAccepted() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No consent was stored in this test, so building the screen shows the agreement dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.alert_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(CommonSp.get().getUserAgreement());
        // Accepting only stores consent and closes the dialog; the login screen stays.
        assertFalse(login.isFinishing());
    }
}
