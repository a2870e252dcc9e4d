/*
 * Receives ad lifecycle events from the loaders' listeners. Every method is an empty default, so a
 * subclass overrides only the events it needs.
 */
package com.priravio.app.core.ad;

import android.view.View;

public abstract class AdCallback {

    /**
     * 广告关闭
     */
    public void onClosed() {

    }

    /**
     * 广告点击
     */
    public void onClick() {

    }

    /**
     * 广告加载渲染失败
     */
    public void onError(int code, String message) {

    }

    /**
     * 广告加载渲染成功
     */
    public void onRendered(View view) {

    }
}
