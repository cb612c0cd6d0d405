package com.dalvirex.emergencyrescue.bean;

// 平台基础信息
public class AppBaseVo {
    private String customerPhone;
    private String cancellationMoneyRate;

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCancellationMoneyRate() {
        return cancellationMoneyRate;
    }

    public void setCancellationMoneyRate(String cancellationMoneyRate) {
        this.cancellationMoneyRate = cancellationMoneyRate;
    }
}
