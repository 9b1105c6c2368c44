/*
 * Gson-mapped wrapper for one lab photo URL.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

/** Photo of a lab. */
public class LabImageList {
    @SerializedName("lab_image") private String labImage;

    public String getLabImage() { return labImage; }
}
