/*
 * Download listener of a download-type splash ad: the first progress event is relayed to the
 * CsjSplashAdCallback as onDownloadStart.
 */
package com.priravio.app.core.adv.csj;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

class SplashDownloadCallback implements TTAppDownloadListener {
    final CsjSplashAdCallback callback;
    /**
     * Once set it stays true for this listener's lifetime, so a paused and resumed download does
     * not report onDownloadStart again.
     */
    private boolean started = false;

    SplashDownloadCallback(CsjSplashAdManager outer, CsjSplashAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // The SDK calls onDownloadActive repeatedly while bytes arrive; the flag turns those calls
        // into a single onDownloadStart.
        if (!started) {
            started = true;
            callback.onDownloadStart();
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
    }

    @Override
    public void onInstalled(String fileName, String appName) {
    }
}
