/*
 * Tests what opening a push notification does. open builds a NotificationMessage carrying the
 * given extras JSON and hands it to a PushMessageService created by Robolectric. It returns the
 * next activity intent the application recorded, or null. The first test creates a real order on
 * the backend as a logged-in user. It then checks that an order message opens OrderDetailActivity
 * for that id in a new task, and that a new-order message opens the driver main screen. The second
 * test checks that null or empty extras start nothing.
 */
package com.dalvirex.emergencyrescue.sdk.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import cn.jpush.android.api.NotificationMessage;

import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.TestSupport;
import com.dalvirex.emergencyrescue.bean.JPushMsgType;
import com.dalvirex.emergencyrescue.helper.instance.Data;
import com.dalvirex.emergencyrescue.ui.activity.order.OrderDetailActivity;
import com.dalvirex.emergencyrescue.ui_driver.activity.MainDriverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushMessageServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens a notification as the push SDK does and returns the screen it started, if any. */
    private Intent open(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        // setupService runs the service's onCreate; the open callback is then called directly with
        // the application as context.
        Robolectric.setupService(PushMessageService.class).onNotifyMessageOpened(app, message);
        // Consumes the recorded intent and gives null when nothing was started, which the second
        // test relies on.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void orderMessageOpensTheOrderAndNewOrderOpensTheDriverScreen() {
        String token = TestSupport.loginUser("13900000801");
        // The answer's data field holds the id of the new order.
        long id = TestSupport.call("app", "order/addOrder", token, Map.of("orderType", 4, "payType", 0, "site", "人民医院",
                "phone", "13900000801", "sitePosition", Map.of("lat", 22.5, "lng", 114.0, "name", "人民医院"))).get("data").getAsLong();

        // The extras hold the message type's code plus the order id as dataId.
        Intent order = open("{\"msgType\":" + JPushMsgType.RECEIVED_THE_ORDER.getCode() + ",\"dataId\":" + id + "}");
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // The screen is started from a service context, which needs a new task.
        assertTrue((order.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The service stores the order in Data before starting the screen, and the detail screen
        // reads it from there.
        assertEquals(id, Data.get().getOrderListVo().getid());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, order).setup().get();
        // The detail arrives from the backend asynchronously; waitFor pumps the main looper until
        // the detail for this id is stored.
        TestSupport.waitFor(() -> Data.get().getOrderDetail() != null && Data.get().getOrderDetail().getid() == id);
        // The start point shows the site sent with addOrder.
        assertEquals("人民医院", ((TextView) detail.findViewById(R.id.order_start_point)).getText().toString());

        // Same id as before: only msgType decides which screen opens.
        Intent driver = open("{\"msgType\":" + JPushMsgType.NEW_ORDER.getCode() + ",\"dataId\":" + id + "}");
        assertEquals(MainDriverActivity.class.getName(), driver.getComponent().getClassName());
    }

    @Test
    public void notificationWithoutExtrasOpensNothing() {
        assertNull(open(null));
        assertNull(open(""));
    }
}
