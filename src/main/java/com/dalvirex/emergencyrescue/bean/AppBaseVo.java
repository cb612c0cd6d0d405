/*
 * Holds the cancellation rate as text, so callers must parse it themselves.
 */
package com.dalvirex.emergencyrescue.bean;

// 平台基础信息
public class AppBaseVo {
    private String cancellationMoneyRate;

    public String getCancellationMoneyRate() {
        return cancellationMoneyRate;
    }
}
