package com.dalvirex.emergencyrescue.ui_driver.activity.order;

/**
 * 待接单的订单详情, extra id: 订单 id; 与 OrderDriverDetailActivity 同一界面
 */
public class OrderDriverComfirmActivity extends OrderDriverDetailActivity {
}
