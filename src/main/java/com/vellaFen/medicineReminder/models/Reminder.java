/*
 * Holds one reminder as a plain Gson-mapped bean: every field has both a getter and a setter, so a
 * reminder can be built in code or read from JSON under the keys shown.
 */
package com.vellaFen.medicineReminder.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A medicine reminder kept on the device: the medicine, its times of day ("HH:mm") and whether it rings. */
public class Reminder {
    @SerializedName("id") private int id;
    @SerializedName("medicine_name") private String medicineName;
    /**
     * Starts as an empty list, so getTimes returns a live, empty list until setTimes replaces it;
     * a JSON object with no times key keeps this default.
     */
    @SerializedName("times") private List<String> times = new ArrayList<>();
    /**
     * Defaults to true, so a new reminder rings unless it is switched off.
     */
    @SerializedName("active") private boolean active = true;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getMedicineName() { return medicineName; }
    public void setMedicineName(String medicineName) { this.medicineName = medicineName; }
    public List<String> getTimes() { return times; }
    public void setTimes(List<String> times) { this.times = times; }
    public boolean isActive() { return active; }
    public void setActive(boolean active) { this.active = active; }
}
