/*
 * Gson fills the id and the image value, both strings, and neither has a setter, so only parsing
 * sets them.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

/** Uploaded prescription. */
public class PrescriptionInfo {
    @SerializedName("prescription_id") private String prescriptionId;
    @SerializedName("prescription_image") private String prescriptionImage;

    public String getPrescriptionId() { return prescriptionId; }
    public String getPrescriptionImage() { return prescriptionImage; }
}
