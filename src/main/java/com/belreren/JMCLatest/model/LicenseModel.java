/*
 * Holds one license record as eight strings: id, holder address, holder name, license name,
 * number, path, type and mobile number. The only constructor takes all eight in that order, so
 * every value is fixed at creation and can be changed afterwards through its setter. Implementing
 * Serializable lets a whole record pass through Java serialization, for example as a Bundle or
 * Intent extra, since every field is a String.
 */
package com.belreren.JMCLatest.model;

import java.io.Serializable;

public class LicenseModel implements Serializable {
    private String Id;
    private String LicenseHolderAddress;
    private String LicenseHolderName;
    private String LicenseName;
    private String LicenseNumber;
    private String LicensePath;
    private String LicenseType;
    private String MobileNumber;

    /**
     * The arguments are positional and all of one type, so swapping two of them, such as name and
     * number, still compiles and stores each in the other's field. No null or empty check is made.
     */
    public LicenseModel(String id, String licenseHolderAddress, String licenseHolderName, String licenseName, String licenseNumber, String licensePath, String licenseType, String mobileNumber) {
        Id = id;
        LicenseHolderAddress = licenseHolderAddress;
        LicenseHolderName = licenseHolderName;
        LicenseName = licenseName;
        LicenseNumber = licenseNumber;
        LicensePath = licensePath;
        LicenseType = licenseType;
        MobileNumber = mobileNumber;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getLicenseHolderAddress() {
        return LicenseHolderAddress;
    }

    public void setLicenseHolderAddress(String licenseHolderAddress) {
        LicenseHolderAddress = licenseHolderAddress;
    }

    public String getLicenseHolderName() {
        return LicenseHolderName;
    }

    public void setLicenseHolderName(String licenseHolderName) {
        LicenseHolderName = licenseHolderName;
    }

    public String getLicenseName() {
        return LicenseName;
    }

    public void setLicenseName(String licenseName) {
        LicenseName = licenseName;
    }

    public String getLicenseNumber() {
        return LicenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        LicenseNumber = licenseNumber;
    }

    public String getLicensePath() {
        return LicensePath;
    }

    public void setLicensePath(String licensePath) {
        LicensePath = licensePath;
    }

    public String getLicenseType() {
        return LicenseType;
    }

    public void setLicenseType(String licenseType) {
        LicenseType = licenseType;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }
}
