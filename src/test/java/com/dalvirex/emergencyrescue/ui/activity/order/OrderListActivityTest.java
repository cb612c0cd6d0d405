/*
 * Exercises OrderListActivity, whose tabs are fragments in a ViewPager, each with a RecyclerView
 * of OrderListVo. Orders are made through the app's addOrder endpoint using the token field.
 * Statuses the app cannot reach are written straight onto the server's order. The helpers read
 * adapters: page gets a tab's fragment view, orders reads its data, and item scrolls to a row and
 * waits until it is bound before a button is tapped. Loading is asynchronous, so every check after
 * a tap goes through TestSupport.waitFor.
 */
package com.dalvirex.emergencyrescue.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.TestSupport;
import com.dalvirex.emergencyrescue.bean.AppBaseVo;
import com.dalvirex.emergencyrescue.bean.OrderListVo;
import com.dalvirex.emergencyrescue.helper.instance.Data;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The user's order list against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {
    private OrderListActivity activity;
    /**
     * Each test sets this right after login, before addOrder uses it.
     */
    private String token;

    @Test
    public void tabsListTheirCategoriesAndCancelAndDeleteReload() {
        token = TestSupport.loginUser("13800000401");
        // The first argument is the order type and the second the pay type; pay type 0 here.
        long tow = addOrder(0, 0);
        addOrder(4, 0);
        activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        TestSupport.waitFor(() -> orders(0).size() == 2);
        assertEquals("救护车", text(0, 0, R.id.type)); // newest first
        // In this test tab 5 holds only the type-4 order, tab 2 shows its empty view, and tab 1
        // holds only the type-0 order.
        tap(5);
        TestSupport.waitFor(() -> orders(5).size() == 1);
        tap(2);
        TestSupport.waitFor(() -> page(2).findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        tap(1);
        TestSupport.waitFor(() -> orders(1).size() == 1 && orders(1).get(0).getid() == tow);

        // Cancelling asks first, and only the dialog's confirm button sends the request.
        click(1, 0, R.id.order_cancel, "确定取消该订单吗？").findViewById(R.id.alert_confirm).performClick();
        TestSupport.waitFor(() -> "已取消".equals(text(1, 0, R.id.order_status)));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // With newest first, the tow order sits at position 1 of tab 0. Its status there becomes
        // 10 without any tap on tab 0.
        TestSupport.waitFor(() -> orders(0).get(1).getOrderStatus() == 10); // the other open list reloads too
        click(1, 0, R.id.order_delete, "确定要删除订单?").findViewById(R.id.alert_confirm).performClick();
        // Deleting removes the order from tab 1 and from tab 0, which leaves one order in tab 0.
        TestSupport.waitFor(() -> orders(1).isEmpty() && orders(0).size() == 1);
    }

    @Test
    public void buttonsFollowTheStatusAndCancelNamesTheDeductionOnceADriverIsOnTheWay() {
        token = TestSupport.loginUser("13800000402");
        // All eight orders are type 1, so they share tab 2. Only the unpaid one uses pay type 1.
        long unpaid = addOrder(1, 1), waiting = addOrder(1, 0), taken = addOrder(1, 0);
        // A driver account accepts this order, so it becomes the one whose row offers a call to
        // the driver.
        TestSupport.call("driver", "order/receivingOrder", TestSupport.login("driver", "13900000402"), Map.of("id", taken));
        // Arrival and completion are set directly on the server's order through status.
        long arrived = status(addOrder(1, 0), 3), done = status(addOrder(1, 0), 4), complained = status(addOrder(1, 0), 4);
        TestSupport.call("app", "order/addComplaint", token, Map.of("orderId", complained, "content", "到达太慢"));
        long cancelled = addOrder(1, 0);
        TestSupport.call("app", "order/cancellationOrder", token, Map.of("id", cancelled));
        // Status 12 is set directly; its row is expected to show refund_text.
        long refunded = status(addOrder(1, 0), 12);
        // as MainActivity stores it when it starts
        Data.get().setAppBaseVo(new Gson().fromJson(TestSupport.call("app", "file/getCustomer", null, Map.of()).get("data"), AppBaseVo.class));
        activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        tap(2);
        // All eight orders must be loaded before rows are matched by id.
        TestSupport.waitFor(() -> orders(2).size() == 8);
        // Each value lists, space-separated, the resource names of the visible buttons, in the
        // order of the id array below. An empty string means the row shows none of them.
        Map<Long, String> expected = Map.of(unpaid, "order_cancel order_pay", waiting, "order_cancel", taken, "order_cancel call_driver",
                arrived, "", done, "order_delete order_complaint", complained, "order_delete order_complaint_detail",
                cancelled, "order_delete", refunded, "order_delete refund_text");
        for (int i = 0; i < 8; i++) {
            View item = item(2, i);
            StringBuilder shown = new StringBuilder();
            for (int id : new int[]{R.id.order_delete, R.id.order_cancel, R.id.order_complaint, R.id.order_complaint_detail,
                    R.id.call_driver, R.id.order_pay, R.id.refund_text, R.id.call_user, R.id.appeal_btn, R.id.appeal_result}) {
                // getResourceEntryName turns the id into its resource name, so a failed assertion
                // names the buttons.
                if (item.findViewById(id).getVisibility() == View.VISIBLE) {
                    shown.append(' ').append(item.getResources().getResourceEntryName(id));
                }
            }
            // Rows are matched by order id rather than position, so the check does not depend on
            // list order.
            assertEquals(expected.get(orders(2).get(i).getid()), shown.toString().trim());
        }

        int pay = index(unpaid); // pay opens the dialog with the price; Alipay's stand-in answers unpaid
        item(2, pay).findViewById(R.id.order_pay).performClick();
        Dialog payDialog = ShadowDialog.getLatestDialog();
        assertEquals("¥" + orders(2).get(pay).getTotalPrice(), ((TextView) payDialog.findViewById(R.id.pay_price)).getText().toString());
        payDialog.findViewById(R.id.pay_alipay).performClick();
        TestSupport.waitFor(() -> "取消付款".equals(ShadowToast.getTextOfLatestToast()));
        // Calling the driver starts an intent whose data is a tel: URI with the accepting driver's
        // phone.
        item(2, index(taken)).findViewById(R.id.call_driver).performClick();
        assertEquals("tel:13900000402", shadowOf(activity).getNextStartedActivity().getDataString());

        // Newest first, position 6 is the waiting order and position 5 the taken one. Only the
        // taken one names the deduction, and the first dialog is dismissed without sending
        // anything.
        click(2, 6, R.id.order_cancel, "确定取消该订单吗？").dismiss();
        click(2, 5, R.id.order_cancel, "因救援人员已出发，取消订单需扣除基础费用的20%作为空驶费用，继续取消该订单？")
                .findViewById(R.id.alert_confirm).performClick();
        // The cancel reaches the server, which sets the taken order's status to 10.
        TestSupport.waitFor(() -> TestSupport.server().order(taken).orderStatus == 10);
    }

    @Test
    public void pullAndLoadMoreReachTheServerEveryTime() {
        token = TestSupport.loginUser("13800000404");
        // Ten orders are one full page here, since the eleventh below needs a load-more.
        for (int i = 0; i < 10; i++) addOrder(1, 0);
        activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        TestSupport.waitFor(() -> orders(0).size() == 10);
        SmartRefreshLayout layout = page(0).findViewById(R.id.refresh_layout);
        long first = addOrder(1, 0);
        // autoRefresh returns true only when the layout can start a pull, which is why settle also
        // waits for the None state.
        assertTrue(layout.autoRefresh());
        // The order added after the first load can appear only if the refresh asks the server
        // again.
        settle(layout, () -> orders(0).get(0).getid() == first);
        assertTrue(layout.autoLoadMore());
        // There are now 11 orders: page 1 holds 10, and load-more brings the 11th.
        settle(layout, () -> orders(0).size() == 11); // page 2
        long second = addOrder(1, 0);
        assertTrue(layout.autoRefresh());
        // With 12 orders, the refresh reloads only page 1, so the list drops back to 10 with the
        // newest order first.
        settle(layout, () -> orders(0).size() == 10 && orders(0).get(0).getid() == second);
    }

    /** Plays the layout's animations until the answer is shown and the layout is ready for the next pull. */
    private void settle(SmartRefreshLayout layout, BooleanSupplier shown) {
        TestSupport.waitFor(() -> {
            // Each poll advances the main looper by 100 ms, which lets the layout's header and
            // footer animations run to their end.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return shown.getAsBoolean() && layout.getState() == RefreshState.None;
        });
    }

    private long addOrder(long orderType, long payType) {
        // Every order has the same site, position, phone and description; only the type and the
        // pay type vary.
        TestSupport.call("app", "order/addOrder", token, Map.of("orderType", orderType, "payType", payType, "site", "人民路1号",
                "sitePosition", Map.of("lat", 30.5, "lng", 114.3), "phone", "13800000000", "describes", "车辆故障"));
        // The new order's id is read as the server's order count right after the call.
        return TestSupport.server().orders().size(); // ids count from 1
    }

    /** Driver steps outside this app (arrival, completion, refund). */
    private long status(long id, long status) {
        // The field is written on the server's own order object, so the next load sees the new
        // status.
        TestSupport.server().order(id).orderStatus = status;
        return id;
    }

    private int index(long id) {
        // The loop has no bound: an id missing from tab 2 ends in an IndexOutOfBoundsException
        // from get.
        for (int i = 0; ; i++) if (orders(2).get(i).getid() == id) return i;
    }

    private void tap(int tab) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(tab).view.performClick();
    }

    private View page(int tab) {
        ViewPager pager = activity.findViewById(R.id.viewpage);
        // requireView throws if the fragment returned for this tab has no view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).requireView();
    }

    @SuppressWarnings("unchecked")
    private List<OrderListVo> orders(int tab) {
        RecyclerView list = page(tab).findViewById(R.id.recycler_view);
        return ((BaseQuickAdapter<OrderListVo, ?>) list.getAdapter()).getData();
    }

    private View item(int tab, int position) {
        RecyclerView list = page(tab).findViewById(R.id.recycler_view);
        // Scrolling first lets rows that are off screen be bound; the holder exists only after a
        // layout pass.
        list.scrollToPosition(position);
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int tab, int position, int id) {
        return ((TextView) item(tab, position).findViewById(id)).getText().toString();
    }

    /** Taps an order's button and returns the dialog it opens, checking its message. */
    private Dialog click(int tab, int position, int id, String message) {
        item(tab, position).findViewById(id).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message is checked before the dialog is returned, so a wrong button fails at this
        // point.
        assertEquals(message, ((TextView) dialog.findViewById(R.id.alert_message)).getText().toString());
        return dialog;
    }
}
