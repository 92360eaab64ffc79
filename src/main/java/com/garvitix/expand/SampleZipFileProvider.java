package com.garvitix.expand;

import android.net.Uri;

import com.android.vending.expansion.zipfile.APEZProvider;

/*
 * Content provider serving files from the APK expansion zip file.
 */
public class SampleZipFileProvider extends APEZProvider {
    private static final String CONTENT_PREFIX = "content://";
    private static final String AUTHORITY = "com.example.google.play.apkx";

    /**
     * Returns the unique authority for this application's APKX ZipFile
     * content provider.
     */
    @Override
    public String getAuthority() {
        return AUTHORITY;
    }

    /**
     * The URI for files contained in the asset zip.
     */
    public static final Uri ASSET_URI = Uri.parse(CONTENT_PREFIX + AUTHORITY);
}
