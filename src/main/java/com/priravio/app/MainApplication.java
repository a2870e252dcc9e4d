/*
 * Sets up application-wide services through BaseApplication's init hooks: the CSJ ad SDK, the
 * Realm database, a shared OkHttp client and the Tencent ad manager. The network, push and router
 * hooks are left empty. Each hook stands alone and shares no state with the others, and
 * BaseApplication decides the order they run in.
 */
package com.priravio.app;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.comm.managers.GDTADManager;
import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.db.NoOpMigration;
import com.priravio.app.core.util.AppUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MainApplication extends BaseApplication {

    @Override
    protected void initCrashReporting() {
        if (TextUtils.isEmpty("")){
            return;
        }
        // The SDK version is read from the ad manager before TTAdSdk.init is called, and is used
        // only for logging.
        AppUtils.log("穿山甲广告初始化 version:" + TTAdSdk.getAdManager().getSDKVersion());
        // Initialises the CSJ ad SDK with this package name as the app name, texture-view
        // rendering, notifications and lock-screen pages allowed, debug off and multi-process
        // support on.
        TTAdSdk.init(this, new TTAdConfig.Builder()
                .appId("")
                .appName(MainApplication.this.getPackageName())
                .useTextureView(true)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(false)
                .directDownloadNetworkType(4, 3, 5, 1)
                .supportMultiProcess(true)
                .build());
    }

    @Override
    protected void initNetwork() {

    }

    @Override
    protected void initDatabase() {
        // init RealmDatabase
        Realm.init(this);
        // Realm.init must come before the configuration is built. The builder is given a file name
        // made of the package name plus ".realm", the app version code and a NoOpMigration before
        // the result is passed to Realm.
        RealmConfiguration.Builder config = new RealmConfiguration.Builder();
        config.name(getPackageName() +".realm");
        config.schemaVersion(AppUtils.getVersionCode());
        config.deleteRealmIfMigrationNeeded();
        config.migration(new NoOpMigration());
        Realm.setDefaultConfiguration(config.build());
    }

    @Override
    protected void initPush() {

    }

    @Override
    protected void initRouter() {

    }

    @Override
    protected void initHttpClient() {
        // Every request is rebuilt with JSON Accept and Content-Type headers plus User-Type
        // MOBILE, keeping the original method and body.
        Interceptor interceptor = chain -> {
            Request original = chain.request();

            Request.Builder requestBuilder = original.newBuilder()
                    .addHeader("Accept", "application/json")
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .method(original.method(), original.body());
            requestBuilder.addHeader("User-Type", "MOBILE");

            Request request = requestBuilder.build();
            return chain.proceed(request);
        };
        // Both connect and read time out after five seconds; the client is then installed in
        // OkHttpUtils, so calls made through it share these settings.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .readTimeout(5, TimeUnit.SECONDS)
                .build();
        OkHttpUtils.initClient(client);

    }

    @Override
    protected void initPartner() {
        AppUtils.log("腾讯广告初始化");
        // Registers this application with the Tencent ad manager.
        GDTADManager.getInstance().initWith(this, "");
    }
}
