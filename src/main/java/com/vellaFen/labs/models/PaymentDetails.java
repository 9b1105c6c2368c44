/*
 * Amounts of a lab order, all kept as text as sent and parsed by Gson; no sums are checked or
 * derived here. PaymentInfo extends this class, and Gson fills these fields there too.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

/** Amounts of a lab order. */
public class PaymentDetails {
    @SerializedName("mrp") private String mrp;
    @SerializedName("discount_price") private String discountPrice;
    @SerializedName("report_service_charge") private String reportServiceCharge;
    @SerializedName("payable_amount") private String paybleAmount;
    @SerializedName("total_save") private String totalSave;

    public String getMrp() { return mrp; }
    public String getDiscountPrice() { return discountPrice; }
    public String getReportServiceCharge() { return reportServiceCharge; }
    public String getPaybleAmount() { return paybleAmount; }
    public String getTotalSave() { return totalSave; }
}
