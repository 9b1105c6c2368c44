/*
 * Gson maps each entry of order_prescriptions here; prescription_image lands in prescriptionPhoto,
 * null if absent.
 */
package com.vellaFen.models.orderQuotation;

import com.google.gson.annotations.SerializedName;

/** Prescription attached to an order. */
public class QuotationPrescription {
    @SerializedName("prescription_image") private String prescriptionPhoto;

    public String getPrescriptionPhoto() { return prescriptionPhoto; }
}
