/*
 * Gson-mapped pair of strings (name and mobile) naming whom to contact for a lab order.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

/** Contact person of a lab order. */
public class ContactPerson {
    @SerializedName("name") private String name;
    @SerializedName("mobile") private String mobile;

    public String getName() { return name; }
    public String getMobile() { return mobile; }
}
