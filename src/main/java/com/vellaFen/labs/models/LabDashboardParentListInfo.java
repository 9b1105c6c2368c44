/*
 * Gson-mapped dashboard section. Its type string tells which list inside the promotion object
 * carries the section's content.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

/** Titled lab section; type "0" featured labs, "1" popular tests, "2" popular packages. */
public class LabDashboardParentListInfo {
    @SerializedName("id") private String id;
    @SerializedName("name") private String name;
    /**
     * The type is kept as a string, so it is matched as text such as "1", not as a number.
     */
    @SerializedName("type") private String type;
    @SerializedName("promotion") private LabPromotionInfo labPromotionInfo;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getType() { return type; }
    public LabPromotionInfo getLabPromotionInfo() { return labPromotionInfo; }
}
