/*
 * Offers a static initialization hook that accepts a context and React instance manager but
 * performs no work.
 */
package com.bravalin;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;

public class ReactNativeFlipper {
    public static void initializeFlipper(Context context, ReactInstanceManager reactInstanceManager) {}
}
