/*
 * Runs background work on one shared worker thread and hands results back on the main thread.
 * execute(Runnable) queues any work. execute(DataCallback) fetches CITY_URL with the shared OkHttp
 * client and posts either the raw body or the error to the callback. isNetworkAvailable checks
 * connectivity.
 */
package com.priravio.app.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.priravio.app.core.callback.api.DataCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 后台任务：网络检查、按IP查询城市
 */
public class TaskRunner {

    //按IP查询城市，返回 {"cname": "..."}
    private static final String CITY_URL = "https://ip.shop-app.example/city.json";

    /**
     * Both execute overloads share this one thread, so queued tasks run one at a time in
     * submission order.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Returns false when the connectivity service is missing or there is no active network.
        return info != null && info.isConnected();
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * 查询城市：回复原文交给 onRaw，失败走 onFailure；回复不是 code/data 结构，所以不经过 onResponse
     */
    public static void execute(final DataCallback callback) {
        executor.execute(() -> {
            try {
                Request request = new Request.Builder().url(CITY_URL).get().build();
                try (Response response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        // Non-2xx statuses take the catch path, so callers get onFailure with code
                        // -1 for both HTTP and network errors.
                        throw new Exception("city lookup failed: " + response.code());
                    }
                    final String raw = response.body().string();
                    handler.post(() -> callback.onRaw(raw));
                }
            } catch (final Exception e) {
                handler.post(() -> callback.onFailure(-1, e));
            }
        });
    }
}
