/*
 * Callbacks for prescriptions: select one, remove one, or report the whole changed list in one
 * call.
 */
package com.vellaFen.interfaces;

import com.vellaFen.models.PrescriptionInfo;

import java.util.List;

public interface PrescriptionListener {
    void onPrescriptionSelect(PrescriptionInfo prescriptionInfo);

    void onRemovePrescriptionSelect(PrescriptionInfo prescriptionInfo);

    void onPrescriptionChanged(List<PrescriptionInfo> prescriptionInfoList);
}
