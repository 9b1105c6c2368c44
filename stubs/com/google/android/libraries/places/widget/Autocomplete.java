// Stand-in for the Places SDK's Autocomplete: IntentBuilder makes the Intent that starts the place search
// (AutocompleteActivity); getPlaceFromIntent / getStatusFromIntent read its result Intent, which carries the chosen
// Place (Serializable) under EXTRA_PLACE with RESULT_OK, or a Status under EXTRA_STATUS with
// AutocompleteActivity.RESULT_ERROR.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    public static final String EXTRA_MODE = "places/mode", EXTRA_FIELDS = "places/fields",
            EXTRA_PLACE = "places/selected_place", EXTRA_STATUS = "places/status";

    public static Place getPlaceFromIntent(Intent intent) { return (Place) intent.getSerializableExtra(EXTRA_PLACE); }

    public static Status getStatusFromIntent(Intent intent) { return intent.getParcelableExtra(EXTRA_STATUS); }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            if (!Places.isInitialized()) throw new IllegalStateException("Places must be initialized first.");
            return new Intent(context, AutocompleteActivity.class)
                    .putExtra(EXTRA_MODE, mode).putExtra(EXTRA_FIELDS, new ArrayList<>(fields));
        }
    }
}
