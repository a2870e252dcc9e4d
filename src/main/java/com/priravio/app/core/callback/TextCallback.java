/*
 * Single text-result hook; BaseCallback.onResponse feeds the body string into onSuccess.
 */
package com.priravio.app.core.callback;

/**
 * describe: 返回值
 */

public interface TextCallback<T> {

    void onSuccess(String result);

}
