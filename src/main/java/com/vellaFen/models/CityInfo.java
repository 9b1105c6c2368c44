/*
 * Read-only id and display name pair filled by Gson; the id is a string, not a number.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

/** City of the city picker. */
public class CityInfo {
    @SerializedName("city_id") private String cityId;
    @SerializedName("city_name") private String cityName;

    public String getCityId() { return cityId; }
    public String getCityName() { return cityName; }
}
