/*
 * Gson-mapped award entry: an image URL plus a display name.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

/** Award of a lab. */
public class LabAwardList {
    @SerializedName("award_image") private String award;
    @SerializedName("award_name") private String awardName;

    public String getAward() { return award; }
    public String getAwardName() { return awardName; }
}
