/*
 * Drives OrderComfirmActivity under Robolectric, covering the order summary, photo upload, order
 * creation and payment. Each test fills the Data singleton with an OrderPrepareBean and an
 * OrderPriceVo through open, builds the activity, and then reads its views. submit taps the
 * confirm button and checks the PayDialog price against the total held in Data. It then taps a pay
 * option, waits until the TestSupport server holds one more order, and returns that new order.
 * tearDown clears the scripted Alipay answer so it cannot reach the next test, and the photos are
 * real PNG files so the uploaded bytes can be compared with what the server serves back.
 */
package com.dalvirex.emergencyrescue.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.TestSupport;
import com.dalvirex.emergencyrescue.bean.OrderPrepareBean;
import com.dalvirex.emergencyrescue.bean.OrderPriceVo;
import com.dalvirex.emergencyrescue.bean.TextBean;
import com.dalvirex.emergencyrescue.helper.instance.Data;
import com.dalvirex.emergencyrescue.ui.activity.result.PayResultActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import backend.Store;

/** Confirming the order the step before left in Data: summary, photo uploads, creation and payment. */
@RunWith(RobolectricTestRunner.class)
public class OrderComfirmActivityTest {
    /**
     * Gson reads this lenient JSON, with unquoted keys and single quotes, into an OrderPriceVo
     * that carries only the base fee and a total of 200.
     */
    private static final String BASE_ONLY = "{foundationPrice:200,foundationStr:'起步价',totalPrice:200}";
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Each call to open replaces this, and fieldsSentFollowTheOrderType opens three activities in
     * one test.
     */
    private OrderComfirmActivity activity;

    @After
    public void tearDown() {
        // This runs after every test, so a test that scripts "9000" does not turn the next test's
        // unscripted payment into a paid one.
        PayTask.setTestAnswer(null);
    }

    @Test
    public void alipayOrderCarriesBothPhotosAndUnpaidClosesTheScreen() throws Exception {
        TestSupport.loginUser("13800000501");
        // The two sizes differ so that the PNG bytes differ, which lets the set comparison below
        // tell the two photos apart.
        File a = photo(8), b = photo(9);
        // The photo paths are joined with ';' and end with a trailing ';'. The server later holds
        // them as comma-separated URLs, which the loop below splits.
        open(order(0, a + ";" + b + ";"), BASE_ONLY);
        assertEquals(7, ((LinearLayout) activity.findViewById(R.id.step_view)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.end_point_view).getVisibility());
        assertEquals("是", ((TextView) activity.findViewById(R.id.basement)).getText().toString());
        // Two paths give two items, so the trailing ';' adds no empty photo.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.photo_recycler)).getAdapter().getItemCount());

        // No answer is scripted here, and this test shows that the activity then takes the unpaid
        // path: a toast, then finish.
        Store.Order order = submit(R.id.pay_alipay);
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("取消付款", ShadowToast.getTextOfLatestToast());
        assertEquals(0, order.orderStatus); // awaits its payment
        // Each URL is fetched back from the server. Arrays.toString turns the bytes into a
        // value-comparable string, because byte[] equality is by identity. The set makes the check
        // independent of upload order.
        Set<String> sent = new HashSet<>();
        for (String url : order.describesImage.split(",")) {
            try (InputStream in = new URL(url).openStream()) {
                sent.add(Arrays.toString(in.readAllBytes()));
            }
        }
        assertEquals(Set.of(Arrays.toString(Files.readAllBytes(a.toPath())), Arrays.toString(Files.readAllBytes(b.toPath()))), sent);
    }

    @Test
    public void paidAnswerOpensTheResultPage() {
        TestSupport.loginUser("13800000502");
        // With this answer scripted, the activity takes the paid path and starts PayResultActivity
        // before it finishes.
        PayTask.setTestAnswer("9000");
        open(order(1, ""), BASE_ONLY);
        submit(R.id.pay_alipay);
        TestSupport.waitFor(activity::isFinishing);
        // The result screen is built from the very intent the finishing activity started, so it
        // receives the extras the activity put in.
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("支付成功", ((TextView) result.findViewById(R.id.title)).getText().toString());
        result.findViewById(R.id.btn).performClick();
        assertEquals(true, result.isFinishing());
    }

    @Test
    public void fieldsSentFollowTheOrderType() {
        TestSupport.loginUser("13800000503");
        open(order(0, ""), BASE_ONLY);
        // Offline payment creates the order without any Alipay answer.
        Store.Order tow = submit(R.id.pay_offline);
        assertEquals(1, tow.orderStatus); // pay type 0 waits for a driver at once
        assertEquals("解放路2号", tow.destination);
        assertEquals(1, tow.isTraction);
        assertEquals(3, tow.carType);
        assertNull(tow.fuelNum);

        // Reopening overwrites Data and the activity field. submit still finds the right order,
        // because it indexes by the server's order count taken before the click.
        open(order(2, ""), BASE_ONLY);
        Store.Order fuel = submit(R.id.pay_offline);
        assertNull(fuel.destination);
        assertEquals(0, fuel.isTraction);
        assertEquals(3, fuel.carType);
        // One joined string checks fuel type, price key and fuel amount together: "2 92# 30" comes
        // from fuelType 2, priceKey '92#' and fuelNum '30' in order().
        assertEquals("2 92# 30", fuel.fuelType + " " + fuel.priceKey + " " + fuel.fuelNum);

        open(order(4, ""), BASE_ONLY);
        Store.Order ambulance = submit(R.id.pay_offline);
        // Type 4 is sent with carType 0 even though the prepared order says 3.
        assertEquals(0, ambulance.carType);
        assertEquals("鄂A12345", ambulance.carLicense);
        assertNull(ambulance.fuelNum);
    }

    @Test
    public void priceRowsListTheFeesPresentWithTheTotalLastInOrange() {
        // All four fees are present here. Each fee with an amount becomes its own row, and the
        // total row comes last.
        open(order(2, ""), "{foundationPrice:150,foundationStr:'起步价',additionalPrice:20,additionalStr:'夜间',otherPrice:10,"
                + "otherStr:'路桥',personalityPrice:60,personalityStr:'加油30L',totalPrice:240}");
        assertEquals(List.of("基础费用", "附加费用", "其他费用", "油费", "总价"), rows());
        RecyclerView list = activity.findViewById(R.id.total_recycler);
        // The adapter may hold data before the RecyclerView has bound the fifth row, so the test
        // waits for that holder to exist.
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(4) != null);
        TextView total = list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.price);
        assertEquals("240", total.getText().toString());
        assertEquals(activity.getColor(R.color.text_orange), total.getCurrentTextColor());

        // With no foundationStr or personalityStr, the rows still get titles, so the titles do not
        // come from these strings.
        open(order(3, ""), "{foundationPrice:180,personalityPrice:40,personalityStr:'充电50度',totalPrice:220}");
        assertEquals(List.of("基础费用", "电费", "总价"), rows());
        open(order(4, ""), BASE_ONLY);
        assertEquals(List.of("基础费用", "总价"), rows());
    }

    /** The order as the step before leaves it, every field filled. */
    private static OrderPrepareBean order(long type, String photos) {
        return new Gson().fromJson("{orderType:" + type + ",isTraction:1,areaId:420100,carType:3,carSeries:7,fuelType:2,site:'人民路1号',"
                + "destination:'解放路2号',phone:'13800000000',carLicense:'鄂A12345',carSeriesName:'朗逸',carTypeName:'小型车',describes:'抛锚',"
                + "describesImage:'" + photos + "',priceKey:'92#',fuelNum:'30',electricityNum:'50',sitePosition:{lat:30.5,lng:114.3},"
                + "destinationPosition:{lat:30.6,lng:114.4}}", OrderPrepareBean.class);
    }

    private void open(OrderPrepareBean order, String price) {
        // Data must be filled before the activity is built, because the views checked right after
        // setup already show this order and price.
        Data.get().setOrderPrepareData(order);
        Data.get().setOrderPriceVo(new Gson().fromJson(price, OrderPriceVo.class));
        activity = Robolectric.buildActivity(OrderComfirmActivity.class).setup().get();
    }

    /** Submits, picks the pay type in PayDialog, and returns the order the stand-in then holds. */
    private Store.Order submit(int payType) {
        // The count is taken before the click, so the new order is the one at this index once the
        // list grows.
        int before = TestSupport.server().orders().size();
        activity.findViewById(R.id.comfirm_submit).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        // The dialog shows '¥' followed by the total read from Data; for BASE_ONLY that is "¥200".
        assertEquals("¥" + Data.get().getOrderPriceVo().getTotalPrice(), ((TextView) pay.findViewById(R.id.pay_price)).getText().toString());
        pay.findViewById(payType).performClick();
        TestSupport.waitFor(() -> TestSupport.server().orders().size() > before);
        return TestSupport.server().orders().get(before);
    }

    @SuppressWarnings("unchecked")
    private List<String> rows() {
        RecyclerView list = activity.findViewById(R.id.total_recycler);
        return ((BaseQuickAdapter<TextBean, ?>) list.getAdapter()).getData().stream().map(TextBean::getTitle).collect(Collectors.toList());
    }

    private File photo(int size) throws Exception {
        // newFile creates an empty file inside the rule's folder, and the PNG is then written over
        // it.
        File file = tmp.newFile();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
