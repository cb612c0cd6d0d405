/*
 * A price breakdown: four BigDecimal parts, each with a matching text field, plus the total. Only
 * totalPrice has a setter, and nothing here computes the total from the parts or checks that they
 * add up.
 */
package com.dalvirex.emergencyrescue.bean;

import java.math.BigDecimal;

// 订单价格明细
public class OrderPriceVo {
    private BigDecimal foundationPrice;
    private BigDecimal additionalPrice;
    private BigDecimal otherPrice;
    private BigDecimal personalityPrice;
    /**
     * Setting the total changes only this field; the four parts and their strings keep their
     * values.
     */
    private BigDecimal totalPrice;
    private String foundationStr;
    private String additionalStr;
    private String otherStr;
    private String personalityStr;

    public BigDecimal getFoundationPrice() {
        return foundationPrice;
    }

    public BigDecimal getAdditionalPrice() {
        return additionalPrice;
    }

    public BigDecimal getOtherPrice() {
        return otherPrice;
    }

    public BigDecimal getPersonalityPrice() {
        return personalityPrice;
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

    public String getAdditionalStr() {
        return additionalStr;
    }

    public String getOtherStr() {
        return otherStr;
    }

    public String getPersonalityStr() {
        return personalityStr;
    }

}
