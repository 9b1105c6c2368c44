/*
 * Carries one chosen place as six string fields, each with a getter and a setter. Nothing here
 * checks or converts a value, so a caller fills the object field by field. Readers get back
 * exactly what was set, or null for a field that was never set.
 */
package com.vellaFen.models;

/** Address picked on the map or from Places, built on the device (never read from JSON). */
public class AddressGooglePlacesInfo {
    private String name;
    /**
     * Latitude and longitude are strings, not numbers, so a caller that needs a coordinate must
     * parse them; parsing null or non-numeric text throws.
     */
    private String latitude;
    private String longitude;
    private String locality;
    private String administrativeAreaLevel1;
    private String postalCode;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getLocality() { return locality; }
    public void setLocality(String locality) { this.locality = locality; }
    public String getAdministrativeAreaLevel1() { return administrativeAreaLevel1; }
    public void setAdministrativeAreaLevel1(String administrativeAreaLevel1) { this.administrativeAreaLevel1 = administrativeAreaLevel1; }
    public String getPostalCode() { return postalCode; }
    public void setPostalCode(String postalCode) { this.postalCode = postalCode; }
}
