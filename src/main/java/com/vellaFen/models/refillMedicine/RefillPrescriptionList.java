/*
 * Gson maps each refill_prescription_list entry; prescription_image lands in prescription, null if
 * absent.
 */
package com.vellaFen.models.refillMedicine;

import com.google.gson.annotations.SerializedName;

/** Prescription of a refill order. */
public class RefillPrescriptionList {
    @SerializedName("prescription_image") private String prescription;

    public String getPrescription() { return prescription; }
}
