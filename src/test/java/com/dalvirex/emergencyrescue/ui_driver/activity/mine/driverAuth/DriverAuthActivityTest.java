/*
 * Walks the driver certification flow. DriverAuthActivity collects four license photos and a
 * vehicle form from CarAuthActivity. NameAuthActivity handles the real-name check that unverified
 * drivers are sent to, and DriverLicenseCameraActivity supplies each photo. capture plays a camera
 * round trip by hand: the picker's request, the camera's ACTION_IMAGE_CAPTURE, a JPEG written to
 * the output URI, and each result handed back with receiveResult. Some tests skip the camera and
 * call onActivityResult directly with a request code and a path extra, then check the server's
 * certificate and upload count after submit.
 */
package com.dalvirex.emergencyrescue.ui_driver.activity.mine.driverAuth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvirex.emergencyrescue.R;
import com.dalvirex.emergencyrescue.TestSupport;
import com.dalvirex.emergencyrescue.bean.ApifoxModel;
import com.dalvirex.emergencyrescue.helper.instance.Data;
import com.dalvirex.emergencyrescue.ui.activity.mine.secure.NameAuthActivity;
import com.dalvirex.emergencyrescue.ui.activity.mine.secure.NameAuthResultActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import backend.BackendServer;
import backend.Store;

/** Driver certification against the backend stand-in; the camera is played through the host. */
@RunWith(RobolectricTestRunner.class)
public class DriverAuthActivityTest {

    /**
     * Set in setUp for each test and used to read certificates and count uploads.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // Clears the vehicle form kept in Data, so every test starts with no saved vehicle
        // details.
        Data.get().setApifoxModel(null);
        // Camera permission is granted up front, so a tap on a picker goes straight to the camera
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void unverifiedDriverGetsRealNameThenSendsCertification() throws Exception {
        String phone = "13900000701";
        TestSupport.loginDriver(phone);
        DriverAuthActivity auth = open(DriverAuthActivity.class, null);
        // Before real-name verification, even a vehicle photo slot shows the notice instead of
        // opening the camera.
        auth.findViewById(R.id.car_view).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(text(notice.findViewById(R.id.alert_message)).startsWith("暂未实名认证"));
        // Cancelling the notice closes this screen and opens NameAuthActivity.
        notice.findViewById(R.id.alert_cancel).performClick();
        assertTrue(auth.isFinishing());
        Intent next = shadowOf(auth).getNextStartedActivity();
        assertEquals(NameAuthActivity.class.getName(), next.getComponent().getClassName());

        NameAuthActivity name = open(NameAuthActivity.class, next);
        ((EditText) name.findViewById(R.id.name)).setText("张三");
        ((EditText) name.findViewById(R.id.id_card)).setText("110105199003071239");
        name.findViewById(R.id.submit).performClick();
        TestSupport.waitFor(name::isFinishing);
        // The status extra handed to the result screen is 1 for a passed check.
        assertEquals(1L, shadowOf(name).getNextStartedActivity().getLongExtra("status", -1));

        auth = open(DriverAuthActivity.class, null);
        DriverAuthActivity screen = auth;
        // realNameStatus is loaded asynchronously and read by reflection. Until it is 1, the
        // pickers would show the notice again.
        TestSupport.waitFor(() -> Long.valueOf(1).equals(field(screen, "realNameStatus")));
        assertNull(capture(auth, auth.findViewById(R.id.id_card_view), false)); // cancelled: nothing back
        // Each slot keeps the captured file path as its tag, and submit later uploads from that
        // tag.
        for (int slot : new int[]{R.id.id_card_view, R.id.id_card_back_view, R.id.car_view, R.id.car_back_view}) {
            String path = capture(auth, auth.findViewById(slot), true);
            assertEquals(path, auth.findViewById(slot).getTag());
        }
        assertEquals(View.GONE, auth.findViewById(R.id.id_card_empty_text).getVisibility());

        auth.findViewById(R.id.car_detail_view).performClick();
        // The vehicle form is started for a result, so the request is kept and passed back by hand
        // below.
        ShadowActivity.IntentForResult detail = shadowOf(auth).getNextStartedActivityForResult();
        CarAuthActivity car = open(CarAuthActivity.class, detail.intent);
        TabLayout tabs = car.findViewById(R.id.tab_layout);
        // The form's five tabs fill only after loading, so nothing is tapped before they exist.
        TestSupport.waitFor(() -> tabs.getTabCount() == 5);
        // Save checks the plate first, then the frame number, then the front photo. Each toast
        // names the first gap.
        car.findViewById(R.id.save_btn).performClick();
        assertEquals("请填写车牌号", ShadowToast.getTextOfLatestToast());
        ((EditText) car.findViewById(R.id.car_number_edittext)).setText("粤B12345");
        // The frame-number field sits inside a pager page and is found by its hint.
        edit(car.findViewById(R.id.viewpage), "请填写车架号").setText("LSV0001");
        car.findViewById(R.id.save_btn).performClick();
        assertEquals("请上传车辆正面照", ShadowToast.getTextOfLatestToast());
        // A refused save leaves Data without any vehicle form.
        assertNull(Data.get().getApifoxModel());
        ViewGroup photos = car.findViewById(R.id.car_auth_bottom_view);
        // These are the four vehicle photos plus the slot second from the end of the bottom row.
        for (View photo : new View[]{car.findViewById(R.id.positive), car.findViewById(R.id.side), car.findViewById(R.id.behind),
                car.findViewById(R.id.person), photos.getChildAt(photos.getChildCount() - 2)}) {
            capture(car, photo, true);
        }
        car.findViewById(R.id.save_btn).performClick();
        assertTrue(car.isFinishing());
        // The form's result reaches the auth screen only through this call, and it fills the
        // vehicle summary text.
        shadowOf(auth).receiveResult(detail.intent, shadowOf(car).getResultCode(), shadowOf(car).getResultIntent());
        assertEquals("轻型拖车 - 平板拖车 - 蓝牌", text(auth.findViewById(R.id.car_detail_text)));

        auth.findViewById(R.id.comfirm_submit).performClick();
        Store.Account driver = server.driver(phone);
        // Both must hold: the certificate stored on the server and the screen closing.
        TestSupport.waitFor(() -> driver.cert != null && screen.isFinishing());
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast());
        Store.Cert cert = driver.cert; // nine uploaded images
        for (String url : new String[]{cert.jiaShiFront, cert.jiaShiOpposite, cert.xingShiFront, cert.xingShiOpposite,
                cert.carFront, cert.carSide, cert.carBehind, cert.carFrontPeople, cert.yingYunImage}) {
            // Each of the nine images points at the host's upload path, so every one was uploaded.
            assertTrue(url, url.startsWith("https://" + TestSupport.HOST + "/prod-api/files/"));
        }
        assertEquals("粤B12345", cert.carLicense);
        assertEquals("0", cert.trailerCarClassification);
    }

    @Test
    public void failedReviewRefillsSlotsAndShowsTheReason() {
        String phone = "13900000702";
        String token = TestSupport.loginDriver(phone);
        // The certificate is seeded with one image and car type 1. It is then marked as status 2
        // with a reason directly on the server.
        TestSupport.call("driver", "car/addDriverAuthentication", token, Map.of("jiaShiFront", "http://x/f1.jpg", "carType", 1));
        server.driver(phone).cert.status = 2;
        server.driver(phone).cert.failureReason = "行驶证照片模糊";
        DriverAuthActivity auth = open(DriverAuthActivity.class, null);
        // The screen loads the earlier certificate and puts its image URL into the matching slot's
        // tag.
        TestSupport.waitFor(() -> "http://x/f1.jpg".equals(auth.findViewById(R.id.id_card_view).getTag()));
        assertEquals("吊车", text(auth.findViewById(R.id.car_detail_text)));
        // On a failed review the screen starts its result page on its own, and that page shows the
        // stored reason.
        DriverAuthResultActivity result = open(DriverAuthResultActivity.class, shadowOf(auth).getNextStartedActivity());
        assertEquals("审核失败", text(result.findViewById(R.id.title)));
        assertEquals("行驶证照片模糊", text(result.findViewById(R.id.subtitle)));
        result.findViewById(R.id.btn).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void resubmittingAfterAFailedReviewKeepsTheEarlierPhotosAndUploadsTheRetakenOne() throws IOException {
        // The old URLs already sit under the host's files path, so they look uploaded.
        String phone = "13900000707", files = "https://" + TestSupport.HOST + "/prod-api/files/old";
        String token = TestSupport.loginDriver(phone);
        TestSupport.call("app", "secure/addRealName", token, Map.of("name", "王五", "idCard", "110105199003071239"));
        String[] keys = {"jiaShiFront", "jiaShiOpposite", "xingShiFront", "xingShiOpposite", "carFront", "carSide", "carBehind",
                "carFrontPeople", "yingYunImage"};
        // A HashMap is needed because Map.of is immutable, and the nine image keys are added after
        // it.
        Map<String, Object> earlier = new HashMap<>(Map.of("carType", 1));
        for (String key : keys) earlier.put(key, files + key + ".jpg");
        TestSupport.call("driver", "car/addDriverAuthentication", token, earlier);
        server.driver(phone).cert.status = 2;
        DriverAuthActivity auth = open(DriverAuthActivity.class, null);
        // Both loads must be finished: the real-name status, and the earlier vehicle-license URL
        // in car_view's tag.
        TestSupport.waitFor(() -> Long.valueOf(1).equals(field(auth, "realNameStatus"))
                && (files + "xingShiFront.jpg").equals(auth.findViewById(R.id.car_view).getTag()));
        int uploads = server.uploadCount();
        auth.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("path", image())); // retakes 行驶证正页
        auth.findViewById(R.id.comfirm_submit).performClick();
        TestSupport.waitFor(() -> server.driver(phone).cert.status == 0 && auth.isFinishing());
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast());
        // Only the retaken photo is uploaded, and the eight URLs already on the server are sent
        // back as they are.
        assertEquals(uploads + 1, server.uploadCount());
        Store.Cert cert = server.driver(phone).cert;
        String[] sent = {cert.jiaShiFront, cert.jiaShiOpposite, cert.xingShiFront, cert.xingShiOpposite, cert.carFront, cert.carSide,
                cert.carBehind, cert.carFrontPeople, cert.yingYunImage};
        for (int i = 0; i < keys.length; i++) {
            // Index 2 is xingShiFront, which request code 2 replaced; every other key must keep
            // its old URL.
            if (i != 2) assertEquals(files + keys[i] + ".jpg", sent[i]);
        }
        // The new URL starts with "files/f", which the old "files/old..." URLs do not, so it is a
        // fresh upload.
        assertTrue(cert.xingShiFront, cert.xingShiFront.startsWith("https://" + TestSupport.HOST + "/prod-api/files/f"));
    }

    @Test
    public void submitNamesTheFirstMissingItemInOrder() throws IOException {
        TestSupport.loginDriver("13900000703");
        DriverAuthActivity auth = open(DriverAuthActivity.class, null);
        // The count is taken so the test can show that no refused submit uploads anything.
        int uploads = server.uploadCount();
        String[] missing = {"请上传驾驶证正页", "请上传驾驶证副业", "请上传行驶证正页", "请上传行驶页副页", "请填写车辆详情"};
        for (int i = 0; i < missing.length; i++) {
            auth.findViewById(R.id.comfirm_submit).performClick();
            assertEquals(missing[i], ShadowToast.getTextOfLatestToast());
            // After each refusal, request code i fills slot i: codes 0 to 3 fill the four license
            // photos in this order. The fifth refusal, for the vehicle details, is left unfilled.
            if (i < 4) auth.onActivityResult(i, Activity.RESULT_OK, new Intent().putExtra("path", image()));
        }
        // Deleting the first photo empties its slot again, so submit once more names it first.
        auth.findViewById(R.id.id_card_delete).performClick();
        assertEquals(View.VISIBLE, auth.findViewById(R.id.id_card_empty_text).getVisibility());
        auth.findViewById(R.id.comfirm_submit).performClick();
        assertEquals("请上传驾驶证正页", ShadowToast.getTextOfLatestToast());
        assertEquals(uploads, server.uploadCount());
    }

    @Test
    public void aFailedUploadSendsNothing() throws IOException {
        String phone = "13900000705";
        TestSupport.loginDriver(phone);
        DriverAuthActivity auth = open(DriverAuthActivity.class, null);
        // Request codes 0 to 3 fill the four license photos with real files.
        for (int i = 0; i < 4; i++) auth.onActivityResult(i, Activity.RESULT_OK, new Intent().putExtra("path", image()));
        ApifoxModel model = new ApifoxModel();
        String image = image();
        model.setCarFront(image);
        model.setCarSide(image);
        model.setCarBehind(image);
        model.setCarFrontPeople(image);
        // The operating-permit path points at a file that is never created, so that upload alone
        // fails.
        model.setYingYunImage(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg").getPath());
        // Putting the form into Data directly skips the vehicle form screen.
        Data.get().setApifoxModel(model);
        int uploads = server.uploadCount();
        auth.findViewById(R.id.comfirm_submit).performClick();
        // Eight uploads arrive (four license and four vehicle photos), and the failure toast names
        // the missing permit.
        TestSupport.waitFor(() -> server.uploadCount() == uploads + 8 && "上传营运证照失败".equals(ShadowToast.getTextOfLatestToast()));
        long end = System.currentTimeMillis() + 500; // the other answers arrive; none may submit
        TestSupport.waitFor(() -> System.currentTimeMillis() > end);
        assertNull(server.driver(phone).cert);
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the form is free for another try
    }

    @Test
    public void realNameRefusesEmptyFieldsAndShowsAFailedCheck() {
        String phone = "13900000706";
        TestSupport.loginDriver(phone);
        NameAuthActivity name = open(NameAuthActivity.class, null);
        name.findViewById(R.id.submit).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) name.findViewById(R.id.name)).setText("李四");
        name.findViewById(R.id.submit).performClick();
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        // The name checks refuse the form before anything is sent.
        assertNull(server.user(phone)); // nothing sent on the user side
        ((EditText) name.findViewById(R.id.id_card)).setText("110105199003071230");
        name.findViewById(R.id.submit).performClick();
        TestSupport.waitFor(name::isFinishing);
        // A failed check still finishes the screen and opens the result page with the server's
        // reason.
        NameAuthResultActivity result = open(NameAuthResultActivity.class, shadowOf(name).getNextStartedActivity());
        assertEquals("认证失败", text(result.findViewById(R.id.title)));
        assertEquals("身份证号码校验失败", text(result.findViewById(R.id.subtitle)));
    }

    /** Taps a photo picker and plays the camera screen's capture; returns the path handed back. */
    private static String capture(Activity screen, View picker, boolean take) throws IOException {
        picker.performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        DriverLicenseCameraActivity camera = open(DriverLicenseCameraActivity.class, request.intent);
        ShadowActivity.IntentForResult shot = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // Only when the photo is taken is a file written at the camera's output URI. A cancel
        // leaves no file, and the camera returns no result intent.
        if (take) write(new File(((Uri) shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(camera).receiveResult(shot.intent, take ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        assertTrue(camera.isFinishing());
        Intent result = shadowOf(camera).getResultIntent();
        // The camera's own result code and intent are forwarded to the screen that opened the
        // picker.
        shadowOf(screen).receiveResult(request.intent, shadowOf(camera).getResultCode(), result);
        // A cancelled capture returns null, which the first capture in the real-name test relies
        // on.
        return result == null ? null : result.getStringExtra("path");
    }

    private static String image() throws IOException {
        // The temporary file is not deleted when the test ends.
        File file = File.createTempFile("photo", ".jpg");
        write(file);
        return file.getPath();
    }

    private static void write(File file) throws IOException {
        // A 64 by 48 all-black RGB image, written as JPEG.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
    }

    /**
     * A depth-first search for the first EditText whose hint matches; it returns null when none
     * does.
     */
    private static EditText edit(View root, String hint) {
        // String.valueOf turns a missing hint into "null", so a field with no hint never matches a
        // real hint.
        if (root instanceof EditText && hint.equals(String.valueOf(((EditText) root).getHint()))) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = edit(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start and resume, so the screen is showing when it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static Object field(Object target, String name) {
        try {
            // getDeclaredField looks only at the activity's own class, not its superclasses.
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become assertion failures, so a renamed field fails the test
            // itself.
            throw new AssertionError(e);
        }
    }
}
