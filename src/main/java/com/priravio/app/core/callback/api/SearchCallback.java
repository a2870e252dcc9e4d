/*
 * Parses a plain search response into SearchBean objects. After the inherited onResponse passes
 * the body to onSuccess, the override requires error 0 and search_type 1. It reports total_results
 * through onTotal, sends the result_list text to onRawData and hands a non-empty list to onList.
 * Other outcomes go to onFailure, a no-op here.
 */
package com.priravio.app.core.callback.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priravio.app.core.bean.SearchBean;
import com.priravio.app.core.callback.BaseCallback;

import java.util.List;

public class SearchCallback extends BaseCallback<SearchBean> {

    public void onSuccess(String data) { }

    public void onRawData(String data) { }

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
            // Any other search type, including a missing field read as 0, is rejected with code 1
            // and the fixed message text.
            if(jsonObject.getIntValue("search_type") != 1) {
                onFailure(1, new Exception("searchType=2."));
                return;
            }
            //Data正常
            //返回总结果数
            onTotal(jsonObject.getIntValue("total_results"));
            String data = jsonObject.getString("result_list");
            onRawData(data);
            List<SearchBean> beanList = JSON.parseArray(data, SearchBean.class);
            if(beanList == null || beanList.size() <= 0) onFailure(1, new Exception("data is null"));
            else onList(beanList);
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(0, e);
        }
    }

    @Override
    public void onFailure(int errId, Exception e) { }
}
