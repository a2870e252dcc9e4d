/*
 * Scans one file path with its MIME type through ShareActivity's static scanConnection as soon as
 * that connection is up. When the scan of that same path completes, it disconnects and nulls the
 * static field, so the next scan needs a fresh connection.
 */
package com.priravio.app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    final String path;
    final String mimeType;

    MediaScanClient(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    @Override
    public void onMediaScannerConnected() {
        ShareActivity.scanConnection.scanFile(this.path, this.mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Completions for other paths are ignored, and the connection stays open until this
        // client's own file is reported.
        if (path.equals(this.path)) {
            ShareActivity.scanConnection.disconnect();
            ShareActivity.scanConnection = null;
        }
    }
}
