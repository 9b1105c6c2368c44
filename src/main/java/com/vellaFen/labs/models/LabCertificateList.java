/*
 * Gson-mapped certificate entry: an image URL plus a display name.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

/** Certificate of a lab. */
public class LabCertificateList {
    /**
     * certificate holds the image URL and certificateName holds the label.
     */
    @SerializedName("certificate_image") private String certificate;
    @SerializedName("certificate_name") private String certificateName;

    public String getCertificate() { return certificate; }
    public String getCertificateName() { return certificateName; }
}
