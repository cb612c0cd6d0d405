/*
 * A mutable row model for an order list. It holds numeric codes with their display strings, two
 * colour strings for the type and status, complaint fields, two phone numbers, two positions and
 * the total price. Codes and names are set separately, and nothing here derives one from the
 * other.
 */
package com.dalvirex.emergencyrescue.bean;

import java.math.BigDecimal;

// 订单列表项
public class OrderListVo {
    private long id;
    private long orderType;
    private long orderStatus;
    /**
     * isComplaint has a getter only, so this class cannot change it.
     */
    private long isComplaint;
    /**
     * Starts at -1 instead of the long default 0, so 0 stays free for a real status;
     * setComplaintStatus overwrites the -1.
     */
    private long complaintStatus = -1; // -1: 无投诉
    private String orderTypeName;
    /**
     * The colour values are strings with getters only, and this class never parses or validates
     * them.
     */
    private String orderTypeBgColor;
    private String orderStatusName;
    private String orderStatusTextColor;
    private String createTime;
    private String site;
    private String destination;
    private String describes;
    private String driverPhone;
    private String userPhone;
    private GeoPoint sitePosition;
    /**
     * Only the start position and the driver point are kept here; each is null until set.
     */
    private GeoPoint driverPoint;
    /**
     * BigDecimal keeps the exact amount. 120.5 and 120.50 are equal under compareTo but not under
     * equals.
     */
    private BigDecimal totalPrice;

    public long getid() {
        return id;
    }

    public void setid(long id) {
        this.id = id;
    }

    public long getOrderType() {
        return orderType;
    }

    public void setOrderType(long orderType) {
        this.orderType = orderType;
    }

    public long getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(long orderStatus) {
        this.orderStatus = orderStatus;
    }

    public long getIsComplaint() {
        return isComplaint;
    }

    public long getComplaintStatus() {
        return complaintStatus;
    }

    public void setComplaintStatus(long complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public String getOrderTypeBgColor() {
        return orderTypeBgColor;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getOrderStatusTextColor() {
        return orderStatusTextColor;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public GeoPoint getSitePosition() {
        return sitePosition;
    }

    public void setSitePosition(GeoPoint sitePosition) {
        this.sitePosition = sitePosition;
    }

    public GeoPoint getDriverPoint() {
        return driverPoint;
    }

    public void setDriverPoint(GeoPoint driverPoint) {
        this.driverPoint = driverPoint;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }
}
