/*
 * Deal id and name come from JSON and have no setters, so the selected flag is the only value the
 * device can change.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

/** Special deal of the product filter; the selection is kept on the device. */
public class SpecialDealInfo {
    @SerializedName("deal_id") private String dealId;
    @SerializedName("deal_name") private String dealName;
    /**
     * transient excludes this field from Gson, so every parsed deal starts with it false.
     */
    private transient boolean selected;

    public String getDealId() { return dealId; }
    public String getDealName() { return dealName; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
