/*
 * A plain mutable holder of 22 String fields and 3 long fields, reached through getters and
 * setters, with no logic of its own. Nothing in the class validates, parses or relates one field
 * to another, so each value stays exactly as it was set. String fields stay null until set, and
 * long fields stay 0.
 */
package com.dalvirex.emergencyrescue.bean;

// 司机车辆认证信息
public class ApifoxModel {
    /**
     * The eleven fields from here through carFrontPeople are free-form strings. Nothing here
     * checks their format or emptiness.
     */
    private String jiaShiFront;
    private String jiaShiOpposite;
    private String xingShiFront;
    private String xingShiOpposite;
    private String yingYunImage;
    private String carLicense;
    private String carFrame;
    private String carFront;
    private String carSide;
    private String carBehind;
    private String carFrontPeople;
    /**
     * trailerCarClassification, trailerCarType, carLicenseColor and powerType each have a
     * companion field ending in Value further down. The class keeps no link between a field and
     * its companion, so setting one leaves the other unchanged.
     */
    private String trailerCarClassification;
    private String trailerCarType;
    private String carLicenseColor;
    /**
     * craneCarLifting has no companion Value field, unlike the coded strings around it.
     */
    private String craneCarLifting;
    private String powerType;
    private String trailerCarClassificationValue;
    private String trailerCarTypeValue;
    private String carLicenseColorValue;
    private String powerTypeValue;
    /**
     * Stored apart from carType. Calling setCarType does not update this name, and calling
     * setCarTypeName does not update the code.
     */
    private String carTypeName;
    private String failureReason;
    /**
     * These long fields read 0 when never set, so an unset value cannot be told apart from a real
     * 0.
     */
    private long carType;
    /**
     * A long rather than a boolean, so it accepts any numeric value, not just two states.
     */
    private long isNewEnergy;
    /**
     * No rule ties status to failureReason. setStatus accepts any value and leaves failureReason
     * as it was.
     */
    private long status;

    public String getJiaShiFront() {
        return jiaShiFront;
    }

    public void setJiaShiFront(String jiaShiFront) {
        this.jiaShiFront = jiaShiFront;
    }

    public String getJiaShiOpposite() {
        return jiaShiOpposite;
    }

    public void setJiaShiOpposite(String jiaShiOpposite) {
        this.jiaShiOpposite = jiaShiOpposite;
    }

    public String getXingShiFront() {
        return xingShiFront;
    }

    public void setXingShiFront(String xingShiFront) {
        this.xingShiFront = xingShiFront;
    }

    public String getXingShiOpposite() {
        return xingShiOpposite;
    }

    public void setXingShiOpposite(String xingShiOpposite) {
        this.xingShiOpposite = xingShiOpposite;
    }

    public String getYingYunImage() {
        return yingYunImage;
    }

    public void setYingYunImage(String yingYunImage) {
        this.yingYunImage = yingYunImage;
    }

    public String getCarLicense() {
        return carLicense;
    }

    public void setCarLicense(String carLicense) {
        this.carLicense = carLicense;
    }

    public String getCarFrame() {
        return carFrame;
    }

    public void setCarFrame(String carFrame) {
        this.carFrame = carFrame;
    }

    public String getCarFront() {
        return carFront;
    }

    public void setCarFront(String carFront) {
        this.carFront = carFront;
    }

    public String getCarSide() {
        return carSide;
    }

    public void setCarSide(String carSide) {
        this.carSide = carSide;
    }

    public String getCarBehind() {
        return carBehind;
    }

    public void setCarBehind(String carBehind) {
        this.carBehind = carBehind;
    }

    public String getCarFrontPeople() {
        return carFrontPeople;
    }

    public void setCarFrontPeople(String carFrontPeople) {
        this.carFrontPeople = carFrontPeople;
    }

    public String getTrailerCarClassification() {
        return trailerCarClassification;
    }

    public void setTrailerCarClassification(String trailerCarClassification) {
        this.trailerCarClassification = trailerCarClassification;
    }

    public String getTrailerCarType() {
        return trailerCarType;
    }

    public void setTrailerCarType(String trailerCarType) {
        this.trailerCarType = trailerCarType;
    }

    public String getCarLicenseColor() {
        return carLicenseColor;
    }

    public void setCarLicenseColor(String carLicenseColor) {
        this.carLicenseColor = carLicenseColor;
    }

    public String getCraneCarLifting() {
        return craneCarLifting;
    }

    public void setCraneCarLifting(String craneCarLifting) {
        this.craneCarLifting = craneCarLifting;
    }

    public String getPowerType() {
        return powerType;
    }

    public void setPowerType(String powerType) {
        this.powerType = powerType;
    }

    public String getTrailerCarClassificationValue() {
        return trailerCarClassificationValue;
    }

    public void setTrailerCarClassificationValue(String trailerCarClassificationValue) {
        this.trailerCarClassificationValue = trailerCarClassificationValue;
    }

    public String getTrailerCarTypeValue() {
        return trailerCarTypeValue;
    }

    public void setTrailerCarTypeValue(String trailerCarTypeValue) {
        this.trailerCarTypeValue = trailerCarTypeValue;
    }

    public String getCarLicenseColorValue() {
        return carLicenseColorValue;
    }

    public void setCarLicenseColorValue(String carLicenseColorValue) {
        this.carLicenseColorValue = carLicenseColorValue;
    }

    public void setPowerTypeValue(String powerTypeValue) {
        this.powerTypeValue = powerTypeValue;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public long getCarType() {
        return carType;
    }

    public void setCarType(long carType) {
        this.carType = carType;
    }

    public long getIsNewEnergy() {
        return isNewEnergy;
    }

    public void setIsNewEnergy(long isNewEnergy) {
        this.isNewEnergy = isNewEnergy;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }
}
