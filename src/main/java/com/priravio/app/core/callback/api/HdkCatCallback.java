/*
 * Builds a two-level category tree from a response whose code must be 1. After the inherited
 * onResponse passes the body to onSuccess, the override sends the general_classify array text to
 * onRawData. It then turns each entry into an HdkCat with its id, name and subcategories, and
 * delivers the list to onCatList. Problems go to onFailure, a no-op here.
 */
package com.priravio.app.core.callback.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.priravio.app.core.bean.HdkCat;
import com.priravio.app.core.bean.HdkSubCat;
import com.priravio.app.core.callback.BaseCallback;

import java.util.ArrayList;
import java.util.List;

public class HdkCatCallback extends BaseCallback<HdkCat> {

    public void onSuccess(String data) { }

    public void onRawData(String data) { }

    public void onCatList(List<HdkCat> data) { }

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
            int error = jsonObject.getIntValue("code");
            String msg = jsonObject.getString("msg");
            if (error != 1) { //code不等于1
                onFailure(error, new Exception(msg));
                return;
            }
            //Data正常
            //分类
            onRawData(jsonObject.getString("general_classify"));
            List<HdkCat> catList = new ArrayList<>();
            JSONArray catArray = jsonObject.getJSONArray("general_classify");
            for(int i = 0; i < catArray.size(); i++) {
                JSONObject catObj = catArray.getJSONObject(i);
                HdkCat hdkCat = new HdkCat();
                // The cid arrives as a string; a non-numeric value throws and is reported through
                // the catch block with code 0.
                hdkCat.setCid(Integer.parseInt(catObj.getString("cid")));
                hdkCat.setMainName(catObj.getString("main_name"));
                JSONArray subArray = catObj.getJSONArray("data");
                List<HdkSubCat> list = new ArrayList<>();
                // Each entry of the category's data array holds an info array, and all of them are
                // flattened into one subcategory list.
                for(int j = 0; j < subArray.size(); j++) {
                    JSONObject subObj = subArray.getJSONObject(j);
                    list.addAll(JSON.parseArray(subObj.getString("info"), HdkSubCat.class));
                }
                // Only the first 8 subcategories are kept, removing from the end: 11 items lose
                // indices 10, 9 and 8, leaving 0 to 7.
                if(list.size() > 8) {
                    for(int j = list.size() - 1; j > 7; j--) {
                        list.remove(j);
                    }
                }
                hdkCat.setList(list);
                catList.add(hdkCat);
            }
            // An empty general_classify array yields no categories and fails with code 1; a
            // missing one throws and fails with 0.
            if(catList.size() <= 0) onFailure(1, new Exception("data is null"));
            else onCatList(catList);
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(0, e);
        }
    }

    @Override
    public void onFailure(int errId, Exception e) { }
}
