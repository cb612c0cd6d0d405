/*
 * Holds one complaint's numeric status plus its content, result and creation time as strings.
 * content has a getter but no setter, so no method of this class changes it.
 */
package com.dalvirex.emergencyrescue.bean;

// 订单投诉详情
public class OrderComplaintVo {
    /**
     * A long, so a status that was never set reads 0.
     */
    private long complaintStatus;
    private String content;
    private String result;
    private String createTime;

    public long getComplaintStatus() {
        return complaintStatus;
    }

    public void setComplaintStatus(long complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public String getContent() {
        return content;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
