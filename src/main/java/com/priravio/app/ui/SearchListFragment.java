/*
 * Shows goods search results in a two-column grid with three sort buttons and a coupon-only
 * switch, and fetches pages from one of three GoodsApi endpoints. A keyword search goes through
 * search(), which resets paging and sorting, and then refreshList(), which picks the PDD search or
 * the searchHelps call by platformType. Material lists (goodsType 1) go through loadByGoodsType()
 * instead. Sort state is held in sortCode and sortOrder and in each sort button's tag; onTouch
 * updates them and reloads page 1. A keyword given while the fragment is hidden waits in
 * pendingKeyword until onHiddenChanged shows it again.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.priravio.app.cmp.adapter.SearchAdapter;
import com.priravio.app.core.adv.csj.AdLoader;
import com.priravio.app.core.adv.csj.AdListener;
import com.priravio.app.core.network.api.GoodsApi;
import com.priravio.app.core.base.BaseFragment;
import com.priravio.app.core.bean.SearchBean;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.dialog.GoodsDialog;
import com.priravio.app.core.report.ErrorCodes;
import com.priravio.app.core.enums.Platform;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.view.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class SearchListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, View.OnTouchListener, OnItemClickListener {

    @BindView(R.id.search_rlt_data_sort_a)
    RadioButton searchSortA;
    @BindView(R.id.search_rlt_data_sort_b)
    RadioButton searchSortB;
    @BindView(R.id.search_rlt_data_sort_c)
    RadioButton searchSortC;
    @BindView(R.id.search_rlt_data_sort_group)
    RadioGroup searchSortGroup;
    @BindView(R.id.search_rlt_data_sort_coupon_text)
    TextView searchSortCouponText;
    @BindView(R.id.search_rlt_data_sort_coupon_btn)
    SwitchButton searchSortCouponBtn;
    @BindView(R.id.search_rlt_data_sort_layout)
    LinearLayout searchSortLayout;
    @BindView(R.id.search_rlt_data_recycler_view)
    RecyclerView searchRecyclerView;
    @BindView(R.id.search_rlt_data_swip_layout)
    SmartRefreshLayout searchSwipLayout;
    @BindView(R.id.base_activity_move_top)
    FrameLayout baseActivityMoveTop;
    @BindView(R.id.search_rlt_data_sort_coupon_layout)
    RelativeLayout sortCouponlayout;

    private View emptyView;

    View placeholderView;

    SearchAdapter                adapter;
    /**
     * Static, so the duplicate-request guard in requestTbList is shared by every instance of this
     * fragment.
     */
    private static       long         lastRequestTime;                       //  上次请求时间
    private static       String       lastRequestKey;                        //  上次请求参数
    /**
     * 1-based page number; search, pull-refresh, sort changes and the coupon switch all reset it
     * to 1.
     */
    int       pageNo              = 1;                                    //  当前页码
    /**
     * Sent to searchHelps: 40 is the default order, 20/21 are price descending/ascending, and
     * 10/11 are sales descending/ascending.
     */
    private int       sortCode            = 40;                                   //  排序码
    /**
     * Sent to listPddShops: 0 is the default order, 4/3 are price descending/ascending, and 6/5
     * are sales descending/ascending.
     */
    private int       sortOrder           = 0;                                    //  拼多多排序码
    private boolean   onlyCoupon          = false;                                //  是否仅显示有券商品
    /**
     * The keyword actually sent to the API; refreshList copies it from keyword when the two
     * differ.
     */
    private String    currentKeyword      = "";                                                           //  当前查询
    private String    materialName;
    private int       goodsType;                                            //  商品类型
    private int       materialId;
    private int       platformType;
    /**
     * Keyword received while hidden; search() clears it and onHiddenChanged consumes it.
     */
    private String pendingKeyword;

    /**
     * Packs the arguments that initScreenSize reads back; on one specific app channel, a keyword
     * containing either of two medical terms is replaced by a fixed string before it is stored.
     */
    public static SearchListFragment newInstance(String searchKw, int goodsType, int platformType, int materialId, String materialName) {
        SearchListFragment fragment = new SearchListFragment();
        if (AppUtils.getChannel().trim().equals("vivo") &&
                searchKw != null &&
                (searchKw.contains("医疗") || searchKw.contains("医用"))) {
            searchKw = "hhhhhhhhhhhhhh";
        }
        Bundle bundle = new Bundle();
        bundle.putString("keyword", searchKw);
        bundle.putString("materialName", materialName);
        bundle.putInt("goodsType", goodsType);
        bundle.putInt("platformType", platformType);
        bundle.putInt("materialId", materialId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.base_activity_move_top})
    public void onClicked(View view) {
        hideBackToTop();
        searchRecyclerView.smoothScrollToPosition(0);
    }


    List<SearchBean> searchBeans        = new ArrayList<>();    // 搜索结果
    private String   keyword            = "";                   // 当前关键词

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && pendingKeyword != null && !pendingKeyword.equals(keyword)) {
            search(pendingKeyword);
            goodsType = 0;
        }
    }

    /**
     * 当列表项被点击时，显示商品详情
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The clicked position is used as an index into searchBeans.
        SearchBean searchBean = searchBeans.get(position);
        if (searchBean == null) {
            return;
        }
        WareBean wareBean = SearchBean.parse(searchBean);
        if (wareBean == null) {
            return;
        }
        openDetail(wareBean);

        // Reports code 1 with the item's sid after the detail is opened.
        ErrorCodes.reportAuthError(1, wareBean.getSid());
    }

    AdListener adListener = new SearchAdListener(this);
    GoodsDialog detailDialog;

    /**
     *  打开商品详情：弹窗（附带广告）或详情页
     */
    private void openDetail(WareBean wareBean) {
        if (AppUtils.getDetailMode(getContext()) == 1) {
            detailDialog = new GoodsDialog(getContext(), wareBean);
            detailDialog.show();
            if (AppUtils.getAdSwitch(getContext()) == 0) {
                return;
            }
            AdLoader.getInstance(getActivity())
                    .loadExpressAdWithRatio(0, 1, (int) (0.8 * screenWidth), new AdLoadCallback(this));
        } else {
            Intent intent = new Intent(getContext(), DetailActivity.class);
            intent.putExtra("sid", wareBean.getSid());
            intent.putExtra("fcode", Float.parseFloat(AppUtils.formatAmount((long) wareBean.getFcode()))*100);
            intent.putExtra("shop_type", wareBean.getMtype());
            startActivityForResult(intent, 2019);
        }
    }

    /**
     *  可用于排序的图标数组
     */
    private static int[] sortIcons = new int[]{
            R.mipmap.ic_sort_desc,
            R.mipmap.ic_sort_aesc,
            R.mipmap.ic_sort_none
    };
    /**
     *  根据状态修改一个排序按钮的图标
     * @param view         排序按钮视图
     * @param stateCode    状态码：0：降序 1：升序 2：无
     */
    private void setSortIcon(View view, int stateCode) {
        if (view == null) {
            return;
        }
        try {
            RadioButton button = (RadioButton) view;
            int iconId = sortIcons[stateCode];
            Drawable drawable = getResources().getDrawable(iconId);
            drawable.setBounds(0, 0, viewportWidth / 3, viewportWidth / 3);
            button.setCompoundDrawablePadding(5);
            button.setCompoundDrawables(null, null, drawable, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks button A and returns B and C to state 2 with the unsorted icon; a null group means
     * the views are not bound yet.
     */
    private void resetSortViews() {
        if (searchSortGroup == null) {
            return;
        }
        searchSortGroup.check(R.id.search_rlt_data_sort_a);
        searchSortB.setTag(2);
        setSortIcon(searchSortB, 2);
        searchSortC.setTag(2);
        setSortIcon(searchSortC, 2);
    }

    /**
     * Reloads page 1 only on the keyword path (goodsType 0); material lists ignore the switch
     * until their next load.
     */
    private SwitchButton.OnCheckedChangeListener couponSwitchListener = (switchButton, isCheck) -> {
        onlyCoupon = isCheck;
        pageNo = 1;

        //  执行查询
        if (goodsType == 0) {
            if (this.platformType == Platform.TB.getGroup()) {
                requestTbList();
            } else {
                requestSearchList();
            }
        }
        //  恢复列表位置
        if (searchSwipLayout != null) {
            searchRecyclerView.smoothScrollToPosition(0);
        }
    };

    /**
     * 排序按钮的触摸事件
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int state = 2;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            RadioButton activedButton = null;
            int checkedId = searchSortGroup.getCheckedRadioButtonId();
            if (checkedId == R.id.search_rlt_data_sort_b) {
                activedButton = searchSortB;
            } else if (checkedId == R.id.search_rlt_data_sort_c) {
                activedButton = searchSortC;
            } else {
                activedButton = null;
            }
            setSortIcon(activedButton, state);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // 设置排序码
            state = (Integer) v.getTag();
            int vId = v.getId();
            if (vId == R.id.search_rlt_data_sort_a) {
                sortCode = 40;
                sortOrder = 0;
            } else if (vId == R.id.search_rlt_data_sort_b) {
                if (state == 2 || state == 1) {
                    sortCode = 20;
                    sortOrder = 4;
                    state = 0;
                } else {
                    sortCode = 21;
                    sortOrder = 3;
                    state = 1;
                }
                v.setTag(state);
                setSortIcon(v, state);
            } else if (vId == R.id.search_rlt_data_sort_c) {
                if (state == 2 || state == 1) {
                    sortCode = 10;
                    sortOrder = 6;
                    state = 0;
                } else {
                    sortCode = 11;
                    sortOrder = 5;
                    state = 1;
                }
                v.setTag(state);
                setSortIcon(v, state);
            }

            // 重置页码并执行查询
            pageNo = 1;
            if (goodsType == 0) {
                // Here the TB path is chosen by platformType == 0, whereas the coupon listener
                // compares against Platform.TB.getGroup().
                if (this.platformType == 0) {
                    requestTbList();
                } else {
                    requestSearchList();
                }
            } else {
                loadByGoodsType();
            }

            // 恢复列表位置
            if (searchSwipLayout != null) {
                searchRecyclerView.smoothScrollToPosition(0);
            }
        }

        return false;
    }

    /**
     * 刷新商品列表
     */
    private void refreshList() {
        if (!currentKeyword.equals(keyword)) {
            currentKeyword = keyword;
            pageNo = 1;
        }
        //  执行查询
        if (this.platformType == 0) {
            requestTbList();
        } else {
            requestSearchList();
        }
    }

    /**
     * 根据商品类型加载商品列表
     */
    private void loadByGoodsType() {
        if (this.platformType== Platform.TB.getGroup()) {
            requestMaterialList();
        } else if (this.platformType == Platform.PDD.getGroup()) {
            //  执行查询
            requestSearchList();
        }
    }

    /**
     * Requests 30 items per page using the PDD sort code, materialId and the coupon flag.
     */
    private void requestSearchList() {
        GoodsApi.listPddShops(currentKeyword,pageNo,30,sortOrder,materialId,onlyCoupon, new PinduoduoSearchCallback(this));
    }

    /**
     * 请求淘宝商品列表数据
     */
    private void requestTbList() {
        String requestKey = currentKeyword + "|" + pageNo + "|" + sortCode + "|" + onlyCoupon;
        if (requestKey.equals(lastRequestKey) && System.currentTimeMillis() - lastRequestTime <= 1000) {
            lastRequestTime = System.currentTimeMillis();
            return;
        }
        lastRequestTime = System.currentTimeMillis();
        lastRequestKey = requestKey;
        // 执行查询
        AppUtils.log("current page:" + pageNo);

        GoodsApi.searchHelps(currentKeyword, pageNo,30,sortCode,onlyCoupon, new SearchListLoadCallback(this));
    }

    /**
     * 按物料 ID 加载商品列表
     */
    private void requestMaterialList() {
        // Passes materialId as a string and requests 30 items per page.
        GoodsApi.loadWlGoods(pageNo,30,materialId+"", new SearchListCallback(this));
    }

    /**
     * Sizes the sort bar from viewportWidth: margins are viewportWidth / 2, icons viewportWidth /
     * 3, and the switch viewportWidth × 1.1 wide by × 0.6 tall (100 gives 110 × 60). The coupon
     * text sits left and the switch is centred vertically against the right edge.
     */
    public void initSortViews(int searchSortHeight) {
        // 设置三个排序组件的高度
        int margin = viewportWidth / 2;
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                searchSortHeight
        );
        layoutParams.setMargins(margin, 0, margin, 0);
        searchSortA.setLayoutParams(layoutParams);
        searchSortA.setText("综合");
        // Button A's tag is read by onTouch but not used, though it must still be an Integer.
        searchSortA.setTag(-1);
        searchSortA.setOnTouchListener(this);

        searchSortB.setLayoutParams(layoutParams);
        searchSortB.setText("价格");
        searchSortB.setTag(2);
        searchSortB.setOnTouchListener(this);
        setSortIcon(searchSortB, 2);

        searchSortC.setLayoutParams(layoutParams);
        searchSortC.setText("销量");
        searchSortC.setTag(2);
        searchSortC.setOnTouchListener(this);
        setSortIcon(searchSortC, 2);

        // 设置有券商品的高度
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                searchSortHeight
        );
        layoutParams1.setMargins(margin, 0, 0, 0);
        searchSortCouponText.setLayoutParams(layoutParams1);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_has_coupon);
        drawable.setBounds(0, 0, viewportWidth / 3, viewportWidth/3);
        searchSortCouponText.setCompoundDrawables(drawable, null, null, null);
        searchSortCouponText.setCompoundDrawablePadding(10);
        searchSortCouponText.setText("仅显示有券商品");

        // 设置有券商品开关的尺寸
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                (int) (viewportWidth * 1.1),
                (int) (viewportWidth * 0.6)
        );
        layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams2.setMargins(0, 0, margin, 0);
        searchSortCouponBtn.setLayoutParams(layoutParams2);
        searchSortCouponBtn.setOnCheckedChangeListener(couponSwitchListener);

        // 调整回到顶部按钮尺寸
        resizeBackToTop();
        if (goodsType == 1) {
            resetAndLoad();
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ++pageNo;
        if (goodsType == 1) {
            loadByGoodsType();
        } else {
            refreshList();
        }
    }

    /**
     * Rejects null, empty or spaces-only input with a toast. Otherwise it resets page, both sort
     * codes, the sort views and the list, applies the same channel keyword replacement as
     * newInstance, and clears any pending keyword. onlyCoupon is left as it was.
     */
    public void search(String keyword) {
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyword.replace(" ", ""))) {
            AppUtils.showToast("请输入要搜索的商品名称");
            return;
        }
        pageNo = 1;
        sortCode = 40;
        sortOrder = 0;
        resetSortViews();
        if (searchBeans != null) {
            searchBeans.clear();
        }
        if (adapter != null) {
            adapter.setNewData(null);
        }
        // 特殊处理
        if (AppUtils.getChannel().trim().equals("vivo") &&
                keyword != null &&
                (keyword.contains("医疗") || keyword.contains("医用"))) {
            keyword = "hhhhhhhhhhhhhh";
        }
        this.keyword = keyword;
        pendingKeyword = null;
        refreshList();
    }

    /**
     * Hides both the coupon row and the sort button group.
     */
    public void hideSortBar(boolean z) {
        sortCouponlayout.setVisibility(View.GONE);
        searchSortGroup.setVisibility(View.GONE);
    }

    /**
     * 清空列表并重新加载
     */
    public void resetAndLoad() {
        pageNo = 1;
        sortCode = 40;
        if (searchBeans != null) {
            searchBeans.clear();
        }
        if (adapter != null) {
            adapter.setNewData(null);
        }
        if (this.platformType == Platform.PDD.getGroup()){
            keyword = materialName;
            currentKeyword = keyword;
            requestSearchList();
        }else {
            loadByGoodsType();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fg_search_data_list;
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        refreshList();
    }

    /**
     * Ignores an empty keyword or one equal to the current keyword. A visible fragment searches at
     * once and moves to the keyword path (goodsType 0); a hidden one stores the keyword for
     * onHiddenChanged.
     */
    public void updateKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword) || keyword.equals(this.keyword)) {
            return;
        }
        if (!isHidden()) {
            search(keyword);
            goodsType = 0;
        } else {
            pendingKeyword = keyword;
        }
    }

    @Override
    protected View getBackToTopButton() {
        return baseActivityMoveTop;
    }


    @Override
    protected void initViews() {
        super.initViews();
        adapter = new SearchAdapter(getActivity(), R.layout.layout_srh_list_item, searchBeans);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        adapter.setAnimationFirstOnly(true);
        adapter.setOnItemClickListener(this);
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setEmptyView(emptyView);
        // 列表到底时的底部留白
        placeholderView = new View(getContext());
        placeholderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewportWidth));

        searchSwipLayout.setEnableRefresh(false);
        searchSwipLayout.setEnableLoadMore(false);
        searchSwipLayout.setOnLoadMoreListener(this);
        searchRecyclerView.setHasFixedSize(true);
        searchRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        searchRecyclerView.addOnScrollListener(scrollListener);
        searchRecyclerView.setAdapter(adapter);
    }


    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
            goodsType = getArguments().getInt("goodsType");
            platformType = getArguments().getInt("platformType");
            materialId = getArguments().getInt("materialId");
            materialName = getArguments().getString("materialName");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        emptyView = createEmptyView((ViewGroup) searchRecyclerView.getParent());

        int searchSortHeight = viewportWidth * 4 / 5;
        if (goodsType == 0) {
            initSortViews(searchSortHeight);
            if (AppUtils.getChannel().trim().equals("vivo") &&
                    keyword != null &&
                    (keyword.contains("医疗") || keyword.contains("医用"))) {
                keyword = "hhhhhhhhhhhhhh";
            }
            search(keyword);
        } else {
            hideSortBar(false);
            loadByGoodsType();
        }
    }


}
