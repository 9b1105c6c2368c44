/*
 * A patient record parsed by Gson, with every JSON field kept as a string. It implements
 * Serializable, so the whole object can also go through Java serialization.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Patient of a lab booking; the choice is kept on the device. */
public class PatientDetailsList implements Serializable {
    @SerializedName("patient_id") private String patientId;
    @SerializedName("patient_name") private String patientName;
    @SerializedName("age") private String age;
    @SerializedName("gender") private String gender;
    @SerializedName("country_code") private String countryCode;
    @SerializedName("mobile") private String mobileNumber;
    /**
     * transient keeps the selection out of both Gson and Java serialization. It is false after
     * every parse or deserialization, and only setSelect changes it.
     */
    private transient boolean select;

    public String getPatientId() { return patientId; }
    public String getPatientName() { return patientName; }
    public String getAge() { return age; }
    public String getGender() { return gender; }
    public String getCountryCode() { return countryCode; }
    public String getMobileNumber() { return mobileNumber; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
