/*
 * Callback used for requests that need no result; it ignores both failures and raw responses.
 */
package com.priravio.app.core.api;

import com.priravio.app.core.callback.api.DataCallback;

/**
 * 忽略所有返回结果的回调
 */
final class SilentErrorListener extends DataCallback {
    @Override
    public void onFailure(int code, Exception e) {
    }

    @Override
    public void onRaw(String response) {
    }
}
