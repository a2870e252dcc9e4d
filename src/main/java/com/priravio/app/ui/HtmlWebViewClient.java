/*
 * Keeps its HtmlActivity and overrides no WebViewClient method, so default page handling applies.
 */
package com.priravio.app.ui;

import android.webkit.WebViewClient;

/**
 * HtmlActivity 的 WebViewClient：页面内的链接留在本 WebView 中打开
 */
class HtmlWebViewClient extends WebViewClient {
    final HtmlActivity activity;

    HtmlWebViewClient(HtmlActivity activity) {
        this.activity = activity;
    }
}
