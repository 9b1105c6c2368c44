/*
 * Gson-mapped lab offer for a test, with its prices and discount as strings, plus a device-side
 * selection flag.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

/** Lab offering a test, in the lab picker; the choice is kept on the device. */
public class LabSelectionList {
    @SerializedName("lab_id") private String labId;
    @SerializedName("lab_name") private String labName;
    @SerializedName("lab_image") private String labImage;
    @SerializedName("lab_address") private String labAddress;
    @SerializedName("certificate") private String certificate;
    /**
     * The list price, the discounted price and the discount are all raw strings, so any math on
     * them must parse them first.
     */
    @SerializedName("labtest_price") private String labtestPrice;
    @SerializedName("discount_price") private String discountPrice;
    @SerializedName("discount") private String discount;
    /**
     * Because the field is transient, Gson skips it, so every freshly parsed lab starts
     * unselected.
     */
    private transient boolean selected;

    public String getLabId() { return labId; }
    public String getLabName() { return labName; }
    public String getLabImage() { return labImage; }
    public String getLabAddress() { return labAddress; }
    public String getCertificate() { return certificate; }
    public String getLabtestPrice() { return labtestPrice; }
    public String getDiscountPrice() { return discountPrice; }
    public String getDiscount() { return discount; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
