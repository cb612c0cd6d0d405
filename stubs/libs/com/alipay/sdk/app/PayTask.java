// Stand-in for com.alipay.sdk.app.PayTask (Alipay is a billing service that can't be used here).
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers every payment as not paid (6001, user cancelled). Only a test may switch the answer
 * with {@link #setTestAnswer(String)}.
 */
public class PayTask {
    private static volatile String testAnswer;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus payV2 answers ("9000" = paid); null restores unpaid. */
    public static void setTestAnswer(String resultStatus) {
        testAnswer = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = testAnswer == null ? "6001" : testAnswer;
        Log.i("PayTask", "payV2 (stand-in) " + orderInfo + " -> " + status);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status) ? orderInfo : "");
        result.put("memo", "9000".equals(status) ? "支付成功" : "6001".equals(status) ? "用户取消" : "支付失败");
        return result;
    }
}
