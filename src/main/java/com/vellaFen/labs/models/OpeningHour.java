/*
 * One day and its opening time, both as text, parsed by Gson; nothing here checks their format.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

/** Opening hours of a lab on one day. */
public class OpeningHour {
    @SerializedName("day") private String day;
    @SerializedName("time") private String time;

    public String getDay() { return day; }
    public String getTime() { return time; }
}
