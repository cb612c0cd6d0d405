package com.dalvirex.emergencyrescue;

import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dalvirex.emergencyrescue.bean.LoginSimpleVo;
import com.dalvirex.emergencyrescue.helper.sp.UserSp;

import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Shared test plumbing: the backend stand-in on this machine, waiting for answers, logging in.
 * The stand-in runs once per JVM, so every test class must share one Robolectric sandbox (no custom shadows).
 */
public final class TestSupport {
    public static final String HOST = System.getProperty("rescue.host", "127.0.0.1:18080");
    /** The running stand-in, started on first use (again after a test stopped it). */
    public static BackendServer server() {
        return BackendServer.start(Integer.parseInt(HOST.substring(HOST.indexOf(':') + 1)));
    }

    /** Runs the main looper until the condition holds; the app's answers arrive there. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** POSTs a JSON body to /prod-api/{side}/{path} of the stand-in and returns its answer. */
    public static JsonObject call(String side, String path, String token, Map<String, ?> body) {
        server();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("https://" + HOST + "/prod-api/" + side + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("Authorization", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in on one side ("app" or "driver") through the stand-in and returns the token. */
    public static String login(String side, String phone) {
        call(side, "login/sendAliyun", null, Map.of("phone", phone));
        JsonObject answer = call(side, "login/loginByCode", null, Map.of("phone", phone, "code", server().lastCode(phone)));
        return new Gson().fromJson(answer.get("data"), LoginSimpleVo.class).getToken();
    }

    /** Logs the app in as a user, as the login screen would store it. */
    public static String loginUser(String phone) {
        return store(login("app", phone), phone);
    }

    /** Logs the app in as a driver (the driver screens run in this user build). */
    public static String loginDriver(String phone) {
        return store(login("driver", phone), phone);
    }

    private static String store(String token, String phone) {
        LoginSimpleVo user = new LoginSimpleVo();
        user.setToken(token);
        user.setPhone(phone);
        UserSp.get().setUser(user);
        return token;
    }
}
