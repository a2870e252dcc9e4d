/*
 * Media scanner client that scans one saved file through the connection held in
 * ShareBaobeiActivity's static field, then disconnects and clears that field once this path's scan
 * completes.
 */
package com.priravio.app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class ShareBaobeiMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    final String path;
    final String mimeType;

    ShareBaobeiMediaScanner(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    @Override
    public void onMediaScannerConnected() {
        ShareBaobeiActivity.scanConnection.scanFile(this.path, this.mimeType);
    }

    @Override
    public void onScanCompleted(String scannedPath, Uri uri) {
        // Completions for other paths are ignored, so only this file releases the connection.
        if (scannedPath.equals(this.path)) {
            ShareBaobeiActivity.scanConnection.disconnect();
            ShareBaobeiActivity.scanConnection = null;
        }
    }
}
