/*
 * Drives a simulated load progress value held on H5Activity. Page starts and resource loads add
 * small random steps, and page finish sets it to 100 and starts a timer that hides the bar. The
 * timer is bound to the activity's DESTROY event. SSL errors cancel the load, and both
 * URL-override methods defer to WebViewClient's default behaviour.
 */
package com.priravio.app.ui;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.priravio.app.core.util.AppUtils;

import com.trello.rxlifecycle2.android.ActivityEvent;

class H5WebViewClient extends WebViewClient {
    final H5Activity activity;

    H5WebViewClient(H5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        //每次随机增长1-5
        if (activity.progress <= 90) {
            activity.progress += AppUtils.randomInt(1, 5);
            activity.updateProgress();
        }
    }

    @Override
    public void onPageFinished(WebView view, final String url) {
        super.onPageFinished(view, url);
        activity.progress = 100;
        activity.updateProgress();
        //hide progress
        try {
            // bindUntilEvent(DESTROY) ends the timer subscription when the activity is destroyed,
            // so the hide step does not run afterwards. Any exception from setting up the timer is
            // printed and ignored.
            AppUtils.timer(2, new H5ProgressHideObserver(this))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        //每次随机增长1-5
        activity.progress += AppUtils.randomInt(1, 5);
        activity.mProgressBar.setProgress(activity.progress);
    }

    //证书校验失败时中止加载
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // cancel() stops loading the page instead of proceeding past the certificate error.
        handler.cancel();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
