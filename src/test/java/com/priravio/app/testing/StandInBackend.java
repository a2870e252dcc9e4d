package com.priravio.app.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;

import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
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
        forgetFileProviderRoots();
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
     * Answers the requests whose path ends with pathEnd with the given JSON reply instead of the
     * server's, until the returned step puts the client back.
     */
    public static Runnable answer(String pathEnd, String reply) {
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        OkHttpUtils.initClient(client.newBuilder().addInterceptor(chain -> {
            if (!chain.request().url().encodedPath().endsWith(pathEnd)) {
                return chain.proceed(chain.request());
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.get("application/json; charset=utf-8"), reply)).build();
        }).build());
        return () -> OkHttpUtils.initClient(client);
    }

    /**
     * FileProvider keeps the roots it read in a static cache; each test has its own files dir, so the
     * previous test's roots would refuse this test's files.
     */
    private static void forgetFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
        // the screens' countdowns (RxJava intervals) outlive the test; their ticks would reach the next test's set-up
        Schedulers.shutdown();
        Schedulers.start();
    }

    /** Runs the main looper, its clock moving 100 ms a step, until the condition holds (at most 30 s of real time). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }
}
