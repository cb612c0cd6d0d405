/*
 * Runs one order through a complaint and an appeal. A user creates an order on the backend, a
 * driver takes it, and the server's order record gets status 4 set directly. send builds a form
 * activity with the order id as the "orderId" extra, types the content and taps submit. The test
 * checks that empty content is refused without reaching the server and that a complaint closes the
 * form. It also checks that the driver's appeal lands on the same order's complaint record, and
 * that ComplaintDetailActivity shows the status and content to the user.
 */
package com.dalvirex.emergencyrescue.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.TestSupport;
import com.dalvirex.emergencyrescue.ui_driver.activity.order.DriverAppealActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The complaint form, the driver's appeal on the same form, and the complaint's details. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintActivityTest {

    @Test
    public void emptyTextIsRefusedThenComplaintAndAppealAreSentAndShown() {
        String user = TestSupport.loginUser("13800000403");
        // The answer's data field holds the new order's id.
        long id = TestSupport.call("app", "order/addOrder", user, Map.of("orderType", 0, "payType", 0, "site", "人民路1号",
                "sitePosition", Map.of("lat", 30.5, "lng", 114.3), "phone", "13800000403")).get("data").getAsLong();
        // login returns the driver's token without storing it, so the app itself stays logged in
        // as the user.
        TestSupport.call("driver", "order/receivingOrder", TestSupport.login("driver", "13900000403"), Map.of("id", id));
        TestSupport.server().order(id).orderStatus = 4; // the driver finished it

        Activity complaint = send(ComplaintActivity.class, id, "");
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        // A null complaint on the server's order shows that the empty form sent no request.
        assertNull(TestSupport.server().order(id).complaint);
        ((EditText) complaint.findViewById(R.id.content)).setText("到达太慢");
        complaint.findViewById(R.id.submit).performClick();
        TestSupport.waitFor(complaint::isFinishing);
        assertEquals("投诉已提交", ShadowToast.getTextOfLatestToast());

        // Stores the driver's login, because the appeal form sends as the driver.
        TestSupport.loginDriver("13900000403");
        Activity appeal = send(DriverAppealActivity.class, id, "路上堵车");
        TestSupport.waitFor(appeal::isFinishing);
        // The appeal is stored on the complaint record of the same order.
        assertEquals("路上堵车", TestSupport.server().order(id).complaint.appealContent);

        // Switches back to the user's login before opening the complaint details.
        TestSupport.loginUser("13800000403");
        Activity detail = Robolectric.buildActivity(ComplaintDetailActivity.class, new Intent().putExtra("orderId", id)).setup().get();
        // The details load asynchronously; after the appeal the status reads "处理中".
        TestSupport.waitFor(() -> "处理中".equals(text(detail, R.id.status)));
        assertEquals("到达太慢", text(detail, R.id.content));
    }

    /**
     * Serves both forms: each reads the "orderId" extra and uses the content and submit ids.
     */
    private static Activity send(Class<? extends Activity> form, long orderId, String content) {
        Activity activity = Robolectric.buildActivity(form, new Intent().putExtra("orderId", orderId)).setup().get();
        ((EditText) activity.findViewById(R.id.content)).setText(content);
        activity.findViewById(R.id.submit).performClick();
        return activity;
    }

    /**
     * Reads the text of the TextView with the given id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
