/*
 * A read-only pair: an int message type and a long data id.
 */
package com.dalvirex.emergencyrescue.bean;

// 推送附加数据
public class JPushExtrasBean {
    /**
     * An int, the same type as the codes JPushMsgType.getCode returns.
     */
    private int msgType;
    private long dataId;

    public int getMsgType() {
        return msgType;
    }

    public long getDataId() {
        return dataId;
    }

}
