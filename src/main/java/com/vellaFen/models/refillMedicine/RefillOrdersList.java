/*
 * Gson builds one per element of the getUserRefillOrderList result. It is also the superclass of
 * RefillOrderDetail, so a field added here is parsed in both places. Values stay server text and
 * are exposed through getters only.
 */
package com.vellaFen.models.refillMedicine;

import com.google.gson.annotations.SerializedName;

/** Refill order; refill_order_status_main is "enable" while the refill runs. */
public class RefillOrdersList {
    @SerializedName("refill_order_id") private String refillOrderId;
    @SerializedName("refill_no") private String refillNo;
    @SerializedName("patient_name") private String patientName;
    @SerializedName("patient_relationship") private String patientRelationship;
    /**
     * refill_cycle is a day count as text, matching the "7", "15" or "30" sent by
     * refillOrderWithData.
     */
    @SerializedName("refill_cycle") private String refillCycle;
    @SerializedName("refill_start_date") private String refillStartDate;
    @SerializedName("refill_order_status") private String refillOrderStatus;
    /**
     * This is separate from refill_order_status and is the value enableOrDisableRefillMedicine
     * sets, so toggle screens must read this one.
     */
    @SerializedName("refill_order_status_main") private String refillOrderStatusMain;

    public String getRefillOrderId() { return refillOrderId; }
    public String getRefillNo() { return refillNo; }
    public String getPatientName() { return patientName; }
    public String getPatientRelationship() { return patientRelationship; }
    public String getRefillCycle() { return refillCycle; }
    public String getRefillStartDate() { return refillStartDate; }
    public String getRefillOrderStatus() { return refillOrderStatus; }
    public String getRefillOrderStatusMain() { return refillOrderStatusMain; }
}
