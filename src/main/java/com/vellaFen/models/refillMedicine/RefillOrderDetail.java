/*
 * Adds the prescription choice, its comment and two totals to the fields of RefillOrdersList. Gson
 * fills inherited and own annotated fields from the same JSON object. It arrives as an element of
 * refill_order_details.
 */
package com.vellaFen.models.refillMedicine;

import com.google.gson.annotations.SerializedName;

/** Refill order with its totals and prescription choice (all_medicine_from_prescription "yes"/"no"). */
public class RefillOrderDetail extends RefillOrdersList {
    @SerializedName("all_medicine_from_prescription") private String allMedicineFromPrescription;
    @SerializedName("from_prescription_comment") private String fromPrescriptionComment;
    /**
     * Cart total and pay total are distinct server values kept as text; neither is computed here.
     */
    @SerializedName("refill_order_cart_total") private String refillOrderCartTotal;
    @SerializedName("refill_order_pay_total") private String refillOrderPayTotal;

    public String getAllMedicineFromPrescription() { return allMedicineFromPrescription; }
    public String getFromPrescriptionComment() { return fromPrescriptionComment; }
    public String getRefillOrderCartTotal() { return refillOrderCartTotal; }
    public String getRefillOrderPayTotal() { return refillOrderPayTotal; }
}
