package com.dalvirex.emergencyrescue.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Store;

/** The user's order list against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {
    private OrderListActivity activity;
    private String token;

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void tabsListTheirCategoriesAndCancelAndDeleteReload() {
        token = TestSupport.loginUser("13800000401");
        long tow = addOrder(0, 0);
        long ambulance = addOrder(4, 0);
        open();
        TestSupport.waitFor(() -> orders(0).size() == 2);
        assertEquals(ambulance, orders(0).get(0).getid()); // newest first
        assertEquals("拖车", text(0, 1, R.id.type));
        tap(5);
        TestSupport.waitFor(() -> orders(5).size() == 1);
        assertEquals("救护车", text(5, 0, R.id.type));
        tap(2);
        TestSupport.waitFor(() -> page(2).findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        tap(1);
        TestSupport.waitFor(() -> orders(1).size() == 1);
        assertEquals(tow, orders(1).get(0).getid());

        click(1, 0, R.id.order_cancel);
        confirm("确定取消该订单吗？");
        TestSupport.waitFor(() -> "已取消".equals(text(1, 0, R.id.order_status)));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        TestSupport.waitFor(() -> orders(0).get(1).getOrderStatus() == 10); // the other open list reloaded too

        click(1, 0, R.id.order_delete);
        confirm("确定要删除订单?");
        TestSupport.waitFor(() -> orders(1).isEmpty() && orders(0).size() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, page(1).findViewById(R.id.empty).getVisibility());

        // an order opens its detail, which loads it by id
        item(0, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();
        TestSupport.waitFor(() -> Data.get().getOrderDetail() != null && Data.get().getOrderDetail().getid() == ambulance);
        assertEquals(TestSupport.server().order(ambulance).orderNo, ((TextView) detail.findViewById(R.id.order_no)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.order_end_point_view).getVisibility());
        assertEquals("300.00元", ((TextView) detail.findViewById(R.id.total_price)).getText().toString());
    }

    @Test
    public void buttonsFollowTheOrderStatus() {
        token = TestSupport.loginUser("13800000402");
        String driver = TestSupport.login("driver", "13900000402");
        long unpaid = addOrder(1, 1);
        long waiting = addOrder(1, 0);
        long taken = addOrder(1, 0);
        TestSupport.call("driver", "order/receivingOrder", driver, Map.of("id", taken));
        long arrived = setStatus(addOrder(1, 0), 3);
        long done = setStatus(addOrder(1, 0), 4);
        long complained = setStatus(addOrder(1, 0), 4);
        TestSupport.call("app", "order/addComplaint", token, Map.of("orderId", complained, "content", "太慢"));
        long cancelled = addOrder(1, 0);
        TestSupport.call("app", "order/cancellationOrder", token, Map.of("id", cancelled));
        long refunded = setStatus(addOrder(1, 0), 12);
        open();
        tap(2);
        TestSupport.waitFor(() -> orders(2).size() == 8);
        Map<Long, String> expected = Map.of(unpaid, "order_cancel order_pay", waiting, "order_cancel",
                taken, "order_cancel call_driver", arrived, "", done, "order_delete order_complaint",
                complained, "order_delete order_complaint_detail", cancelled, "order_delete", refunded, "order_delete");
        List<OrderListVo> list = orders(2);
        for (int i = 0; i < list.size(); i++) {
            View item = item(2, i);
            StringBuilder shown = new StringBuilder();
            for (int id : new int[]{R.id.order_delete, R.id.order_cancel, R.id.order_complaint, R.id.order_complaint_detail,
                    R.id.call_driver, R.id.order_pay, R.id.call_user, R.id.appeal_btn, R.id.appeal_result}) {
                if (item.findViewById(id).getVisibility() == View.VISIBLE) {
                    shown.append(' ').append(item.getResources().getResourceEntryName(id));
                }
            }
            assertEquals("status " + list.get(i).getOrderStatus(), expected.get(list.get(i).getid()), shown.toString().trim());
            assertEquals(list.get(i).getOrderStatus() == 12, item.findViewById(R.id.refund_text).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void cancelNamesTheDeductionOnceADriverIsOnTheWay() {
        token = TestSupport.loginUser("13800000403");
        long taken = addOrder(3, 0);
        TestSupport.call("driver", "order/receivingOrder", TestSupport.login("driver", "13900000403"), Map.of("id", taken));
        addOrder(3, 0);
        Data.get().setAppBaseVo(new Gson().fromJson(TestSupport.call("app", "file/getCustomer", null, Map.of()).get("data"), AppBaseVo.class));
        open();
        tap(4);
        TestSupport.waitFor(() -> orders(4).size() == 2);
        click(4, 0, R.id.order_cancel);
        assertEquals("确定取消该订单吗？", message());
        ShadowDialog.getLatestDialog().dismiss();
        click(4, 1, R.id.order_cancel);
        confirm("因救援人员已出发，取消订单需扣除基础费用的20%作为空驶费用，继续取消该订单？");
        TestSupport.waitFor(() -> TestSupport.server().order(taken).orderStatus == 10);
    }

    private long addOrder(long orderType, long payType) {
        Map<String, Object> order = Map.of("orderType", orderType, "payType", payType, "site", "人民路1号",
                "sitePosition", Map.of("lat", 30.5, "lng", 114.3, "name", "人民路1号"), "phone", "13800000000", "describes", "车辆故障");
        TestSupport.call("app", "order/addOrder", token, order);
        List<Store.Order> all = TestSupport.server().orders();
        return all.get(all.size() - 1).id;
    }

    private long setStatus(long id, long status) {
        TestSupport.server().order(id).orderStatus = status; // driver steps that are not part of this app
        return id;
    }

    private void open() {
        activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
    }

    private void tap(int tab) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(tab).view.performClick();
    }

    private View page(int tab) {
        ViewPager pager = activity.findViewById(R.id.viewpage);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).requireView();
    }

    @SuppressWarnings("unchecked")
    private List<OrderListVo> orders(int tab) {
        RecyclerView list = page(tab).findViewById(R.id.recycler_view);
        return ((BaseQuickAdapter<OrderListVo, ?>) list.getAdapter()).getData();
    }

    private View item(int tab, int position) {
        RecyclerView list = page(tab).findViewById(R.id.recycler_view);
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int tab, int position, int id) {
        return ((TextView) item(tab, position).findViewById(id)).getText().toString();
    }

    private void click(int tab, int position, int id) {
        View button = item(tab, position).findViewById(id);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
    }

    private String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_message)).getText().toString();
    }

    private void confirm(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, message());
        dialog.findViewById(R.id.alert_confirm).performClick();
    }
}
