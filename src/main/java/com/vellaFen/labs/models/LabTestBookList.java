/*
 * Gson-mapped row of the lab order list: ids, dates, status, lab, patient, appointment and
 * payment, all as strings. Unlike LabOrderDetailInfo it splits the appointment into a date and a
 * time and has no nested objects, so it only carries what a list row needs.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

/** Lab order of the order list. */
public class LabTestBookList {
    /**
     * lab_order_id is the key for requests, and lab_order_no is the number shown to the user; the
     * two are separate values.
     */
    @SerializedName("lab_order_id") private String labOrderId;
    @SerializedName("lab_order_no") private String labOrderNo;
    @SerializedName("lab_order_date") private String labOrderDate;
    @SerializedName("lab_order_status") private String labOrderStatus;
    @SerializedName("lab_name") private String labName;
    @SerializedName("lab_image") private String labPhoto;
    @SerializedName("certificate") private String certificate;
    @SerializedName("patient_name") private String patientName;
    @SerializedName("appointment_date") private String appointmentDate;
    @SerializedName("appointment_time") private String appointmentTime;
    /**
     * The amount is text, so formatting or summing it needs parsing first.
     */
    @SerializedName("payable_amount") private String paybleAmount;
    @SerializedName("payment_status") private String paymentStatus;

    public String getLabOrderId() { return labOrderId; }
    public String getLabOrderNo() { return labOrderNo; }
    public String getLabOrderDate() { return labOrderDate; }
    public String getLabOrderStatus() { return labOrderStatus; }
    public String getLabName() { return labName; }
    public String getLabPhoto() { return labPhoto; }
    public String getCertificate() { return certificate; }
    public String getPatientName() { return patientName; }
    public String getAppointmentDate() { return appointmentDate; }
    public String getAppointmentTime() { return appointmentTime; }
    public String getPaybleAmount() { return paybleAmount; }
    public String getPaymentStatus() { return paymentStatus; }
}
