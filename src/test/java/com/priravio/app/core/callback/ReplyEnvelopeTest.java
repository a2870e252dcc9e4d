/*
 * Feeds raw JSON reply strings straight into the callbacks' onResponse, onError and
 * handleResponse, with no network, and records in got what reaches the overridden hooks.
 * DataCallback is checked for success, an error code with a message, and a transport error.
 * ResultCallback is checked for code 0 with links. ConvertCallback and SearchCallback are checked
 * for replies that call no hook. SmartSearchCallback is checked for its two search_type shapes,
 * each mapped to a WareBean by the beans' parse methods. The plain Application in @Config keeps
 * the app's own startup out of these tests.
 */
package com.priravio.app.core.callback;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.priravio.app.core.bean.SearchBean;
import com.priravio.app.core.bean.SmartSearchBean;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.bean.convert.ConvertBean;
import com.priravio.app.core.callback.api.ConvertCallback;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.callback.api.SearchCallback;
import com.priravio.app.core.callback.api.SmartSearchCallback;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The reply envelopes the callbacks unwrap: success hands on the data, failure the code and message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReplyEnvelopeTest {

    /**
     * JUnit builds a new test instance for each method, so this list starts empty in every test.
     */
    private final List<String> got = new ArrayList<>();

    @Test
    public void dataCallbackHandsOnDataOrCodeAndMessage() {
        DataCallback callback = new DataCallback() {
            @Override public void onData(String data) { got.add("data " + data); }
            @Override public void onFailure(int code, Exception e) { got.add(code + " " + e.getMessage()); }
        };
        // Code 1 is success: the data object is handed on as its JSON text.
        callback.onResponse("{\"code\":1,\"data\":{\"cname\":\"x\"}}", 0);
        // Any other code reaches onFailure with that code and the msg field as the exception's
        // message.
        callback.onResponse("{\"code\":-4,\"msg\":\"user exists\"}", 0);
        // A transport error arrives as code 0, and the expected "0 null" shows the exception
        // passed on carries no message.
        callback.onError(null, new EOFException(), 0);
        assertEquals(Arrays.asList("data {\"cname\":\"x\"}", "-4 user exists", "0 null"), got);
    }

    @Test
    public void resultCallbackCode0GivesTheLinks() {
        // For code 0, onLinks gets data.mobile_url and data.url, and onSuccess is not called, as
        // the single expected entry "m u" shows.
        new ResultCallback() {
            @Override public void onSuccess() { got.add("ok"); }
            @Override public void onLinks(String mobileUrl, String url) { got.add(mobileUrl + " " + url); }
        }.handleResponse("{\"code\":0,\"data\":{\"mobile_url\":\"m\",\"url\":\"u\"}}");
        assertEquals(Arrays.asList("m u"), got);
    }

    @Test
    public void convertCallbackMarksCouponAndFailsQuietly() {
        ConvertCallback callback = new ConvertCallback() {
            @Override public void onConvert(ConvertBean bean) { got.add(bean.hasCoupon() + " " + bean.getTbk_pwd()); }
        };
        // result 1 with error 0 yields a ConvertBean whose hasCoupon() is true, with tbk_pwd
        // passed through.
        callback.onResponse("{\"result\":1,\"error\":0,\"data\":{\"tbk_pwd\":\"pwd\"}}", 0);
        // A non-zero error must neither call onConvert nor throw, since this callback overrides no
        // failure hook.
        callback.onResponse("{\"error\":3,\"msg\":\"no link\"}", 0);
        // A SearchCallback with no hooks overridden must take a list reply without adding to got
        // or throwing.
        new SearchCallback().onResponse("{\"error\":0,\"search_type\":1,\"result_list\":[{\"num_iid\":\"1\"}]}", 0);
        assertEquals(Arrays.asList("true pwd"), got);
    }

    @Test
    public void smartSearchGivesOneWareOrAList() {
        SmartSearchCallback callback = new SmartSearchCallback() {
            @Override public void onSmart(SmartSearchBean bean) { got.add(describe(SmartSearchBean.parse(bean))); }
            @Override public void onList(List<SearchBean> list) { got.add(list.size() + " " + describe(SearchBean.parse(list.get(0)))); }
        };
        // search_type 2 is one ware: num_iid, title, zk_final_price, coupon and user_type map to
        // sid, name, price, coupon and mtype, and the absent image leaves sicon null.
        callback.onResponse("{\"error\":0,\"search_type\":2,\"result\":1,\"data\":{\"num_iid\":\"7\",\"title\":\"a\",\"zk_final_price\":9.9,\"coupon\":3,\"user_type\":1}}", 0);
        // search_type 1 is a list: the first entry maps with price and coupon 0.0 and mtype 0, and
        // white_image rather than pict_url becomes the icon.
        callback.onResponse("{\"error\":0,\"search_type\":1,\"total_results\":2,\"result_list\":[{\"num_iid\":\"8\",\"title\":\"b\",\"pict_url\":\"p\",\"white_image\":\"w\"},{\"num_iid\":\"9\"}]}", 0);
        assertEquals(Arrays.asList("7 a 9.9 3.0 1 null", "2 8 b 0.0 0.0 0 w"), got);
    }

    /**
     * Joins the six WareBean fields both search shapes fill, in a fixed order, so one string
     * comparison covers the whole mapping.
     */
    private static String describe(WareBean w) {
        return w.getSid() + " " + w.getSname() + " " + w.getSprice() + " " + w.getCoupon() + " " + w.getMtype() + " " + w.getSicon();
    }
}
