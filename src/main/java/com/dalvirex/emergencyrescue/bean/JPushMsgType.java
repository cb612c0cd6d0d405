/*
 * Gives each push message kind a fixed int code, 1 through 4 in declaration order. Compare against
 * getCode and not ordinal, because ordinal starts at 0.
 */
package com.dalvirex.emergencyrescue.bean;

// 推送消息类型
public enum JPushMsgType {
    RECEIVED_THE_ORDER(1), // 司机已接单
    ARRIVES_THE_LOCATION(2), // 司机已到达
    CANCEL_ORDER(3), // 订单已取消
    NEW_ORDER(4); // 新派单

    private final int code;

    JPushMsgType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
