/*
 * Read-only profile filled by Gson; all five fields are strings with no setters.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

/** Profile of the signed-in user. */
public class UserDetail {
    /**
     * The key name is stored in fname and read through getFname.
     */
    @SerializedName("name") private String fname;
    @SerializedName("email") private String email;
    @SerializedName("country_code") private String countryCode;
    @SerializedName("country_short_name") private String countryShortName;
    @SerializedName("mobile") private String mobile;

    public String getFname() { return fname; }
    public String getEmail() { return email; }
    public String getCountryCode() { return countryCode; }
    public String getCountryShortName() { return countryShortName; }
    public String getMobile() { return mobile; }
}
