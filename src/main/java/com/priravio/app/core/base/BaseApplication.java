/*
 * Application base class that keeps the application context and screen size in static fields,
 * tracks the current activity, sets up Fresco and Glide, and then calls a row of empty hooks that
 * subclasses fill in. The static getters serve code that has no Context, such as
 * BaseActivity.initScreenSize and AppUtils, so they return null or 0 until onCreate has run. The
 * screen size is read only once, in onCreate.
 */
package com.priravio.app.core.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.priravio.app.core.glide.GlideConfig;

import java.lang.ref.WeakReference;

import io.realm.Realm;

/**
 * 应用基类：保存全局上下文、屏幕尺寸、当前页面，初始化图片库，并依次调用子类的初始化方法
 */
public class BaseApplication extends Application {

    private static Context appContext;
    private static int screenWidth;
    private static int screenHeight;
    /**
     * A weak reference lets the tracked activity still be garbage collected; it starts empty, so
     * getCurrentActivity returns null before any activity exists.
     */
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Registered before the image libraries and hooks are set up, so every activity started
        // after this point is tracked.
        registerActivityLifecycleCallbacks(new CurrentActivityTracker());

        // The image libraries come up before the subclass hooks run.
        initImageLoader();

        initCrashReporting();
        initNetwork();
        initDatabase();
        initPush();
        initRouter();
        initHttpClient();
        initPartner();
    }

    /**
     * 图片库：Fresco 用于 SimpleDraweeView，Glide 使用 GlideConfig 的缓存配置
     */
    private void initImageLoader() {
        // Fresco.initialize must run before any SimpleDraweeView is inflated;
        // BaseSingleton.INSTANCE is passed in as the registry Fresco uses for memory-trim events.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryTrimmableRegistry(BaseSingleton.INSTANCE)
                .build());
        GlideBuilder glideBuilder = new GlideBuilder();
        // GlideConfig writes its cache options into the builder before Glide.init fixes the global
        // instance.
        new GlideConfig().applyOptions(this, glideBuilder);
        Glide.init(this, glideBuilder);
    }

    protected void initCrashReporting() {
    }

    protected void initNetwork() {
    }

    protected void initDatabase() {
    }

    protected void initPush() {
    }

    protected void initRouter() {
    }

    protected void initHttpClient() {
    }

    protected void initPartner() {
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    /**
     * 最近创建或回到前台、尚未销毁的页面
     */
    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public static Realm getRealm() {
        // Realm's getDefaultInstance returns a reference-counted instance, so each caller has to
        // close the one it gets.
        return Realm.getDefaultInstance();
    }

    /**
     * 每次返回新的实例，调用方可以继续链式修改
     */
    public static RequestOptions getDefaultRequestOptions() {
        return new RequestOptions();
    }

    public static RequestOptions getImageOptions() {
        return getDefaultRequestOptions();
    }

    private static class CurrentActivityTracker extends ActivityDestroyListener {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Creation and resume both replace the tracked activity, so after going back to an
            // earlier page, that page is current again.
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Compares by identity, so destroying an activity that is not the current one leaves
            // the current reference in place.
            if (currentActivity.get() == activity) {
                currentActivity = new WeakReference<>(null);
            }
        }
    }
}
