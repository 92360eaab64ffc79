/*
 * Reads and writes string values in one private SharedPreferences file named by PREF_NAME. Every
 * access reopens that file through getPreferences, and writes go through a new editor from
 * getEditor.
 */
package com.garvitix.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceConnector {
    public static final String PREF_NAME = "wSPrEfReNcEsFriendly";

    public static final int MODE = Context.MODE_PRIVATE;

    /*General method to write string value to prefences*/
    public static void writeString(Context context, String key, String value) {
        // Each getEditor call returns a new editor, so put and commit must be chained on the same
        // one. commit writes synchronously, and its boolean result is discarded.
        getEditor(context).putString(key, value).commit();
    }

    public static String readString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, MODE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

}
