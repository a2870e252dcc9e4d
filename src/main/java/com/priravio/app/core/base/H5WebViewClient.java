/*
 * Sends WebView navigation, error and SSL events to the hosting BaseH5Activity, which decides URL
 * overrides and reacts to error codes.
 */
package com.priravio.app.core.base;

import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class H5WebViewClient extends WebViewClient {

    final BaseH5Activity activity;

    H5WebViewClient(BaseH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.onPageFinished(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from loading url itself, leaving it to the activity.
        return activity.shouldOverrideUrl(url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // getErrorCode exists from API 23, so older devices report nothing here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.onReceivedError(error.getErrorCode());
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // getStatusCode needs API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.onHttpError(errorResponse.getStatusCode());
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling refuses the connection, so a page with a certificate error does not load; the
        // primary error code is then passed on.
        handler.cancel();
        activity.onSslError(error.getPrimaryError());
    }

}
