/*
 * Holds one address both as read from JSON and as edited on the device. Most fields have setters,
 * so a form can fill the object before it is sent or stored. It is Serializable, and the select
 * flag is transient, so both Java serialization and Gson skip that flag. A copy made either way
 * therefore comes back unselected. The country short name and the primary address have only
 * getters, so they change only through parsing.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Delivery / sample-collection address; primary_address "1" = default, is_city_pickup "1" = pick-up only. */
public class UserAddressInfo implements Serializable {
    /**
     * The field userAddressId maps to the key address_id.
     */
    @SerializedName("address_id") private String userAddressId;
    @SerializedName("first_name") private String firstName;
    /**
     * The field emailId maps to the key email.
     */
    @SerializedName("email") private String emailId;
    @SerializedName("country_code") private String countryCode;
    @SerializedName("country_short_name") private String countryShortName;
    @SerializedName("mobile_no") private String mobileNo;
    @SerializedName("address") private String address;
    /**
     * The city id and the city name are separate fields with separate setters; setting one leaves
     * the other unchanged.
     */
    @SerializedName("city_id") private String cityId;
    @SerializedName("city") private String city;
    @SerializedName("state") private String state;
    @SerializedName("zipcode") private String zipcode;
    /**
     * The coordinates are strings, as in AddressGooglePlacesInfo, so values copy across without
     * conversion.
     */
    @SerializedName("latitude") private String latitude;
    @SerializedName("longitude") private String longitude;
    @SerializedName("primary_address") private String primaryAddress;
    @SerializedName("is_city_pickup") private String isCityPickup;
    private transient boolean select;

    public String getUserAddressId() { return userAddressId; }
    public void setUserAddressId(String userAddressId) { this.userAddressId = userAddressId; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getEmailId() { return emailId; }
    public void setEmailId(String emailId) { this.emailId = emailId; }
    /**
     * Getter names such as getCountry_code and getCityid differ from the field names; call them as
     * written.
     */
    public String getCountry_code() { return countryCode; }
    public void setCountry_code(String countryCode) { this.countryCode = countryCode; }
    public String getCountryShortName() { return countryShortName; }
    public String getMobileNo() { return mobileNo; }
    public void setMobileNo(String mobileNo) { this.mobileNo = mobileNo; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getCityid() { return cityId; }
    public void setCityid(String cityId) { this.cityId = cityId; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getZipcode() { return zipcode; }
    public void setZipcode(String zipcode) { this.zipcode = zipcode; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getPrimaryAddress() { return primaryAddress; }
    public String getIsCityPickup() { return isCityPickup; }
    public void setIsCityPickup(String isCityPickup) { this.isCityPickup = isCityPickup; }
    /**
     * Marks a row as picked in a list. The flag is lost on every parse or serialization because
     * the field is transient.
     */
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
