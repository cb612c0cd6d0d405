/*
 * A coordinate pair with a name. lat and lng are set only by the three-argument constructor, while
 * setName can change the name later.
 */
package com.dalvirex.emergencyrescue.bean;

// 经纬度位置
public class GeoPoint {
    private double lat;
    private double lng;
    private String name;

    /**
     * Leaves lat and lng at 0.0 and name null.
     */
    public GeoPoint() {
    }

    public GeoPoint(double lat, double lng, String name) {
        this.lat = lat;
        this.lng = lng;
        this.name = name;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
