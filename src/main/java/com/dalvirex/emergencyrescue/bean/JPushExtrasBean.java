package com.dalvirex.emergencyrescue.bean;

// 推送附加数据
public class JPushExtrasBean {
    private int msgType;
    private long dataId;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public long getDataId() {
        return dataId;
    }

    public void setDataId(long dataId) {
        this.dataId = dataId;
    }
}
