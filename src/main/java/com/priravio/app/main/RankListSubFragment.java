/*
 * Shows one rank list tab: a paged RecyclerView of RankListBean items inside a SmartRefreshLayout.
 * For most rank types a header above the list shows the top three items and a two-hours/daily
 * toggle. Setup happens lazily: onLazyLoad runs initListeners to read rankType, then initData to
 * build the adapter and header and send the first request, then initViews to attach back-to-top.
 * Each request goes through ApiClient with a RankListDataCallback that receives this fragment,
 * whose page, rankItems and topRankItems fields have package access. Clicks on list rows or on the
 * three header cards open DetailActivity for that item.
 */
package com.priravio.app.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.priravio.app.ui.DetailActivity;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.base.BaseLazyLoadFragment;
import com.priravio.app.core.bean.RankListBean;
import com.priravio.app.core.glide.RoundedCornersTransformation;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.ImageUrlUtils;
import com.priravio.app.main.adapter.RankListAdapter;

import java.util.ArrayList;
import java.util.List;

public class RankListSubFragment extends BaseLazyLoadFragment implements
        OnItemClickListener,
        OnRefreshLoadMoreListener,
        RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rl_sub_smart_refresh)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.rl_sub_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.rl_sub_movetop)
    FrameLayout moveTop;

    private RelativeLayout headerView;

    private RadioGroup rankGroup;
    private RadioButton twoHoursRadio;
    private RadioButton dayRadio;

    private LinearLayout firstItem;
    private ImageView firstPic;
    private ImageView firstMedal;
    private TextView firstSales;
    private TextView firstTitle;
    private TextView firstPrice;

    private LinearLayout secondItem;
    private ImageView secondPic;
    private ImageView secondMedal;
    private TextView secondSales;
    private TextView secondTitle;
    private TextView secondPrice;

    private LinearLayout thirdItem;
    private ImageView thirdPic;
    private ImageView thirdMedal;
    private TextView thirdSales;
    private TextView thirdTitle;
    private TextView thirdPrice;

    /**
     * One-based page number sent with every request. onRefresh resets it to 1, and this class
     * never advances it itself.
     */
    int page = 1;

    /**
     * Sent as the first argument of each rank request and never changed in this class.
     */
    int sourceType = 1;
    /**
     * Defaults to 1 and is replaced from the arguments in initListeners. The values 5 and 6
     * suppress the header.
     */
    int rankType = 1;

    /**
     * Items behind the three header cards, where index 0 to 2 are first to third. The card click
     * handlers and updateHeaderSales read it, but nothing in this class fills it.
     */
    List<RankListBean> topRankItems = new ArrayList<>();

    /**
     * The same list instance is handed to the adapter, so changes made to it show after a notify
     * call.
     */
    List<RankListBean> rankItems = new ArrayList();
    RankListAdapter adapter;

    /**
     * Stores rankType in the fragment arguments under "rankType", the key initListeners reads
     * back. Arguments survive fragment recreation, unlike constructor parameters.
     */
    public static RankListSubFragment newInstance(int rankType) {

        RankListSubFragment fragment = new RankListSubFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("rankType", rankType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * An empty url returns early, so the view keeps whatever image it already had. The url gets a
     * 500 size suffix, and the corner transform is applied on top of the shared application
     * options after centerCrop.
     */
    private void loadImage(ImageView imageView, String url, float[] corners) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // 高清大图
        String imgUrl = ImageUrlUtils.appendSizeSuffix(url, 500);
        // 设置圆角和大小
        RequestOptions options = BaseApplication.getImageOptions().override(-1, -2).centerCrop();
        options = options.transform(new RoundedCornersTransformation(getContext(), corners));
        // 加载图片
        Glide.with(getContext()).asBitmap().load(imgUrl).apply(options).into(imageView);
    }

    /**
     * fcode is put as a float extra, so the receiving activity must read it as a float.
     */
    private void openDetail(RankListBean data) {
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        intent.putExtra("sid", data.getGoodsId());
        intent.putExtra("fcode", (float) data.getFcode());
        intent.putExtra("shop_type", data.getShopType());
        startActivity(intent);
    }

    /**
     * Fills the three header cards from the first three entries, stopping after as many as the
     * list holds. With two items the third card keeps its previous contents. Sales show the daily
     * figure when dayRadio is checked and the two-hours figure otherwise. This relies on the
     * header widgets created in initData.
     */
    void refreshHeaderData(List<RankListBean> data) {
        AppUtils.log("refreshHeaderViewData:" + data.size());
        if (data == null || data.size() < 1) {
            return;
        }
        RankListBean first = data.get(0);
        // 第一名
        loadImage(
                firstPic,
                first.getMainPic(),
                new float[]{0, 0, 0, 0});
        // Integer division happens before the multiplication. For example, a screenWidth of 1080
        // gives 1080 / 26 = 41, times 2, which is an 82 px tall sales badge.
        firstSales.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, screenWidth / 26 * 2));
        firstSales.setBackground(getResources().getDrawable(R.drawable.ic_rank_list_top_first));
        firstSales.setText("疯抢" + (dayRadio.isChecked() ? first.getDailySales() : first.getTwoHoursSales()) + "件");
        firstTitle.setText(first.getTitle());
        // Bold covers the whole text, but the 20 dp size starts at index 1, so only the digits
        // grow. For example, in "￥9.9" the sign keeps its default size and "9.9" is drawn at 20
        // dp.
        SpannableStringBuilder builder = new SpannableStringBuilder("￥" + first.getActualPrice());
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(20, true),
                1, builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        firstPrice.setText(builder);

        // Fewer than two items leaves the second and third cards untouched.
        if (data.size() < 2) {
            return;
        }
        // 第二名
        RankListBean second = data.get(1);
        loadImage(
                secondPic,
                second.getMainPic(),
                new float[]{0, 0, 0, 0});
        secondSales.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, screenWidth / 26 * 2));
        secondSales.setBackground(getResources().getDrawable(R.drawable.ic_rank_list_top_second));
        secondSales.setText("疯抢" + (dayRadio.isChecked() ? second.getDailySales() : second.getTwoHoursSales()) + "件");
        secondTitle.setText(second.getTitle());
        SpannableStringBuilder builder1 = new SpannableStringBuilder("￥" + second.getActualPrice());
        builder1.setSpan(new StyleSpan(Typeface.BOLD), 0, builder1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder1.setSpan(new AbsoluteSizeSpan(20, true),
                1, builder1.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        secondPrice.setText(builder1);

        if (data.size() < 3) {
            return;
        }
        // 第三名
        RankListBean third = data.get(2);
        loadImage(
                thirdPic,
                third.getMainPic(),
                new float[]{0, 0, 0, 0});
        thirdSales.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, screenWidth / 26 * 2));
        thirdSales.setBackground(getResources().getDrawable(R.drawable.ic_rank_list_top_third));
        thirdSales.setText("疯抢" + (dayRadio.isChecked() ? third.getDailySales() : third.getTwoHoursSales()) + "件");
        thirdTitle.setText(third.getTitle());
        SpannableStringBuilder builder2 = new SpannableStringBuilder("￥" + third.getActualPrice());
        builder2.setSpan(new StyleSpan(Typeface.BOLD), 0, builder2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder2.setSpan(new AbsoluteSizeSpan(20, true),
                1, builder2.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        thirdPrice.setText(builder2);
    }

    /**
     * Rewrites only the sales text on the header cards: stype 0 picks the two-hours figure and any
     * other value picks the daily one. Like refreshHeaderData, it stops once topRankItems runs out
     * of entries.
     */
    private void updateHeaderSales(int stype) {
        if (topRankItems == null || topRankItems.size() < 1) {
            return;
        }
        RankListBean first = topRankItems.get(0);
        firstSales.setText("疯抢" + (stype == 0 ? first.getTwoHoursSales() : first.getDailySales()) + "件");
        if (topRankItems == null || topRankItems.size() < 2) {
            return;
        }
        RankListBean second = topRankItems.get(1);
        secondSales.setText("疯抢" + (stype == 0 ? second.getTwoHoursSales() : second.getDailySales()) + "件");
        if (topRankItems == null || topRankItems.size() < 3) {
            return;
        }
        RankListBean third = topRankItems.get(2);
        thirdSales.setText("疯抢" + (stype == 0 ? third.getTwoHoursSales() : third.getDailySales()) + "件");
    }

    /**
     * Requests 20 items for the current page.
     */
    private void loadData() {
        ApiClient.getDtkRankList(sourceType, rankType, page, 20, new RankListDataCallback(this));
    }

    /**
     * Load-more reuses the current page value unchanged.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    /**
     * Refresh restarts from page 1 before requesting.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_rank_list_sub;
    }

    @Override
    protected View getBackToTopView() {
        return moveTop;
    }

    /**
     * Hooks the recycler's scrolling to the back-to-top control, which getBackToTopView supplies
     * as moveTop.
     */
    @Override
    protected void initViews() {
        super.initViews();
        initBackToTop(mRecyclerView);
    }

    /**
     * Missing arguments leave rankType at 1, and a missing key also yields 1. This must run before
     * initData, because the header is built only for certain rank types; onLazyLoad keeps that
     * order.
     */
    @Override
    protected void initListeners() {
        super.initListeners();
        if (getArguments() != null) {
            rankType = getArguments().getInt("rankType", 1);
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // setHeaderWithEmptyEnable keeps the header visible while the empty view is showing, so
        // the toggle stays reachable when a page returns no rows.
        adapter = new RankListAdapter(R.layout.page_rank_list_item, rankItems);
        adapter.setAnimationFirstOnly(true);
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setEmptyView(createEmptyView(mRefreshLayout));
        adapter.setOnItemClickListener(this);

        // 5、6 类榜单不显示头部
        if (rankType != 5 && rankType != 6) {
            // For rank types 5 and 6 this block is skipped and every header field stays null.
            AppUtils.log("init header view");
            // 加载头部
            headerView = (RelativeLayout) getLayoutInflater().inflate(R.layout.header_rank_list, null);
            rankGroup = headerView.findViewById(R.id.header_rl_group);
            twoHoursRadio = headerView.findViewById(R.id.header_rl_group_two);
            dayRadio = headerView.findViewById(R.id.header_rl_group_day);

            // 切换按钮背景
            GradientDrawable groupDrawable = new GradientDrawable();
            groupDrawable.setColor(Color.parseColor("#DD0047"));
            groupDrawable.setCornerRadius(density);
            rankGroup.setBackground(groupDrawable);
            // The initial check is made before the listener is registered, so it does not fire
            // onCheckedChanged on an adapter with no data yet.
            twoHoursRadio.setChecked(true);
            rankGroup.setOnCheckedChangeListener(this);

            // 尺寸单位
            int unitSize = screenWidth / 26;
            // 第一名
            firstItem = headerView.findViewById(R.id.header_rl_first);
            // Each card checks the list size before indexing, so a tap before data arrives does
            // nothing.
            firstItem.setOnClickListener(v -> {
                if (topRankItems.size() > 0) {
                    openDetail(topRankItems.get(0));
                }
            });
            firstPic = headerView.findViewById(R.id.header_rl_first_pic);
            firstMedal = headerView.findViewById(R.id.header_rl_first_medol);
            firstSales = headerView.findViewById(R.id.header_rl_first_sales);
            firstTitle = headerView.findViewById(R.id.header_rl_first_title);
            firstPrice = headerView.findViewById(R.id.header_rl_first_price);
            // 设置尺寸
            firstItem.setLayoutParams(new LinearLayout.LayoutParams(
                    unitSize * 9,
                    (int) (screenWidth / 1.58)
            ));
            firstItem.setPadding(unitSize / 2, unitSize / 2, unitSize / 2, unitSize / 2);
            // 设置背景
            GradientDrawable firstItemDrawable = new GradientDrawable();
            firstItemDrawable.setColor(Color.WHITE);
            firstItemDrawable.setCornerRadius(20);
            firstItem.setBackground(firstItemDrawable);
            // 第一张图片
            firstPic.setLayoutParams(new RelativeLayout.LayoutParams(unitSize * 8, unitSize * 8));
            // 第一张勋章
            RelativeLayout.LayoutParams firstMedalParams = new RelativeLayout.LayoutParams(density, density);
            firstMedalParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            firstMedalParams.setMargins(0, unitSize * 6, 0, 0);
            firstMedal.setLayoutParams(firstMedalParams);
            // 第二名
            secondItem = headerView.findViewById(R.id.header_rl_second);
            secondItem.setOnClickListener(v -> {
                if (topRankItems.size() > 1) {
                    openDetail(topRankItems.get(1));
                }
            });
            secondPic = headerView.findViewById(R.id.header_rl_second_pic);
            secondMedal = headerView.findViewById(R.id.header_rl_second_medol);
            secondSales = headerView.findViewById(R.id.header_rl_second_sales);
            secondTitle = headerView.findViewById(R.id.header_rl_second_title);
            secondPrice = headerView.findViewById(R.id.header_rl_second_price);
            // 设置尺寸
            LinearLayout.LayoutParams secondParams = new LinearLayout.LayoutParams(
                    unitSize * 8,
                    (int) (screenWidth / 1.68)
            );
            // The top margins stagger the cards downward: at a unit of 41 the second card drops
            // (int) 113.16 = 113 px and the third (int) 226.32 = 226 px. The second card is also
            // shorter, 1080 / 1.68 = 642 px against the first's 683.
            secondParams.setMargins(0, (int) (unitSize * 2.76), 0, 0);
            secondItem.setLayoutParams(secondParams);
            secondItem.setPadding(unitSize / 2, unitSize / 2, unitSize / 2, unitSize / 2);
            // 设置背景
            GradientDrawable secondItemDrawable = new GradientDrawable();
            secondItemDrawable.setColor(Color.WHITE);
            secondItemDrawable.setCornerRadius(20);
            secondItem.setBackground(secondItemDrawable);
            // 第二张图片
            secondPic.setLayoutParams(new RelativeLayout.LayoutParams(unitSize * 7, unitSize * 7));
            // 第二张勋章
            RelativeLayout.LayoutParams secondMedalParams = new RelativeLayout.LayoutParams(density, density);
            secondMedalParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            secondMedalParams.setMargins(0, unitSize * 5, 0, 0);
            secondMedal.setLayoutParams(secondMedalParams);
            // 第三名
            thirdItem = headerView.findViewById(R.id.header_rl_third);
            thirdItem.setOnClickListener(v -> {
                if (topRankItems.size() > 2) {
                    openDetail(topRankItems.get(2));
                }
            });
            thirdPic = headerView.findViewById(R.id.header_rl_third_pic);
            thirdMedal = headerView.findViewById(R.id.header_rl_third_medol);
            thirdSales = headerView.findViewById(R.id.header_rl_third_sales);
            thirdTitle = headerView.findViewById(R.id.header_rl_third_title);
            thirdPrice = headerView.findViewById(R.id.header_rl_third_price);
            // 设置尺寸
            LinearLayout.LayoutParams thirdParams = new LinearLayout.LayoutParams(
                    (int) (unitSize * 7.8),
                    (int) (screenWidth / 1.78)
            );
            thirdParams.setMargins(0, (int) (unitSize * 5.52), 0, 0);
            thirdItem.setLayoutParams(thirdParams);
            thirdItem.setPadding(unitSize / 2, unitSize / 2, unitSize / 2, unitSize / 2);
            // 设置背景
            GradientDrawable thirdItemDrawable = new GradientDrawable();
            thirdItemDrawable.setColor(Color.WHITE);
            thirdItemDrawable.setCornerRadius(20);
            thirdItem.setBackground(thirdItemDrawable);
            // 第三张图片
            thirdPic.setLayoutParams(new RelativeLayout.LayoutParams((int) (unitSize * 6.8), (int) (unitSize * 6.8)));
            // 第三张勋章
            RelativeLayout.LayoutParams thirdMedalParams = new RelativeLayout.LayoutParams(density, density);
            thirdMedalParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            thirdMedalParams.setMargins(0, unitSize * 5, 0, 0);
            thirdMedal.setLayoutParams(thirdMedalParams);

            // 加载头部
            adapter.setHeaderView(headerView);
        }

        // Both gestures go to this fragment: onRefresh resets the page, while onLoadMore does not.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // scrollListener comes from the base class and presumably drives the back-to-top view
        // registered in initViews.
        mRecyclerView.addOnScrollListener(scrollListener);
        mRecyclerView.setAdapter(adapter);

        // The loading state is shown before the first request is sent.
        showLoading(11, "");
        loadData();
    }

    /**
     * Runs the setup steps only when the fragment is first lazily loaded. Arguments are read
     * first, then the adapter, header and first request are set up, and back-to-top is attached
     * last.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        initListeners();
        initData();
        initViews();
    }

    /**
     * Sets stype on every item already loaded to 0 for two hours or 1 for daily, updates the
     * header sales, and then rebinds the whole list so each row redraws with the chosen figure.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.header_rl_group_two) {
            for (int index = 0; index < rankItems.size(); index++) {
                rankItems.get(index).setStype(0);
            }
            updateHeaderSales(0);
        } else if (checkedId == R.id.header_rl_group_day) {
            for (int index = 0; index < rankItems.size(); index++) {
                rankItems.get(index).setStype(1);
            }
            updateHeaderSales(1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
        // position is used to index rankItems directly.
        openDetail(rankItems.get(position));
    }
}
