/*
 * Holds static helpers shared across the app: the backend base URL, an email format check, a
 * keyboard hider and decimal rounding.
 */
package com.garvitix;

import android.app.Activity;
import android.content.Context;
import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;

public class GlobalClass {

    public static final String API_BASE_URL = "https://backend.example/app/";

    /**
     * Starts equal to API_BASE_URL but, unlike it, is not final and can be reassigned.
     */
    public static String WEBSERVICE_URL = API_BASE_URL;

    // validate email address format
    public static boolean isValidEmail(CharSequence email) {
        if (email == null)
            return false;

        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /* Hide Keyboard */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // With no focused view, getCurrentFocus returns null; the resulting exception is
            // caught and printed, so nothing is hidden.
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // round a value to the given number of decimal places
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // Scales up, rounds half up, then scales back. round(3.14159, 2) gives 314.159, then 314,
        // then 3.14. round(-0.125, 2) gives -12.5, which Math.round turns into -12, so the result
        // is -0.12.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
}
