/*
 * Gson fills the inherited amount fields from the same JSON object as these fields. It parses
 * patient_address and patient_details into nested UserAddressInfo and PatientDetailsList objects.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;
import com.vellaFen.models.UserAddressInfo;

/** Lab checkout summary: the amounts plus lab, patient and address; report_from is "0"/"1". */
public class PaymentInfo extends PaymentDetails {
    @SerializedName("lab_name") private String labName;
    @SerializedName("lab_address") private String labAddress;
    @SerializedName("patient_address") private UserAddressInfo addressList;
    @SerializedName("patient_details") private PatientDetailsList patientList;
    @SerializedName("service_at") private String serviceAt;
    @SerializedName("home_report_charge") private String homeReportCharge;
    /**
     * This is returned as the raw text, not as a boolean.
     */
    @SerializedName("report_from") private String reportFrom;
    @SerializedName("payable_online_amount") private String payableOnlineAmount;

    public String getLabName() { return labName; }
    public String getLabAddress() { return labAddress; }
    public UserAddressInfo getAddressList() { return addressList; }
    public PatientDetailsList getPatientList() { return patientList; }
    public String getServiceAt() { return serviceAt; }
    public String getHomeReportCharge() { return homeReportCharge; }
    public String getReportFrom() { return reportFrom; }
    public String getPayableOnlineAmount() { return payableOnlineAmount; }
    /**
     * Returns the inherited report_service_charge value. Unlike home_report_charge, it reads no
     * key of its own.
     */
    public String getHomRreportServiceCharge() { return getReportServiceCharge(); }
}
