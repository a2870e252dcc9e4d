/*
 * Parses a product detail response with error, msg and data fields into a DtkDetailBean. After the
 * inherited onResponse passes the body to onSuccess, the override rejects empty bodies and nonzero
 * error codes, sends the data string to onRawData and delivers the bean to onDetail. Problems go
 * to onFailure, a no-op here.
 */
package com.priravio.app.core.callback.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priravio.app.core.bean.DetailPics;
import com.priravio.app.core.bean.convert.DtkDetailBean;
import com.priravio.app.core.callback.BaseCallback;

import java.util.List;

public class DetailCallback extends BaseCallback<DtkDetailBean> {

    public void onSuccess(String data) { }

    public void onRawData(String data) { }

    public void onDetail(DtkDetailBean bean) { }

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
            int error = jsonObject.getIntValue("error");
            String msg = jsonObject.getString("msg");
            // Error is read before data, so a failed envelope is reported with its own code even
            // when data is absent.
            if (error != 0) { //code不等于0一定是有错误报出来
                onFailure(error, new Exception(msg));
                return;
            }
            String data = jsonObject.getString("data");
            if (TextUtils.isEmpty(data) || data.equals("null")) { //Data为空
                onFailure(1, new Exception("data is null"));
                return;
            }
            //Data正常
            onRawData(data);
            DtkDetailBean bean = JSON.parseObject(data, DtkDetailBean.class);
            // The data is parsed a second time to read detailPics as a list of DetailPics objects.
            List<DetailPics> list = JSON.parseArray(JSON.parseObject(data).getString("detailPics"), DetailPics.class);
            String pics = "";
            if(list != null) {
                for(DetailPics p : list) {
                    // Each img is followed by a comma: images a and b give "a,b,". An empty list
                    // gives "", and a missing one leaves the bean's value unchanged.
                    pics += p.getImg() + ",";
                }
                bean.setDetailPics(pics);
            }
            if(bean != null) onDetail(bean);
            else onFailure(1, new Exception("bean is null"));
        } catch (Exception e) {
            onFailure(0, e);
        }
    }

    @Override
    public void onFailure(int errId, Exception e) { }
}
