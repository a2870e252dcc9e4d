/*
 * Adapts the HTTP library's Callback to a text-based interface: parseNetworkResponse turns the
 * response into its body string, onResponse passes that string to onSuccess, and onError passes
 * the request id and the exception to onFailure.
 */
package com.priravio.app.core.callback;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * describe: 基本回调
 */
public abstract class BaseCallback<T> extends Callback<String> implements TextCallback<T> {

    @Override
    public void onResponse(String response, int id) {
        onSuccess(response);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        onFailure(id, e);
    }

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        // Non-2xx statuses throw, carrying the status code and the body text in the exception
        // message.
        if (response.code() >= 200 && response.code() < 300) {
            return response.body().string();
        } else {
            throw new Exception("code=" + response.code() + ",response=" + response.body().string());
        }
    }

    @Override
    public boolean validateReponse(Response response, int id) {
        return true;
    }

    public abstract void onFailure(int code, Exception e);
}
