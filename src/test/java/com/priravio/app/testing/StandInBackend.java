package com.priravio.app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.server.StandInServer;

/**
 * Points the app at the stand-in backend (stubs/standin/server): starts the server once on the loopback
 * address at a free port and, after the Application has built its client, rebuilds OkHttpUtils' client
 * with one more interceptor that sends every request there, the original host kept in X-Original-Host.
 */
public final class StandInBackend {

    private static StandInServer server;

    private StandInBackend() {
    }

    public static synchronized StandInServer install() throws IOException {
        if (server == null) {
            server = StandInServer.start();
        }
        final HttpUrl target = HttpUrl.get(server.baseUrl());
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient().newBuilder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    HttpUrl url = request.url().newBuilder().scheme("http").host(target.host()).port(target.port()).build();
                    return chain.proceed(request.newBuilder().url(url).header("X-Original-Host", request.url().host()).build());
                })
                .build();
        OkHttpUtils.initClient(client);
        return server;
    }

    /**
     * Call in @After: lets the replies still on their way reach the app while the test runs. The
     * activities a test starts outlive it, and the next test's Application re-initialises Glide (Glide.init
     * tears down the previous instance), so a late reply laying out an old screen would load its images
     * through executors already shut down (RejectedExecutionException in the next test).
     */
    public static void settle() throws InterruptedException {
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        long until = System.currentTimeMillis() + 5000;
        while ((dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0
                || !shadowOf(Looper.getMainLooper()).isIdle()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
