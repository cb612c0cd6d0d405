/*
 * Sends requests for presenters with one OkHttp client that has 10-second timeouts. post turns
 * ReqParams into a JSON body, and upload sends a local file as multipart form data. Both add the
 * saved token as an Authorization header, run the call on EXECUTOR, and pass the parsed result to
 * answer, which posts it to the main thread. Failed calls and unparsable bodies become the code -1
 * FAIL result rather than exceptions.
 */
package com.dalvirex.emergencyrescue.http.presenter;

import android.os.Handler;
import android.os.Looper;

import com.dalvirex.emergencyrescue.bean.AppBaseVo;
import com.dalvirex.emergencyrescue.bean.SysDictData;
import com.dalvirex.emergencyrescue.common.Common;
import com.dalvirex.emergencyrescue.helper.sp.UserSp;
import com.dalvirex.emergencyrescue.http.HttpDriverUrl;
import com.dalvirex.emergencyrescue.http.HttpUrl;
import com.dalvirex.emergencyrescue.http.result.ObjResult;
import com.dalvirex.emergencyrescue.http.result.ReqParams;
import com.dalvirex.emergencyrescue.http.result.Result;
import com.dalvirex.emergencyrescue.utils.Null;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Base of all presenters. Requests run on a shared background executor and their answers are
 * posted to the main looper; a presenter that was detached gets no more answers.
 */
public class CommonPresenter {
    /**
     * Parsed into whatever result type the caller asked for, so that type must read its status
     * from these two fields; only code and msg are set.
     */
    private static final String FAIL = "{\"code\":-1,\"msg\":\"网络连接失败，请稍后重试\"}";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();
    /**
     * Idle threads are reused, and new ones are made on demand with no upper bound. As daemon
     * threads, they never keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "http");
        thread.setDaemon(true);
        return thread;
    });

    protected Object view;
    /**
     * Checked when a posted answer runs, not when the request starts, so a detach between the two
     * drops the answer. attachView clears the flag again.
     */
    private volatile boolean detached;

    public void attachView(Object view) {
        this.view = view;
        detached = false;
    }

    public void detachView() {
        view = null;
        detached = true;
    }

    protected static String url(String user, String driver) {
        return Common.isUser() ? user : driver;
    }

    protected <R extends Result> void post(String url, ReqParams params, Type type, Consumer<R> answer) {
        // Body and request, including the token header, are built on the calling thread at call
        // time. Only the network call runs on the executor.
        RequestBody body = RequestBody.create(GSON.toJson(params.map()), JSON);
        Request request = request(url).post(body).build();
        EXECUTOR.execute(() -> {
            // type must describe R, because the Gson result is assigned unchecked. A mismatch
            // surfaces as ClassCastException inside the callback.
            R result = call(request, type);
            answer(() -> answer.accept(result));
        });
    }

    /**
     * 上传文件, callback 得到文件地址, 失败时得到 null
     */
    public void upload(String path, Consumer<String> callback) {
        Request.Builder builder = request(url(HttpUrl.upload, HttpDriverUrl.upload));
        EXECUTOR.execute(() -> {
            // A server address is already uploaded: it is answered with itself.
            String fileUrl = path != null && path.matches("https?://.*") ? path : null;
            File file = new File(Null.isNull(path) ? "" : path);
            if (fileUrl == null && file.isFile()) {
                RequestBody body = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(),
                                RequestBody.create(file, MediaType.get("application/octet-stream")))
                        .build();
                ObjResult<String> result = call(builder.post(body).build(),
                        new TypeToken<ObjResult<String>>() {}.getType());
                if (result.isSuccess()) {
                    fileUrl = result.getData();
                }
            }
            String answer = fileUrl;
            answer(() -> callback.accept(answer));
        });
    }

    public void getCustomer(Consumer<ObjResult<AppBaseVo>> callback) {
        post(url(HttpUrl.getCustomer, HttpDriverUrl.getCustomer), ReqParams.get(),
                new TypeToken<ObjResult<AppBaseVo>>() {}.getType(), callback);
    }

    public void getDictList(String dictType, Consumer<ObjResult<List<SysDictData>>> callback) {
        post(url(HttpUrl.getDictList, HttpDriverUrl.getDictList), ReqParams.get().val("dictType", dictType),
                new TypeToken<ObjResult<List<SysDictData>>>() {}.getType(), callback);
    }

    private static Request.Builder request(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        // The token is read on every request, so a token saved by UserSp after login applies to
        // the next call without rebuilding the client.
        String token = UserSp.get().getToken();
        if (!Null.isNull(token)) {
            builder.header("Authorization", token);
        }
        return builder;
    }

    // 连接失败或返回的不是 JSON 时, 得到 code -1 的结果
    private static <R> R call(Request request, Type type) {
        // The HTTP status is not checked: any response whose body parses is returned as is.
        // try-with-resources closes the response.
        try (Response response = CLIENT.newCall(request).execute()) {
            R result = GSON.fromJson(response.body().string(), type);
            if (result != null) {
                return result;
            }
        } catch (Exception e) {
            // falls through to the failure result
        }
        // Gson returns null for an empty body, so that case also lands here.
        return GSON.fromJson(FAIL, type);
    }

    private void answer(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!detached) {
                runnable.run();
            }
        });
    }
}
