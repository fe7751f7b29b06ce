/*
 * Mutable holder for one agency record: id, owner name, agency name, address, establishment date
 * and mobile number, all kept as strings with a getter and setter each. The fields are
 * package-private, so classes in this package can also read them directly, and each one is null
 * until it is set.
 */
package com.belreren.JMCLatest.model;

public class AgencyModel {
    String AjancyId;

    public String getAjancyId() {
        return AjancyId;
    }

    public void setAjancyId(String ajancyId) {
        AjancyId = ajancyId;
    }

    String AgenOwnName;
    String AjancyName;

    public String getAgenOwnName() {
        return AgenOwnName;
    }

    public void setAgenOwnName(String agenOwnName) {
        AgenOwnName = agenOwnName;
    }

    public String getAjancyName() {
        return AjancyName;
    }

    public void setAjancyName(String ajancyName) {
        AjancyName = ajancyName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getEstabDate() {
        return EstabDate;
    }

    public void setEstabDate(String estabDate) {
        EstabDate = estabDate;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    String Address;
    String EstabDate;
    String MobileNo;
}
