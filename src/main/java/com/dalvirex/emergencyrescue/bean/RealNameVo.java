/*
 * Holds the status, name and failure reason of a real-name check.
 */
package com.dalvirex.emergencyrescue.bean;

// 实名信息
public class RealNameVo {
    /**
     * A boxed Long, so an unset status is null rather than 0. Unboxing a null getStatus into a
     * long throws NullPointerException.
     */
    private Long status;
    private String name;
    private String failureReason;

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }
}
