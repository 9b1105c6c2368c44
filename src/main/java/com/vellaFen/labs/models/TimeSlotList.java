/*
 * One time slot, kept as text, with its is_bookable flag read through getBook.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

/** Time slot; is_bookable = still free. The choice is kept on the device. */
public class TimeSlotList {
    @SerializedName("time") private String time;
    @SerializedName("is_bookable") private boolean book;
    /**
     * transient, so Gson neither reads nor writes it, and every parse starts unchecked.
     */
    private transient boolean checked;

    public String getTime() { return time; }
    public boolean getBook() { return book; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
