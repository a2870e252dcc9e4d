package com.priravio.app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class ShareBaobeiMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    final String path;
    final String mimeType;

    ShareBaobeiMediaScanner(String str, String str2) {
        this.path = str;
        this.mimeType = str2;
    }

    @Override
    public void onMediaScannerConnected() {
        ShareBaobeiActivity.scanConnection.scanFile(this.path, this.mimeType);
    }

    @Override
    public void onScanCompleted(String str, Uri uri) {
        if (str.equals(this.path)) {
            ShareBaobeiActivity.scanConnection.disconnect();
            ShareBaobeiActivity.scanConnection = null;
        }
    }
}
