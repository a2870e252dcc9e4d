/*
 * Parses a search response that holds either a smart-match result or a plain result list. After
 * the inherited onResponse passes the body to onSuccess and error is checked for 0, search_type
 * picks the branch. Both branches report a total through onTotal, pass the raw data text to
 * onRawData and then deliver the parsed result. Failures go to onFailure, a no-op here.
 */
package com.priravio.app.core.callback.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priravio.app.core.bean.SearchBean;
import com.priravio.app.core.bean.SmartSearchBean;
import com.priravio.app.core.callback.BaseCallback;

import java.util.List;

public class SmartSearchCallback extends BaseCallback<SmartSearchBean> {

    public void onSuccess(String data) { }

    public void onRawData(String data) { }

    public void onSmart(SmartSearchBean searchBean) { }

    public void onList(List<SearchBean> list) { }

    public void onTotal(int total) { }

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
            if (error != 0) { //code不等于0一定是有错误报出来
                onFailure(error, new Exception(msg));
                return;
            }
            // Only search_type 2 takes the smart branch. Type 1, other values and a missing field
            // read as 0 all take the plain list branch, unlike SearchCallback, which rejects
            // anything but 1.
            if(jsonObject.getIntValue("search_type") == 2) { //返回结果为智能匹配结果
                //总数
                onTotal(jsonObject.getIntValue("result"));
                String data = jsonObject.getString("data");
                onRawData(data);
                SmartSearchBean searchBean = JSON.parseObject(data, SmartSearchBean.class);
                if(searchBean != null) onSmart(searchBean);
                else onFailure(1, new Exception("bean is null"));
            } else { //返回结果为普通搜索结果
                //总数
                onTotal(jsonObject.getIntValue("total_results"));
                String data = jsonObject.getString("result_list");
                onRawData(data);
                List<SearchBean> beanList = JSON.parseArray(data, SearchBean.class);
                // A null or empty list fails with code 1, after onTotal and onRawData have already
                // fired.
                if(beanList == null || beanList.size() <= 0) onFailure(1, new Exception("data is null"));
                else onList(beanList);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(0, e);
        }
    }

    @Override
    public void onFailure(int errId, Exception e) { }
}
