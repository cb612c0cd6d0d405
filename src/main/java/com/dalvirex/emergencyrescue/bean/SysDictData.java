/*
 * A read-only pair of label and value strings; neither field has a setter.
 */
package com.dalvirex.emergencyrescue.bean;

// 字典项
public class SysDictData {
    private String dictLabel;
    private String dictValue;

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }
}
