/*
 * Gson fills the date fields from JSON; checked is device-side selection state only.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

/** Bookable date; the choice is kept on the device. */
public class DateSlotList {
    @SerializedName("date") private String date;
    @SerializedName("day_name") private String dayName;
    /**
     * format_date is a second, display-ready form of date, kept alongside the raw value.
     */
    @SerializedName("format_date") private String formatDate;
    /**
     * Because the field is transient, Gson neither reads nor writes it, so every freshly parsed
     * slot starts unchecked.
     */
    private transient boolean checked;

    public String getDate() { return date; }
    public String getDayName() { return dayName; }
    public String getFormatDate() { return formatDate; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
