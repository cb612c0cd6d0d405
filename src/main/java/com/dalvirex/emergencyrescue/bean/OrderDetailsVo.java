/*
 * A mutable model of one order's full detail. It holds numeric codes for type, status and payment,
 * display strings, three GeoPoint positions and the BigDecimal total. Each code and its display
 * name sit in separate fields with separate setters, so whoever fills the object must keep them
 * consistent.
 */
package com.dalvirex.emergencyrescue.bean;

import java.math.BigDecimal;

// 订单详情
public class OrderDetailsVo {
    private long id;
    private long orderType;
    private long orderStatus;
    /**
     * payType is a numeric code with no matching name field in this class.
     */
    private long payType;
    /**
     * orderNo has a getter only, and this class offers no way to set it.
     */
    private String orderNo;
    private String orderTypeName;
    private String orderStatusName;
    private String site;
    private String destination;
    private String phone;
    private String carLicense;
    private String carSeriesName;
    private String carTypeName;
    private String describes;
    /**
     * describesImage is a single string stored beside the text in describes.
     */
    private String describesImage;
    private String createTime;
    private String driverPhone;
    /**
     * Each position is a separate GeoPoint held by reference. A position that was never set is
     * null, so check for null before calling getLat or getLng.
     */
    private GeoPoint sitePosition;
    private GeoPoint destinationPosition;
    /**
     * driverPoint is a GeoPoint like the route points, so it can also carry a name.
     */
    private GeoPoint driverPoint;
    /**
     * An exact decimal amount. Compare values with compareTo, because BigDecimal.equals also
     * compares scale: 120.5 and 120.50 are not equal under equals.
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

    public long getPayType() {
        return payType;
    }

    public void setPayType(long payType) {
        this.payType = payType;
    }

    public String getOrderNo() {
        return orderNo;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCarLicense() {
        return carLicense;
    }

    public void setCarLicense(String carLicense) {
        this.carLicense = carLicense;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getDescribesImage() {
        return describesImage;
    }

    public void setDescribesImage(String describesImage) {
        this.describesImage = describesImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public GeoPoint getSitePosition() {
        return sitePosition;
    }

    public void setSitePosition(GeoPoint sitePosition) {
        this.sitePosition = sitePosition;
    }

    public GeoPoint getDestinationPosition() {
        return destinationPosition;
    }

    public void setDestinationPosition(GeoPoint destinationPosition) {
        this.destinationPosition = destinationPosition;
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
