/*
 * One group header for DriverTaskListAdapter; getGroupView shows getTitle in the header's title
 * view.
 */
package com.dalvirex.emergencyrescue.bean;

// 司机任务列表的分组
public class DriverGroupBean {
    private String title;

    public DriverGroupBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
