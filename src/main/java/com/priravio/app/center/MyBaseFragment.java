package com.priravio.app.center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.priravio.app.center.view.MyAdvContentView;
import com.priravio.app.center.view.MyHeaderStyle2View;
import com.priravio.app.center.view.MyHeaderStyle3View;
import com.priravio.app.center.view.MyHeaderView;
import com.priravio.app.center.view.MyImageTextView;
import com.priravio.app.center.view.MyItemHeaderView;
import com.priravio.app.center.view.MySingleBannerView;
import com.priravio.app.ui.CollectActivity;
import com.priravio.app.ui.ExchangeActivity;
import com.priravio.app.ui.HistoryActivity;
import com.priravio.app.ui.HtmlActivity;
import com.priravio.app.ui.InfoActivity;
import com.priravio.app.ui.LoginActivity;
import com.priravio.app.ui.MessageActivity;
import com.priravio.app.ui.OrderCommitActivity;
import com.priravio.app.ui.OrderListActivity;
import com.priravio.app.ui.SchoolActivity;
import com.priravio.app.ui.SettingActivity;
import com.priravio.app.ui.ShareActivity;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.base.BaseLazyLoadFragment;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.callback.CardEventListener;
import com.priravio.app.core.report.ErrorCodes;
import com.priravio.app.core.report.AnalyticsEvents;
import com.priravio.app.core.db.MessageRepository;
import com.priravio.app.core.db.UserRepository;
import com.priravio.app.core.tangram.CellBindSupport;
import com.priravio.app.core.util.AppLauncher;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.TaskRunner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;

public abstract class MyBaseFragment extends BaseLazyLoadFragment implements CardEventListener {
    private TangramEngine engine;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    protected abstract String getTemplateName();

    private MessageRepository messageManager;
    UserRepository userManager;

    UserBean user;

    //未读消息数量
    int unreadCount = 0;

    //是否已登录
    boolean loggedIn = false;

    private  String templateUrlFormat = "https://cdn.template.example/app/template/net_%s_%s.json";

    private String templateName;

    //模板是否已加载完成
    boolean templateLoaded = false;

    //json 元数据
    JSONObject templateJson;

    @Override
    protected int getLayoutId() {
        return 0;
    }


    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    protected abstract RecyclerView getRecyclerView();


    protected boolean isRefreshEnabled() {
        return false;
    }

    protected void loadData(){
        if (shouldFetchRemote()){
            String url = String.format(templateUrlFormat, templateName, AppUtils.getVersion());
            ApiClient.get(url, new RemoteTemplateCallback(this));
        }else{
            loadLocalTemplate();
        }
    }

    protected boolean shouldFetchRemote() {
        return true;
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        templateName = getTemplateName();
        recyclerView = getRecyclerView();
        if (TextUtils.isEmpty(templateName) || recyclerView == null) {
            return;
        }
        setupRefresh();
        showProgressBar();
        TangramBuilder.InnerBuilder builder = TangramBuilder.newInnerBuilder(getContext());

        builder.registerCell(MyHeaderView.class.getSimpleName(), MyHeaderView.class);
        builder.registerCell(MyHeaderStyle2View.class.getSimpleName(), MyHeaderStyle2View.class);
        builder.registerCell(MyHeaderStyle3View.class.getSimpleName(), MyHeaderStyle3View.class);
        builder.registerCell(MyImageTextView.class.getSimpleName(), MyImageTextView.class);
        builder.registerCell(MyItemHeaderView.class.getSimpleName(), MyItemHeaderView.class);
        builder.registerCell(MySingleBannerView.class.getSimpleName(), MySingleBannerView.class);
        builder.registerCell(MyAdvContentView.class.getSimpleName(), MyAdvContentView.class);

        this.engine = builder.build();

        this.engine.bindView(this.recyclerView);
        this.engine.addSimpleClickSupport(new CellBindSupport(this));

        this.recyclerView.addOnScrollListener(this.scrollListener);

        messageManager = new MessageRepository();
        userManager = new UserRepository();

        loadMessages();
        refreshLogin();

        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode){

            case 456:
                if (data != null && data.getBooleanExtra("checked", false))
                    return;
                break;

            case 789:
            case 890:
                if (data == null) return;
                data.getIntExtra("requestCode", 0);

                loggedIn = data.getBooleanExtra("state", false);
                if (!loggedIn) return;

                String userJsonString = data.getStringExtra("bean");
                if (TextUtils.isEmpty(userJsonString)) return;

                UserBean bean = JSON.parseObject(userJsonString, UserBean.class);

                if (bean == null) return;

                user = bean;
                updateHeaderState();

                break;

            case 900:
            case 999:
                if (data == null) return;

                if (data.getBooleanExtra("state", false)
                        || data.getBooleanExtra("logout", false))
                    refreshLogin();

                else if (data.getBooleanExtra("login", false))   //启动登录
                    startLogin();

                break;
        }
    }


    void requestUserInfo(String pid, String utoken, String city) {
        ApiClient.getUserInfo(pid, utoken, city, new BaseUserInfoCallback(this));
    }

    private void openOrderList(int i) {
        Intent intent = new Intent(getActivity(), OrderListActivity.class);
        intent.putExtra("type", i);
        startActivity(intent);
    }

    private void fetchUserInfo() {
        String pid = user.getPid();
        String utoken = user.getUtoken();
        TaskRunner.execute(new BaseCnameCallback(this, pid, utoken));
    }

    private void showProgressBar() {
        progressBar = new ProgressBar(getContext());
        progressBar.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        getActivity().addContentView(progressBar, params);
    }

    /**
     * 初始化用户登录
     */
    private void refreshLogin() {
        AppUtils.log("***initLogin");
        user = userManager.findUser();
        if (user == null) {
            loggedIn = false;
            if (templateLoaded)
                updateHeaderState();
            return;
        }

        if (TextUtils.isEmpty(user.getPhone())
                || TextUtils.isEmpty(user.getPid())
                || TextUtils.isEmpty(user.getUtoken())) {
            loggedIn = false;
            user = null;
            if (templateLoaded)
                updateHeaderState();
            return;
        }
        loggedIn = true;
        if (templateLoaded)
            updateHeaderState();

        fetchUserInfo();
    }

    private void setupRefresh() {
        this.refreshLayout = (SmartRefreshLayout) recyclerView.getParent();
        this.refreshLayout.setEnableRefresh(isRefreshEnabled());
        this.refreshLayout.setEnableLoadMore(isRefreshEnabled());
        if (isRefreshEnabled() && (recyclerView.getParent() instanceof SmartRefreshLayout)) {
            this.refreshLayout.setOnRefreshListener(new LoadMoreListener(this));
            this.refreshLayout.setOnLoadMoreListener(new RefreshListener(this));
        }
    }

    /**
     * 加载本地JSON数据
     */
    final void loadLocalTemplate() {
        if (getContext() == null) return;
        String template = new String(AppUtils.readAsset(getContext(), String.format("local_%s.json", templateName)));
        if (TextUtils.isEmpty(template)) return;
        try {
            templateJson = new JSONObject(template);
            AppUtils.log("使用本地模板");

            updateHeaderState();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadMessages() {
        AppUtils.log("***loadMessage");
        messageManager.loadLatest(new BaseMessageCallback(this));
    }

    private void applyTemplate() {
        templateLoaded = true;
        try {
            this.engine.setData(templateJson.getJSONArray("template"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void startLogin() {
        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 3001);
    }

    /**
     * 更新模板 header
     */
    final void updateHeaderState() {
        try {
            JSONArray template = templateJson.getJSONArray("template");

            for (int i = 0; i < template.length(); i++) {
                JSONObject itemJson = (JSONObject) template.get(i);
                if (!itemJson.has("itemType")) continue;

                String itemType = itemJson.getString("itemType");
                if (!itemType.startsWith("MyHeader")) continue;

                if (loggedIn) {
                    JSONObject bjson = (JSONObject) templateJson.getJSONArray("template").get(i);

                    ((JSONObject) bjson.getJSONArray("items").get(0)).put("login", 1);
                    ((JSONObject) bjson.getJSONArray("items").get(0)).put("phone", user.getPhone());
                    ((JSONObject) bjson.getJSONArray("items").get(0)).put("points", user.getPoints());
                    ((JSONObject) bjson.getJSONArray("items").get(0)).put("soon", user.getWpoints());
                    ((JSONObject) bjson.getJSONArray("items").get(0)).put("total", user.getAmount());
                } else {
                    ((JSONObject) ((JSONObject) templateJson.getJSONArray("template").get(i)).getJSONArray("items").get(0)).put("login", 0);
                }
                break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        updateUnreadBadge();
    }

    /**
     * 更新未读数量
     */
    final void updateUnreadBadge() {
        try {
            JSONArray templates = templateJson.getJSONArray("template");
            for (int i = 0; i < templates.length(); i++) {
                JSONObject itemJson = (JSONObject) templates.get(i);
                if (!itemJson.has("itemType")) continue;

                String itemType = itemJson.getString("itemType");
                if (!itemType.equals("MyImageTextView")) continue;

                JSONArray items = itemJson.getJSONArray("items");
                for (int j = 0; j < items.length(); j++) {
                    JSONObject imageTextJson = (JSONObject) items.get(j);
                    if (!imageTextJson.has("unread")) continue;

                    //写入属性
                    JSONObject bjson = (JSONObject) templateJson.getJSONArray("template").get(i);
                    ((JSONObject) bjson.getJSONArray("items").get(j)).put("unread", unreadCount);
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //回调到activity
        try {
            ((BaseActivity) getActivity()).onEmptyAction(unreadCount);
        } catch (Exception e) {
            e.printStackTrace();
        }

        applyTemplate();
    }

    /**
     * 记录未读数量
     *
     * @param unreadCount 未读数量
     */
    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public void onCardEvent(View targetView, BaseCell cell, int position) {
        AppUtils.log("clicked " + cell.stringType + " targetView:" + targetView.getTag());

        Intent intent = null;
        int sourceId = 0;
        if (cell.stringType.startsWith("MyHeader")) {
            if (!loggedIn) {
                startLogin();
                return;
            }

            int id = 0;
            try {
                id = (int) targetView.getTag();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (id == 0 || id == 1) {
                ErrorCodes.reportSystemError(0);
                return;

            } else if (id == 2) {
                intent = new Intent(getActivity(), ExchangeActivity.class);
            }

        } else {

            if (!cell.hasParam("actionType")) return;

            int actionType = cell.optIntParam("actionType");
            int actionId = cell.optIntParam("actionId");

            if (actionType == 0) {
                if (!loggedIn) {
                    startLogin();
                    return;
                }

                switch (actionId) {
                    case 0:
                        //去提交订单
                        intent = new Intent(getActivity(), OrderCommitActivity.class);
                        break;

                    case 1:
                        openOrderList(1);
                        break;

                    case 2:
                        openOrderList(2);
                        break;

                    case 3:
                        openOrderList(3);
                        break;

                    case 4:
                        openOrderList(0);
                        break;

                }

            } else if (actionType == 1) {
                if (actionId == 0) {
                    if (user == null) {
                        AppUtils.showToast("请先登录");
                        return;
                    }

                    //免单
                    intent = new Intent(getContext(), FreeGetActivity.class);

                } else if (actionId == 1) {
                    //淘淘集
                    if (AppUtils.isAppInstalled(getContext(), "com.ninefun.yhg")) {
                        AppUtils.showToast("正在打开淘淘集");
                        AppLauncher.launch(getActivity(), "com.ninefun.yhg", "");

                    } else {
                        AppUtils.showToast("正在跳转应用市场");
                        AppUtils.openMarket(getContext(), "淘淘集", "com.ninefun.yhg");
                    }
                    AnalyticsEvents.reportHomeClick(getActivity(), 2);
                    return;
                }

            } else if (actionType == 2) {
                switch (actionId) {
                    case 0:
                        //历史记录
                        intent = new Intent(getActivity(), HistoryActivity.class);
                        sourceId = 1;
                        break;

                    case 1:
                        //我的收藏
                        intent = new Intent(getActivity(), CollectActivity.class);
                        sourceId = 2;
                        break;

                    case 2:
                        //消息中心
                        startActivityForResult(new Intent(getActivity(), MessageActivity.class), 3000);
                        sourceId = 3;
                        break;

                    case 3:
                        //隐私政策
                        sourceId = 7;
                        intent = new Intent(getActivity(), HtmlActivity.class);
                        intent.putExtra("title", "隐私政策");
                        intent.putExtra("link", "file:////android_asset/private.html");
                        break;

                    case 4:
                        //个人资料
                        sourceId = 6;
                        intent = new Intent(getActivity(), InfoActivity.class);
                        break;

                    case 5:
                        sourceId = 5;
                        intent = new Intent(getContext(), SchoolActivity.class);
                        break;

                    case 6:
                        //邀请好友
                        intent = new Intent(getActivity(), ShareActivity.class);
                        sourceId = 4;
                        break;

                    case 7:
                        //设置中心
                        startActivityForResult(new Intent(getActivity(), SettingActivity.class), 3003);
                        break;
                }
                if (intent != null) {
                    startActivity(intent);
                }
                if (sourceId > 0) {
                    ErrorCodes.reportSystemError(sourceId);
                }
                return;
            }
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

 
    @Override
    public void onDestroy() {
        super.onDestroy();
        engine.destroy();

        if (messageManager != null)
            messageManager.close();

        if (userManager != null)
            userManager.close();
    }

}
