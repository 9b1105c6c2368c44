/*
 * Callback for a prescription history row, with a flag saying whether it came from the dashboard.
 */
package com.vellaFen.interfaces;

import com.vellaFen.models.PrescriptionInfo;

public interface OnPrescriptionHistoryListClickListener {
    void onPrescriptionHistoryListClick(PrescriptionInfo prescriptionInfo, boolean isFromDashboard);
}
