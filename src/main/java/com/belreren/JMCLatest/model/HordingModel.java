/*
 * Mutable holder for one hoarding entry: agency id, name, type, window, zone and a
 * latitude/longitude pair, each with a getter and setter. The String fields start as null.
 * Latitude and Lonitude are doubles that read 0.0 until set, so an unset position looks the same
 * as coordinates 0, 0.
 */
package com.belreren.JMCLatest.model;

public class HordingModel {
    String  AjancyId;

    public String getAjancyId() {
        return AjancyId;
    }

    public void setAjancyId(String ajancyId) {
        AjancyId = ajancyId;
    }

    public String getHordingName() {
        return HordingName;
    }

    public void setHordingName(String hordingName) {
        HordingName = hordingName;
    }

    public String getHordingType() {
        return HordingType;
    }

    public void setHordingType(String hordingType) {
        HordingType = hordingType;
    }

    public String getHordingWindow() {
        return HordingWindow;
    }

    public void setHordingWindow(String hordingWindow) {
        HordingWindow = hordingWindow;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLonitude() {
        return Lonitude;
    }

    public void setLonitude(double lonitude) {
        Lonitude = lonitude;
    }

    public String getZone() {
        return Zone;
    }

    public void setZone(String zone) {
        Zone = zone;
    }

    String HordingName;
    String HordingType;
    String HordingWindow;

    double Latitude;
    double Lonitude;
    String Zone;
}
