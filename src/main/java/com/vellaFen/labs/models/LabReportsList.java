/*
 * Gson-mapped report entry: a display name and the report's URL.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

/** Report of a lab order. */
public class LabReportsList {
    @SerializedName("report_name") private String reportName;
    @SerializedName("report_url") private String reportUrl;

    public String getReportName() { return reportName; }
    public String getReportUrl() { return reportUrl; }
}
