/*
 * Thin save, read and remove helpers over PreferenceConnector's preference file. A read returns an
 * empty string when the key is absent.
 */
package com.garvitix.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    public static void savePreferences(Context context,String key,String value)
    {
        PreferenceConnector.writeString(context, key, value);

    }
    /**
     * The argument order is key then context, the reverse of the other two methods.
     */
    public static String getPreferences(String key,Context context)
    {
        return PreferenceConnector.getPreferences(context).getString(key, "");
    }
    /**
     * Removes through a separate editor and commits synchronously; removing a key that is absent
     * leaves the file unchanged.
     */
    public static void removeValuePreferences(Context context, String key){
        SharedPreferences.Editor editor = PreferenceConnector.getPreferences(context).edit();
        editor.remove(key);
        editor.commit();
    }

}
