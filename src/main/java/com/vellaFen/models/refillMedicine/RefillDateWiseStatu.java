/*
 * Gson builds one per refill_date_wise_status entry; only end_order_refill_date is kept, as server
 * text.
 */
package com.vellaFen.models.refillMedicine;

import com.google.gson.annotations.SerializedName;

/** Delivery date of a refill cycle. */
public class RefillDateWiseStatu {
    @SerializedName("end_order_refill_date") private String endOrderRefillDate;

    public String getEndOrderRefillDate() { return endOrderRefillDate; }
}
