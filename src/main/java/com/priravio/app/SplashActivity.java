/*
 * Splash screen that decides whether to show a full-screen ad, and which one, before moving to
 * MainActivity. onCreate requests the bottom button config and the ad switch independently. The
 * switch reply either delays straight to the main screen or calls checkAdFlag, which picks CSJ or
 * Tencent from the stored splash_ad_flag, with CSJ falling back to Tencent. The package-private
 * fields are state shared with the listener classes, which set the click, pause and close flags
 * and call jumpToMain when the ad ends.
 */
package com.priravio.app;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.priravio.app.core.adv.csj.CsjSplashAdCallback;
import com.priravio.app.core.adv.csj.CsjSplashAdManager;
import com.priravio.app.core.adv.tencent.TencentSplashAdManager;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.bean.BottomButtonBean;
import com.priravio.app.core.util.SpUtils;

public class SplashActivity extends RxAppCompatActivity {
    //用户是否点击了腾讯开屏广告
    boolean adClicked = false;

    //页面是否进入过 onPause
    boolean paused = false;

    //腾讯开屏广告是否已关闭
    boolean adClosed = false;

    /**
     * Read in onCreate and passed to the CSJ loader as the ad size.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Root view inflated in onCreate; CSJ ad views are added to it, and Tencent ads are shown
     * inside it.
     */
    RelativeLayout splashContainer;

    //开屏广告渠道标识，0 穿山甲，1 腾讯
    int adFlag;
    /**
     * Filled asynchronously by BottomButtonConfigCallback; if that reply arrives after jumpToMain
     * has run, MainActivity starts without it.
     */
    BottomButtonBean bottomButton;

    void jumpToMainDelayed(long time) {
        try {
            // Posting to the main looper lets callbacks from any thread schedule the jump; the
            // activity stays referenced until the delay ends.
            new Handler(Looper.getMainLooper()).postDelayed(this::jumpToMain, time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按保存的渠道标识加载开屏广告
     */
    final void checkAdFlag() {
        // Read fresh on every call, so the CSJ download-start and Tencent show or no-ad writes
        // from the last launch decide the channel.
        adFlag = SpUtils.getInt(this, "splash_ad_flag");
        switch (adFlag) {
            case 0:
                loadCsjSplashAd();
                break;
            case 1:
                loadTencentSplashAd();
                break;
            // Any other stored value loads no ad and schedules no jump from here.
            default:
                return;
        }
    }

    private void loadCsjSplashAd() {
        if (TextUtils.isEmpty("") || TextUtils.isEmpty("")) {
            loadTencentSplashAd();
            return;
        }
        // Requests a CSJ ad sized to the screen, with 3000 as the third argument; the result goes
        // to SplashAdListener, which falls back to Tencent on error.
        CsjSplashAdManager.getInstance(this).loadSplashAd(screenWidth, screenHeight, 3000, new SplashAdListener(this));
    }

    /**
     * Handed to the CSJ manager by SplashAdListener once an ad has loaded.
     */
    CsjSplashAdCallback csjListener = new SplashCsjAdListener(this);

    /**
     * 腾讯的广告事件监听器
     */
    private TencentSplashAdManager.TencentSplashListener tencentListener= new SplashTencentAdListener(this);

    /**
     * 加载腾讯优量汇开屏广告
     */
    final void loadTencentSplashAd() {
        if (TextUtils.isEmpty("") || TextUtils.isEmpty("")) {
            jumpToMainDelayed(2000L);
            return;
        }

        // The Tencent manager shows the ad inside splashContainer and reports to tencentListener,
        // which handles the flags.
        TencentSplashAdManager.getInstance(this).showSplashAd(splashContainer, tencentListener);
    }

    /**
     * 从网络获取底部按钮配置
     */
    private void loadBottomButtonConfig(){
        ApiClient.getHsgConfig(new BottomButtonConfigCallback(this));
    }


    /**
     * 跳转到MainActivity
     */
    final void jumpToMain() {
        try {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK removes the splash from the back stack, so
            // pressing back in MainActivity does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // A configuration whose index is -1 is not forwarded.
            if (bottomButton != null && bottomButton.getIndex() != -1){
                intent.putExtra("main_btm", bottomButton);
            }
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取广告开关
     */
    private void loadAdSwitch() {
        ApiClient.openHsg(new AdSwitchCallback(this));
    }

    /**
     * 隐藏状态栏、虚拟导航键和ActionBar
     */
    protected void hideSystemUi(){
        try{
            View decorView =this.getWindow().getDecorView();
            if (decorView == null) {
                return;
            }
            // API 12 to 18 hide navigation and the status bar; API 19 and up hide them in
            // immersive sticky mode, where the bars return briefly after a swipe.
            if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else if (Build.VERSION.SDK_INT >= 19) {
                // for new api versions.
                int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                decorView.setSystemUiVisibility(uiOptions);
            }
            // A missing action bar throws here and is swallowed by the empty catch, like any other
            // failure in this method.
            this.getSupportActionBar().hide();
        }catch (Exception e){}
    }

    /******************************************************************************************************************
     *                                                     生命周期
     ******************************************************************************************************************/
    @Override
    public void onBackPressed() {
        //开屏页屏蔽返回键
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Portrait is locked before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        splashContainer = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_splash, null);
        setContentView(splashContainer);

        hideSystemUi();

        // 记录首次启动时间
        if (!SpUtils.contains(SplashActivity.this,"firstapp"))
            SpUtils.put(this, "firstapp", System.currentTimeMillis());

        screenWidth = BaseApplication.getScreenWidth();
        screenHeight = BaseApplication.getScreenHeight();
        // These two requests run independently, so bottomButton may still be null when the ad
        // switch leads to jumpToMain.
        loadBottomButtonConfig();
        loadAdSwitch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set on any pause, including when a Tencent ad click opens a landing page;
        // SplashTencentAdListener.onClose reads it.
        paused = true;
    }

    @Override
    protected void onResume() {
        // jumpToMain runs only when the ad was clicked, the page was paused and the ad has already
        // closed, which is the case onClose skipped.
        super.onResume();

        // 从腾讯广告落地页返回时跳转首页
        if (adClicked && paused && adClosed) {
            jumpToMain();

        }

    }
}
