// Stand-in for the Places SDK's AddressComponent: one part of an address, with its long and short name and its types
// (e.g. "locality", "administrative_area_level_1", "postal_code").
package com.google.android.libraries.places.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serializable here, whereas the Places SDK's AddressComponent is a Parcelable.
 */
public final class AddressComponent implements Serializable {
    private final String name, shortName;
    private final List<String> types;

    private AddressComponent(String name, String shortName, List<String> types) {
        this.name = name;
        this.shortName = shortName;
        this.types = Collections.unmodifiableList(new ArrayList<>(types));
    }

    public String getName() { return name; }

    public String getShortName() { return shortName; }

    public List<String> getTypes() { return types; }

    public static Builder builder(String name, List<String> types) { return new Builder(name, types); }

    public static final class Builder {
        private final String name;
        private final List<String> types;
        private String shortName;

        Builder(String name, List<String> types) { this.name = name; this.types = types; }

        public Builder setShortName(String shortName) { this.shortName = shortName; return this; }

        public AddressComponent build() { return new AddressComponent(name, shortName, types); }
    }
}
