/*
 * Carries the fields of one complaint submission: loglet, mobileno, requesttype, caddress,
 * photograph, compinttext and deviceId, all strings with getters and setters. Each field has a
 * Gson @SerializedName equal to its own name, which fixes the JSON key, so renaming a field in
 * Java leaves its key unchanged. The class is Serializable, so a filled instance can be passed
 * whole through Java serialization.
 */
package com.belreren.JMCLatest.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadComplaintModel implements Serializable {
    @SerializedName("loglet")
    private String loglet;
    @SerializedName("mobileno")
    private String mobileno;

    public String getLoglet() {
        return loglet;
    }

    public void setLoglet(String loglet) {
        this.loglet = loglet;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getRequesttype() {
        return requesttype;
    }

    public void setRequesttype(String requesttype) {
        this.requesttype = requesttype;
    }

    @SerializedName("requesttype")
    private String requesttype;


    public String getCaddress() {
        return caddress;
    }

    public void setCaddress(String caddress) {
        this.caddress = caddress;
    }

    public String getPhotograph() {
        return photograph;
    }

    public void setPhotograph(String photograph) {
        this.photograph = photograph;
    }

    public String getCompinttext() {
        return compinttext;
    }

    public void setCompinttext(String compinttext) {
        this.compinttext = compinttext;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @SerializedName("caddress")
    private String caddress;

    @SerializedName("photograph")
    private String photograph;

    @SerializedName("compinttext")
    private String compinttext;
    @SerializedName("deviceId")
    private String deviceId;
}
