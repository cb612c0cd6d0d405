/*
 * Copies the resultStatus entry out of the raw result map; if the key is missing, the field is
 * null.
 */
package com.dalvirex.emergencyrescue.bean;

import java.util.Map;

// 支付宝 payV2 的返回结果
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // The map must not be null, or this get throws NullPointerException.
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
