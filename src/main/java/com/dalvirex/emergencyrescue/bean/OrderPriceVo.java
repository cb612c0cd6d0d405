package com.dalvirex.emergencyrescue.bean;

import java.math.BigDecimal;

// 订单价格明细
public class OrderPriceVo {
    private BigDecimal foundationPrice;
    private BigDecimal additionalPrice;
    private BigDecimal otherPrice;
    private BigDecimal personalityPrice;
    private BigDecimal totalPrice;
    private String foundationStr;
    private String additionalStr;
    private String otherStr;
    private String personalityStr;

    public BigDecimal getFoundationPrice() {
        return foundationPrice;
    }

    public void setFoundationPrice(BigDecimal foundationPrice) {
        this.foundationPrice = foundationPrice;
    }

    public BigDecimal getAdditionalPrice() {
        return additionalPrice;
    }

    public void setAdditionalPrice(BigDecimal additionalPrice) {
        this.additionalPrice = additionalPrice;
    }

    public BigDecimal getOtherPrice() {
        return otherPrice;
    }

    public void setOtherPrice(BigDecimal otherPrice) {
        this.otherPrice = otherPrice;
    }

    public BigDecimal getPersonalityPrice() {
        return personalityPrice;
    }

    public void setPersonalityPrice(BigDecimal personalityPrice) {
        this.personalityPrice = personalityPrice;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getFoundationStr() {
        return foundationStr;
    }

    public void setFoundationStr(String foundationStr) {
        this.foundationStr = foundationStr;
    }

    public String getAdditionalStr() {
        return additionalStr;
    }

    public void setAdditionalStr(String additionalStr) {
        this.additionalStr = additionalStr;
    }

    public String getOtherStr() {
        return otherStr;
    }

    public void setOtherStr(String otherStr) {
        this.otherStr = otherStr;
    }

    public String getPersonalityStr() {
        return personalityStr;
    }

    public void setPersonalityStr(String personalityStr) {
        this.personalityStr = personalityStr;
    }
}
