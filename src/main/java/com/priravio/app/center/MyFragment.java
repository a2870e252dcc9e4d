/*
 * Builds the account screen. A header view holds the user's phone, balance, order shortcuts, a
 * two-image banner and a four-column service grid. It is inflated separately, bound by ButterKnife
 * and handed in a one-element list to the adapter of an outer ParentRecyclerView. onCreateView
 * fixes the call order: initScreenSize creates the repositories, initData sets sizes, the banner,
 * the outer list and the first user and message loads, and initViews sets up the grid and the ad
 * request. The loggedIn flag and the user field are shared state: refreshUser and onActivityResult
 * set them, updateUserViews renders them, and the header click handler sends logged-out users to
 * LoginActivity.
 */
package com.priravio.app.center;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.uis.groupadapter.GroupAdapter;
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
import com.priravio.app.core.ad.AdLoader;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.base.BaseFragment;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.db.MessageRepository;
import com.priravio.app.core.db.UserRepository;
import com.priravio.app.core.glide.GlideImageLoader;
import com.priravio.app.core.report.AnalyticsEvents;
import com.priravio.app.core.report.ErrorCodes;
import com.priravio.app.core.util.AppLauncher;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.TaskRunner;
import com.priravio.app.core.view.adsortbent.BaseRecyclerAdapter;
import com.priravio.app.core.view.adsortbent.ParentRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment implements OnBannerListener, OnItemClickListener {
    @BindView(R.id.my_holder)
    View mHolder;
    @BindView(R.id.my_icon)
    ImageView mIcon;
    @BindView(R.id.my_phone)
    TextView mPhone;
    @BindView(R.id.my_money)
    TextView mMoney;
    @BindView(R.id.my_tixian_btn)
    TextView mTixian;
    @BindView(R.id.my_order_add)
    TextView mOrderAdd;
    @BindView(R.id.my_order_coming)
    TextView mOrderComing;
    @BindView(R.id.my_order_in)
    TextView mOrderIn;
    @BindView(R.id.my_order_fail)
    TextView mOrderFail;
    @BindView(R.id.my_banner)
    Banner mBanner;
    @BindView(R.id.my_service_layout)
    LinearLayout mServiceLayout;
    @BindView(R.id.my_serv_recycler)
    RecyclerView mServRecycler;
    @BindView(R.id.my_adv_content)
    RelativeLayout mAdvContent;
    @BindView(R.id.my_arc_layout)
    ImageView mTopBg;
    @BindView(R.id.my_qianbao_content)
    LinearLayout mQianBaoLayout;
    @BindView(R.id.my_center_layout)
    LinearLayout myCenterLayout;

    /**
     * Drawable resource ids for the banner; initData adds two, and bannerImageLoader casts each
     * back to Integer.
     */
    private List<Integer> bannerImages = new ArrayList<>();
    /**
     * Backing list of the service grid; its index order matches the positions handled in
     * onItemClick, and index 2 is the item refreshMessageBadge marks.
     */
    private List<MyServItem> servItems = MyServItem.getAll();
    private MyServAdapter servAdapter;
    private MessageRepository messageRepository;
    UserRepository userStore;
    UserBean user;

    /**
     * Read only by refreshMessageBadge; a value above zero marks the message item as selected.
     */
    int messageCount = 0;

    /**
     * True only after refreshUser finds a complete stored account or a login result carries state
     * true; while false, every bound header click opens LoginActivity and the balance shows 0.0.
     */
    boolean loggedIn = false;
    private void startLogin() {
        // onActivityResult dispatches on resultCode, not on this request code.
        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 3001);
    }

    /**
     * Opens the order list with the state in the "type" extra; onClick passes 1, 2 or 3.
     */
    private void openOrderList(int state) {
        Intent intent = new Intent(getActivity(), OrderListActivity.class);
        intent.putExtra("type", state);
        startActivity(intent);
    }
    /**
     * Scales the drawable into a max-by-max square above the text with a 15 px gap; initData
     * passes 0.8 × viewportWidth, e.g. 80 px when viewportWidth is 100.
     */
    private void setTopDrawable(TextView textView, int resId, int max) {
        Drawable drawable= getResources().getDrawable(resId);
        drawable.setBounds(0, 0, max, max);
        textView.setCompoundDrawables(null, drawable, null, null);
        textView.setCompoundDrawablePadding(15);
    }
    /**
     * Marks grid index 2 selected and redraws only when messageCount is above zero, then passes
     * the count to the host activity. A host that is not a BaseActivity, or a null activity,
     * throws; such exceptions are printed and swallowed. servAdapter comes from initViews, so this
     * must not run before that.
     */
    final void refreshMessageBadge() {
        if (messageCount > 0) {
            servItems.get(2).setSelected(true);
            servAdapter.notifyDataSetChanged();
        }
        try {
            ((BaseActivity) getActivity()).onEmptyAction(messageCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    void requestUserInfo(String pid, String utoken, String phone) {
        // The response goes to UserInfoCallback, which holds this fragment.
        ApiClient.getUserInfo(pid, utoken, phone, new UserInfoCallback(this));
    }
    // Checks the stored account in the background
    private void syncAccount() {
        // pid and utoken are captured on the calling thread, but the phone is read from the user
        // field only when the task runs, and the request is skipped if that field is null by then.
        String pid = user.getPid();
        String utoken = user.getUtoken();
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                UserBean current = user;
                if (current != null) {
                    requestUserInfo(pid, utoken, current.getPhone());
                }
            }
        });
    }
    private void loadMessages() {
        // The result is delivered to MessageCallback, which holds this fragment.
        messageRepository.loadLatest(new MessageCallback(this));
    }
    private void loadAds() {
        // ads are only requested when the network type is 1
        if (AppUtils.getNetworkType(getContext()) != 1) return;
        // The ad is sized to the full screen width; the result goes to AdContentCallback.
        AdLoader.getInstance(getActivity()).loadExpressAdByWidth(1, screenWidth, new AdContentCallback(this));
    }
    /**
     * Reloads the account from UserRepository and re-renders it. A record with an empty phone, pid
     * or utoken counts as logged out and is dropped from the user field, so OnBannerClick's null
     * check treats it as no user. Only a complete record starts syncAccount.
     */
    private void refreshUser() {
        user = userStore.findUser();
        if (user == null) {
            loggedIn = false;
            updateUserViews();
            return;
        }
        if (TextUtils.isEmpty(user.getPhone()) || TextUtils.isEmpty(user.getPid()) || TextUtils.isEmpty(user.getUtoken())) {
            loggedIn = false;
            user = null;
            updateUserViews();
        } else {
            loggedIn = true;
            updateUserViews();
            syncAccount();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 456:
                if (data != null && data.getBooleanExtra("checked", false)) {
                }
                break;
            case 789:
            case 890:
                if (data == null) break;
                switch (data.getIntExtra("requestCode", 0)) {
                    default:
                        break;
                }
                boolean state = data.getBooleanExtra("state", false);
                // Set before the bean is checked, so a true state with a missing or unparsable
                // bean leaves loggedIn true with the previous user still shown.
                loggedIn = state;
                if (!state) break;
                String json = data.getStringExtra("bean");
                if (TextUtils.isEmpty(json)) break;
                // fastjson maps the JSON fields onto UserBean; a null result skips the update.
                UserBean userBean = JSON.parseObject(json, UserBean.class);
                if (userBean == null) break;
                user = userBean;
                updateUserViews();
                break;
            case 999:
            case 900:
                if (data == null) break;
                if (data.getBooleanExtra("state", false)) refreshUser();
                else if (data.getBooleanExtra("logout", false)) refreshUser();
                else if (data.getBooleanExtra("login", false)) startLogin();
                break;
        }
    }
    @OnClick({R.id.my_icon, R.id.my_phone, R.id.my_tixian_btn, R.id.my_order_add, R.id.my_order_coming,
            R.id.my_order_in, R.id.my_order_fail})
    public void onClick(View v) {
        // Every bound header view is gated here: a logged-out tap opens LoginActivity instead of
        // the view's action.
        if (!loggedIn) {
            startLogin();
            return;
        }
        Intent i = null;
        switch (v.getId()) {
            case R.id.my_icon:
            case R.id.my_phone:
                // Icon and phone open nothing; they only pass 0 to ErrorCodes.reportSystemError.
                ErrorCodes.reportSystemError(0);
                return;
            case R.id.my_order_add:
                i = new Intent(getActivity(), OrderCommitActivity.class);
                break;
            case R.id.my_tixian_btn:
                i = new Intent(getActivity(), ExchangeActivity.class);
                break;
            case R.id.my_order_coming:
                // Order shortcuts map to list states: coming 1, in 2, fail 3.
                openOrderList(1);
                return;
            case R.id.my_order_in:
                openOrderList(2);
                return;
            case R.id.my_order_fail:
                openOrderList(3);
                return;
            default:
                return;
        }
        // Only my_order_add and my_tixian_btn reach this line, so i is non-null here.
        startActivity(i);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.my_header;
    }
    @Override
    protected void initViews() {
        super.initViews();
        // Runs after initData in onCreateView. Animations play only on an item's first display,
        // and nested scrolling is off so the grid does not take part in nested scrolling inside
        // the outer list.
        servAdapter = new MyServAdapter(R.layout.my_serv_item, this.servItems);
        servAdapter.setAnimationFirstOnly(true);
        servAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        servAdapter.setHeaderWithEmptyEnable(false);
        servAdapter.setOnItemClickListener(this);
        mServRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mServRecycler.setHasFixedSize(true);
        mServRecycler.setNestedScrollingEnabled(false);
        mServRecycler.setAdapter(servAdapter);

        loadAds();
    }
    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        // Created here because onCreateView calls this before initData, whose loadMessages and
        // refreshUser use both repositories; onDestroy closes them.
        messageRepository = new MessageRepository();
        userStore = new UserRepository();
    }
    @Override
    protected void initData() {
        super.initData();

        // The holder row collapses to zero height.
        mHolder.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        // All header sizes derive from the inherited viewportWidth and screenWidth. With
        // viewportWidth 100 and screenWidth 1000, dm10 is 33, the top background is 400 px tall,
        // and the wallet card is 900 × 280 with margins of 37 left, 260 top and 29 right.
        final int dm10 = viewportWidth/3;
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewportWidth*4);
        mTopBg.setLayoutParams(rp);

        rp = new RelativeLayout.LayoutParams((int) (screenWidth*0.9), (int) (viewportWidth*2.8));
        rp.setMargins(dm10+4, (int) (viewportWidth*2.6), dm10-4, 0);
        mQianBaoLayout.setPadding(dm10, dm10, dm10, 0);
        mQianBaoLayout.setLayoutParams(rp);

        rp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rp.setMargins(0,viewportWidth,0,0);
        mPhone.setLayoutParams(rp);
        mPhone.setGravity(Gravity.CENTER_HORIZONTAL);
        mPhone.setText("立即登录/注册");
        mPhone.setTextColor(Color.WHITE);

        // The icon is a 1.8 × viewportWidth square (180 px in that example), centred below the
        // phone text with a dm10/2 (16 px) top margin.
        final int iconSize = (int) (viewportWidth*1.8);
        rp = new RelativeLayout.LayoutParams(iconSize, iconSize);
        rp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rp.addRule(RelativeLayout.BELOW, R.id.my_phone);
        rp.setMargins(0,dm10/2,0,0);
        mIcon.setLayoutParams(rp);

        // Rounded white backing with a one-pixel border behind the icon image, which
        // updateUserViews swaps when the login state changes.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setSize(viewportWidth*2,viewportWidth*2);
        gradientDrawable.setCornerRadius((int) (viewportWidth*0.9));
        gradientDrawable.setStroke(1, getResources().getColor(R.color.black_trans_11));
        gradientDrawable.setColor(Color.WHITE);
        mIcon.setBackground(gradientDrawable);
        GlideImageLoader.loadResourceWithCornerRadius(getContext(), R.mipmap.ic_logout_icon, viewportWidth, true, true, true, true, mIcon);

        mTixian.setTextColor(Color.RED);

        int holdHeight = statusBarHeight;
        int iconPadding = viewportWidth;

        int iconMargin = (dm10/3);
        // The order row spans the screen width and 12% of the screen height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(screenWidth, (int) (screenHeight*0.12));
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        myCenterLayout.setLayoutParams(lp);
        myCenterLayout.setGravity(Gravity.CENTER);

        int textMax = (int) (viewportWidth*0.8);
        setTopDrawable(mOrderAdd, R.mipmap.ic_ord_a, textMax);
        setTopDrawable(mOrderComing, R.mipmap.ic_ord_b, textMax);
        setTopDrawable(mOrderIn, R.mipmap.ic_ord_c, textMax);
        setTopDrawable(mOrderFail, R.mipmap.ic_ord_d, textMax);

        // The banner is 0.9 × screenWidth wide and 2.3 × viewportWidth tall (900 × 230 px in the
        // example); OnBannerClick handles taps on index 0 or 1 of the two ids added below.
        lp = new LinearLayout.LayoutParams((int) (screenWidth*0.9), (int) (viewportWidth*2.3));
        lp.setMargins(0,dm10,0,dm10/2);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        mBanner.setLayoutParams(lp);
        mBanner.setBannerStyle(0);
        mBanner.setBannerAnimation(Transformer.DepthPage);
        mBanner.setImageLoader(bannerImageLoader);
        mBanner.setOnBannerListener(this);
        bannerImages.add(0, R.mipmap.ic_freechou_banner);
        bannerImages.add(1, R.mipmap.ic_ninefun_banner);
        mBanner.setImages(bannerImages);
        mBanner.start();

        lp = new LinearLayout.LayoutParams((int) (screenWidth*0.9), LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0,textMax/2,0,dm10/2);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        mServiceLayout.setLayoutParams(lp);

        // The bound header reaches the outer list through this adapter, so onCreateView must fill
        // headerViews before initData runs.
        GroupAdapter groupAdapter = new BaseRecyclerAdapter(this.headerViews);
        groupAdapter.initGroup(10);
        this.parentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        this.parentRecycler.setAdapter(groupAdapter);
        this.parentRecycler.setEnableConflict(true);
        this.parentRecycler.setEnableParentChain(false);
        this.parentRecycler.setEnableChildChain(true);

        // Both loads need the repositories from initScreenSize; refreshUser also renders the
        // initial login state.
        loadMessages();
        refreshUser();
    }
    /**
     * Outer list from fg_my; assigned in onCreateView before initData configures it.
     */
    ParentRecyclerView parentRecycler;
    int adPosition;
    /**
     * Each banner path is a drawable id from bannerImages, so the Integer cast holds; any other
     * type would throw ClassCastException.
     */
    private ImageLoader bannerImageLoader = new ImageLoader() {
        @Override
        public void displayImage(Context context, Object path, final ImageView image) {
            Glide.with(context).load((Integer) path).into(image);
        }
    };

    @Override
    public void OnBannerClick(int position) {
        try {
            switch (position) {
                case 0:
                    if (user == null ){
                        AppUtils.showToast("请先登录");
                    } else {
                        this.startActivity(new Intent(this.getContext(), FreeGetActivity.class));
                    }
                    break;
                case 1:
                    if (AppUtils.isAppInstalled(getContext(), "com.ninefun.yhg")) {
                        AppUtils.showToast("正在打开淘淘集");
                        AppLauncher.launchApp(getActivity(), "com.ninefun.yhg", "");
                        AnalyticsEvents.reportHomeClick(getActivity(), 2);
                    } else {
                        AppUtils.showToast("正在跳转应用市场");
                        AppUtils.openAppMarket(getContext(), "淘淘集", "com.ninefun.yhg");
                        AnalyticsEvents.reportHomeClick(getActivity(), 2);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy before onCreateView created the repositories.
        if (messageRepository != null) messageRepository.close();
        if (userStore != null) userStore.close();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The header is inflated without a parent and bound on its own, so ButterKnife fields
        // point into the header rather than root. The init calls that follow must keep their
        // order: repositories, then layout and first loads, then grid and ads.
        View root = inflater.inflate(R.layout.fg_my, container, false);
        parentRecycler = (ParentRecyclerView) findView(root, R.id.my_parent_recycler);
        View header = inflater.inflate(getLayoutId(), null);
        unbinder = ButterKnife.bind(this, header);
        headerViews = new ArrayList<>();
        headerViews.add(header);
        initScreenSize();
        initData();
        initViews();
        return root;
    }
    private List<View> headerViews;

    /**
     * The icon is enabled only while logged out, and the phone text falls back to the placeholder
     * when the phone is missing or empty. The balance shows 0.0 when logged out, with no user, or
     * with zero points; otherwise the points go through AppUtils.formatPoints. That branch is
     * reached only with a non-null user, because money stays 0 without one.
     */
    final void updateUserViews() {
        if (getContext() != null) GlideImageLoader.loadResourceWithCornerRadius(getContext(), loggedIn?R.mipmap.ic_login_icon:R.mipmap.ic_logout_icon, viewportWidth, true, true, true, true, mIcon);
        if (mIcon != null) mIcon.setEnabled(!loggedIn);
        String phone = "";
        if (user != null) phone = user.getPhone();

        if (mPhone != null && !TextUtils.isEmpty(phone)) {
            mPhone.setText(phone);
        } else {
            if (mPhone != null) mPhone.setText("立即登录/注册");
        }
        long money = 0;
        if (user != null) {
            money = user.getPoints();
        }
        if (!loggedIn) money = 0;
        if (money == 0) {
            mMoney.setText("0.0");
        } else {
            mMoney.setText(AppUtils.formatPoints(user.getPoints()));
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        Intent i = null;
        int reportTypes = -1;
        switch (position) {
            case 5:
                reportTypes = 5;
                startActivity(new Intent(getContext(), SchoolActivity.class));
                break;
            case 2:
                reportTypes = 3;
                startActivityForResult(new Intent(getActivity(), MessageActivity.class), 3000);
                break;
            case 7:
                startActivityForResult(new Intent(getActivity(), SettingActivity.class), 3003);
                return;
            case 3:
                reportTypes = 7;
                i = new Intent(getActivity(), HtmlActivity.class);
                i.putExtra("title", "隐私政策");
                i.putExtra("link", "file:////android_asset/private.html");
                break;
            case 0:
                reportTypes = 1;
                i = new Intent(getActivity(), HistoryActivity.class);
                break;
            case 1:
                reportTypes = 2;
                i = new Intent(getActivity(), CollectActivity.class);
                break;
            case 4:
                reportTypes = 6;
                i = new Intent(getActivity(), InfoActivity.class);
                break;
            case 6:
                reportTypes = 4;
                i = new Intent(getActivity(), ShareActivity.class);
                break;
        }
        if (i != null) {
            startActivity(i);
        }
        if (reportTypes > 0) {
            ErrorCodes.reportSystemError(reportTypes);
        }
    }

}
