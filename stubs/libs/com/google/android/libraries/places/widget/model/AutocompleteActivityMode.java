// Stand-in for the Google Places SDK's autocomplete display modes (only the one the app uses).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN }
