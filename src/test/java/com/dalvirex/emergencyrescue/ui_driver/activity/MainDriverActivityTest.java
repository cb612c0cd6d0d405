/*
 * Tests MainDriverActivity's two tabs: orders waiting near the driver, and the driver's own
 * orders. Each tab is an ExpandableListView whose rows are the children of group 0. Orders are
 * added on the user side at a site whose latitude and longitude are equal. openAt grants fine
 * location, builds the activity, and then feeds a GPS fix through the LocationManager shadow, and
 * only after that does the pending list fill. The tall screen qualifier lets more rows be laid out
 * at once, which row depends on because it reads only children that are laid out.
 */
package com.dalvirex.emergencyrescue.ui_driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.TestSupport;
import com.dalvirex.emergencyrescue.bean.LoginSimpleVo;
import com.dalvirex.emergencyrescue.bean.MyDriverOrderListVo;
import com.dalvirex.emergencyrescue.bean.PendingOrderVo;
import com.dalvirex.emergencyrescue.helper.instance.Data;
import com.dalvirex.emergencyrescue.helper.sp.CommonSp;
import com.dalvirex.emergencyrescue.helper.sp.UserSp;
import com.dalvirex.emergencyrescue.ui.activity.login.LoginActivity;
import com.dalvirex.emergencyrescue.ui_driver.activity.order.OrderDriverComfirmActivity;
import com.dalvirex.emergencyrescue.ui_driver.activity.order.OrderDriverDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The driver's task lists against the backend stand-in; the position comes from the host. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MainDriverActivityTest {
    private MainDriverActivity activity;

    @Before
    public void setUp() {
        TestSupport.server();
        // Clearing the stored address means each test starts with no position until openAt sends
        // one.
        Data.get().setCurrentAddress(null);
    }

    @Test
    public void pendingNearestFirstTakeMovesToMineRefuseDrops() {
        // a quiet spot of its own, so other tests' orders are farther away
        long far = addOrder("13800000601", 20.03, "远处");
        // The three sites are added out of distance order, so the sorted list cannot just be
        // insertion order.
        long near = addOrder("13800000601", 20.005, "近处");
        long middle = addOrder("13800000601", 20.02, "中间");
        TestSupport.loginDriver("13900000601");
        openAt(20.0, 20.0);
        TestSupport.waitFor(() -> pending().size() >= 3);
        // Only the first three are compared, because orders from other tests may also be listed
        // farther away.
        assertEquals(List.of(near, middle, far), pending().subList(0, 3));
        // From (20, 20) to (20.005, 20.005): 0.005° of latitude is about 0.556 km and 0.005° of
        // longitude is about 0.522 km at this latitude. The distance is about 0.76 km, shown to
        // one decimal as 0.8.
        assertEquals("距您 0.8 km", text(0, 0, R.id.state));

        // Tapping the row itself opens the confirm screen with the order id; the take button is
        // separate.
        row(0, 0).performClick();
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDriverComfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(near, confirm.getLongExtra("id", 0));

        // take: the explanation, then the background-location request; a refusal still takes it
        row(0, 0).findViewById(R.id.take).performClick();
        // The first dialog explains the request, and the background-location permission is asked
        // only after its confirm.
        Dialog alert = ShadowDialog.getLatestDialog();
        alert.findViewById(R.id.alert_confirm).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_BACKGROUND_LOCATION, request.requestedPermissions[0]);
        // The denial is fed back by hand, since Robolectric does not answer permission requests on
        // its own.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        TestSupport.waitFor(() -> "接单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(alert.isShowing());
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDriverDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(near, detail.getLongExtra("id", 0));
        // The detail screen is built from the started intent and loads the order by id until its
        // start point shows the site name.
        OrderDriverDetailActivity screen = Robolectric.buildActivity(OrderDriverDetailActivity.class, detail).setup().get();
        TestSupport.waitFor(() -> "近处".contentEquals(((TextView) screen.findViewById(R.id.start_point_text)).getText()));
        // A taken order must leave the pending tab and appear in the driver's own tab.
        TestSupport.waitFor(() -> mine().contains(near) && !pending().contains(near));
        assertEquals("救援中", text(1, 0, R.id.state));

        // After the take, pending holds middle then far, so row 1 is the far order.
        row(0, 1).findViewById(R.id.refuse).performClick();
        TestSupport.waitFor(() -> "已拒绝".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.waitFor(() -> !pending().contains(far));
        assertEquals(middle, (long) pending().get(0));
        assertEquals(1, TestSupport.server().order(far).orderStatus); // still waiting for other drivers
    }

    @Test
    public void withoutPositionTheListWaits() {
        TestSupport.loginDriver("13900000602");
        // No permission is granted and no fix is sent here.
        activity = Robolectric.buildActivity(MainDriverActivity.class).setup().get();
        assertEquals("正在获取当前定位", ShadowToast.getTextOfLatestToast());
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(Data.get().getCurrentAddress());
        // With no position the adapter has no group at all, not even an empty one.
        assertEquals(0, list(0).getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void aDriverLoggedOutIsSentToLogin() {
        // This order is placed near the fix so that the pending list has at least one row to tap.
        addOrder("13800000603", 30.001, "登录");
        TestSupport.loginDriver("13900000603");
        openAt(30.0, 30.0);
        TestSupport.waitFor(() -> !pending().isEmpty());
        // An empty LoginSimpleVo replaces the stored user, and the take then goes to LoginActivity
        // without any dialog.
        UserSp.get().setUser(new LoginSimpleVo());
        row(0, 0).findViewById(R.id.take).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void permissionAlreadyAskedTakesAtOnce() {
        long order = addOrder("13800000604", 40.001, "已问过");
        // With this flag set, take skips both the explanation dialog and the permission request.
        CommonSp.get().setBackgroundLocationDenied(true);
        TestSupport.loginDriver("13900000604");
        openAt(40.0, 40.0);
        TestSupport.waitFor(() -> pending().contains(order));
        row(0, pending().indexOf(order)).findViewById(R.id.take).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        TestSupport.waitFor(() -> mine().contains(order));
        // The server marks the taken order as 2, where a refused order stays at 1.
        assertEquals(2, TestSupport.server().order(order).orderStatus);
    }

    private long addOrder(String phone, double lat, String site) {
        String token = TestSupport.login("app", phone);
        // Latitude and longitude are both set to lat, so every site lies on the diagonal through
        // the test's fix.
        Map<String, Object> position = Map.of("lat", lat, "lng", lat, "name", site);
        TestSupport.call("app", "order/addOrder", token, Map.of("orderType", 0, "payType", 0, "site", site,
                "sitePosition", position, "destination", "修理厂", "phone", phone));
        // The id is found by site name and the first match is taken, so each test's site names
        // must be unique on the server.
        return TestSupport.server().orders().stream().filter(o -> site.equals(o.site)).findFirst().get().id;
    }

    private void openAt(double lat, double lng) {
        // The grant must come before setup, because the activity asks for location as it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity = Robolectric.buildActivity(MainDriverActivity.class).setup().get();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        // The simulated fix is what gives the activity a position, and with it the trigger to load
        // pending orders.
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(location);
    }

    private ExpandableListView list(int tab) {
        ViewPager pager = activity.findViewById(R.id.viewpage);
        // The fragment's view must already exist, because requireView throws otherwise.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).requireView().findViewById(R.id.list_view);
    }

    private List<Long> ids(int tab) {
        List<Long> ids = new ArrayList<>();
        ExpandableListView list = list(tab);
        // The group count is checked on each pass, so an adapter with no group gives an empty list
        // instead of an exception.
        for (int i = 0; list.getExpandableListAdapter().getGroupCount() > 0 && i < list.getExpandableListAdapter().getChildrenCount(0); i++) {
            Object item = list.getExpandableListAdapter().getChild(0, i);
            // The two tabs hold different item types, so the cast follows the tab.
            ids.add(tab == 0 ? ((PendingOrderVo) item).getid() : ((MyDriverOrderListVo) item).getid());
        }
        return ids;
    }

    private List<Long> pending() {
        return ids(0);
    }

    private List<Long> mine() {
        return ids(1);
    }

    private View row(int tab, int child) {
        ExpandableListView list = list(tab);
        // The child's packed position is converted to a flat list position, and getChildAt needs
        // it relative to the first visible row.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, child));
        // The row exists only once the list has laid it out, so the test waits for it.
        TestSupport.waitFor(() -> list.getChildAt(flat - list.getFirstVisiblePosition()) != null);
        return list.getChildAt(flat - list.getFirstVisiblePosition());
    }

    private String text(int tab, int child, int id) {
        return ((TextView) row(tab, child).findViewById(id)).getText().toString();
    }
}
