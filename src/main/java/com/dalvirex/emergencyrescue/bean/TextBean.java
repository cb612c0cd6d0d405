/*
 * Carries up to three display strings. Each constructor sets the first one, two or all three of
 * title, subtitle and info1, and any it leaves out stay null, so callers of getSubtitle or
 * getInfo1 must allow for null.
 */
package com.dalvirex.emergencyrescue.bean;

public class TextBean {
    private String title;
    private String subtitle;
    private String info1;

    public TextBean(String title) {
        this.title = title;
    }

    public TextBean(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public TextBean(String title, String subtitle, String info1) {
        this.title = title;
        this.subtitle = subtitle;
        this.info1 = info1;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The only setter, so subtitle and info1 cannot change once the object is built.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getInfo1() {
        return info1;
    }

}
