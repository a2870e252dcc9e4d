/*
 * Relays WebView chrome events to BaseH5Fragment. Each progress update, which WebChromeClient
 * reports as 0 to 100, goes to onLoadProgress, and each received page title goes to onTitleReceived. The
 * superclass handler runs first in both cases.
 */
package com.priravio.app.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class BaseH5ChromeClient extends WebChromeClient {
    final BaseH5Fragment fragment;

    BaseH5ChromeClient(BaseH5Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        fragment.onLoadProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        fragment.onTitleReceived(title);
    }
}
