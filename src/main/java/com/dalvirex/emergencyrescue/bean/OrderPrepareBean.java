/*
 * A mutable collection of the inputs gathered for a new order. It holds numeric codes for order
 * type, payment, area, car type, car series and fuel, along with descriptive strings, a price key
 * and two GeoPoint endpoints. Only some fields have setters; the rest expose getters alone, and
 * unset ones read 0 or null.
 */
package com.dalvirex.emergencyrescue.bean;

// 下单前填写的信息
public class OrderPrepareBean {
    private long orderType;
    /**
     * isTraction is a long, not a boolean, and has a getter only.
     */
    private long isTraction;
    private long payType;
    /**
     * areaId, carSeries and fuelType have getters only, so the setters here cannot change them.
     */
    private long areaId;
    private long carType;
    private long carSeries;
    private long fuelType;
    private String site;
    private String destination;
    private String phone;
    private String carLicense;
    /**
     * These names are stored beside the numeric codes and set independently, so setCarType does
     * not change carTypeName.
     */
    private String carSeriesName;
    private String carTypeName;
    private String describes;
    private String describesImage;
    /**
     * priceKey is an opaque string with a getter only.
     */
    private String priceKey;
    /**
     * The fuel and electricity amounts are strings with getters only, so the caller must parse
     * them for any numeric use.
     */
    private String fuelNum;
    private String electricityNum;
    /**
     * Both endpoints are held by reference and are null until set.
     */
    private GeoPoint sitePosition;
    private GeoPoint destinationPosition;

    public long getOrderType() {
        return orderType;
    }

    public void setOrderType(long orderType) {
        this.orderType = orderType;
    }

    public long getIsTraction() {
        return isTraction;
    }

    public long getPayType() {
        return payType;
    }

    public void setPayType(long payType) {
        this.payType = payType;
    }

    public long getAreaId() {
        return areaId;
    }

    public long getCarType() {
        return carType;
    }

    public void setCarType(long carType) {
        this.carType = carType;
    }

    public long getCarSeries() {
        return carSeries;
    }

    public long getFuelType() {
        return fuelType;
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

    public String getPriceKey() {
        return priceKey;
    }

    public String getFuelNum() {
        return fuelNum;
    }

    public String getElectricityNum() {
        return electricityNum;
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
}
