// Stand-in for the Places SDK's Place: a place chosen in the place search (made with Place.builder()).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

public final class Place implements Serializable {
    private final String address;
    private final LatLng latLng;
    private final AddressComponents addressComponents;

    private Place(Builder b) {
        address = b.address;
        latLng = b.latLng;
        addressComponents = b.addressComponents;
    }

    public String getAddress() { return address; }

    public LatLng getLatLng() { return latLng; }

    public AddressComponents getAddressComponents() { return addressComponents; }

    public static Builder builder() { return new Builder(); }

    /**
     * The real enum lists many more fields than these five.
     */
    public enum Field { ID, NAME, LAT_LNG, ADDRESS, ADDRESS_COMPONENTS }

    public static final class Builder {
        private String address;
        private LatLng latLng;
        private AddressComponents addressComponents;

        public Builder setAddress(String address) { this.address = address; return this; }

        public Builder setLatLng(LatLng latLng) { this.latLng = latLng; return this; }

        public Builder setAddressComponents(AddressComponents components) { addressComponents = components; return this; }

        public Place build() { return new Place(this); }
    }
}
