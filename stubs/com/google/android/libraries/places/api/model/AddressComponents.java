// Stand-in for the Places SDK's AddressComponents: the parts of a place's address.
package com.google.android.libraries.places.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serializable here, whereas the Places SDK's AddressComponents is a Parcelable.
 */
public final class AddressComponents implements Serializable {
    private final List<AddressComponent> components;

    private AddressComponents(List<AddressComponent> components) { this.components = components; }

    public static AddressComponents newInstance(List<AddressComponent> components) {
        return new AddressComponents(Collections.unmodifiableList(new ArrayList<>(components)));
    }

    public List<AddressComponent> asList() { return components; }
}
