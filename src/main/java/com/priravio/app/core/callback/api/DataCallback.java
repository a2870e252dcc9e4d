/*
 * Unwraps a JSON envelope in which code 1 means success, delivering its data string to onData and
 * everything else to onFailure. onRaw sees the untouched body before any check, and onError
 * reports transport failures, adding onTimeout for timeouts and unresolved hosts. The body is read
 * regardless of HTTP status, so non-2xx bodies also reach the envelope parser.
 */
package com.priravio.app.core.callback.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.priravio.app.core.bean.ResultBean;
import com.priravio.app.core.callback.Tagged;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * describe: 成功回调
 */
public class DataCallback extends Callback<String> implements Tagged {

  public void onData(String dataStr) { }

  public void onRaw(String raw) { }

  public void onFailure(int code, Exception exception) { }

  public void onTimeout() { }

  @Override
  public String parseNetworkResponse(Response response, int id) throws Exception {
    return response.body().string();
  }

  @Override
  public void onResponse(String string, int id) {
    try {
      // This runs before the empty check, so it also receives empty or "null" bodies.
      onRaw(string);
      if (!TextUtils.isEmpty(string) && !string.equals("null")) {
        ResultBean resultBean =
                JSON.parseObject(string, ResultBean.class, Feature.InitStringFieldAsEmpty);
        if (resultBean != null) {
          int code = resultBean.getCode();
          if (code == 1) onData(resultBean.getData());
          else {
            String msg = resultBean.getMessage();
            // This falls back to the msg field when message is empty; if both are empty, the
            // exception message is empty.
            if (TextUtils.isEmpty(msg)) msg = resultBean.getMsg();
            onFailure(code, new Exception(msg));
          }
        } else onFailure(-1, new Exception("response is null."));
      } else onFailure(-1, new Exception("response is null."));
    } catch (Exception e) {
      // Exceptions from parsing or from the subclass hooks report -1, the same code as empty
      // input.
      onFailure(-1, e);
      e.printStackTrace();
    }
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    onFailure(id, e);
    if (e != null && e.getMessage() != null
            && ((e != null && (e.getMessage().contains("java.net.SocketTimeoutException") || e.getMessage().contains("timeout")))
            || e.getMessage().contains("Unable to resolve host") && e.getMessage().contains("No address associated with hostname"))) {
      onTimeout();
    }
  }
}
