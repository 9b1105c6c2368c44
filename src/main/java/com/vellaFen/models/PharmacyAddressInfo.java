/*
 * Extends PharmacyListInfo, so one JSON object fills both the inherited chemist id and name and
 * the address fields below; nothing has a setter.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

/** Chemist of an order, with the address shown for pick-up (chemist name = medical_name). */
public class PharmacyAddressInfo extends PharmacyListInfo {
    @SerializedName("address") private String address;
    @SerializedName("city") private String city;
    @SerializedName("state") private String state;
    @SerializedName("zipcode") private String zipcode;
    /**
     * The country code and the mobile number are separate fields; nothing here joins them.
     */
    @SerializedName("country_code") private String countryCode;
    @SerializedName("mobile_no") private String mobileNo;

    public String getAddress() { return address; }
    public String getCity() { return city; }
    public String getState() { return state; }
    public String getZipcode() { return zipcode; }
    public String getCountryCode() { return countryCode; }
    public String getMobileNo() { return mobileNo; }
    /**
     * Adds no field of its own: it returns the inherited value, so it is null whenever
     * medical_name is missing.
     */
    public String getChemistName() { return getMedicalName(); }
}
