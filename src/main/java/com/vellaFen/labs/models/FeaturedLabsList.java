/*
 * Gson-mapped lab card: id, name, image URL and rating, all as strings.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

/** Lab card. */
public class FeaturedLabsList {
    /**
     * The JSON key lab_id is stored under the field name featuredId.
     */
    @SerializedName("lab_id") private String featuredId;
    @SerializedName("lab_name") private String labName;
    @SerializedName("lab_image") private String labPhoto;
    /**
     * Rating is text, not a number; any numeric use must parse it first.
     */
    @SerializedName("rating") private String rating;

    public String getFeaturedId() { return featuredId; }
    public String getLabName() { return labName; }
    public String getLabPhoto() { return labPhoto; }
    public String getRating() { return rating; }
}
