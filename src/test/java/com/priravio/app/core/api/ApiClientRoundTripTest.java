package com.priravio.app.core.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.priravio.app.core.bean.HdkCat;
import com.priravio.app.core.bean.HdkSubCat;
import com.priravio.app.core.callback.api.HdkCatCallback;
import com.sun.net.httpserver.HttpServer;
import com.zhy.http.okhttp.OkHttpUtils;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The category tab's call: ApiClient through OkHttpUtils to a local server, parsed by HdkCatCallback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientRoundTripTest {

    @Test
    public void superClassifyKeepsEveryGroupOfACategory() throws Exception {
        List<String> got = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = !exchange.getRequestURI().getPath().equals("/super_classify/apikey/YOUR_API_KEY") ? ""
                    : "{\"code\":1,\"general_classify\":[{\"cid\":\"3\",\"main_name\":\"shoes\",\"data\":["
                    + "{\"info\":[{\"son_name\":\"boots\",\"imgurl\":\"b\"}]},{\"info\":[{\"son_name\":\"heels\",\"imgurl\":\"h\"}]}]}]}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        int port = server.getAddress().getPort();
        try {
            OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().newBuilder().host("127.0.0.1").port(port).build()).build())).build());
            ApiClient.getSuperClassify(new HdkCatCallback() {
                @Override public void onCatList(List<HdkCat> data) {
                    for (HdkCat cat : data) {
                        for (HdkSubCat sub : cat.getList()) got.add(cat.getCid() + cat.getMainName() + " " + sub.getSonName());
                    }
                }
                @Override public void onFailure(int errId, Exception e) { got.add("failure " + e); }
            });
            for (int i = 0; i < 500 && got.isEmpty(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            server.stop(0);
        }
        assertEquals("[3shoes boots, 3shoes heels]", got.toString());
    }
}
