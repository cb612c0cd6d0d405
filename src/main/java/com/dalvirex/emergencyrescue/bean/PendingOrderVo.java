/*
 * A mutable row model for orders waiting for a driver. DriverTaskListAdapter reads it when its
 * type is 0 and shows orderTypeName, site, destination, totalPrice, and the distance formatted to
 * one decimal place.
 */
package com.dalvirex.emergencyrescue.bean;

import java.math.BigDecimal;

// 司机待接单列表项
public class PendingOrderVo {
    private long id;
    private long orderType;
    private String orderTypeName;
    private String site;
    private String destination;
    private String describes;
    private String createTime;
    /**
     * A double with a getter only. An unset value reads 0.0, which the adapter renders as 距您 0.0
     * km.
     */
    private double distance;
    /**
     * The adapter prints this through toString after ¥, so its scale shows unchanged.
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

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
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

    public double getDistance() {
        return distance;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }
}
