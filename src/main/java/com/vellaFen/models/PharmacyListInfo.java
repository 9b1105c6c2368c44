/*
 * Read-only id and name pair filled by Gson; PharmacyAddressInfo extends it with the address
 * fields.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

/** Chemist (pharmacy) to pick up an order from. */
public class PharmacyListInfo {
    @SerializedName("chemist_id") private String chemistId;
    @SerializedName("medical_name") private String medicalName;

    public String getChemistId() { return chemistId; }
    public String getMedicalName() { return medicalName; }
}
