/*
 * Optional hooks for express-ad events relayed by AdLoader; every method is a no-op, so subclasses
 * override only the events they need.
 */
package com.priravio.app.core.adv.csj;

import android.view.View;

public abstract class AdListener {
    protected void onAdClicked() {
        // 广告被点击
    }

    protected void onAdDisliked() {
        // 广告被关闭
    }

    protected void onDownloadStarted() {
        // 开始下载
    }

    protected void onRenderFailed() {
        // 渲染失败
    }

    protected void onAdRendered(View view) {
        // 渲染成功
    }
}
