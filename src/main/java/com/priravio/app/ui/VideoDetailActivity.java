/*
 * Plays a goods video and shows the goods' price, rebate and coupon in a bottom bar, with a chat
 * list above the bar. The goods arrive as JSON in the intent's "data" extra; initScreenSize parses
 * them into goodsData and forms videoUrl from the video id. initViews sets up the chat adapter and
 * requests the goods detail, and initData then sets up the player, the sizes and the prices, or
 * closes the screen when there are no goods. Share and buy clicks each show a loading dialog,
 * start a timer bound to the activity's stop, and request a converted link for the item id. The
 * non-private methods, such as showWareDialog, openLink, fillChatList and dismissProgress, are
 * reachable from the callback and timer objects that are handed this activity.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.priravio.app.cmp.adapter.ChatViewAdapter;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.network.api.GoodsApi;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.bean.ChatBean;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.bean.tk.HdkGoodsDetailBean;
import com.priravio.app.core.bean.tk.HdkGoodsListDataBean;
import com.priravio.app.core.dialog.LoadingDialog;
import com.priravio.app.core.dialog.ShareDialog;
import com.priravio.app.core.report.ErrorCodes;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.FloatMathUtils;

import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品视频详情
 */
public class VideoDetailActivity extends BaseActivity {
    @BindView(R.id.video_detail_back) ImageView mBack;
    @BindView(R.id.video_detail_view) StandardGSYVideoPlayer mVideoPlayer;
    @BindView(R.id.video_detail_title) TextView infoTitle;
    @BindView(R.id.video_detail_playback_volume) TextView infoPlaybackVolume;
    @BindView(R.id.chat_view) RecyclerView chatListView;

    @BindView(R.id.video_detail_bottom_layout) FrameLayout mBottomLayout;
    @BindView(R.id.video_detail_btm_shlayout) LinearLayout spLayout;
    @BindView(R.id.video_detail_btm_playout) LinearLayout pLayout;
    @BindView(R.id.video_detail_share) TextView mShare;
    @BindView(R.id.video_detail_share_hint) TextView mShHint;
    @BindView(R.id.video_detail_price) TextView mPrice;
    @BindView(R.id.video_detail_price_hint) TextView mPHint;
    @BindView(R.id.video_detail_btm_btn_layout) LinearLayout btmBtnLayout;
    @BindView(R.id.video_detail_btm_btncop) TextView btmBtmCop;
    @BindView(R.id.video_detail_btm_price) TextView mPriceWithoutCop;

    @BindView(R.id.ivd_bottom_pic) SimpleDraweeView mBottomPic;
    @BindView(R.id.ivd_bottom_price) TextView mBottomPrice;
    @BindView(R.id.ivd_bottom_sprice) TextView mBottomSprice;
    @BindView(R.id.ivd_bottom_coupon_layout) LinearLayout mBottomCouponLayout;
    @BindView(R.id.ivd_bottom_coupon) TextView mBottomCoupon;

    ChatViewAdapter chatAdapter;

    /**
     * chatList is given to chatAdapter in initViews; detailChatList is rebuilt by fillChatList
     * from a detail response.
     */
    List<ChatBean> chatList;
    List<ChatBean> detailChatList;

    /**
     * Parsed in initScreenSize; it stays null when the extra is missing or empty, which makes
     * initData close the screen and loadDetail skip its request.
     */
    HdkGoodsListDataBean.GoodsData goodsData;
    HdkGoodsDetailBean goodsDetail;

    /**
     * 视频地址
     */
    private String videoUrl;
    /**
     * 底部高度
     */
    private int bottomHeight;

    int showCount = 0;

    /**
     * Created only in initVideoPlayer, so it stays null when initData closes the screen early;
     * onDestroy checks for that.
     */
    OrientationUtils orientationUtils;

    /**
     * Holds the dialog from the latest showProgress call, so dismissProgress can cancel only that
     * most recent one.
     */
    private LoadingDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The adapter is given chatList when it is built, and the detail request is sent last,
        // once the list view has its layout manager and adapter.
        chatList = new ArrayList<>();
        chatAdapter = new ChatViewAdapter(R.layout.item_chat, chatList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        chatListView.setLayoutManager(layoutManager);
        chatListView.setAdapter(chatAdapter);

        loadDetail();
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("data")) {
            String info = intent.getStringExtra("data");
            if (TextUtils.isEmpty(info)) {
                AppUtils.showToast("数据不完整无法加载");
            } else {
                // JSON.parseObject maps the string onto GoodsData; the video URL is then formed
                // from its video id.
                goodsData = JSON.parseObject(info, HdkGoodsListDataBean.GoodsData.class);
                videoUrl = buildVideoUrl(goodsData.getVideoid());
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Without goods data there is nothing to play or price, so the screen closes.
        if (goodsData == null) {
            finish();
            return;
        }
        // The player is set up before the sizes and prices; applyLayoutSizes also fills the bottom
        // price card through bindBottomPrice.
        initVideoPlayer();
        applyLayoutSizes();
        bindPriceInfo();
    }

    /**
     * Puts the id between a fixed path and ".mp4", so id 123 gives ".../t/1/123.mp4".
     */
    private String buildVideoUrl(String id) {
        return "http://cloud.video.taobao.com/play/u/1/p/1/e/6/t/1/" + id + ".mp4";
    }

    /**
     * Starts a timer of 2, the unit startDelayTimer counts in seconds, with a VideoDetailChatTimer
     * holding this activity; unlike startDelayTimer, it is not composed with a lifecycle binding.
     */
    public void scheduleNextChat() {
        AppUtils.timer(2, new VideoDetailChatTimer(this)).subscribe();
    }

    @Override
    public void onBackPressed() {
        // In landscape, the back press only clicks the player's fullscreen button and the activity
        // stays open; otherwise the player callbacks are cleared before leaving.
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mVideoPlayer.getFullscreenButton().performClick();
            return;
        }
        mVideoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @OnClick({
            R.id.video_detail_back, R.id.video_detail_share, R.id.video_detail_btm_playout,
            R.id.video_detail_btm_shlayout, R.id.video_detail_btm_btn_layout
    })
    public void onClicked(View view) {
        // The share text and the share half lead to loadShareInfo, reported with code 3; the buy
        // half and the single buy button lead to gotoBuy, reported with code 1. Both reports carry
        // the item id and are sent after the request starts.
        int id = view.getId();
        if (id == R.id.video_detail_back) {
            onBackPressed();
        } else if (id == R.id.video_detail_share || id == R.id.video_detail_btm_shlayout) {
            loadShareInfo();
            ErrorCodes.reportPayError(3, goodsData.getItemid());
        } else if (id == R.id.video_detail_btm_playout || id == R.id.video_detail_btm_btn_layout) {
            gotoBuy();
            ErrorCodes.reportPayError(1, goodsData.getItemid());
        }
    }

    /**
     * Composed with bindUntilEvent(STOP), so the timer is disposed when the activity stops. type
     * goes to VideoDetailTimerObserver as given: loadShareInfo passes 1 with 5 seconds, gotoBuy
     * passes 0 with 10 seconds.
     */
    private void startDelayTimer(int seconds, int type) {
        AppUtils.timer(seconds, new VideoDetailTimerObserver(this, type))
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribe();
    }

    /**
     * progressDialog is null until showProgress first runs; onStop calls this too.
     */
    final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }

    final void openLink(String url) {
        AppUtils.openUrl(this, url);
    }

    /**
     * Shows the loading dialog and starts the 5-second timer, then asks GoodsApi to convert the
     * item id, handing that id to VideoDetailShareCallback as well.
     */
    private void loadShareInfo() {
        showProgress();
        startDelayTimer(5, 1);
        String itemId = goodsData.getItemid();
        GoodsApi.convertPddShop(itemId, new VideoDetailShareCallback(this, itemId));
    }

    /**
     * ShareMenuClickListener receives the activity, the ware content and this dialog.
     */
    void showWareDialog(WareBean content) {
        ShareDialog dialog = new ShareDialog(this);
        dialog.setListener(new ShareMenuClickListener(this, content, dialog));
        dialog.show();
    }

    /**
     * Sends the same conversion request as the share flow, but with VideoDetailLinkCallback and a
     * 10-second timer; postDataOper(1, itemId) follows at once.
     */
    private void gotoBuy() {
        showProgress();
        String itemId = goodsData.getItemid();
        GoodsApi.convertPddShop(itemId, new VideoDetailLinkCallback(this, itemId));
        startDelayTimer(10, 0);
        ApiClient.postDataOper(1, itemId);
    }

    final void onLoadFinished() {

    }

    /**
     * Returns without a request when no goods were parsed; otherwise VideoDetailCallback receives
     * the detail for the item id.
     */
    private void loadDetail() {
        if (goodsData == null) {
            return;
        }
        GoodsApi.loadHdkInfo(goodsData.getItemid(), new VideoDetailCallback(this));
    }

    /**
     * Rebuilds detailChatList from scratch in a fixed order: title, main picture, short title,
     * description, then up to two small images. Neither chatList nor the adapter is touched here.
     */
    void fillChatList(HdkGoodsDetailBean data) {
        detailChatList = new ArrayList<>();
        detailChatList.add(ChatBean.builder().content(data.getItemtitle()).build()); // 宝贝名称

        detailChatList.add(ChatBean.builder().imgUrl(data.getItempic()).build());
        detailChatList.add(ChatBean.builder().content(data.getItemshorttitle()).build());
        detailChatList.add(ChatBean.builder().content(data.getItemdesc()).build());

        // The second and third small images follow, where the goods have them.
        List<String> images = data.getSmallImageList();
        // Index 0 is skipped. A list of two images adds only images.get(1), for five entries, and
        // three or more images give six.
        if (images != null && images.size() > 1) {
            detailChatList.add(ChatBean.builder().imgUrl(images.get(1)).build());
        }
        if (images != null && images.size() > 2) {
            detailChatList.add(ChatBean.builder().imgUrl(images.get(2)).build());
        }
    }

    /**
     * Each price string must parse as a float; Float.parseFloat throws NumberFormatException on
     * other text and NullPointerException on null.
     */
    private void bindPriceInfo() {
        float marketPrice = Float.parseFloat(goodsData.getItemprice());
        float price = Float.parseFloat(goodsData.getItemendprice());
        float coupon = Float.parseFloat(goodsData.getCouponmoney());
        float returnVal = Float.parseFloat(AppUtils.getRebate(goodsData.getFcode()));
        float afterCoupon = FloatMathUtils.subtractAll(price);
        // A positive rebate is shown on both the share and the buy halves. Otherwise both halves
        // are hidden, and the single buy button shows the after-coupon price, clamped so that -0.5
        // prints "券后价￥0".
        if (returnVal > 0) {
            mPHint.setText("￥" + returnVal);
            mShare.setText("分享约赚");
            mShHint.setText("￥" + returnVal);
            mPrice.setText("下单返");
        } else {
            pLayout.setVisibility(View.GONE);
            spLayout.setVisibility(View.GONE);
            btmBtnLayout.setVisibility(View.VISIBLE);
            btmBtmCop.setText("立即购买");
            mPriceWithoutCop.setText("券后价￥" + (afterCoupon <= 0 ? "0" : FloatMathUtils.formatFloat(afterCoupon)));
        }
    }

    /**
     * Makes the picture a square of 0.9 × viewportWidth (100 gives 90×90), then fills in the
     * current price, the struck-through market price and the coupon.
     */
    private void bindBottomPrice() {
        LinearLayout.LayoutParams vlpams = new LinearLayout.LayoutParams((int) (viewportWidth * 0.9),
                (int) (viewportWidth * 0.9));
        mBottomPic.setLayoutParams(vlpams);
        loadImage(mBottomPic, goodsData.getItempic(), false, -1, -1);
        float marketPrice = Float.parseFloat(goodsData.getItemprice());
        float price = Float.parseFloat(goodsData.getItemendprice());
        float coupon = Float.parseFloat(goodsData.getCouponmoney());
        String pricestr = "￥" + price;
        SpannableString priceStr = new SpannableString(pricestr);
        // The span starts at index 1, so only the text after "￥" is set to 18dp; "￥9.9" enlarges
        // just "9.9".
        priceStr.setSpan(new AbsoluteSizeSpan(18, true),
                1, priceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBottomPrice.setText(priceStr);
        mBottomSprice.setText("￥" + FloatMathUtils.formatFloat(marketPrice));
        mBottomSprice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // A zero or negative coupon hides the coupon row; otherwise its label is 1.3 ×
        // viewportWidth wide and viewportWidth / 2.5 high, 130×40 for a width of 100.
        if (coupon <= 0) {
            mBottomCouponLayout.setVisibility(View.GONE);
        } else {
            mBottomCouponLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams clparam = new LinearLayout.LayoutParams((int) (viewportWidth * 1.3),
                    (int) (viewportWidth / 2.5));
            clparam.gravity = Gravity.CENTER;
            mBottomCoupon.setLayoutParams(clparam);
            mBottomCoupon.setText(FloatMathUtils.formatFloat(coupon) + "元券");
        }
    }

    private void applyLayoutSizes() {
        // bottomHeight is 1.2 × viewportWidth, so 100 gives 120; it sets the bar height, the chat
        // list's bottom margin and every corner radius below.
        this.bottomHeight = (int) (viewportWidth * 1.2);

        // 聊天列表底部留出底部栏的高度
        ViewGroup.LayoutParams croparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ((LinearLayout.LayoutParams) croparam).setMargins(0, 0, 0, this.bottomHeight);
        chatListView.setLayoutParams(croparam);

        bindBottomPrice();

        // The bar is pinned to the bottom of its FrameLayout at bottomHeight, matching the bottom
        // margin given to the chat list.
        ViewGroup.LayoutParams blparam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                this.bottomHeight);
        ((FrameLayout.LayoutParams) blparam).gravity = Gravity.BOTTOM;
        mBottomLayout.setLayoutParams(blparam);

        int near3 = this.bottomHeight / 3;
        GradientDrawable spbGd = new GradientDrawable();
        spbGd.setColors(new int[]{
                getResources().getColor(R.color.redc),
                getResources().getColor(R.color.red)
        });
        spbGd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // Radii come in x,y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so the share half is rounded on its left side and the buy half, further down,
        // on its right side.
        spbGd.setCornerRadii(new float[]{
                this.bottomHeight, this.bottomHeight, 0, 0, 0, 0, this.bottomHeight, this.bottomHeight,
        });
        spLayout.setBackground(spbGd);
        GradientDrawable plbGd = new GradientDrawable();
        plbGd.setColor(getResources().getColor(R.color.darkgray));
        plbGd.setCornerRadii(new float[]{
                0, 0, this.bottomHeight, this.bottomHeight,
                this.bottomHeight, this.bottomHeight, 0, 0,
        });
        pLayout.setBackground(plbGd);

        // The single buy button, shown when there is no rebate, gets the same radius on all four
        // corners.
        GradientDrawable plbLayoutGd = new GradientDrawable();
        plbLayoutGd.setCornerRadius(this.bottomHeight);
        plbLayoutGd.setColor(getResources().getColor(R.color.darkgray));
        plbLayoutGd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        btmBtnLayout.setBackground(plbLayoutGd);
    }

    private void showProgress() {
        progressDialog = new LoadingDialog(this);
        progressDialog.show();
    }

    private void initVideoPlayer() {
        // The back icon is 0.6 × viewportWidth square, with a left margin of 2 × viewportWidth /
        // 10 and the status bar height on top; 100 gives 60×60 at left 20. It is then hidden.
        int backWidth = (int) (viewportWidth * 0.6);
        int backMargin = viewportWidth / 10;
        RelativeLayout.LayoutParams rlpams = new RelativeLayout.LayoutParams(backWidth, backWidth);
        rlpams.setMargins(backMargin * 2, statusBarHeight, 0, 0);
        mBack.setLayoutParams(rlpams);
        mBack.setVisibility(View.GONE);

        // The player height is screenHeight / 3.6, so 1800 gives 500.
        ViewGroup.LayoutParams vlpams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight / 3.6));
        mVideoPlayer.setLayoutParams(vlpams);

        // videoUrl must already be set by initScreenSize; the short title becomes the player's
        // title.
        mVideoPlayer.setUp(videoUrl, true, goodsData.getItemshorttitle());
        ImageView thumbImageView = new ImageView(this);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbImageView.setBackgroundColor(Color.BLACK);
        mVideoPlayer.setThumbImageView(thumbImageView);

        //增加title
        mVideoPlayer.getTitleTextView().setVisibility(View.VISIBLE);

        //设置返回键
        mVideoPlayer.getBackButton().setVisibility(View.VISIBLE);

        //设置旋转
        orientationUtils = new OrientationUtils(this, mVideoPlayer);

        //隐藏全屏按键
        mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);

        //是否可以滑动调整
        mVideoPlayer.setIsTouchWiget(true);

        //设置返回按键功能
        mVideoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
        // Playback starts as soon as the player is configured, with no tap needed.
        mVideoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player pauses and resumes together with the activity.
        mVideoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players GSYVideoManager holds; the orientation listener is released only if
        // initVideoPlayer created it.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        dismissProgress();
    }
}
