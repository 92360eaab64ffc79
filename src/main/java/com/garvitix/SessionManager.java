package com.garvitix;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * This Class is used to maintain state for the application, which is checked
 * by isLoggedIn and isFirstTimeLaunch.
 * It also stores common string and boolean preferences.
 *
 */
public class SessionManager {

    SharedPreferences pref;
    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = 0;

    // Sharedpref file name
    private static final String PREF_NAME = "Fodmap_Prefs";

    // All Shared Preferences Keys
    private static final String IS_LOGIN = "IsLoggedIn";
    /**
     * All keys share the one "Fodmap_Prefs" file that setPreferences also writes. A String stored
     * under a key that is later read with getBoolean throws a ClassCastException.
     */
    private static final String IS_FIRST = "IsFirst";
    // User name (make variable public to access from outside)
    public static final String KEY_NAME = "name";

    // Email address (make variable public to access from outside)
    public static final String KEY_EMAIL = "email";

    // Constructor
    public SessionManager(Context context) {
        // The Context is held for the life of this object and is used again by every set/get call
        // below.
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // This editor is created once and shared by createLoginSession and setIsFirstTimeLaunch.
        // Each commit() writes synchronously on the calling thread, and its boolean result is
        // ignored.
        editor = pref.edit();
    }

    /**
     * Create login session
     */
    public void createLoginSession() {
        // Storing login value as TRUE
        editor.putBoolean(IS_LOGIN, true);

        // commit changes
        editor.commit();
    }

    /**
     * Returns the stored login value, FALSE by default
     */
    public boolean isLoggedIn() {
        return pref.getBoolean(IS_LOGIN, false);
    }

    /**
     * Returns the stored first time use value, TRUE by default
     */
    public boolean isFirstTimeLaunch() {
        return pref.getBoolean(IS_FIRST, true);
    }

    /**
     * Stores first time use as FALSE
     */
    public void setIsFirstTimeLaunch() {
        // Storing first time use value as FALSE
        editor.putBoolean(IS_FIRST, false);
        // commit changes
        editor.commit();
    }


    /**
     * Set common shared preference
     */
    public void setPreferences(String key, String value){
        SharedPreferences pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = pref.edit();

        editor.putString(key, value);
        editor.commit();
    }

    /**
     * get common shared preference
     */
    public String getPreferences(String key){
        SharedPreferences pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // A missing key returns the default given here, so it cannot be told apart from a stored
        // value equal to that default.
        return pref.getString(key, "");
    }

    /**
     * Set common shared preference for boolean value
     */
    public void setPreferencesBoolean(String key, boolean value){
        SharedPreferences pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Get common shared preference for boolean value
     */
    public boolean getPreferencesBoolean(String key){
        SharedPreferences pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // A missing key reads as false, the same as a stored false.
        return pref.getBoolean(key, false);
    }
}
