package com.dalvirex.emergencyrescue.bean;

// 订单投诉详情
public class OrderComplaintVo {
    private long orderId;
    private long complaintStatus;
    private String content;
    private String appealContent;
    private String result;
    private String createTime;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getComplaintStatus() {
        return complaintStatus;
    }

    public void setComplaintStatus(long complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAppealContent() {
        return appealContent;
    }

    public void setAppealContent(String appealContent) {
        this.appealContent = appealContent;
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
