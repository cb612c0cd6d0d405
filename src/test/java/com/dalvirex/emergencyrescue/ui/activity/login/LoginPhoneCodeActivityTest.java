/*
 * Tests SMS login on LoginPhoneCodeActivity against the backend server started by TestSupport.
 * open builds the activity through a controller kept in a field so tests can move it through the
 * lifecycle, and binds b to the activity's existing views. askCode types a number, ticks the
 * consent box and taps get-code. setUp starts the server and stores consent before each test. The
 * tests cover a full login, the number check on the get-code button, refusal without the ticked
 * box, a wrong code, the resend countdown across stop and restart, and a stopped server.
 */
package com.dalvirex.emergencyrescue.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.TestSupport;
import com.dalvirex.emergencyrescue.databinding.ActivityLoginPhoneCodeBinding;
import com.dalvirex.emergencyrescue.helper.sp.CommonSp;
import com.dalvirex.emergencyrescue.helper.sp.UserSp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/** SMS login against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneCodeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can pause, stop, restart and resume the same activity.
     */
    private ActivityController<LoginPhoneCodeActivity> controller;
    private LoginPhoneCodeActivity activity;
    /**
     * Bound to the activity's own views, so changes through b reach what the screen shows.
     */
    private ActivityLoginPhoneCodeBinding b;

    @Before
    public void setUp() {
        // Another test may have stopped the server; this starts it again.
        TestSupport.server();
        CommonSp.get().setUserAgreement(true);
    }

    @Test
    public void codeLoginStoresUserAndClosesBothScreens() {
        // Going through LoginActivity gives the real started intent, and leaves a login screen
        // that must close at the end.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.other_login).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        open(next);

        String phone = "13800000002";
        askCode(phone);
        // The code step appears only after the backend answers, so the test waits for it.
        TestSupport.waitFor(() -> b.codeRootView.getVisibility() == View.VISIBLE);
        // One more idle shows the toast posted with that answer.
        ShadowLooper.idleMainLooper();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, b.phoneRootView.getVisibility());
        // The number is masked in the middle: 13800000002 shows as 138****0002.
        assertEquals("验证码已发送至 138****0002", b.codeSubtitle.getText().toString());
        // Resending is blocked while the countdown runs, and the label carries the remaining
        // seconds.
        assertFalse(b.reGetCode.isEnabled());
        assertTrue(b.reGetCode.getText().toString().startsWith("再次发送 "));

        // The server remembers the last code it sent for each number. Typing that code starts the
        // login without tapping any button.
        b.smsPwd.setText(TestSupport.server().lastCode(phone));
        TestSupport.waitFor(activity::isFinishing);
        // The earlier LoginActivity is closed as well.
        assertTrue(login.isFinishing());
        // A successful login stores a non-empty token.
        assertFalse(UserSp.get().getToken().isEmpty());
        // The server now holds a user record for this number.
        assertNotNull(TestSupport.server().user(phone));
    }

    @Test
    public void getCodeNeedsAPhoneNumber() {
        open(null);
        assertFalse(b.getCode.isEnabled());
        // Ten digits keep the button disabled, while 11 digits starting with 13 enable it. A
        // number starting with 12 disables it again.
        b.phone.setText("1380000000");
        assertFalse(b.getCode.isEnabled());
        b.phone.setText("13800000003");
        assertTrue(b.getCode.isEnabled());
        b.phone.setText("12800000003");
        assertFalse(b.getCode.isEnabled());
    }

    @Test
    public void untickedConsentAsksNoCode() {
        open(null);
        b.phone.setText("13800000004");
        // The consent box is left unticked, so the tap only shows a toast.
        b.getCode.performClick();
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, b.phoneRootView.getVisibility());
        // A null code means the server never received a send request for this number.
        assertNull(TestSupport.server().lastCode("13800000004"));
    }

    @Test
    public void refusedCodeKeepsScreenAndCancelStepsBack() {
        open(null);
        String phone = "13800000005";
        askCode(phone);
        TestSupport.waitFor(() -> b.codeRootView.getVisibility() == View.VISIBLE);
        // Picks a code certain to differ from the one sent: 111111 when the sent code is 000000,
        // otherwise 000000.
        String wrong = "000000".equals(TestSupport.server().lastCode(phone)) ? "111111" : "000000";
        b.smsPwd.setText(wrong);
        TestSupport.waitFor(() -> "登录失败，验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // A failed login leaves the stored token empty rather than null.
        assertTrue(UserSp.get().getToken().isEmpty());

        // The first cancel steps back from the code step to the phone step; the second one closes
        // the screen.
        b.cancel.performClick();
        assertEquals(View.VISIBLE, b.phoneRootView.getVisibility());
        assertEquals(View.GONE, b.codeRootView.getVisibility());
        assertEquals(View.VISIBLE, b.tips.getVisibility());
        b.cancel.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void countdownGoesOnWhileTheUserReadsTheSmsElsewhere() {
        open(null);
        askCode("13800000007");
        TestSupport.waitFor(() -> b.codeRootView.getVisibility() == View.VISIBLE);
        // Pauses and stops the activity as leaving the app would, then idles 20 seconds while it
        // is stopped.
        controller.pause().stop();
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        controller.restart().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The countdown kept running while the activity was stopped: after 21 more seconds, the
        // shown seconds start with 3.
        assertTrue(b.reGetCode.getText().toString(), b.reGetCode.getText().toString().startsWith("再次发送 3"));
        // Forty more seconds end the countdown, which re-enables the button and restores the plain
        // label.
        ShadowLooper.idleMainLooper(40, TimeUnit.SECONDS);
        assertTrue(b.reGetCode.isEnabled());
        assertEquals("再次发送", b.reGetCode.getText().toString());
    }

    @Test
    public void serverDownShowsFailureAndStaysOnPhoneStep() {
        open(null);
        BackendServer server = TestSupport.server();
        // With the server stopped, the code request fails to connect.
        server.stop();
        try {
            askCode("13800000006");
            TestSupport.waitFor(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.VISIBLE, b.phoneRootView.getVisibility());
            assertEquals(View.GONE, b.codeRootView.getVisibility());
        } finally {
            TestSupport.server(); // a fresh stand-in for the tests that follow
        }
    }

    private void open(Intent intent) {
        // setup drives create, start and resume; a null intent builds the screen with no extras.
        controller = Robolectric.buildActivity(LoginPhoneCodeActivity.class, intent).setup();
        activity = controller.get();
        b = ActivityLoginPhoneCodeBinding.bind(activity.findViewById(R.id.root_view));
    }

    private void askCode(String phone) {
        b.phone.setText(phone);
        // Ticks the consent box that the get-code tap checks.
        b.tips.setChecked(true);
        b.getCode.performClick();
    }
}
