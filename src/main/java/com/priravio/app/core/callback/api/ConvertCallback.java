/*
 * Parses a conversion response whose envelope carries result, error, msg and data fields into a
 * ConvertBean. After the inherited onResponse has passed the raw body to onSuccess, the override
 * checks the envelope, hands the data string to onRawData and delivers the bean to onConvert.
 * Problems are reported to onFailure, a no-op here.
 */
package com.priravio.app.core.callback.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priravio.app.core.bean.convert.ConvertBean;
import com.priravio.app.core.callback.BaseCallback;

public class ConvertCallback extends BaseCallback<ConvertBean> {

    public void onSuccess(String data) { }

    public void onRawData(String data) { }

    public void onConvert(ConvertBean bean) { }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        try {
            if (TextUtils.isEmpty(response) || response.equals("null")) {
                onFailure(1, new Exception("response data is null"));
                return;
            }
            //网络请求成功确定一下是否返回data数据
            JSONObject jsonObject = JSON.parseObject(response);
            // Missing numeric fields read as 0, so a body without an error field counts as
            // success.
            int result = jsonObject.getIntValue("result");
            int error = jsonObject.getIntValue("error");
            String msg = jsonObject.getString("msg");
            String data = jsonObject.getString("data");
            if (error != 0) { //code不等于0一定是有错误报出来
                onFailure(error, new Exception(msg));
                return;
            }
            if (TextUtils.isEmpty(data) || data.equals("null")) { //Data为空
                onFailure(1, new Exception("data is null"));
                return;
            }
            //Data正常
            onRawData(data);
            ConvertBean bean = JSON.parseObject(data, ConvertBean.class);
            if(bean != null) {
                // Result 1 marks a coupon: {"result":1,"error":0,"data":{...}} yields a bean with
                // hascoupon true, and any other result gives false.
                bean.setHascoupon(result == 1);
                onConvert(bean);
            } else onFailure(1, new Exception("bean is null"));
        } catch (Exception e) {
            // Parse and hook exceptions report code 0, while empty input and empty data report 1.
            onFailure(0, e);
        }
    }

    @Override
    public void onFailure(int errId, Exception e) { }
}
