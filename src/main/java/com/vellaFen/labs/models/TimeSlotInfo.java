/*
 * Parsed by Gson into a list of DateSlotList entries and a list of TimeSlotList entries; each list
 * is null when its key is missing.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Bookable dates and the time slots of one date. */
public class TimeSlotInfo {
    @SerializedName("date_slots") private List<DateSlotList> dateSlotList;
    @SerializedName("time_slots") private List<TimeSlotList> timeSlotList;

    public List<DateSlotList> getDateSlotList() { return dateSlotList; }
    public List<TimeSlotList> getTimeSlotList() { return timeSlotList; }
}
