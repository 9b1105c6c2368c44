/*
 * Gson-mapped lab order detail: order facts, lab and appointment as strings, two readiness flags,
 * and nested patient, address, contact, payment and cart objects. One parse fills the whole order
 * detail, reusing UserAddressInfo, PatientDetailsList and LabTestCartList from the rest of the
 * app.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;
import com.vellaFen.models.UserAddressInfo;

import java.util.List;

/** Lab order detail. */
public class LabOrderDetailInfo {
    @SerializedName("lab_order_no") private String labOrderNo;
    @SerializedName("lab_order_date") private String labOrderDate;
    @SerializedName("lab_order_status") private String labOrderStatus;
    @SerializedName("lab_name") private String labName;
    /**
     * Despite the field name, lab_address is a single string, not a list.
     */
    @SerializedName("lab_address") private String labAddressList;
    /**
     * Appointment date and time arrive together in one string, unlike LabTestBookList, which has
     * separate fields.
     */
    @SerializedName("appointment_date_time") private String dateTime;
    @SerializedName("service_at") private String serviceAvailableAt;
    @SerializedName("payment_status") private String paymentStatus;
    @SerializedName("rating") private String rating;
    /**
     * Both readiness flags stay false when their keys are missing.
     */
    @SerializedName("is_ready_for_invoice") private boolean readyForInvoice;
    @SerializedName("is_ready_for_report") private boolean readyForReport;
    /**
     * Each nested object is null when its key is absent, so callers should check it before reading
     * it.
     */
    @SerializedName("patient_address") private UserAddressInfo patientAddress;
    @SerializedName("patient_details") private PatientDetailsList patientDetails;
    @SerializedName("contact_person") private ContactPerson contactPerson;
    @SerializedName("payment_details") private PaymentDetails paymentDetails;
    @SerializedName("cart_list") private List<LabTestCartList> cartlist;

    public String getLabOrderNo() { return labOrderNo; }
    public String getLabOrderDate() { return labOrderDate; }
    public String getLabOrderStatus() { return labOrderStatus; }
    public String getLabName() { return labName; }
    public String getLabAddressList() { return labAddressList; }
    public String getDateTime() { return dateTime; }
    public String getServiceAvailableAt() { return serviceAvailableAt; }
    public String getPaymentStatus() { return paymentStatus; }
    public String getRating() { return rating; }
    public boolean isReadyForInvoice() { return readyForInvoice; }
    public boolean isReadyForReport() { return readyForReport; }
    public UserAddressInfo getPatientAddress() { return patientAddress; }
    public PatientDetailsList getPatientDetails() { return patientDetails; }
    public ContactPerson getContactPerson() { return contactPerson; }
    public PaymentDetails getPaymentDetails() { return paymentDetails; }
    public List<LabTestCartList> getCartlist() { return cartlist; }
}
