/*
 * Stand-in for the YouTube Android Player API, which no package registry serves. It plays
 * nothing: the player service is never there, so initialising a player always fails.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
