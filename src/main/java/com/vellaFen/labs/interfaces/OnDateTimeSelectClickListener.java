/*
 * Two callbacks for the slot picker: one for a chosen date, one for a chosen time.
 */
package com.vellaFen.labs.interfaces;

import com.vellaFen.labs.models.DateSlotList;
import com.vellaFen.labs.models.TimeSlotList;

public interface OnDateTimeSelectClickListener {
    void onDateSelect(DateSlotList dateSlotList);

    void onTimeSelect(TimeSlotList timeSlotList);
}
