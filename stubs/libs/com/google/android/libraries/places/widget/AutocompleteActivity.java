// Stand-in for the Google Places SDK's AutocompleteActivity: the app only reads its error result
// code. No such screen exists here.
package com.google.android.libraries.places.widget;

import android.app.Activity;

public final class AutocompleteActivity {

    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER;

    private AutocompleteActivity() {
    }
}
