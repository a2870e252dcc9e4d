/*
 * Shows one product's detail screen and the actions taken on it. initScreenSize reads the
 * launching Intent into ware, sid, fanliAmount and shopType and opens the two local repositories.
 * initData builds the inflated header views. initViews attaches those headers to the
 * recommendation list and calls loadData. loadData fills ware from the Intent or from a cached
 * DtkDetailBean, or requests the detail over the network when neither exists; it then binds
 * banner, price, coupon and shop views, records browsing history and starts the platform-specific
 * recommendation request. Bottom-bar clicks branch on whether shopType is Platform.TB/TM to pick
 * the share, coupon and purchase flows. Scroll events drive animateHeader to fade the title bar.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.priravio.app.cmp.adapter.DetailSameAdapter;
import com.priravio.app.cmp.adapter.ImageAdapter;
import com.priravio.app.core.ad.AdLoader;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.bean.GuessLikeBean;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.bean.convert.ConvertPddBean;
import com.priravio.app.core.bean.convert.DtkDetailBean;
import com.priravio.app.core.dialog.AuthDialog;
import com.priravio.app.core.dialog.LoadingDialog;
import com.priravio.app.core.dialog.ShareDialog;
import com.priravio.app.core.enums.Platform;
import com.priravio.app.core.glide.GlideImageLoader;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.network.api.GoodsApi;
import com.priravio.app.core.report.AnalyticsEvents;
import com.priravio.app.core.report.ErrorCodes;
import com.priravio.app.core.db.DtkDetailRepository;
import com.priravio.app.core.db.UserRepository;
import com.priravio.app.core.db.WareRepository;
import com.priravio.app.core.util.AppInstallUtil;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.FloatMathUtils;
import com.priravio.app.core.view.BannerImageLoader;
import com.priravio.app.core.view.CenteredImageSpan;
import com.priravio.app.core.view.DrawableSpan;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import io.realm.RealmList;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for clicks, banner paging, the detail-image toggle, list item clicks
 * and load-more, so every callback reads and writes the same fields.
 */
public class DetailActivity extends BaseActivity
        implements View.OnClickListener,
        ViewPager.OnPageChangeListener,
        CompoundButton.OnCheckedChangeListener,
        OnItemClickListener,
        OnLoadMoreListener {

    @BindView(R.id.detail_title_bb)
    RadioButton bbRb;
    @BindView(R.id.detail_title_xq)
    RadioButton xqRb;
    @BindView(R.id.detail_title_tj)
    RadioButton tjRb;
    /**
     * Not bound by ButterKnife; initMoreView looks it up inside imageHeadView, so it is null until
     * initData has run.
     */
    CheckBox loadTagBox;
    @BindView(R.id.detail_head)
    LinearLayout headLayout;
    @BindView(R.id.detail_placeholder)
    View placeholdView;
    @BindView(R.id.detail_back)
    ImageView mBack;
    @BindView(R.id.detail_backb)
    ImageView backb;
    @BindView(R.id.detail_btm_share)
    TextView mShare;
    @BindView(R.id.detail_btm_purchase)
    TextView mPurchase;
    @BindView(R.id.detail_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.detail_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.detail_btm_collect)
    TextView mCollect;
    @BindView(R.id.detail_move_top)
    FrameLayout moveTop;
    @BindView(R.id.detail_btm_layout)
    FrameLayout btmLayout;

    // 商品信息
    WareBean ware;
    /**
     * Locally cached detail for the current goods id; loadData fills it from detailStore and it
     * stays null when nothing is cached, which sends loadData down the network-fetch path.
     */
    DtkDetailBean dtkDetail;
    // 仓库
    WareRepository collectStore;
    /**
     * Opened in initScreenSize and closed in onDestroy, so these must not be used after the
     * activity is destroyed.
     */
    DtkDetailRepository detailStore;

    private LoadingDialog loadingDialog;
    // 布局
    View detailHeadView;
    View imageHeadView;
    private View emptyView;
    private View loadingView;
    // 轮播
    private RelativeLayout loopLayout;
    private Banner loopBanner;
    private TextView loopIndicator;
    // 信息
    TextView titleText;
    private TextView priceText,
            originalPriceText,
            salesText,
            fanliText;
    // 店铺
    private ImageView shopIcon;
    private TextView shopNameText,
            shopCityText,
            descGradeText,
            servGradeText,
            postGradeText;
    // 优惠券
    private LinearLayout couponLayout;
    private TextView couponText, couponTimeText;
    // 广告
    private ImageView advBgView;
    RelativeLayout advContentLayout;
    // 详情图片
    ImageAdapter imageAdapter;
    private RecyclerView moreRecycler;
    // 数据
    List<GuessLikeBean> guessLikeList;
    List<String> bannerImages = new ArrayList<>();
    private String optId = "", optName = "";
    List<String> detailPics;
    DetailSameAdapter sameAdapter;
    String sid; //上一次传递的sid
    /**
     * Platform selector read from the "shop_type" extra: 0 and 1 pick the first two icons and
     * labels in bindWareInfo, and any other value falls to the third; the action methods instead
     * compare it with Platform.TB/TM ids.
     */
    int shopType = 0;

    int scrolledY;
    /**
     * Page number and size sent with every recommendation request; nothing in this class advances
     * page, so each load-more call asks for page 1 again.
     */
    int page = 1;
    private int pageSize = 50;
    /**
     * Read from ware.getFcode() or the "fcode" float extra and divided by 100 before display, so
     * 250 shows as the formatted value of 2.5.
     */
    private float fanliAmount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    /**
     * Hands the move-to-top view to the base class, which owns its show/hide behaviour.
     */
    @Override
    protected View getBackToTopButton() {
        return moveTop;
    }

    /**
     * Depends on initData having already run, because detailHeadView and imageHeadView are created
     * there and are attached as headers below; adding null headers would break the adapter.
     */
    @Override
    protected void initViews() {
        super.initViews();

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // scrollListener2 is built by a field initializer at construction, so it is already
        // non-null when registered here.
        mRecyclerView.addOnScrollListener(scrollListener2);
        DividerItemDecoration dividerItem = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        dividerItem.setDrawable(getResources().getDrawable(R.drawable.list_divider));
        mRecyclerView.addItemDecoration(dividerItem);

        // 数据
        emptyView = createEmptyView(mRefreshLayout);
        showLoading(10, ""); // 出初始化的进度条
        loadingView = createFooterView();
        // 将数据绑定到adapter上
        sameAdapter = new DetailSameAdapter(R.layout.detail_same_item, guessLikeList);
        // 动画
        sameAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        sameAdapter.setAnimationFirstOnly(true);
        sameAdapter.setOnItemClickListener(this);
        sameAdapter.setHeaderWithEmptyEnable(true);
        sameAdapter.addHeaderView(detailHeadView);
        sameAdapter.addHeaderView(imageHeadView);
        sameAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(sameAdapter);
        // Pull-to-refresh and manual load-more stay off; auto load-more remains enabled so
        // onLoadMore can run once load-more is switched on elsewhere.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setEnableOverScrollDrag(false);
        mRefreshLayout.setOnLoadMoreListener(this);

        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        // The bottom margin equals the bottom bar's height (initBottomBar makes btmLayout
        // viewportWidth tall), so the list ends above the bar instead of scrolling beneath it.
        layoutParams.setMargins(0, 0, 0, viewportWidth);
        mRefreshLayout.setLayoutParams(layoutParams);

        // loadData runs first because it fills ware, which loadGuessLike does not need but every
        // click handler does.
        loadData();
        loadGuessLike();
    }

    // 初始化获取到的数据
    @Override
    protected void initScreenSize() {
        // A "data" extra holding a JSON WareBean supplies ware, fanliAmount and sid; the separate
        // "sid", "fcode" and "shop_type" extras are read afterwards and override those values, so
        // a caller can pass either form or both.
        super.initScreenSize();

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("data")) {
                String ware_str = intent.getStringExtra("data");
                if (!TextUtils.isEmpty(ware_str)) {
                    // JSON.parseObject throws on malformed text; the TextUtils.isEmpty check only
                    // filters null or empty strings.
                    ware = JSON.parseObject(ware_str, WareBean.class);
                    fanliAmount = ware.getFcode();
                    sid = ware.getSid();
                }
            }
            if (intent.hasExtra("sid")) {
                sid = intent.getStringExtra("sid");
            }
            if (intent.hasExtra("fcode")) {
                fanliAmount = intent.getFloatExtra("fcode", 0.0f);
            }
            if (intent.hasExtra("shop_type")) {
                shopType = intent.getIntExtra("shop_type", 0);
            }
        }
        // The repositories are created here instead of in initViews because loadData, called from
        // initViews, reads detailStore immediately.
        collectStore = new WareRepository();
        detailStore = new DtkDetailRepository();
    }

    @Override
    protected void initData() {
        super.initData();

        // Sizes derive from viewportWidth: with viewportWidth 150 the back icons are 90 px square,
        // iconMargin is 25, and mBack sits 50 px from the left and 25 px plus the status bar
        // height from the top.
        int placeSize = (int) (viewportWidth * 0.6);
        int iconMargin = viewportWidth / 6;
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(placeSize, placeSize);
        leftParams.setMargins(iconMargin * 2, iconMargin + statusBarHeight, 0, iconMargin);
        mBack.setLayoutParams(leftParams);

        LinearLayout.LayoutParams placeParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight
        );
        // The placeholder takes exactly the status bar height so the header content starts below
        // it.
        placeholdView.setLayoutParams(placeParams);

        RelativeLayout.LayoutParams leftParamsb = new RelativeLayout.LayoutParams(placeSize, placeSize);
        leftParamsb.setMargins(iconMargin * 2, iconMargin, 0, iconMargin);
        backb.setLayoutParams(leftParamsb);

        bbRb.setText("宝贝");
        xqRb.setText("详情");
        tjRb.setText("推荐");

        // initHeadView and initMoreView must run before initViews attaches their views;
        // initBottomBar calls refreshCollectButton, which treats a null ware as not collected.
        initStatusBar();
        initHeadView();
        initMoreView();
        initBottomBar();
    }

    /**
     * 绑定轮播图片
     */
    final void bindBanner() {
        // With no small images the banner falls back to a one-item list holding the product icon,
        // so the indicator then reads 1/1.
        if (ware != null) {
            bannerImages = ware.getSmallImages();
            if (bannerImages == null) {
                bannerImages = new ArrayList<>();
            }
            if (bannerImages.size() <= 0) {
                bannerImages.add(ware.getSicon());
            }
            loopBanner.setImages(bannerImages);
            loopBanner.start();
        }
    }

    /**
     * 绑定基本信息
     */
    final void bindWareInfo() {
        // Does nothing when ware is null; loadData calls it only after ware has been set.
        if (ware != null) {
            // shopType 0 and 1 pick the first two icons; every other value, including unknown
            // ones, uses the third.
            Drawable drawable = getResources().getDrawable(shopType == 0 ? R.mipmap.taobao : (
                    shopType == 1 ? R.mipmap.tmall : R.mipmap.ic_pinduoduo));
            drawable.setBounds(0, 0, viewportWidth / 3, viewportWidth / 3);
            CenteredImageSpan drawableSpan = new CenteredImageSpan(drawable, 0);
            // Two leading spaces are added so the icon span can replace the first one and the
            // second stays as a gap before the name.
            SpannableString shopSS = new SpannableString("  " + ware.getSname());
            shopSS.setSpan(drawableSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleText.setText(shopSS);
            //价格计算
            float couponPrice = ware.getCoupon();
            // The displayed price is the list price minus the coupon value; subtract2 is used
            // instead of plain float subtraction.
            float priceRemain = FloatMathUtils.subtract2(ware.getSprice(), couponPrice);
            SpannableStringBuilder ss = new SpannableStringBuilder("券后价￥");
            String priceRes = FloatMathUtils.formatFloat(priceRemain);
            ss.append(priceRes);
            // Index 3 is the currency sign at the end of the four-character prefix, so bold covers
            // the sign and the whole number.
            ss.setSpan(new StyleSpan(Typeface.BOLD), 3, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(25, true);
            // priceRes starts at index 4 in ss, so its dot sits at indexOf(".") + 4; for "19.9"
            // the dot index 2 becomes 6 and the 25dp size covers only "19", leaving the decimals
            // smaller. With no dot the whole number is enlarged.
            int dotIndex = priceRes.indexOf(".");
            if (dotIndex < 0) {
                dotIndex = ss.length();
            } else {
                dotIndex += 4;
            }
            ss.setSpan(sizeSpan, 4, dotIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            priceText.setText(ss);
            // With a coupon the struck-through price is the pre-coupon price; without one the
            // alternative price from getSyprice is shown.
            String sp = FloatMathUtils.formatFloat(couponPrice > 0 ? ware.getSprice() : ware.getSyprice());
            originalPriceText.setText((shopType == 0 ? "淘宝" : (shopType == 1 ? "天猫" : "拼多多")) + "价:" + sp);
            TextPaint textPaint = originalPriceText.getPaint();
            textPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Sales come from an int getter for shopType 0 and 1 and from a string getter for
            // other platforms.
            String sales = (shopType == 0 || shopType == 1) ? String.valueOf(ware.getSales()) : ware.getSsales();
            salesText.setText(sales + "已购买");
            // 佣金比例
            if (AppUtils.isFanliEnabled()) {
                if (fanliAmount > 0) {
                    String fanliTip = getResources().getString(R.string.fanli_hint, "￥" + FloatMathUtils.formatFloat(fanliAmount / 100));
                    fanliText.setText(fanliTip);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(8);
                    gradientDrawable.setColor(getResources().getColor(R.color.pink));
                    gradientDrawable.setAlpha(30);
                    fanliText.setBackground(gradientDrawable);
                } else {
                    fanliText.setText("");
                }
            } else {
                fanliText.setVisibility(View.GONE);
            }
            // 优惠券
            String couponAmount = FloatMathUtils.formatFloat(ware.getCoupon());
            if (couponPrice > 0) {
                // The size span runs from index 1, after the currency sign, for
                // couponAmount.length() characters, so for "5" it covers index 1 to 2 and only the
                // number is enlarged.
                SpannableStringBuilder couponSSB = new SpannableStringBuilder("￥" + couponAmount + "元优惠券");
                couponSSB.setSpan(new AbsoluteSizeSpan(30, true), 1, couponAmount.length() + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                couponText.setText(couponSSB);
                // The time range is shown only when a start time exists and AppUtils.isDateValid
                // returns false for it; otherwise the time line is hidden.
                if (ware.getCouponStartTime() != null && !AppUtils.isDateValid(ware.getCouponStartTime())) {
                    String couponTime = ware.getCouponStartTime() + "到" + ware.getCouponEndTime();
                    couponTimeText.setText(couponTime);
                } else {
                    couponTimeText.setVisibility(View.GONE);
                }
            } else {
                // Without a coupon the whole coupon block is hidden, which also removes its click
                // target.
                couponLayout.setVisibility(View.GONE);
            }
            // 数据上报
            ApiClient.postDataOper(0, sid);
        }
    }

    /**
     * 绑定店铺信息
     */
    final void bindShop() {
        // Shop data exists only in the cached detail, so when loadData finds no cache these views
        // keep their layout defaults.
        if (dtkDetail != null) {
            GlideImageLoader.loadResource(this, R.mipmap.ic_shop, shopIcon);
            shopNameText.setText(dtkDetail.getShopName());
            shopCityText.setText("等级: " + dtkDetail.getShopLevel());
            descGradeText.setText(dtkDetail.getDsrScore());
            servGradeText.setText(dtkDetail.getServiceScore());
            postGradeText.setText(dtkDetail.getShipScore());
        }
    }

    /**
     * 收藏按钮
     */
    private void refreshCollectButton() {
        // A null ware is shown as not collected, which lets initBottomBar call this before
        // loadData has run.
        boolean isCollected = ware == null ? false : ware.isCollected();
        String collectText = (isCollected ? "已" : "") + "收藏";
        int collectedIcon = isCollected ? R.mipmap.ic_d_collect : R.mipmap.ic_d_uncollect;
        int collectedColor = isCollected ? R.color.custom_theme : R.color.gray;
        // setCompoundDrawables uses the drawable's own bounds, so setBounds is required here or
        // the icon would not be drawn.
        Drawable drawable = getResources().getDrawable(collectedIcon);
        drawable.setBounds(0, 0, viewportWidth / 3, viewportWidth / 3);
        mCollect.setCompoundDrawables(null, drawable, null, null);
        mCollect.setCompoundDrawablePadding(10);
        mCollect.setText(collectText);
        mCollect.setTextColor(getResources().getColor(collectedColor));
    }

    /**
     * 广告背景
     */
    final void bindAdvBackground() {
        // Not called within this class; it is declared final and non-private so other classes in
        // the package can call it.
        if (advBgView != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.redb));
            drawable.setAlpha(100);
            advBgView.setImageDrawable(drawable);
        }
    }

    /**
     * ware must be non-null here. The stored record's collected flag is copied into ware, and its
     * link is reused only when ware has none and the stored one is non-empty, not the literal
     * "null", and starts with a fixed prefix; the merged bean is then stamped with the current
     * time, marked browsed and saved.
     */
    final void saveBrowseHistory() {
        WareBean dbWareBean = collectStore.findWare("sid", ware.getSid());
        if (dbWareBean != null) {
            ware.setCollected(dbWareBean.isCollected());
            String crslinkx = ware.getCrslink();
            if (TextUtils.isEmpty(crslinkx)) {
                crslinkx = dbWareBean.getCrslink();
                if (!TextUtils.isEmpty(crslinkx) && !crslinkx.equals("null") && crslinkx.startsWith("https://s.click.taobao.com")) {
                    ware.setCrslink(crslinkx);
                }
            }
        }
        ware.setDtime(AppUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
        ware.setBrowsed(true);
        collectStore.save(ware);
        refreshCollectButton();
    }

    /**
     * sid from the Intent is the lookup key; ware's own sid is used only when that is empty.
     */
    private void loadData() {
        String goodsId = sid;
        if (TextUtils.isEmpty(goodsId) && ware != null) {
            goodsId = ware.getSid();
        }
        dtkDetail = detailStore.findByGoodsId(goodsId);
        // With neither an Intent bean nor a cached detail, the detail is requested over the
        // network and the method returns early, skipping history, shop binding and detail images.
        if (ware == null) {
            if (dtkDetail == null) {
                if (shopType == Platform.TB.getId() || shopType == Platform.TM.getId()) {
                    // TB/TM goods pass sid to fetchDetail, which does nothing for an empty sid;
                    // other platforms use fetchDtkDetail.
                    fetchDetail(sid);
                } else {
                    fetchDtkDetail();
                }
                return;
            } else {
                ware = DtkDetailBean.parse(dtkDetail);
                bindBanner();
                bindWareInfo();
                if (shopType == Platform.TB.getId() || shopType == Platform.TM.getId()) {
                    loadSameProductsByTb();
                } else {
                    loadSameProducts();
                }
            }
        } else {
            // Cached images fill ware only where ware has none, so values from the Intent take
            // priority.
            if (dtkDetail != null && dtkDetail.getImgList() != null && ware.getSmallImages() == null) {
                ware.setSmallImages(dtkDetail.getImgList());
            }
            if (dtkDetail != null && !TextUtils.isEmpty(dtkDetail.getImgs()) && TextUtils.isEmpty(ware.getSimgs())) {
                ware.setSimgs(dtkDetail.getImgs());
            }
            bindBanner();
            bindWareInfo();
            if (shopType == Platform.TB.getId() || shopType == Platform.TM.getId()) {
                loadSameProductsByTb();
            } else {
                loadSameProducts();
            }
        }
        // Every path that reaches this point has assigned ware, either from the Intent or from
        // DtkDetailBean.parse.
        saveBrowseHistory();
        bindShop();
        if (dtkDetail != null) {
            RealmList<String> imgList = dtkDetail.getDetailPicList();
            if (imgList != null && imgList.size() > 0) {
                // subList(0, size) covers the whole cached list.
                detailPics = imgList.subList(0, imgList.size());
                imageAdapter.setNewData(detailPics);
                // Checking the box fires onCheckedChanged with true when its state changes, which
                // requests the detail again and keeps the box state matched to the shown images.
                loadTagBox.setChecked(true);
            }
        } else {
            // Reached only when there was no cached detail for goodsId.
            AnalyticsEvents.reportDetail(this, goodsId);
        }
    }

    // 初始化详情布局
    private void initHeadView() {
        // Inflated with no parent, so layout params set below replace any root params from the
        // XML.
        detailHeadView = getLayoutInflater().inflate(R.layout.layout_detail_head, null);

        loopLayout = findView(detailHeadView, R.id.detail_loop_layout);
        loopBanner = findView(detailHeadView, R.id.detail_loop_banner);
        loopIndicator = findView(detailHeadView, R.id.detail_loop_indicator);
        titleText = findView(detailHeadView, R.id.detail_info_title);
        priceText = findView(detailHeadView, R.id.detail_info_price);
        originalPriceText = findView(detailHeadView, R.id.detail_info_sprice);
        salesText = findView(detailHeadView, R.id.detail_info_sales);
        fanliText = findView(detailHeadView, R.id.detail_info_fanli);
        shopIcon = findView(detailHeadView, R.id.detail_info_shop_icon);
        shopNameText = findView(detailHeadView, R.id.detail_info_shop_name);
        shopCityText = findView(detailHeadView, R.id.detail_info_shop_city);
        descGradeText = findView(detailHeadView, R.id.detail_shop_desc_grade);
        servGradeText = findView(detailHeadView, R.id.detail_shop_serv_grade);
        postGradeText = findView(detailHeadView, R.id.detail_shop_post_grade);
        couponLayout = findView(detailHeadView, R.id.detail_info_coupon_layout);
        couponText = findView(detailHeadView, R.id.detail_info_coupon);
        couponTimeText = findView(detailHeadView, R.id.detail_info_coupon_time);
        advBgView = findView(detailHeadView, R.id.detail_adv_bgview);
        advContentLayout = findView(detailHeadView, R.id.detail_adv_content);

        // 参数
        loopLayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth));
        loopBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        loopBanner.setImageLoader(new BannerImageLoader());
        loopBanner.setBannerAnimation(Transformer.Default);
        // Paging events come back to this activity's onPageScrolled, which updates loopIndicator.
        loopBanner.setOnPageChangeListener(this);
        // bannerImages is still the empty initial list here; bindBanner later swaps in the real
        // images.
        loopBanner.setImages(bannerImages);
        loopBanner.start();

        RelativeLayout.LayoutParams indiParams = new RelativeLayout.LayoutParams(
                viewportWidth,
                viewportWidth / 2
        );

        indiParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        indiParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The indicator is viewportWidth wide and half as tall, pinned bottom-right with
        // half-width margins.
        indiParams.setMargins(0, 0, viewportWidth / 2, viewportWidth / 2);
        loopIndicator.setLayoutParams(indiParams);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#50000000"));//颜色
        drawable.setCornerRadius(100);//圆角弧度
        loopIndicator.setBackground(drawable);

        titleText.setText("");
        // Text selection on the title uses TextActionCallback instead of the default action mode.
        titleText.setCustomSelectionActionModeCallback(selectionCallback);

        int shopWidth = viewportWidth / 3;
        LinearLayout.LayoutParams shopParams = new LinearLayout.LayoutParams(
                shopWidth,
                shopWidth
        );
        shopIcon.setLayoutParams(shopParams);

        int couponWidth = (int) (screenWidth * 0.9);
        // Height is width * 10 / 54: with screenWidth 1080 the coupon is 972 px wide and 180 px
        // tall.
        int couponHeight = (couponWidth * 10 / 54);
        int couponMargin = viewportWidth / 5;
        RelativeLayout.LayoutParams couponParams = new RelativeLayout.LayoutParams(
                couponWidth,
                couponHeight
        );
        couponParams.setMargins(0, couponMargin, 0, couponMargin);
        couponParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        couponLayout.setLayoutParams(couponParams);

        couponText.setText("");
        couponLayout.setPadding(viewportWidth, 0, 0, 0);
        // Clicks land in onClick, which sends TB/TM goods to openTaobao and others to
        // startPddPurchase.
        couponLayout.setOnClickListener(this);
    }

    // 底部栏
    private void initBottomBar() {
        // The bar is viewportWidth tall, the same value initViews uses as the list's bottom
        // margin.
        FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewportWidth);
        barParams.gravity = Gravity.BOTTOM;
        btmLayout.setLayoutParams(barParams);

        int btnWidth = (int) (screenWidth * 0.35);
        int btnHeight = (int) (viewportWidth * 0.8);
        int iconWidth = viewportWidth / 3;
        refreshCollectButton();

        LinearLayout.LayoutParams shareParams = new LinearLayout.LayoutParams(
                btnWidth, btnHeight
        );
        shareParams.gravity = Gravity.CENTER_VERTICAL;
        mShare.setLayoutParams(shareParams);
        Drawable shareDrawable = getResources().getDrawable(R.mipmap.ic_d_share);
        shareDrawable.setBounds(0, 0, iconWidth, iconWidth);
        SpannableString shareSS = new SpannableString("icon  " + getString(R.string.detail_share));
        // The span covers the four "icon" placeholder characters so the drawable replaces them,
        // followed by two spaces before the label.
        shareSS.setSpan(new DrawableSpan(shareDrawable), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mShare.setText(shareSS);
        int yellowStartColor = getResources().getColor(R.color.yellow);
        int yellowEndColor = getResources().getColor(R.color.yellowb);
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{yellowStartColor, yellowEndColor});
        // Radii go top-left, top-right, bottom-right, bottom-left as x/y pairs: share rounds only
        // its left corners and purchase only its right ones, so the two buttons side by side form
        // one pill.
        gd.setCornerRadii(new float[]{btnHeight, btnHeight, 0, 0, 0, 0, btnHeight, btnHeight});
        mShare.setBackground(gd);

        LinearLayout.LayoutParams purchaseParams = new LinearLayout.LayoutParams(
                btnWidth, btnHeight
        );
        purchaseParams.gravity = Gravity.CENTER_VERTICAL;
        purchaseParams.setMargins(0, 0, viewportWidth / 3, 0);
        mPurchase.setLayoutParams(purchaseParams);
        Drawable purchaseDrawable = getResources().getDrawable(R.mipmap.ic_d_coupon);
        purchaseDrawable.setBounds(0, 0, iconWidth, iconWidth);
        SpannableString purchaseSS = new SpannableString("icon  " + getString(R.string.detail_purchase));
        purchaseSS.setSpan(new DrawableSpan(purchaseDrawable), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mPurchase.setText(purchaseSS);
        int btnStartColor = getResources().getColor(R.color.orange);
        int btnEndColor = getResources().getColor(R.color.red);
        GradientDrawable gd1 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{btnStartColor, btnEndColor});
        gd1.setCornerRadii(new float[]{0, 0, btnHeight, btnHeight, btnHeight, btnHeight, 0, 0});
        mPurchase.setBackground(gd1);
    }

    // 图文详情布局
    private void initMoreView() {
        // This view holds the detail-image toggle, the image list and the recommendation title; it
        // is added as the second list header.
        imageHeadView = getLayoutInflater().inflate(R.layout.layout_detail_wimg, null);

        findView(imageHeadView, R.id.detail_info_load).setOnClickListener(this);
        loadTagBox = findView(imageHeadView, R.id.detail_info_load_tag);
        int btnWidth = (int) (viewportWidth * 0.4);
        RelativeLayout.LayoutParams boxParams = new RelativeLayout.LayoutParams(
                btnWidth,
                btnWidth
        );
        boxParams.addRule(RelativeLayout.CENTER_VERTICAL);
        boxParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        boxParams.setMargins(0, 0, viewportWidth / 3, 0);
        loadTagBox.setLayoutParams(boxParams);

        // Toggling the box loads or clears the detail images through onCheckedChanged.
        loadTagBox.setOnCheckedChangeListener(this);
        moreRecycler = findView(imageHeadView, R.id.detail_more_recycler);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setSmoothScrollbarEnabled(true);
        llm.setAutoMeasureEnabled(true);
        moreRecycler.setLayoutManager(llm);
        moreRecycler.setHasFixedSize(true);
        // The inner list is nested inside the outer RecyclerView, so its own nested scrolling is
        // off and auto-measure lets it size to all images.
        moreRecycler.setNestedScrollingEnabled(false);
        // detailPics is still null here; loadData or the detail callbacks supply the images later
        // through setNewData.
        imageAdapter = new ImageAdapter(R.layout.detail_more_image_item, detailPics);
        imageAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        imageAdapter.setAnimationFirstOnly(true);
        moreRecycler.setAdapter(imageAdapter);

        ImageView titleImage = findView(imageHeadView, R.id.detail_same_title);
        LinearLayout.LayoutParams imageParams = new
                LinearLayout.LayoutParams(screenWidth * 2 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageParams.setMargins(0, viewportWidth / 2, 0, viewportWidth / 2);
        imageParams.gravity = Gravity.CENTER_HORIZONTAL;
        titleImage.setLayoutParams(imageParams);
    }

    private void loadGuessLike() {
        // Returns without loading unless AppUtils.getNetworkType reports 1.
        if (AppUtils.getNetworkType(this) != 1) {
            return;
        }
        AdLoader.getInstance(this).loadExpressAd(1, 1, screenWidth,
                new DetailViewCallback(this));
    }

    /**
     * 开始倒计时
     */
    private void delayTask(final int delay, final int way) {
        // The countdown is bound until ActivityEvent.STOP, so it is disposed when the activity
        // stops; way is passed to DetailCountdownObserver to select its action.
        AppUtils.startCountdown(delay, new DetailCountdownObserver(this, way))
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribe();
    }

    /**
     * 拼多多活动商品
     */
    final void loadSameProducts() {
        // Requires both optId and optName; when either is empty no request is sent.
        // Integer.parseInt throws NumberFormatException for a non-numeric optId.
        optId = ware.getOptId();
        optName = ware.getOptName();
        if (!TextUtils.isEmpty(optName) && !TextUtils.isEmpty(optId)) {
            GoodsApi.listPddShops(ware.getSname(), page, pageSize, 0,
                    Integer.parseInt(optId), false, new GuessLikeCallback2(this));
        }
    }

    /**
     * 更多推荐，猜你喜欢，只提供sid参数就行，淘宝商品
     */
    final void loadSameProductsByTb() {
        // Needs only ware's sid plus the shared page and pageSize; results go to
        // GuessLikeCallback.
        ApiClient.getLikeHelps(2,
                ware.getSid(), page, pageSize, new GuessLikeCallback(this));

    }

    /**********************    Activity状态     **********************/
    @Override
    protected void onStop() {
        // Closing the loading dialog here also ends the spinner left open by openTaobao when the
        // browser or another app takes the screen.
        super.onStop();
        dismissLoading();
    }

    /**
     * Releases the repositories opened in initScreenSize; both are null-checked in case
     * initScreenSize did not run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (collectStore != null) {
            collectStore.close();
        }
        if (detailStore != null) {
            detailStore.close();
        }
    }

    /**
     * Always returns result code 123; the "reqcode" extra is echoed back as 2019 only when the
     * launching Intent had one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        Intent oldIntent = getIntent();
        if (oldIntent.hasExtra("reqcode")) {
            intent.putExtra("reqcode", 2019);
        }
        setResult(123, intent);
        finish();
    }

    /**********************    Viewpager监听  **********************/
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Updates on every scroll step, not only on selection: for position 0 with three images it
        // shows "1/3".
        try {
            if (loopIndicator != null) {
                loopIndicator.setText((position + 1) + "/" + ((bannerImages == null ? 0 : bannerImages.size())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onPageSelected(int i) {

    }
    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * 绑定点击监听
     * 选中状态改变
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean b) {
        // true requests the detail (TB/TM by ware's sid, others by the Intent sid); false clears
        // the image list. ware must be non-null on the true branch.
        if (b) {
            if (shopType == Platform.TB.getId() || shopType == Platform.TM.getId()) {
                fetchDetail(ware.getSid());
            } else {
                fetchDtkDetail();
            }
        } else {
            imageAdapter.setNewData(null);
        }
    }

    /**
     * loadmore
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the same platform split as loadData, with the fixed page and pageSize.
        if (shopType == Platform.TB.getId() || shopType == Platform.TM.getId()) {
            loadSameProductsByTb();
        } else {
            loadSameProducts();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.detail_info_load) { // 图文详情按钮
            // The row click only flips the box; the actual loading happens in onCheckedChanged.
            loadTagBox.setChecked(!loadTagBox.isChecked());
        } else if (id == R.id.detail_info_coupon_layout) { // 领取优惠券
            if (shopType == Platform.TB.getId() || shopType == Platform.TM.getId()) {
                openTaobao();
            } else {
                startPddPurchase();
            }
            // 埋点上报
            ErrorCodes.reportPayError(0, ware.getSid());
            // 数据上报
            AnalyticsEvents.reportGetCoupon(getApplicationContext(), ware.getSid());
        }
    }

    /**
     * Handles the ButterKnife-bound ids; the coupon block and detail-image row go through onClick
     * instead.
     */
    @OnClick({R.id.detail_back, R.id.detail_backb, R.id.detail_btm_share, R.id.detail_btm_purchase, R.id.detail_btm_collect,
            R.id.detail_move_top, R.id.detail_title_bb, R.id.detail_title_xq, R.id.detail_title_tj})
    public void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.detail_back || id == R.id.detail_backb) {
            onBackPressed();
        } else if (id == R.id.detail_btm_collect) { // 收藏
            // Collecting flips the in-memory flag first, then the button, then the stored record.
            boolean isCollected = ware.isCollected();
            ware.setCollected(!isCollected);
            refreshCollectButton();
            collectStore.markCollected(ware.getSid(), !isCollected, null);
            // 上报
            ErrorCodes.reportPayError(2, ware.getSid());
        } else if (id == R.id.detail_btm_share) { // 分享赚
            if (shopType == Platform.TB.getId() || shopType == Platform.TM.getId()) {
                openCouponWithToken();
            } else {
                openCouponLink();
            }
            // 埋点上报
            ErrorCodes.reportPayError(3, ware.getSid());
        } else if (id == R.id.detail_btm_purchase) { //优惠购买
            if (shopType == Platform.TB.getId() || shopType == Platform.TM.getId()) {
                openTaobao();
            } else {
                startPddPurchase();
            }
            // 埋点上报
            ErrorCodes.reportPayError(1, ware.getSid());
        } else if (id == R.id.detail_move_top) {
            // Move-to-top and the first tab both check the first tab and scroll smoothly to the
            // top.
            bbRb.setChecked(true);
            mRecyclerView.smoothScrollToPosition(0);
        } else if (id == R.id.detail_title_bb) {
            bbRb.setChecked(true);
            mRecyclerView.smoothScrollToPosition(0);
        } else if (id == R.id.detail_title_xq) {
            // The second tab jumps without animation while the third scrolls smoothly; both use
            // fixed target positions.
            mRecyclerView.scrollToPosition(200);
        } else if (id == R.id.detail_title_tj) {
            mRecyclerView.smoothScrollToPosition(300);
        }
    }

    /**
     * Each call creates a new dialog and overwrites the field, so dismissLoading cancels only the
     * most recent one.
     */
    private void showLoading() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    /**
     * A 5-step countdown starts before the link check, with way 1 passed to the observer. With a
     * stored link the share dialog opens at once; otherwise DetailConvertCallback2 handles the
     * converted link.
     */
    private void openCouponLink() {
        showLoading();
        int delayR = 5;
        delayTask(delayR, 1);
        String shareLink = ware.getCrslink();
        if (TextUtils.isEmpty(shareLink)) {
            shareLink = ware.getCrllink();
        }
        if (!TextUtils.isEmpty(shareLink)) {
            dismissLoading();
            showCouponDialog(ware);
        } else {
            String sid = ware.getSid();
            GoodsApi.convertPddShop(sid, new DetailConvertCallback2(this));
        }
    }

    /**
     * Unlike openCouponLink, the dialog opens only when both a link and a token are present; if
     * either is missing the sid is converted through ConvertInfoCallback.
     */
    private void openCouponWithToken() {
        showLoading();
        int delayR = 5;
        delayTask(delayR, 1);
        String easyToken = ware.getCtoken();
        String shareLink = ware.getCrslink();
        if (TextUtils.isEmpty(shareLink)) {
            shareLink = ware.getCrllink();
        }
        if (!TextUtils.isEmpty(shareLink) && !TextUtils.isEmpty(easyToken)) {
            dismissLoading();
            showPurchaseDialog(ware);
        } else {
            String sid = ware.getSid();
            GoodsApi.convertHelp(sid, new ConvertInfoCallback(this, sid));
        }
    }

    /**
     * 购券并分享
     */
    final void showCouponDialog(WareBean ware) {
        // The listener gets the dialog so it can close it after a channel is chosen.
        ShareDialog couponDialog = new ShareDialog(this);
        couponDialog.setListener(new SharePopupListener(this, ware, couponDialog));
        couponDialog.show();
    }

    final void showTipDialog(String shareUrl) {
        AuthDialog tipDialog = new AuthDialog(this);
        tipDialog.setListener(new DetailOpenAppListener(this, shareUrl, tipDialog));
        tipDialog.show();
    }

    /**
     * Falls back to the in-app web page when the app is not installed; ssi is not read here.
     */
    final void openPddLink(String sid, String shareUrl, ConvertPddBean ssi) {
        if (AppInstallUtil.isPddInstalled(this)) {
            AppInstallUtil.openPddApp(this, sid, shareUrl);
        } else {
            Intent intent = new Intent(this, H5Activity.class);
            intent.putExtra("title", "拼多多");
            intent.putExtra("link", shareUrl);
            startActivity(intent);
        }
    }

    /**
     * Uses the Intent sid field, not ware's, for the conversion request.
     */
    final void openPddPurchase() {
        if (AppInstallUtil.isPddInstalled(this)) {
            showLoading();
            GoodsApi.convertPddShop(sid, new DetailPddCallback(this));
        } else {
            AppUtils.showToast("请先安装拼多多");
        }
    }

    final void openShopLink() {
        float coupon = ware.getCoupon();
        // A positive coupon selects the coupon link; otherwise the plain link is used.
        String url = coupon > 0 ? ware.getCllink() : ware.getSllink();
        openUrl(url);
    }

    final void openUrl(String url) {
        AppUtils.openBrowser(this, url);
    }

    /**
     * Requires the app with the given package name. With an existing link the browser opens
     * directly; otherwise the sid is converted, a 10-step countdown starts with way 0, and the tap
     * is reported.
     */
    private void openTaobao() {
        if (AppUtils.isAppInstalled(this, "com.taobao.taobao")) {
            showLoading();
            String url = ware.getCrslink();
            if (!TextUtils.isEmpty(url)) {
                openUrl(url);
            } else {
                String sid = ware.getSid();
                GoodsApi.convertHelp(sid, new DetailConvertCallback(this, sid));
                delayTask(10, 0);
                // 数据上报
                ApiClient.postDataOper(1, sid);
            }
        } else {
            AppUtils.showToast("请先安装手机淘宝");
        }
    }

    /**
     * A stored user is required before authorisation is requested; a new repository is created on
     * each call.
     */
    private void startPddPurchase() {
        UserRepository userStore = new UserRepository();
        if (userStore.findUser() != null) {
            GoodsApi.authShop(new DetailAuthCallback(this));
        } else {
            AppUtils.showToast("请先登录");
        }
    }

    /**
     * Always uses the Intent sid field, even when only ware carries an id.
     */
    private void fetchDtkDetail() {
        GoodsApi.loadPddShopInfo(
                sid,
                new PddDetailCallback(this)
        );
    }

    /**
     * 查询详情，目前只使用淘宝
     */
    private void fetchDetail(String sid) {
        // Returns silently for a null or empty sid, so no request is sent and no error is shown.
        if (TextUtils.isEmpty(sid)) {
            return;
        }
        GoodsApi.loadDtkShopInfo(sid, new DetailDataCallback(this));
    }

    /**
     * Same dialog as showCouponDialog but with ShareChannelListener, used on the token-based share
     * path.
     */
    private void showPurchaseDialog(WareBean ware) {
        ShareDialog purchaseDialog = new ShareDialog(this);
        purchaseDialog.setListener(new ShareChannelListener(this, ware, purchaseDialog));
        purchaseDialog.show();
    }

    /********************************     监听recycer滑动    ***********************/
    private RecyclerView.OnScrollListener scrollListener2 = new DetailScrollListener(this);
    /**
     * Last alpha applied to the header, 0 to 255; it starts at 0, so the header begins hidden and
     * the back button fully visible.
     */
    private int headerAlpha = 0;
    /**
     * Values within 10 of either end snap to 0 or 255, so 250 becomes 255. The back button fades
     * opposite to the header, from 255 minus the old value to 255 minus the new one.
     */
    final void animateHeader(int newAlpha) {
        if (newAlpha >= 255 - 10) {
            newAlpha = 255;
        } else if (newAlpha <= 10) {
            newAlpha = 0;
        }
        // Animations start only on a real change, but headerAlpha is updated every time.
        if (newAlpha != headerAlpha) {
            AlphaAnimation mAlphaAnimation = createFadeAnimation(255 - headerAlpha, 255 - newAlpha);
            mBack.startAnimation(mAlphaAnimation);
            AlphaAnimation alphaAnimation = createFadeAnimation(headerAlpha, newAlpha);
            headLayout.startAnimation(alphaAnimation);
        }
        headerAlpha = newAlpha;
    }
    /**
     * Zero duration with fill-after makes the alpha change instant and keeps it after the
     * animation ends; AppUtils.toAlpha converts the 0 to 255 values into AlphaAnimation's range.
     */
    private AlphaAnimation createFadeAnimation(int from, int to) {
        AlphaAnimation mAlphaAnimation = new AlphaAnimation(AppUtils.toAlpha(from) , AppUtils.toAlpha(to));
        mAlphaAnimation.setDuration(0);
        mAlphaAnimation.setFillAfter(true);
        return mAlphaAnimation;
    }

    /********************************     标题文本选择监听    ************************/
    private ActionMode.Callback selectionCallback = new TextActionCallback(this);

    /********************************     列表点击事件        ***********************/
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // position indexes guessLikeList directly. Any exception, such as an index beyond the
        // list, is caught and printed, so the tap is ignored.
        try {
            if (guessLikeList != null && guessLikeList.size() > 0) {
                GuessLikeBean detail = guessLikeList.get(position);
                if (detail != null) {
                    // Opens another detail screen with the "sid", "fcode" and "shop_type" extras
                    // that initScreenSize reads; fcode is cast to float to match getFloatExtra
                    // there.
                    Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                    intent.putExtra("sid", detail.getTao_id());
                    intent.putExtra("fcode", (float) detail.getFcode());
                    intent.putExtra("shop_type", detail.getUser_type());
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
