/*
 * Carries one delivery address as plain string fields with getters and setters, and is
 * Serializable so a whole address can be stored or passed as one object. Province, city and
 * district are separate text fields kept next to address.
 */
package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * One delivery address; defaultAddress "1" marks the default one.
 */
public class AddressData implements Serializable {
    /**
     * The server's identifier for the address, kept as text.
     */
    private String addressId;
    /**
     * This is a string flag, not a boolean, so test it with "1".equals(...), which also copes with
     * null.
     */
    private String defaultAddress;
    /**
     * The receiver's name.
     */
    private String consignee;
    private String provinceText;
    private String cityText;
    private String districtText;
    private String address;
    /**
     * The phone number is text, so leading zeros and plus signs are kept.
     */
    private String mobile;
    /**
     * Free text; no format is checked here.
     */
    private String bestTime;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(String defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getProvinceText() {
        return provinceText;
    }

    public void setProvinceText(String provinceText) {
        this.provinceText = provinceText;
    }

    public String getCityText() {
        return cityText;
    }

    public void setCityText(String cityText) {
        this.cityText = cityText;
    }

    public String getDistrictText() {
        return districtText;
    }

    public void setDistrictText(String districtText) {
        this.districtText = districtText;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBestTime() {
        return bestTime;
    }

    public void setBestTime(String bestTime) {
        this.bestTime = bestTime;
    }
}
