package com.priravio.app;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.priravio.app.center.MyTangramFragment;
import com.priravio.app.ui.H5Fragment;
import com.priravio.app.core.adv.csj.AdLoader;
import com.priravio.app.core.report.AnalyticsEvents;
import com.priravio.app.core.report.ErrorCodes;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.network.api.GoodsApi;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.bean.BottomButtonBean;
import com.priravio.app.core.bean.MessageBean;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.clipboard.ClipboardHelper;
import com.priravio.app.core.dialog.AgreementDialog;
import com.priravio.app.core.dialog.ConfirmDialog;
import com.priravio.app.core.dialog.ExitAdDialog;
import com.priravio.app.core.dialog.NineFunDialog;
import com.priravio.app.core.dialog.SearchVagueDialog;
import com.priravio.app.core.dialog.SmartDialog;
import com.priravio.app.core.db.ActiveRepository;
import com.priravio.app.core.db.MessageRepository;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.SpUtils;
import com.priravio.app.core.util.TaskRunner;
import com.priravio.app.core.util.UrlBuilder;
import com.priravio.app.core.view.BadgeButton;
import com.priravio.app.main.MainFragment;
import com.priravio.app.main.NineFragment;
import com.priravio.app.main.RankListFragment;
import com.priravio.app.other.CategoryFragment;
import com.priravio.app.other.FreeChouFragment;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rb_sy)
    RadioButton rbSY;
    @BindView(R.id.rb_hq)
    RadioButton rbHQ;
    @BindView(R.id.rb_by)
    RadioButton rbBY;
    @BindView(R.id.rb_wd)
    BadgeButton rbWD;
    @BindView(R.id.rb_fl)
    RadioButton rbFL;
    @BindView(R.id.group)
    RadioGroup group;

    private static int[] checkedIconResIds = new int[]{2131558517, 2131558515, 2131558511, 2131558513, 2131558519};
    private static int[] uncheckedIconResIds = new int[]{2131558518, 2131558516, 2131558512, 2131558514, 2131558520};
    private static int[] tabTitleResIds = new int[]{2131689663, 2131689664, 2131689665, 2131689666, 2131689667};
    private static String[] tabTitles = new String[5];

    static Drawable[] tabIcons = new Drawable[10];

    boolean[] iconLoaded = new boolean[10];


    private RxFragment[] tabFragments = new RxFragment[5];


    private SparseArray<RxFragment> mFragments;
    private RxFragment currentFragment;
    private MyTangramFragment myTangramFragment;

    TTNativeExpressAd adNativeAd;

    private List<MessageBean> unreadMessages;
    private MessageRepository messageRepository;
    private int unreadCount;

    private BottomButtonBean mainBottomButton;

    private String bottomJsonUrlFormat = "https://cdn.shop-app.example/app/template/btm/net_main_btm_%s.json";
    List<BottomButtonBean> bottomButtons = new ArrayList<>();
    String btmJson;//本地保存的底部菜单json
    boolean hasUserAgreement;

    private RxPermissions permissionHelper;
    private String[] permissions = {"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};

    private void showExitAdDialog() {
        if (adNativeAd == null) {
            showExitConfirm();
            return;
        }

        ExitAdDialog exitAdDialog = new ExitAdDialog(this);
        exitAdDialog.setListener(new ExitClickListener(this, exitAdDialog));
        AdLoader.getInstance(this).showExpressAd(adNativeAd, new MainBannerAdListener(this, exitAdDialog));
    }

    @Override
    public void onUnreadCountChanged(int count) {
        unreadCount = count;
        updateUnreadBadge();
    }

    private void updateUnreadBadge() {
        if (rbWD != null) {
            rbWD.setUnreadMessage(unreadCount);
        }
    }

    private void loadStartupData() {
        ApiClient.openAppInfo(new AdConfigCallback(this));
    }

    private void showUserAgreement() {
        if (hasUserAgreement) {
            requestPermissions();
            return;
        }

        AgreementDialog agreementDialog = new AgreementDialog(this);
        agreementDialog.setListener(new AgreementClickListener(this, agreementDialog));
        agreementDialog.show();
    }

    private RxFragment createTabFragment(BottomButtonBean bottomButton, int index) {
        if (TextUtils.isEmpty(btmJson) || bottomButton == null) {//本地图标
            if (index == 0) {
                return new MainFragment();
            } else if (index == 1) {
                return new CategoryFragment();
            } else if (index == 2) {
                tabFragments[2] = new H5Fragment("https://h5.shop-app.example/webview/ddq/", "咚咚抢");
                return tabFragments[2];
            } else if (index == 3) {
                return new H5Fragment(UrlBuilder.getPddUrl(), "拼多多商城");
            } else if (index == 4) {
                myTangramFragment = new MyTangramFragment();
                return myTangramFragment;
            }
        } else {//网络图标
            AppUtils.log("--> index:" + index + " pageType=" + bottomButton.getPageType() + " name=" + bottomButton.getName());
            int pageType = bottomButton.getPageType();
            if (pageType == 0) {
                tabFragments[index] = new FreeChouFragment();
                return tabFragments[index];
            } else if (pageType == 1) {
                tabFragments[index] = new H5Fragment(bottomButtons.get(index));
                return tabFragments[index];
            } else if (pageType == 2) {
                tabFragments[index] = new H5Fragment(UrlBuilder.getPddUrl(), mainBottomButton == null ? "拼多多" : mainBottomButton.getName());
                return tabFragments[index];
            } else if (pageType == 100) {
                return new MainFragment();
            } else if (pageType == 101) {
                myTangramFragment = new MyTangramFragment();
                return myTangramFragment;
            } else if (pageType == 102) {
                return new CategoryFragment();
            } else if (pageType == 103) {
                return new NineFragment(true);
            } else if (pageType == 104) {
                return new RankListFragment(true);
            }
        }

        return null;
    }

    List<BottomButtonBean> filterVisibleButtons(List<BottomButtonBean> buttons) {
        List<BottomButtonBean> list = new ArrayList<>();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            list = buttons.stream().filter(m -> m.getIsShow() == 1).collect(Collectors.toList());
        } else {
            for (BottomButtonBean button : buttons) {
                if (button.getIsShow() == 1) {
                    list.add(button);
                }
            }
        }
        return list;
    }

    void showWareDialog(final int type, WareBean wareBean) {
        SmartDialog actionDialog = new SmartDialog(this, wareBean);
        actionDialog.setListener(new WareActionListener(this, wareBean, actionDialog, type));
        actionDialog.show();
    }

    private void setTabIcon(RadioButton rb, Drawable drawable, int width) {
        drawable.setBounds(0, 0, width, width);
        rb.setCompoundDrawables(null, drawable, null, null);
        rb.setCompoundDrawablePadding(5);
    }

    void initBottomIcons(boolean loadImage) {
        int width;
        int length;
        AppUtils.log("initBtmIcon()");

        mFragments = new SparseArray<>();

        width = (int) (viewportWidth * 0.5);

        int rbIndex = 0;

        if (loadImage) {
            if (TextUtils.isEmpty(btmJson)) {//本地图片
                AppUtils.log("重置图片");
                loadTabIcons();
            } else {//网络图片
                AppUtils.log("下载图片");
                for (int i = 0; i < bottomButtons.size(); i++) {
                    BottomButtonBean button = bottomButtons.get(i);
                    tabTitles[i] = button.getName();
                    AppUtils.log("加载 " + button.getName() + " index=" + i);
                    if (mainBottomButton != null && (bottomButtons.size() > 3 && i == 2 || bottomButtons.size() == 3 && i == 1)) {
                        if (TextUtils.isEmpty(mainBottomButton.getIconUrl())) {
                            tabIcons[i] = getResources().getDrawable(checkedIconResIds[2]);
                            iconLoaded[i] = true;
                            tabIcons[5 + i] = getResources().getDrawable(uncheckedIconResIds[2]);
                            iconLoaded[5 + i] = true;
                            reloadBottomIcons();
                        } else {
                            Glide.with(this).asDrawable()
                                    .load(mainBottomButton.getIconUrl())
                                    .into(new IconLoadTargetAlt(this, i));

                            String uncheckIconUrl = !TextUtils.isEmpty(mainBottomButton.getUncheckIconUrl()) ? mainBottomButton.getUncheckIconUrl() : mainBottomButton.getIconUrl();
                            Glide.with(this).asDrawable()
                                    .load(uncheckIconUrl)
                                    .into(new BottomIconTarget(this, i));
                        }

                    } else {
                        Glide.with(this).asDrawable()
                                .load(button.getIconUrl())
                                .into(new IconLoadTarget(this, i));

                        Glide.with(this).asDrawable()
                                .load(button.getUncheckIconUrl())
                                .into(new UncheckedIconLoadTarget(this, i));
                    }
                }
            }
        }


        length = bottomButtons.size();
        if (length == 0 || bottomButtons.size() > 0) {
            if (bottomButtons.size() > 0 && rbSY.getVisibility() == View.GONE) {
                rbSY.setVisibility(View.VISIBLE);
            }

            rbSY.setText(tabTitles[bottomButtons.size() > 0 ? rbIndex : 0]);
            setTabIcon(rbSY, tabIcons[bottomButtons.size() > 0 ? tabIcons.length / 2 + rbIndex : 5], width);
            setTabIcon(rbSY, tabIcons[bottomButtons.size() > 0 ? rbIndex : 0], width);
            mFragments.append(R.id.rb_sy, createTabFragment(bottomButtons.size() > 0 ? bottomButtons.get(rbIndex) : null, rbIndex));
            rbIndex = rbIndex + 1;
        } else {
            rbSY.setVisibility(View.GONE);
        }

        length = bottomButtons.size();
        if (length == 0 || bottomButtons.size() > 3) {
            if (bottomButtons.size() > 0 && rbFL.getVisibility() == View.GONE) {
                rbFL.setVisibility(View.VISIBLE);
            }

            rbFL.setText(tabTitles[bottomButtons.size() > 0 ? rbIndex : 1]);
            setTabIcon(rbFL, tabIcons[bottomButtons.size() > 0 ? tabIcons.length / 2 + rbIndex : 6], width);
            mFragments.append(R.id.rb_fl, createTabFragment(bottomButtons.size() > 3 ? bottomButtons.get(rbIndex) : null, rbIndex));
            rbIndex = rbIndex + 1;
        } else {
            rbFL.setVisibility(View.GONE);
        }


        length = bottomButtons.size();
        if (length == 0 || bottomButtons.size() > 2) {
            if (bottomButtons.size() > 0 && rbHQ.getVisibility() == View.GONE) {
                rbHQ.setVisibility(View.VISIBLE);
            }

            rbHQ.setText(tabTitles[bottomButtons.size() > 0 ? rbIndex : 2]);
            setTabIcon(rbHQ, tabIcons[bottomButtons.size() > 0 ? tabIcons.length / 2 + rbIndex : 7], width);

            if (mainBottomButton != null) {
                int pageType = mainBottomButton.getPageType();
                if (pageType == 1) {
                    rbHQ.setText(mainBottomButton.getName() + "");
                    tabFragments[2] = new H5Fragment(mainBottomButton);
                    mFragments.append(R.id.rb_hq, tabFragments[2]);
                } else if (pageType == 2) {
                    rbHQ.setText(mainBottomButton == null ? "拼多多" : mainBottomButton.getName());
                    tabFragments[2] = new H5Fragment(UrlBuilder.getPddUrl(), mainBottomButton == null ? "拼多多" : mainBottomButton.getName());
                    mFragments.append(R.id.rb_hq, tabFragments[2]);
                } else if (pageType == 0) {
                    rbHQ.setText(mainBottomButton.getName() + "");
                    tabFragments[2] = new FreeChouFragment();
                    mFragments.append(R.id.rb_hq, tabFragments[2]);
                } else {
                    rbHQ.setText("咚咚抢");
                    tabFragments[2] = new H5Fragment("https://h5.shop-app.example/webview/ddq/", "");
                    mFragments.append(R.id.rb_hq, tabFragments[2]);
                }

                if (bottomButtons.size() > 2) {
                    rbIndex = rbIndex + 1;
                }
            } else {
                mFragments.append(R.id.rb_hq, createTabFragment((bottomButtons.size() > 2 ? bottomButtons.get(rbIndex) : null), rbIndex));
                rbIndex = rbIndex + 1;
            }
        } else {
            rbHQ.setVisibility(View.GONE);
        }

        length = bottomButtons.size();
        if (length == 0 || bottomButtons.size() > 4) {
            if (bottomButtons.size() > 0 && rbBY.getVisibility() == View.GONE) {
                rbBY.setVisibility(View.VISIBLE);
            }

            rbBY.setText(tabTitles[bottomButtons.size() > 0 ? rbIndex : 3]);
            setTabIcon(rbBY, tabIcons[bottomButtons.size() > 0 ? tabIcons.length / 2 + rbIndex : 8], width);
            mFragments.append(R.id.rb_by, createTabFragment(bottomButtons.size() > 4 ? bottomButtons.get(rbIndex) : null, rbIndex));
            rbIndex = rbIndex + 1;
        } else {
            rbBY.setVisibility(View.GONE);
        }


        length = bottomButtons.size();
        if (length == 0 || bottomButtons.size() > 1) {
            if (bottomButtons.size() > 0 && rbWD.getVisibility() == View.GONE) {
                rbWD.setVisibility(View.VISIBLE);
            }

            rbWD.setText(tabTitles[bottomButtons.size() > 0 ? rbIndex : 4]);
            setTabIcon(rbWD, tabIcons[bottomButtons.size() > 0 ? tabIcons.length / 2 + rbIndex : 9], width);
            mFragments.append(R.id.rb_wd, createTabFragment((bottomButtons.size() > 1 ? bottomButtons.get(rbIndex) : null), rbIndex));

            group.check(R.id.rb_sy);
        } else {
            rbWD.setVisibility(View.GONE);
        }
    }

    void handleClipboardCode(String copy) {
        if (!TextUtils.isEmpty(copy) && !TextUtils.isEmpty(copy.replace(" ", ""))) {
            SearchVagueDialog searchVagueDialog = new SearchVagueDialog(this, copy);
            searchVagueDialog.setListener(new KeywordSearchClickListener(this, copy, searchVagueDialog));
            searchVagueDialog.show();
        }
    }

    private Object[] getTabInfo(int checkId) {
        switch (checkId) {
            case R.id.rb_sy:
                return new Object[]{rbSY, 0};
            case R.id.rb_fl:
                return new Object[]{rbFL, 1};
            case R.id.rb_hq:
                return new Object[]{rbHQ, bottomButtons.size() > 0 && bottomButtons.size() < 4 ? 1 : 2};
            case R.id.rb_by:
                return new Object[]{rbBY, 3};
            case R.id.rb_wd:
                return new Object[]{rbWD, bottomButtons.size() > 0 ? bottomButtons.size() - 1 : 4};
        }

        return null;
    }

    final void showNoticeDialog() {
        NineFunDialog funDialog = new NineFunDialog(this);
        funDialog.setListener(new GuideClickListener(this, funDialog));
        funDialog.show();
    }

    private void fetchStartupInfo() {
        ApiClient.getHsgScreen(new PopupConfigCallback(this));
    }

    private void refreshCurrentTab() {
        int checkId;
        if (group != null) {
            checkId = group.getCheckedRadioButtonId();
        } else {
            checkId = R.id.rb_sy;
        }

        if ((checkId == R.id.rb_sy || checkId == R.id.rb_hq || checkId == R.id.rb_by)) {
            // 两秒内不重复检查剪切板
            if (System.currentTimeMillis() - this.lastClipboardCheckTime < 2000) {
                return;
            }
            this.lastClipboardCheckTime = System.currentTimeMillis();

            checkClipboard();
        }
    }

    private void checkClipboard() {
        //检查剪切板
        if (!hasUserAgreement) return;

        Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> emitter) {
                String copy = ClipboardHelper.getClipText(MainActivity.this);
                if (!TextUtils.isEmpty(copy)) {
                    emitter.onNext(copy);
                } else {
                    emitter.onComplete();
                }
            }
        }, BackpressureStrategy.LATEST).doOnNext(new Consumer<String>() {
            @Override
            public void accept(String clip) {
                try {
                    if (AppUtils.isUrl(clip) || clip.startsWith("https://s.click.taobao.com")) {
                        //网址
                        MainActivity.this.openUrl(clip, false);
                    } else {
                        String filterResult = ClipboardHelper.parseText(clip);
                        if (filterResult.startsWith("$#$#$") && filterResult.endsWith("$#$#$")) {
                            filterResult = filterResult.replaceAll("\\$#\\$#\\$", "");
                        } else if (AppUtils.isUrl(filterResult)) {
                            MainActivity.this.openUrl(filterResult, false);
                            return;
                        }
                        MainActivity.this.handleClipboardCode(filterResult);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() {
            }
        }).observeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe();
    }

    private void requestPermissions() {
        if (permissionHelper != null) {
            boolean permissionsGranted = true;
            for (String per : permissions) {
                if (!permissionHelper.isGranted(per)) {
                    permissionsGranted = false;
                    break;
                }
            }

            if (!permissionsGranted) {
                Observable.timer(10, TimeUnit.MILLISECONDS)
                        .compose(permissionHelper.ensureEach(permissions))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(permission -> {
                            AppUtils.log("权限名称:" + permission.name
                                    + ",申请结果:" + permission.granted);


                            if (permission.name.equals("android.permission.READ_PHONE_STATE") && permission.granted) {
                                MainActivity.this.initAfterPermission();
                            }
                        });
            } else {
                AppUtils.log("all permission is granted.");
                this.initAfterPermission();
            }
        }
    }

    private void initAfterPermission() {
        try {

            if (!TaskRunner.isNetworkAvailable(this)) {
                AppUtils.info("网络不可用");
            }

            final ActiveRepository activeRepository = new ActiveRepository();
            Flowable.create(new FlowableOnSubscribe<Object>() {
                @Override
                public void subscribe(FlowableEmitter<Object> s) {
                    if (activeRepository.findByToday() == null)
                        s.onComplete();
                }
            }, BackpressureStrategy.LATEST).observeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(new Action() {
                        @Override
                        public void run() {
                            ApiClient.postUv(new ActiveReportCallback(MainActivity.this, activeRepository));

                            AnalyticsEvents.report(getApplicationContext(), 2);
                        }
                    }).subscribe();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void observeUnreadMessages() {
        messageRepository.observeAll(messageBeans -> {
            if (messageBeans != null) {
                List<MessageBean> lst = messageBeans.where().equalTo("state", 0).findAll();
                if (lst != null) {
                    unreadMessages = lst;
                }

                unreadCount = unreadMessages.size();
                updateUnreadBadge();

                if (myTangramFragment != null) {
                    myTangramFragment.setUnreadCount(unreadCount);
                }
            }
        });
    }

    private void loadTabIcons() {
        for (int i = 0; i < 5; i++) {
            tabIcons[i] = getResources().getDrawable(checkedIconResIds[i]);
            tabIcons[i + 5] = getResources().getDrawable(uncheckedIconResIds[i]);
            tabTitles[i] = getResources().getString(tabTitleResIds[i]);
        }
    }

    final void onPermissionsRetry() {
        requestPermissions();
    }

    private void fetchBottomConfig() {
        String url = String.format(bottomJsonUrlFormat, AppUtils.getChannel());
        ApiClient.get(url, new BottomConfigCallback(this));
    }

    final void showFeedAd() {
        if (AppUtils.getUserType(this) != 1) return;

        AdLoader adLoader = AdLoader.getInstance(this);
        adLoader.loadExpressAdWithRatio(0, 1, (int) (screenWidth * 0.8), new NativeExpressAdCallback(this));
    }

    final synchronized void reloadBottomIcons() {
        switch (bottomButtons.size()) {
            case 5:
                if (iconLoaded[4] == false || iconLoaded[9] == false) {
                    return;
                }
            case 4:
                if (iconLoaded[3] == false || iconLoaded[8] == false) {
                    return;
                }
            case 3:
                if (iconLoaded[2] == false || iconLoaded[7] == false) {
                    return;
                }
            case 2:
                if (iconLoaded[1] == false || iconLoaded[6] == false) {
                    return;
                }
            case 1:
                if (iconLoaded[0] == false || iconLoaded[5] == false) {
                    return;
                }
                break;
        }

        AppUtils.log("reloadBtmIcon() true");

        Arrays.fill(iconLoaded, false);
        initBottomIcons(false);
    }

    private void showExitConfirm() {
        ErrorCodes.reportCustomError(0, "");
        ConfirmDialog confirmDialog = new ConfirmDialog(this, "确定不再逛一会了吗？");
        confirmDialog.setListener(new FinishClickListener(this, confirmDialog));
        confirmDialog.show();
    }

    private long lastClipboardCheckTime = 0;

    protected void openUrl(String u, boolean isShareText) {
        GoodsApi.searchTotalSales(u, isShareText, new SearchResultListener(this, u));
    }

    @Override
    protected int getLayoutId() {
        return 2131427373;
    }

    @Override
    protected void initData() {
        super.initData();
        showUserAgreement();
        observeUnreadMessages();
        loadStartupData();

        AnalyticsEvents.report(this, 0);

        AnalyticsEvents.upload(this);

        if (AppUtils.getUserType(this) == 1) {
            int startupCount = SpUtils.getInt(this, "startup_time");
            if (startupCount <= 0) {
                SpUtils.put(this, "startup_time", 1);
            } else {
                fetchStartupInfo();
            }
        }

        fetchBottomConfig();
    }

    @Override
    protected void initParams() {
        super.initParams();
        messageRepository = new MessageRepository();
        unreadMessages = new ArrayList<>();
        permissionHelper = new RxPermissions(this);
        hasUserAgreement = SpUtils.getBoolean(this, "user_argument");

        if (getIntent() != null && getIntent().hasExtra("main_btm")) {
            mainBottomButton = (BottomButtonBean) getIntent().getSerializableExtra("main_btm");
        }

        //动态获取底部菜单数量
        if (SpUtils.contains(this, "btm_json")) {
            String json = SpUtils.getString(this, "btm_json");
            if (!TextUtils.isEmpty(json)) {
                btmJson = json;
                bottomButtons = filterVisibleButtons(JSON.parseArray(json, BottomButtonBean.class));
            }
        }

        showFeedAd();

        loadTabIcons();
    }

    @Override
    protected void initViews() {
        super.initViews();

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, viewportWidth);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        group.setLayoutParams(layoutParams);

        group.setOnCheckedChangeListener(this);
        initBottomIcons(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3002 && data != null) {
            data.hasExtra("state");
        }
    }

    @Override
    public void onBackPressed() {
        try {
            int id = group.getCheckedRadioButtonId();
            int index = -1;

            int pageType = -1;
            switch (id) {
                case R.id.rb_sy:
                    index = 0;
                    break;
                case R.id.rb_fl:
                    index = 1;
                    break;
                case R.id.rb_hq:
                    index = 2;
                    break;
                case R.id.rb_by:
                    index = 3;
                    break;
                case R.id.rb_wd:
                    index = 4;
                    break;
            }

            if (index == 2 && mainBottomButton != null) {
                pageType = mainBottomButton.getPageType();
                currentFragment = tabFragments[2];
            } else if (index != -1 && tabFragments[(int) getTabInfo(id)[1]] != null) {
                index = (int) getTabInfo(id)[1];
                pageType = bottomButtons.get(index).getPageType();
                currentFragment = tabFragments[index];
            }


            if (pageType == 0) {
                FreeChouFragment freeChouFragment = (FreeChouFragment) currentFragment;
                freeChouFragment.reportReturn();
            } else if (pageType == 1 || pageType == 2) {
                H5Fragment h5Fragment = (H5Fragment) currentFragment;
                h5Fragment.notifyUnlogged();
            } else {
                showExitAdDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showExitAdDialog();
        }
    }


    @Override
    public void onCheckedChanged
            (RadioGroup group, int checkedId) {
        int w = (int) (viewportWidth * 0.5);
        int index = (int) getTabInfo(checkedId)[1];
        RadioButton rb = (RadioButton) getTabInfo(checkedId)[0];

        AppUtils.log("onCheckedChanged btms=" + bottomButtons.size() + " index=" + index);

        switch (bottomButtons.size()) {
            case 4:
                setTabIcon(rbSY, tabIcons[tabIcons.length / 2], w);
                setTabIcon(rbFL, tabIcons[tabIcons.length / 2 + 1], w);
                setTabIcon(rbHQ, tabIcons[tabIcons.length / 2 + 2], w);
                setTabIcon(rbWD, tabIcons[tabIcons.length / 2 + 3], w);
                setTabIcon(rb, tabIcons[index], w);
                break;
            case 3:
                setTabIcon(rbSY, tabIcons[tabIcons.length / 2], w);
                setTabIcon(rbHQ, tabIcons[tabIcons.length / 2 + 1], w);
                setTabIcon(rbWD, tabIcons[tabIcons.length / 2 + 2], w);
                setTabIcon(rb, tabIcons[index], w);
                break;
            case 2:
                setTabIcon(rbSY, tabIcons[tabIcons.length / 2], w);
                setTabIcon(rbWD, tabIcons[tabIcons.length / 2 + 1], w);
                setTabIcon(rb, tabIcons[index], w);
                break;
            case 1:
                setTabIcon(rbSY, tabIcons[tabIcons.length / 2], w);
                setTabIcon(rb, tabIcons[index], w);
                break;
            default:
                setTabIcon(rbSY, tabIcons[tabIcons.length / 2], w);
                setTabIcon(rbFL, tabIcons[tabIcons.length / 2 + 1], w);
                setTabIcon(rbHQ, tabIcons[tabIcons.length / 2 + 2], w);
                setTabIcon(rbBY, tabIcons[tabIcons.length / 2 + 3], w);
                setTabIcon(rbWD, tabIcons[tabIcons.length / 2 + 4], w);
                setTabIcon(rb, tabIcons[index], w);
                break;
        }

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, mFragments.get(checkedId))
                .commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (messageRepository != null) {
            messageRepository.close();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateUnreadBadge();
        refreshCurrentTab();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
