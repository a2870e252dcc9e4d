/*
 * Passes page load progress and received titles from the WebView to the hosting BaseH5Activity's
 * abstract callbacks, after the default WebChromeClient handling.
 */
package com.priravio.app.core.base;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class H5ChromeClient extends WebChromeClient {

    final BaseH5Activity activity;

    H5ChromeClient(BaseH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // newProgress runs from 0 to 100.
        activity.onLoadProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.onTitleReceived(title);
    }
}
