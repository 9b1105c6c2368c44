/*
 * The lab cart as Gson parses it: the lab's details, the amount to pay as text, and its entries as
 * LabTestCartList objects. Nothing is computed here, so the amount is the value as sent, not a sum
 * of the entries.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Lab cart: the lab, its tests and the amount payable. */
public class LabTestCartResultInfo {
    @SerializedName("lab_id") private String labId;
    @SerializedName("provided_by") private String provideBy;
    @SerializedName("certificate") private String certificate;
    @SerializedName("lab_image") private String labImage;
    @SerializedName("amount_payable") private String amountPayable;
    @SerializedName("cart_list") private List<LabTestCartList> labTestCartLists;

    public String getLabId() { return labId; }
    public String getProvideBy() { return provideBy; }
    public String getCertificate() { return certificate; }
    public String getLabImage() { return labImage; }
    public String getAmountPayable() { return amountPayable; }
    public List<LabTestCartList> getLabTestCartLists() { return labTestCartLists; }
}
