/*
 * Sorts a response body into outcomes for subclasses: onSuccess, onLinks, onFailure or onTimeout,
 * each a no-op here. parseNetworkResponse returns the body without checking the HTTP status,
 * onResponse hands it to handleResponse to read the JSON envelope, and onError reports transport
 * failures.
 */
package com.priravio.app.core.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.priravio.app.core.bean.ResultBean;
import com.priravio.app.core.callback.api.Marker;
import com.priravio.app.core.util.AppUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * describe: 带返回code与message的回调
 */
public class ResultCallback extends Callback<String> implements Marker {
  /**
   * 成功回调
   */
  public void onSuccess() {}

  /**
   * 失败回调
   *
   * @param code
   * @param exception
   */
  public void onFailure(int code, Exception exception) {}

  @Override
  public String parseNetworkResponse(Response response, int id) throws Exception {
    return response.body().string();
  }

  @Override
  public void onResponse(String string, int id) {
    handleResponse(string);
  }

  /**
   * @Desc 出现备案链接时的回调，该回调会给出链接
   */
  public void onLinks(String mobileUrl, String urlStr) {

  }

  public void onTimeout() {

  }

  /**
   * Code 1 is success, 0 means data holds a JSON object whose mobile_url and url go to onLinks,
   * and any other code is a server failure; -1 and -2 are local codes for missing input and for
   * exceptions.
   */
  public void handleResponse(String string) {
    try {
      if (!TextUtils.isEmpty(string) && !string.equals("null")) {
        ResultBean resultBean =
          JSON.parseObject(string, ResultBean.class, Feature.InitStringFieldAsEmpty);
        if (resultBean != null) {
          int code = resultBean.getCode();
          if (code == 1) {
            onSuccess();
          } else if (code == 0) { //需要备案
            AppUtils.e("备案链接:" + resultBean.getData());
            JSONObject jsonObject = JSON.parseObject(resultBean.getData());
            onLinks(jsonObject.getString("mobile_url"), jsonObject.getString("url"));
          } else {
            String msg = resultBean.getMessage();
            if (TextUtils.isEmpty(msg)) msg = "no message!";
            onFailure(code, new Exception(msg));
          }
        } else {
          onFailure(-1, new Exception("data is null or parse error."));
        }
      } else {
        onFailure(-1, new Exception("data is null or parse error."));
      }
    } catch (Exception e) {
      // Parse errors, such as code 0 with data that is not a JSON object, and exceptions thrown by
      // the hooks end here.
      onFailure(-2, e);
    }
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    // The request id, not a status, becomes the failure code, and onFailure runs before onTimeout,
    // so a timeout gets both calls.
    onFailure(id, e);
    if ((e != null && e.getMessage() != null && (e.getMessage().contains("java.net.SocketTimeoutException") || e.getMessage().contains("timeout")))
            || (e != null && e.getMessage() != null && e.getMessage().contains("Unable to resolve host") && e.getMessage().contains("No address associated with hostname"))
    ) { //网路超时
      onTimeout();
    }
  }
}
