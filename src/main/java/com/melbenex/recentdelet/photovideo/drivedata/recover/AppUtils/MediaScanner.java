/*
 * Each instance connects to the system scanner as soon as it is built, scans its single file once
 * connected, and disconnects when that scan reports completion.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

// Tells the media store about a restored file, so that galleries and players show it
public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private final MediaScannerConnection connection;
    private final File file;

    public MediaScanner(Context context, File file) {
        this.file = file;
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file's extension.
        connection.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The result URI is ignored, and the connection is released after the single scan.
        connection.disconnect();
    }
}
