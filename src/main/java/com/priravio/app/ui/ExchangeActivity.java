/*
 * Shows the user's points as a cash balance and lets the user bind a WeChat id, redeem a gift tier
 * and open a collapsible list of past withdrawals. initScreenSize loads the stored user, closing
 * the screen if there is none, and requests the gifts. initData builds three row views into
 * pageViews, and initViews hands that list to the parent RecyclerView. Because each step reads
 * what the one before it set, the base class must call them in that order. Network results arrive
 * through the Exchange*Callback classes, which receive this activity, and the clicks on the head
 * and pin views all go through onClick.
 */
package com.priravio.app.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.uis.groupadapter.GroupAdapter;
import com.priravio.app.cmp.adapter.GiftAdapter;
import com.priravio.app.cmp.adapter.TixianAdapter;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.bean.user.ExchargeBean;
import com.priravio.app.core.bean.user.GiftBean;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.clipboard.ClipboardHelper;
import com.priravio.app.core.db.UserRepository;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.view.adsortbent.BaseRecyclerAdapter;
import com.priravio.app.core.view.adsortbent.ChildRecyclerView;
import com.priravio.app.core.view.adsortbent.ParentRecyclerView;
import com.priravio.app.core.view.adsortbent.SingleAdsorbentListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 提现页面
 */
public class ExchangeActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, OnItemChildClickListener {

    /**
     * 提现列表适配器
     */
    TixianAdapter tixianAdapter;
    /**
     * Created in initHeadView over giftList. onItemChildClick indexes giftList with the clicked
     * position, so the adapter and this field must hold the same list.
     */
    GiftAdapter giftAdapter;
    /**
     * Backs tixianAdapter. copyClickListener reads the withdrawal code from the entry at the
     * clicked position.
     */
    List<ExchargeBean> exchargeList;
    @BindView(R.id.excharge_back)
    ImageView mBack;
    @BindView(R.id.tixian_parent_recycler)
    ParentRecyclerView mRecyclerView;
    /**
     * Both are set in initScreenSize. The title is one viewportWidth tall and headerHeight is
     * twice that, so a viewportWidth of 100 px gives a 100 px title and a 200 px pin container
     * row.
     */
    int titleHeight;
    int headerHeight;
    @BindView(R.id.tixian_title_layout)
    RelativeLayout titleLayout;
    /**
     * 当前用户信息
     */
    private UserBean user;
    /**
     * Opened in initScreenSize and closed in onDestroy. It also saves the WeChat id and reloads
     * the user.
     */
    private UserRepository userService;
    List<GiftBean> giftList;
    /**
     * Rows of the parent list, in the order they are added: the head view, the pin container, then
     * the withdrawal history view.
     */
    private List<View> pageViews;
    // head
    private View headView;
    private TextView bindHintText;
    private RelativeLayout bindLayout;
    private EditText wechatInput;
    private ImageView bindCloseButton;
    private TextView bindButton;
    private LinearLayout wechatLayout;
    private TextView userWechatText;
    private TextView kefuWechatText;
    private TextView copyButton;
    // pin view +RelativeLayout
    RelativeLayout pinContainer;
    View pinView;
    private TextView pinRefreshText;
    CheckBox pinArrow;
    // tixian history
    View tixianListView;
    FrameLayout emptyView;

    /**
     * Receives this activity and is attached to the parent list's scroll events in initViews.
     */
    private SingleAdsorbentListener scrollListener3 = new ExchangeAdsorbentListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // initData must already have filled pageViews, because the adapter is built over that list
        // here.
        GroupAdapter adapter = new BaseRecyclerAdapter(pageViews);
        adapter.initGroup(10);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEnableConflict(true);
        mRecyclerView.setEnableParentChain(false);
        mRecyclerView.setEnableChildChain(true);
        mRecyclerView.addOnScrollListener(scrollListener3);
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        // head top
        titleHeight = viewportWidth;
        // head
        headerHeight = titleHeight * 2;

        // The repository is created before the null check, so onDestroy can close it even when the
        // screen finishes early.
        userService = new UserRepository();
        user = userService.findUser();
        if (user == null) {
            AppUtils.showToast("获取积分信息失败,请重新登录");
            // With no user there is no pid or token, so the screen closes and loadGifts is
            // skipped, since loadGifts dereferences user.
            finish();
            return;
        }

        loadGifts();
    }

    @Override
    protected void initData() {
        super.initData();
        /**
         * 标题布局
         */
        titleLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, titleHeight));
        // Integer division applies here:
        // with a viewportWidth of 100, the margin and padding are 12 px and the back icon box is
        // 60 px square.
        int logoMargin = viewportWidth / 8;
        int logoSize = viewportWidth * 3 / 5;
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(logoSize, logoSize);
        logoParams.addRule(RelativeLayout.CENTER_VERTICAL);
        logoParams.setMargins(logoMargin, logoMargin, logoMargin, logoMargin);
        mBack.setLayoutParams(logoParams);
        mBack.setPadding(logoMargin, logoMargin, logoMargin, logoMargin);
        // This list must exist before the three init calls below, which each append one row. The
        // order of those calls fixes the row order in the parent list.
        pageViews = new ArrayList<>();
        /**
         * 头部布局
         */
        if (user != null) {
            initHeadView();
        }
        /**
         * pinView
         */
        initPinView();
        /**
         * 初始化提现记录
         */
        initTixianView();
    }

    private void initHeadView() {
        headView = getLayoutInflater().inflate(R.layout.layout_excharge_head, null);
        pageViews.add(headView);
        TextView tixianYuer = findView(headView, R.id.tixian_yuer);
        // Points are shown as currency at 100 points per unit with one decimal, so 1234 points
        // becomes 12.34 and is formatted as "12.3". A zero or negative balance skips the format
        // and shows "0.0".
        long points = user.getPoints();
        String yuanText = "0.0";
        if (points > 0) {
            DecimalFormat format = new DecimalFormat("0.0");
            yuanText = format.format((double) points / 100);
        }
        String jifenText = "￥" + yuanText;
        SpannableString spannableString = new SpannableString(jifenText);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(24, true);
        // The span starts at index 1, so the leading currency sign keeps its default size and only
        // the amount is drawn at 24 dp.
        spannableString.setSpan(sizeSpan, 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tixianYuer.setText(spannableString);
        bindHintText = findView(headView, R.id.tixian_type_text);
        // The hint is 0.6 viewportWidth tall and padded by a third of
        // viewportWidth on each side.
        LinearLayout.LayoutParams typeParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (viewportWidth * 0.6));
        typeParams.gravity = Gravity.CENTER_HORIZONTAL;
        bindHintText.setLayoutParams(typeParams);
        bindHintText.setPadding(viewportWidth / 3, 0, viewportWidth / 3, 0);
        int viewColor = getResources().getColor(R.color.greenb);
        GradientDrawable typeDrawable = new GradientDrawable();
        // A corner radius equal to viewportWidth is more than half the hint's 0.6-unit height, so
        // the ends are fully rounded into a pill outline.
        typeDrawable.setCornerRadius(viewportWidth);
        //stroke
        typeDrawable.setStroke(2, viewColor);
        bindHintText.setBackground(typeDrawable);
        bindHintText.setTextColor(viewColor);
        bindHintText.setText("请先绑定微信号");
        bindHintText.setOnClickListener(this);

        // refreshWechatState shows exactly one of bindHintText, bindLayout and wechatLayout. The
        // hint and close-button clicks in onClick swap between the first two.
        bindLayout = findView(headView, R.id.tixian_bind_layout);
        bindLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (viewportWidth * 2.5)));

        wechatInput = findView(headView, R.id.tixian_bind_wechat);
        wechatInput.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 2, (int) (viewportWidth * 0.8)));
        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setCornerRadius(15f);
        // input background
        shapeDrawable.setColor(getResources().getColor(R.color.custom_bgcolor));
        wechatInput.setBackground(shapeDrawable);

        bindButton = findView(headView, R.id.tixian_bind_wechat_btn);
        bindButton.setText("立即绑定");
        LinearLayout.LayoutParams bindBtnParams = new LinearLayout.LayoutParams(screenWidth / 4, (int) (viewportWidth * 0.8));
        bindBtnParams.setMargins(20, 0, 20, 0);
        bindButton.setLayoutParams(bindBtnParams);
        GradientDrawable bindBtnDrawable = new GradientDrawable();
        bindBtnDrawable.setCornerRadius(15f);
        bindBtnDrawable.setColor(getResources().getColor(R.color.greenb));
        bindButton.setBackground(bindBtnDrawable);
        bindButton.setOnClickListener(this);

        bindCloseButton = findView(headView, R.id.tixian_bind_close);
        RelativeLayout.LayoutParams bindCloseParams = new RelativeLayout.LayoutParams(viewportWidth / 2, viewportWidth / 2);
        bindCloseParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bindCloseButton.setLayoutParams(bindCloseParams);
        bindCloseButton.setOnClickListener(this);

        wechatLayout = findView(headView, R.id.tixian_wechat_layout);
        userWechatText = findView(headView, R.id.tixian_wechat_user);
        kefuWechatText = findView(headView, R.id.tixian_wechat_kefu);
        copyButton = findView(headView, R.id.tixian_wechat_copy);
        copyButton.setText("复制");
        LinearLayout.LayoutParams copyParams = new LinearLayout.LayoutParams(viewportWidth, viewportWidth / 2);
        copyParams.setMargins(10, 0, 10, 0);
        copyButton.setLayoutParams(copyParams);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(15f);
        drawable.setColor(getResources().getColor(R.color.greenb));
        copyButton.setBackground(drawable);
        copyButton.setOnClickListener(this);

        // This call must come after all of those views are looked up above, because it toggles
        // their visibility and writes the WeChat texts.
        refreshWechatState(user.getWechat());

        View hongbaoTitle = findView(headView, R.id.tixian_hongbao_title);
        hongbaoTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, viewportWidth));

        RecyclerView hongbaoRecycler = findView(headView, R.id.tixian_hongbao_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hongbaoRecycler.setLayoutManager(layoutManager);
        // giftList is whatever has been set by the time this runs. The request that loadGifts
        // started in initScreenSize may not have returned yet.
        giftAdapter = new GiftAdapter(R.layout.layout_gift_list_item, giftList);
        giftAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        giftAdapter.setAnimationFirstOnly(true);
        giftAdapter.setOnItemChildClickListener(this);

        giftAdapter.setHeaderWithEmptyEnable(false);
        hongbaoRecycler.setAdapter(giftAdapter);
    }

    /**
     * 初始化提现列表
     */
    private void initTixianView() {
        tixianListView = getLayoutInflater().inflate(R.layout.layout_excharge_tixian, null);
        pageViews.add(tixianListView);
        // The history row starts collapsed at zero height, and onCheckedChanged collapses it again
        // whenever the arrow is unchecked.
        tixianListView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0));
        ChildRecyclerView historyRecycler = findView(tixianListView, R.id.tixian_his_child_recycler);
        historyRecycler.setLayoutManager(new LinearLayoutManager(this));

        emptyView = findView(tixianListView, R.id.tx_empty_view);
        TextView emptyText = findView(tixianListView, R.id.tx_empty_text);
        Drawable drawable = getResources().getDrawable(R.mipmap.empty_no_data);
        // setCompoundDrawables uses the drawable's own bounds, so the empty-state image is sized
        // here to one viewportWidth square above the text.
        drawable.setBounds(0, 0, viewportWidth, viewportWidth);
        emptyText.setCompoundDrawablePadding(20);
        emptyText.setCompoundDrawables(null, drawable, null, null);
        emptyText.setText("没有提现记录");
        // 提现内容列表
        tixianAdapter = new TixianAdapter(R.layout.layout_tixian_list_item, exchargeList);
        // Tapping a child view of a history item copies that entry's withdrawal code. It does not
        // submit anything.
        tixianAdapter.setOnItemChildClickListener(copyClickListener);
        tixianAdapter.setHeaderWithEmptyEnable(true);
        historyRecycler.setAdapter(tixianAdapter);
    }

    private void initPinView() {
        int pinMarginSize = viewportWidth / 3;
        /**
         * pin + containder
         */
        pinContainer = new RelativeLayout(this);
        // headerHeight is two title units, so this container row is twice as tall as the title
        // bar.
        pinContainer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, headerHeight));
        pinContainer.setGravity(Gravity.CENTER);
        pageViews.add(pinContainer);

        pinView = getLayoutInflater().inflate(R.layout.layout_excharge_pin, null);
        pinContainer.addView(pinView);
        RelativeLayout pinLayout = findView(pinView, R.id.tixian_pin_layout);
        pinLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, viewportWidth));
        // A tap anywhere on the pin bar reaches onClick, which toggles pinArrow and so drives
        // onCheckedChanged.
        pinLayout.setOnClickListener(this);

        pinRefreshText = findView(pinView, R.id.tixian_his_refresh);
        pinRefreshText.setText("刷新");
        LinearLayout.LayoutParams refreshParams = new LinearLayout.LayoutParams(viewportWidth, viewportWidth / 2);
        refreshParams.setMargins(20, 0, 0, 0);
        pinRefreshText.setLayoutParams(refreshParams);
        GradientDrawable refreshDrawable = new GradientDrawable();
        refreshDrawable.setColor(getResources().getColor(R.color.custom_bgcolor));
        refreshDrawable.setCornerRadius(viewportWidth / 2);
        //stroke
        refreshDrawable.setStroke(2, getResources().getColor(R.color.gray));
        pinRefreshText.setBackground(refreshDrawable);
        pinRefreshText.setOnClickListener(this);

        pinArrow = findView(pinView, R.id.tixian_pin_arrow);
        RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(viewportWidth / 2, viewportWidth / 2);
        arrowParams.addRule(RelativeLayout.CENTER_VERTICAL);
        arrowParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        arrowParams.setMargins(0, 0, pinMarginSize / 3, 0);
        pinArrow.setLayoutParams(arrowParams);
        // Checking the arrow requests the history, and unchecking it collapses the history row.
        pinArrow.setOnCheckedChangeListener(this);

        LinearLayout pinTitleLayout = findView(pinView, R.id.tixian_pin_title_layout);
        pinTitleLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, viewportWidth));
    }

    /**
     * 刷新提现列表
     */
    final void loadTixianHistory() {
        // Returns silently when there is no pid or token. The result goes to
        // ExchangeRecordCallback, which receives this activity.
        String pid = user.getPid();
        if (TextUtils.isEmpty(pid)) {
            return;
        }
        String utoken = user.getUtoken();
        if (TextUtils.isEmpty(utoken)) {
            return;
        }
        ApiClient.getUserOrderRecordList(1, 5000, pid, utoken, new ExchangeRecordCallback(this));
    }

    private void loadGifts() {
        String pid = user.getPid();
        if (TextUtils.isEmpty(pid)) {
            return;
        }
        String utoken = user.getUtoken();
        if (TextUtils.isEmpty(utoken)) {
            return;
        }
        // Called from initScreenSize, before initData has built the head view. Results go to
        // ExchangeGiftCallback together with this activity.
        ApiClient.getUserOrderDetailList(pid, utoken, new ExchangeGiftCallback(this));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking only starts a reload and does not change the row height here. Unchecking sets
        // the height back to 0, so the history row collapses.
        if (isChecked) {
            loadTixianHistory();
            return;
        }
        ViewGroup.LayoutParams pageParams = this.tixianListView.getLayoutParams();
        pageParams.height = 0;
        this.tixianListView.setLayoutParams(pageParams);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tixian_his_refresh:
                // When the list is collapsed, checking the arrow already triggers a reload through
                // onCheckedChanged. So this returns early, which avoids a second request and skips
                // the toast.
                if (!pinArrow.isChecked()) {
                    pinArrow.setChecked(true);
                    return;
                }
                loadTixianHistory();
                AppUtils.showToast("数据已刷新");
                break;
            case R.id.tixian_bind_wechat_btn:
                bindWechat();
                break;
            case R.id.tixian_bind_close:
                bindLayout.setVisibility(View.GONE);
                bindHintText.setVisibility(View.VISIBLE);
                break;
            case R.id.tixian_type_text:
                bindHintText.setVisibility(View.GONE);
                bindLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tixian_wechat_copy:
                String zwechat = user.getZwechat();
                if (TextUtils.isEmpty(zwechat)) {
                    // This is the same fallback that refreshWechatState uses when the user record
                    // has no zwechat value.
                    zwechat = "support_account";
                }
                ClipboardHelper.copyText(getApplicationContext(), zwechat);
                AppUtils.showToast("客服微信号已复制到剪切板");
                break;
            case R.id.tixian_pin_layout:
                // setChecked fires onCheckedChanged, so tapping the pin bar behaves like tapping
                // the arrow itself.
                boolean checked = !pinArrow.isChecked();
                pinArrow.setChecked(checked);
        }
    }

    @OnClick(R.id.excharge_back)
    public void onClicked(View v) {
        // Reached from the back button through ExchangeActivity_ViewBinding, and simply closes the
        // screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // userService is null only if initScreenSize never ran.
        if (userService != null) {
            userService.close();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked position indexes giftList directly, so it must match the adapter's list. The
        // gift's rcode is parsed as an integer and compared with the user's points: with rcode
        // "500" and 300 points, the toast reports an insufficient balance and nothing is sent.
        if (giftList != null && giftList.size() > 0) {
            GiftBean gift = giftList.get(position);
            if (gift != null) {
                int amount = Integer.parseInt(gift.getRcode());
                long points = this.user.getPoints();
                if (amount > points) {
                    AppUtils.showToast("余额不足");
                    return;
                }
                this.exchange(gift.getRid());
                return;
            }
        }
        // Reached when giftList is null or empty, or when the entry at the position is null.
        AppUtils.showToast("兑换失败");
    }

    private void exchange(String rid) {
        // The checks run in order. A missing WeChat id gets its own prompt, while a missing pid or
        // token shows the generic failure toast.
        String wechat = user.getWechat();
        if (TextUtils.isEmpty(wechat)) {
            AppUtils.showToast("请先绑定微信号");
            return;
        }
        String pid = user.getPid();
        if (TextUtils.isEmpty(pid)) {
            AppUtils.showToast("兑换失败");
            return;
        }
        String utoken = user.getUtoken();
        if (TextUtils.isEmpty(utoken)) {
            AppUtils.showToast("兑换失败");
            return;
        }
        // The bound WeChat id is sent along with the gift's rid, and ExchangeSubmitCallback
        // handles the reply with this activity.
        ApiClient.remitOrder(pid, utoken, rid, wechat, new ExchangeSubmitCallback(this));
    }

    private void refreshWechatState(String wechat) {
        // With no WeChat id, only the bind hint shows. Otherwise the bound id and the zwechat
        // value are written into the two format strings, and only wechatLayout shows.
        if (TextUtils.isEmpty(wechat)) {
            bindHintText.setVisibility(View.VISIBLE);
            bindLayout.setVisibility(View.GONE);
            wechatLayout.setVisibility(View.GONE);
        } else {
            bindLayout.setVisibility(View.GONE);
            bindHintText.setVisibility(View.GONE);
            wechatLayout.setVisibility(View.VISIBLE);
            userWechatText.setText(getString(R.string.excharge_tx_user_wechat, wechat));
            String zwechat = user.getZwechat();
            if (TextUtils.isEmpty(zwechat)) {
                zwechat = "support_account";
            }
            kefuWechatText.setText(getString(R.string.excharge_tx_kefu_wechat, zwechat));
        }
    }

    private void bindWechat() {
        // Only empty input is rejected. The text is saved exactly as typed, without trimming.
        String wechat = wechatInput.getText().toString();
        if (TextUtils.isEmpty(wechat)) {
            AppUtils.showToast("微信号不能为空");
            return;
        }
        // Once the repository reports the update, the user is reloaded and the views switch using
        // the typed id. The screen therefore updates without waiting for reloadUser's observer.
        userService.updateWechat(user.getPid(), wechat, () -> {
            reloadUser();
            refreshWechatState(wechat);
        });
    }

    private void reloadUser() {
        // The lambda's user parameter shadows the field. A null result leaves the previously
        // loaded user in place.
        userService.observeAll(user -> {
            if (user != null) {
                this.user = (UserBean) user;
            }
        });
    }

    /**
     * Reads the entry at the clicked position from exchargeList, the list given to tixianAdapter,
     * and copies its qcode to the clipboard.
     */
    private OnItemChildClickListener copyClickListener = (adapter, view, position) -> {
        ClipboardHelper.copyText(ExchangeActivity.this, exchargeList.get(position).getQcode());
        AppUtils.showToast("取款码已复制");
    };
}
