/*
 * A mutable row model for the driver's own orders. DriverTaskListAdapter reads it when its type is
 * not 0: it shows orderTypeName, orderStatusName, site, destination and totalPrice, and checks
 * orderStatus against 2 to show the cancel button.
 */
package com.dalvirex.emergencyrescue.bean;

import java.math.BigDecimal;

// 司机任务列表项
public class MyDriverOrderListVo {
    private long id;
    private long orderType;
    /**
     * The status code is stored apart from orderStatusName. The adapter decides on this code but
     * displays the name, so both must describe the same state.
     */
    private long orderStatus;
    private String orderTypeName;
    private String orderStatusName;
    /**
     * The adapter joins site and destination to fixed labels, so a null value shows up as the text
     * null.
     */
    private String site;
    private String destination;
    private String describes;
    private String createTime;
    private String userPhone;
    /**
     * BigDecimal keeps the exact amount and its scale. The adapter prints it through toString
     * after a ¥ sign.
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

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }
}
