/*
 * Holds a YouTube video code and a developer key as constants.
 */
package com.garvitix.utils;

public class Configs {
    public static final String YOUTUBE_VIDEO_CODE = "_oEA18Y8gM0";
    public static final String DEVELOPER_KEY = "YOUR_API_KEY";
}
