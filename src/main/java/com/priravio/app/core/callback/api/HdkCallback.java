/*
 * Parses a list response whose code field must equal 1 into HdkBean objects. The inherited
 * onResponse first passes the raw body to onSuccess. The override then checks the code, parses the
 * data array and hands a non-empty list to onHdkList, sending every other outcome to onFailure, a
 * no-op here.
 */
package com.priravio.app.core.callback.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priravio.app.core.bean.HdkBean;
import com.priravio.app.core.callback.BaseCallback;

import java.util.List;

public class HdkCallback extends BaseCallback<HdkBean> {

    public void onSuccess(String data) { }

    public void onHdkList(List<HdkBean> data) { }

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
            // A missing code reads as 0, which is also the code the catch block reports.
            int error = jsonObject.getIntValue("code");
            String msg = jsonObject.getString("msg");
            if (error != 1) { //code等于1是正常
                onFailure(error, new Exception(msg));
                return;
            }
            String data = jsonObject.getString("data");
            List<HdkBean> beanList = JSON.parseArray(data, HdkBean.class);
            // A null or empty array is reported as failure code 1 rather than as an empty result.
            if(beanList == null || beanList.size() <= 0) onFailure(1, new Exception("data is null"));
            else onHdkList(beanList);
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(0, e);
        }
    }

    @Override
    public void onFailure(int errId, Exception e) { }
}
