/*
 * Callbacks for a patient row: select it, edit it, or remove it.
 */
package com.vellaFen.labs.interfaces;

import com.vellaFen.labs.models.PatientDetailsList;

public interface PatientDetailsListener {
    void onClick(PatientDetailsList patientDetailsList);

    void onEditClick(PatientDetailsList patientDetailsList);

    void onRemoveClick(PatientDetailsList patientDetailsList);
}
