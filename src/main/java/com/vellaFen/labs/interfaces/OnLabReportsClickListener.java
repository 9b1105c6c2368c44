/*
 * Callback that passes the tapped LabReportsList entry to its implementer.
 */
package com.vellaFen.labs.interfaces;

import com.vellaFen.labs.models.LabReportsList;

public interface OnLabReportsClickListener {
    void onReportClick(LabReportsList labReportsList);
}
