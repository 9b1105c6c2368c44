// Stand-in for the Places SDK's AutocompleteActivityMode: how the place search screen shows.
package com.google.android.libraries.places.widget.model;

/**
 * FULLSCREEN is missing.
 */
public enum AutocompleteActivityMode { OVERLAY }
