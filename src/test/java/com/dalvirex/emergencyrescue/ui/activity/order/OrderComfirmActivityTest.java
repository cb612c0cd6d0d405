package com.dalvirex.emergencyrescue.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.build.base.receive.SendRecvHelper;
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
import org.junit.Before;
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
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.Store;

/** Confirming an order prepared by the step before: summary, photo uploads, creation and payment. */
@RunWith(RobolectricTestRunner.class)
public class OrderComfirmActivityTest {
    private static final String NO_EXTRAS = "{foundationPrice:200,foundationStr:'起步价',totalPrice:200}";
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private OrderComfirmActivity activity;

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @After
    public void tearDown() {
        PayTask.setTestAnswer(null);
    }

    @Test
    public void alipayOrderCarriesBothPhotosAndUnpaidClosesTheScreen() throws Exception {
        TestSupport.loginUser("13800000501");
        File a = photo(8), b = photo(9);
        OrderPrepareBean tow = bean(0);
        tow.setDescribesImage(a + ";" + b + ";");
        open(tow, NO_EXTRAS);
        LinearLayout steps = activity.findViewById(R.id.step_view);
        assertEquals(7, steps.getChildCount());
        assertEquals("人民路1号", text(R.id.start_point));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.end_point_view).getVisibility());
        assertEquals("是", text(R.id.basement));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.photo_recycler)).getAdapter().getItemCount());

        Store.Order order = submit(R.id.pay_alipay);
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("取消付款", ShadowToast.getTextOfLatestToast());
        assertEquals(0, order.orderStatus);
        assertEquals(1, order.payType);
        Set<String> sent = new HashSet<>();
        for (String url : order.describesImage.split(",")) {
            try (InputStream in = new URL(url).openStream()) {
                sent.add(Base64.getEncoder().encodeToString(in.readAllBytes()));
            }
        }
        assertEquals(Set.of(bytes(a), bytes(b)), sent);
    }

    @Test
    public void paidAnswerOpensTheResultPage() {
        TestSupport.loginUser("13800000502");
        PayTask.setTestAnswer("9000");
        open(bean(1), NO_EXTRAS);
        submit(R.id.pay_alipay);
        TestSupport.waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), next.getComponent().getClassName());

        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, next).setup().get();
        assertEquals("支付成功", ((TextView) result.findViewById(R.id.title)).getText().toString());
        AtomicBoolean goMain = new AtomicBoolean();
        SendRecvHelper.register(result, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                goMain.set(true);
            }
        }, "Go_Main");
        result.findViewById(R.id.btn).performClick();
        TestSupport.waitFor(goMain::get);
        assertTrue(result.isFinishing());
    }

    @Test
    public void fieldsSentFollowTheOrderType() {
        TestSupport.loginUser("13800000503");
        open(bean(0), NO_EXTRAS);
        Store.Order tow = submit(R.id.pay_offline);
        assertEquals("解放路2号", tow.destination);
        assertEquals(30.6, tow.destinationPosition.lat, 0);
        assertEquals(1, tow.isTraction);
        assertEquals(3, tow.carType);
        assertEquals("鄂A12345", tow.carLicense);
        assertEquals(7, tow.carSeries);
        assertNull(tow.fuelNum);
        assertEquals(1, tow.orderStatus); // pay type 0 waits for a driver at once

        open(bean(2), NO_EXTRAS);
        Store.Order fuel = submit(R.id.pay_offline);
        assertNull(fuel.destination);
        assertNull(fuel.destinationPosition);
        assertEquals(0, fuel.isTraction);
        assertEquals(3, fuel.carType);
        assertEquals(2, fuel.fuelType);
        assertEquals("92#", fuel.priceKey);
        assertEquals("30", fuel.fuelNum);
        assertNull(fuel.electricityNum);

        open(bean(4), NO_EXTRAS);
        assertEquals(View.GONE, activity.findViewById(R.id.basement_view).getVisibility());
        Store.Order ambulance = submit(R.id.pay_offline);
        assertEquals(0, ambulance.carType);
        assertEquals("鄂A12345", ambulance.carLicense);
        assertEquals(7, ambulance.carSeries);
        assertEquals(0, ambulance.fuelType);
        assertEquals("人民路1号", ambulance.site);
        assertEquals(30.5, ambulance.sitePosition.lat, 0);
        assertEquals("车辆抛锚", ambulance.describes);
    }

    @Test
    public void priceRowsListTheFeesPresentWithTheTotalLastInOrange() {
        open(bean(2), "{foundationPrice:150,foundationStr:'起步价',additionalPrice:20,additionalStr:'夜间',otherPrice:10,"
                + "otherStr:'路桥',personalityPrice:60,personalityStr:'加油30L',totalPrice:240}");
        assertEquals(List.of("基础费用", "附加费用", "其他费用", "油费", "总价"), rows());
        RecyclerView list = activity.findViewById(R.id.total_recycler);
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(4) != null);
        TextView total = list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.price);
        assertEquals("240", total.getText().toString());
        assertEquals(activity.getColor(R.color.text_orange), total.getCurrentTextColor());
        View base = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(activity.getColor(R.color.text_black), ((TextView) base.findViewById(R.id.price)).getCurrentTextColor());
        assertEquals("起步价", ((TextView) base.findViewById(R.id.subtitle)).getText().toString());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.subtitle).getVisibility());

        open(bean(3), "{foundationPrice:180,personalityPrice:40,personalityStr:'充电50度',totalPrice:220}");
        assertEquals(List.of("基础费用", "电费", "总价"), rows());
        open(bean(4), NO_EXTRAS);
        assertEquals(List.of("基础费用", "总价"), rows());
    }

    /** The order as the step before leaves it in Data, with every field filled. */
    private static OrderPrepareBean bean(long type) {
        return new Gson().fromJson("{orderType:" + type + ",isTraction:1,areaId:420100,carType:3,carSeries:7,fuelType:2,"
                + "site:'人民路1号',destination:'解放路2号',phone:'13800000000',carLicense:'鄂A12345',carSeriesName:'大众朗逸',"
                + "carTypeName:'小型车',describes:'车辆抛锚',describesImage:'',priceKey:'92#',fuelNum:'30',electricityNum:'50',"
                + "sitePosition:{lat:30.5,lng:114.3,name:'人民路1号'},destinationPosition:{lat:30.6,lng:114.4,name:'解放路2号'}}",
                OrderPrepareBean.class);
    }

    private void open(OrderPrepareBean bean, String price) {
        Data.get().setOrderPrepareData(bean);
        Data.get().setOrderPriceVo(new Gson().fromJson(price, OrderPriceVo.class));
        activity = Robolectric.buildActivity(OrderComfirmActivity.class).setup().get();
    }

    /** Submits, picks the pay type in PayDialog, and returns the order the stand-in then holds. */
    private Store.Order submit(int payType) {
        int before = TestSupport.server().orders().size();
        activity.findViewById(R.id.comfirm_submit).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("¥" + Data.get().getOrderPriceVo().getTotalPrice(), ((TextView) pay.findViewById(R.id.pay_price)).getText().toString());
        pay.findViewById(payType).performClick();
        TestSupport.waitFor(() -> TestSupport.server().orders().size() > before);
        return TestSupport.server().orders().get(before);
    }

    private List<String> rows() {
        List<String> titles = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.total_recycler);
        for (TextBean row : ((BaseQuickAdapter<TextBean, ?>) list.getAdapter()).getData()) {
            titles.add(row.getTitle());
        }
        return titles;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private File photo(int size) throws Exception {
        File file = tmp.newFile();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF387CF9);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static String bytes(File file) throws Exception {
        return Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath()));
    }
}
