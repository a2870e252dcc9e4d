/*
 * Builds the recommendation home screen: a header with a banner carousel, shortcut icons, a video
 * strip and an optional ad slot, above a four-tab pager of TjListFragment lists. onLazyLoad sets
 * everything up by calling initListeners, initData and initViews in that order, and the header
 * requests (banners, video goods, ad) start from initData and initViews. Pull-to-refresh reloads
 * the video goods and asks each attached child list to refresh. Load-more is passed on to the
 * child lists. The children report back through SuccessListener, and that ends the refresh
 * animation on mSmartRefresh.
 */
package com.priravio.app.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.priravio.app.ui.BannerListActivity;
import com.priravio.app.ui.DetailActivity;
import com.priravio.app.ui.H5Activity;
import com.priravio.app.ui.VideoDetailActivity;
import com.priravio.app.ui.VideoListActivity;
import com.priravio.app.cmp.adapter.VideoListAdapter;
import com.priravio.app.core.ad.AdLoader;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.callback.api.SuccessListener;
import com.priravio.app.core.base.BaseLazyLoadFragment;
import com.priravio.app.core.bean.BannerBean;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.bean.tk.HdkGoodsListDataBean;
import com.priravio.app.core.util.AppInstallUtil;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.view.ArcLayout;
import com.priravio.app.core.view.indicator.CommonNavigator;
import com.priravio.app.core.view.indicator.MagicIndicator;
import com.priravio.app.core.view.indicator.MagicIndicatorHelper;
import com.priravio.app.core.view.indicator.base.IndicatorProvider;
import com.priravio.app.core.view.indicator.base.NavigatorAdapter;
import com.priravio.app.core.view.indicator.base.PagerTitleView;
import com.priravio.app.core.view.indicator.indicator.LinePagerIndicator;
import com.priravio.app.core.view.indicator.view.TabTitleView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements several listener interfaces so that this one object handles header clicks, banner
 * clicks, refresh and load-more gestures, pager events and child refresh results.
 */
public class TjFragment extends BaseLazyLoadFragment implements View.OnClickListener, OnBannerListener, OnRefreshListener, ViewPager.OnPageChangeListener, SuccessListener, OnRefreshLoadMoreListener {

    @BindView(R2.id.tj_smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R2.id.tj_move_top)
    FrameLayout moveTop;

    @BindView(R2.id.tj_magic_indicator)
    MagicIndicator mIndicator;
    @BindView(R2.id.tj_view_pager)
    ViewPager mViewPager;
    @BindView(R2.id.tj_scroll_view)
    ScrollView scrollView;
    @BindView(R2.id.tj_header_layout)
    View header;

    /**
     * These header views are not bound from annotations. initData looks them up inside header, so
     * they stay null until initData has run.
     */
    RecyclerView videoRecycler;
    LinearLayout videoRecyclerLayout;
    Banner banner;
    List<BannerBean> banners;
    RelativeLayout advContent;
    VideoListAdapter videoAdapter;
    /**
     * The item click handler reads this list by the clicked adapter position, so it must hold the
     * same items, in the same order, as videoAdapter shows.
     */
    List<HdkGoodsListDataBean.GoodsData> goodsList;
    /**
     * Keys 0 to 3 are page positions. Both the tab navigator and the pager adapter take their page
     * count from this array's size, so the two always agree.
     */
    private SparseArray<String> tabTitles = new SparseArray<>();

    private TabNavigatorAdapter navAdapter;

    private MainPagerAdapter pagerAdapter;

    /**
     * This list object is handed to the banner in initData, and OnBannerClick looks up banners by
     * the same position.
     */
    List<String> bannerImages = new ArrayList<>();

    /**
     * Sends the clicked goods item to VideoDetailActivity as a fastjson string in the "data"
     * extra.
     */
    OnItemClickListener itemClickListener = (adapter, view, position) -> {
        Intent intent=new Intent(getContext(), VideoDetailActivity.class);
        intent.putExtra("data",JSON.toJSONString(goodsList.get(position)));
        startActivity(intent);
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fg_tuijian;
    }

    @Override
    protected View getBackToTopView() {
        return moveTop;
    }

    /**
     * Reads videoRecycler and videoRecyclerLayout, which initData assigns. This method must
     * therefore run after initData, as onLazyLoad arranges.
     */
    @Override
    protected void initViews() {
        super.initViews();
        mSmartRefresh.setEnableRefresh(true);
        mSmartRefresh.setEnableLoadMore(true);
        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setOnLoadMoreListener(this);
        // The empty view is built inside videoRecyclerLayout, so the adapter shows a placeholder
        // until goods arrive.
        videoAdapter=new VideoListAdapter(R.layout.tj_main_video_list_item,goodsList);
        videoAdapter.setEmptyView(createEmptyView(videoRecyclerLayout));
        videoAdapter.setOnItemClickListener(itemClickListener);
        videoRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        videoRecycler.setAdapter(videoAdapter);
        // The loading indicator is shown before both requests start, so it covers the first load
        // of the video goods and the ad.
        showLoading(11,"");
        loadData();
        loadAd();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initData() {
        super.initData();
        ArcLayout arcLayout = findView(header, R.id.tj_head_arc_layout);
        // The arc header takes one seventh of the screen height, in whole pixels; for example, a
        // screenHeight of 1920 gives 274.
        int height=screenHeight/7;
        arcLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,height));
        banner=findView(header,R.id.tj_loop_banner);
        // Banner width is 95% of the screen width, truncated to int; for example, 1080 gives 1026.
        // Its height is 2.5 times density.
        LinearLayout.LayoutParams bannerParam=new LinearLayout.LayoutParams((int) (screenWidth*0.95),(int)(density*2.5));
        // density/5 is integer division, so the top and bottom margins round down; for example, a
        // density of 12 gives 2.
        bannerParam.setMargins(0,density/5,0,density/5);
        bannerParam.gravity=Gravity.CENTER_HORIZONTAL;
        banner.setLayoutParams(bannerParam);
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setIndicatorGravity(6);
        banner.setBannerAnimation(Transformer.Default);
        banner.setImages(bannerImages);
        banner.setOnBannerListener(this);
        // Called after the banner is configured, so the banner list request only starts once the
        // image loader and click listener are in place.
        loadBanner();
        // Icons are sized from density; for example, a density of 100 gives 80-pixel icons.
        int iconSize = (int) (0.8 * density);
        setupIconTab(findView(header, R.id.tj_ic_a), R.mipmap.ic_sec_a, iconSize);
        setupIconTab(findView(header, R.id.tj_ic_b), R.mipmap.ic_sec_b, iconSize);
        setupIconTab(findView(header, R.id.tj_ic_c), R.mipmap.ic_sec_c, iconSize);
        setupIconTab(findView(header, R.id.tj_ic_d), R.mipmap.ic_sec_d, iconSize);
        // The four tj_dy views only get the shared click listener. onClick decides where each of
        // them goes.
        findView(header, R.id.tj_dy_a).setOnClickListener(this);
        findView(header, R.id.tj_dy_b).setOnClickListener(this);
        findView(header, R.id.tj_dy_c).setOnClickListener(this);
        findView(header, R.id.tj_dy_d).setOnClickListener(this);
        advContent = findView(header, R.id.tj_adv_content);
        ImageView videoLogoImg=findView(header,R.id.tj_video_logo);
        // The logo is 60% of density and the "more" arrow is 60% of that; for example, a density
        // of 100 gives 60 and 36 pixels.
        int videoLogoSize=(int)(0.6*density);
        videoLogoImg.setLayoutParams(new RelativeLayout.LayoutParams(videoLogoSize,videoLogoSize));
        ImageView videoMoreImg=findView(header,R.id.tj_video_more_img);
        int videoMoreImgSize=(int)(videoLogoSize*0.6);
        LinearLayout.LayoutParams videoMoreLayout=new LinearLayout.LayoutParams(videoMoreImgSize,videoMoreImgSize);
        videoMoreLayout.gravity= Gravity.CENTER_VERTICAL;
        videoMoreImg.setLayoutParams(videoMoreLayout);
        findView(header,R.id.tj_video_more_layout).setOnClickListener(this);
        videoRecyclerLayout=findView(header,R.id.tj_video_recycler_layout);
        videoRecycler=findView(header,R.id.tj_video_recycler);
        // initTabs needs scrollView, mIndicator and mViewPager, which are bound before this method
        // runs.
        initTabs();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        initListeners();
        initData();
        initViews();
    }

    /**
     * Puts the drawable above the text and makes the view a click source for onClick. setBounds is
     * required because setCompoundDrawables draws with the drawable's own bounds; without them the
     * icon would have zero size.
     */
    private void setupIconTab(TextView icon, int imgId, int iconSize) {
        Drawable drawable = getResources().getDrawable(imgId);
        drawable.setBounds(0, 0, iconSize, iconSize);
        icon.setCompoundDrawablePadding(10);
        icon.setCompoundDrawables(null, drawable, null, null);
        icon.setOnClickListener(this);
    }

    /**
     * Opens MaterialActivity with the material id and the page title as the "mid" and "title"
     * extras.
     */
    private void openMaterial(String mid, String title) {
        Intent intent = new Intent(getContext(), MaterialActivity.class);
        intent.putExtra("mid", mid);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * Fills the four tab titles first, because both adapters read tabTitles.size() as their count.
     */
    private void initTabs() {
        tabTitles.append(0, "好券推荐");
        tabTitles.append(1, "今日热销");
        tabTitles.append(2, "昨日榜单");
        tabTitles.append(3, "实时爆款");

        // The scroll view height is set to density pixels, and the indicator below gets the same
        // height.
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, density));
        // The indicator is 96% of the screen width and sits at the bottom centre with a 5-pixel
        // bottom margin. getTitleView splits this same width among four tabs.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (0.96 * screenWidth), density);
        layoutParams.setMargins(0, 0, 0, 5);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        mIndicator.setLayoutParams(layoutParams);

        // The child fragment manager owns the page fragments, and refreshChildren and onLoadMore
        // find them through this same manager.
        FragmentManager fragmentManager = getChildFragmentManager();
        pagerAdapter = new MainPagerAdapter(fragmentManager);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setCurrentItem(0);

        Context context = getContext();
        CommonNavigator commonNavigator = new CommonNavigator(context);

        navAdapter = new TabNavigatorAdapter();
        commonNavigator.setAdapter(navAdapter);
        mIndicator.setNavigator(commonNavigator);
        //绑定ViewPager
        MagicIndicatorHelper.bind(mIndicator, mViewPager);
        //移动至位置
        mIndicator.onPageSelected(0);
        pagerAdapter.notifyDataSetChanged();
    }

    private void loadAd() {
        // The express ad is requested only when the ad status is exactly 1. It is sized to 94% of
        // the screen width, and the result is handled by TjFragmentViewCallback.
        if (AppUtils.getAdStatus(getContext())==1) {
            AdLoader.getInstance(getActivity()).loadExpressAd(0, 1, (int) (0.94 * screenWidth), new TjFragmentViewCallback(this));
        }
    }

    private void loadBanner(){
        ApiClient.getBanners(new BannerDataCallback(this));
    }

    /**
     * Loads each banner image with Glide using a rounded-corner transform. It calls
     * path.toString(), so a null entry in the image list throws.
     */
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options=new RequestOptions().transform(new RoundedCornersTransformation(context));
            Glide.with(context).load(path.toString()).apply(options).into(imageView);
        }
    }

    private class TabNavigatorAdapter extends NavigatorAdapter {
        @Override
        public int getCount() {
            // One tab per title, so the navigator and MainPagerAdapter always report the same
            // count.
            return tabTitles.size();
        }

        @Override
        public IndicatorProvider getIndicator(Context context) {
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            linePagerIndicator.setMode(1);
            linePagerIndicator.setColors(Color.RED);
            linePagerIndicator.setLineHeight(8.0f);
            linePagerIndicator.setRoundRadius(3);
            return linePagerIndicator;
        }

        @Override
        public PagerTitleView getTitleView(Context context, final int i) {
            // Each tab has the same size whether selected or not; selection only switches the
            // colour to red and the text to bold.
            TabTitleView titleView = new TabTitleView(context);
            titleView.setNormalColor(getResources().getColor(com.priravio.app.ui.R.color.black));
            titleView.setSelectedColor(Color.RED);
            titleView.setNormalSize(16);
            titleView.setSelectedSize(16);
            titleView.setSelectedStyle(Typeface.BOLD);
            titleView.setText(tabTitles.get(i));
            titleView.setOnClickListener(v -> mViewPager.setCurrentItem(i));
            titleView.setBackgroundColor(Color.TRANSPARENT);
            // Each tab gets a quarter of the indicator width; for example, a screenWidth of 1080
            // gives (int)1036.8 = 1036, then 1036 / 4 = 259. The divisor 4 matches the four
            // titles.
            int tabWidth = (int) (0.96 * screenWidth) / 4;
            titleView.setWidth(tabWidth);
            return titleView;
        }
    }

    /**
     * Supplies one TjListFragment per tab. Fragments are cached by position, so repeated getItem
     * calls for a position return the same instance.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {


        private SparseArray<RxFragment> fragments = new SparseArray<>();

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            RxFragment fragment = fragments.get(position);
            // The first request for a position creates the fragment, passing the page position,
            // which TjListFragment turns into its list type.
            if (fragment == null) {
                fragment = new TjListFragment(position);
                fragments.append(position, fragment);
            }
            return fragment;
        }

    }


    /**
     * The position indexes banners. A null entry does nothing, and a btype outside 0 to 4 matches
     * no case and does nothing.
     */
    @Override
    public void OnBannerClick(int pos) {
        BannerBean bannerBean=banners.get(pos);
        if(bannerBean==null){
            return;
        }
        switch (bannerBean.getBtype()){
            // Type 0 opens the links value without checking it for emptiness, unlike type 3.
            case 0:
                AppUtils.openUrl(getContext(),bannerBean.getLinks());
                break;
            case 1:
                String shops=bannerBean.getShops();
                if(TextUtils.isEmpty(shops)){
                    return;
                }
                // Shop data is a JSON string parsed into a WareBean. It is then serialized again
                // for DetailActivity's "data" extra.
                WareBean bean=JSON.parseObject(shops,WareBean.class);
                if(bean==null){
                    return;
                }
                Intent intent=new Intent(getContext(), DetailActivity.class);
                intent.putExtra("data",JSON.toJSONString(bean));
                startActivity(intent);
                break;
            case 2:
                // intent is declared in case 1 but shares the switch's scope, so each later case
                // assigns it again before use.
                intent=new Intent(getContext(), BannerListActivity.class);
                // Links must be a decimal integer here: Integer.parseInt throws
                // NumberFormatException on any other text, including empty or null.
                intent.putExtra("section",Integer.parseInt(bannerBean.getLinks()));
                intent.putExtra("title",bannerBean.getBname());
                startActivity(intent);
                break;
            case 3:
                String links=bannerBean.getLinks();
                if(TextUtils.isEmpty(links)){
                    return;
                }
                AppUtils.openUrl(getContext(),links);
                break;
            case 4:
                links=bannerBean.getLinks();
                if(TextUtils.isEmpty(links)){
                    return;
                }
                // If AppInstallUtil reports its target app as installed, the link is opened
                // through it; otherwise it is shown in H5Activity with a fixed title.
                if(AppInstallUtil.isInstalled(getContext())){
                    AppInstallUtil.openLink(getActivity(),links);
                }else{
                    intent=new Intent(getContext(),H5Activity.class);
                    intent.putExtra("title","拼多多");
                    intent.putExtra("link",links);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Maps each header view to a destination. Material shortcuts set mid and title and fall
     * through to openMaterial at the end. Views that open an activity directly return early.
     * Unknown ids return without doing anything.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent intent;
        String mid;
        String title;
        if (id == R.id.tj_ic_a) {
            mid = "3786";
            title = getString(R.string.tj_ic_ta);
        } else if (id == R.id.tj_ic_b) {
            mid = "9660";
            title = getString(R.string.tj_ic_tb);
        } else if (id == R.id.tj_ic_c) {
            intent = new Intent(getContext(), NineActivity.class);
            startActivity(intent);
            return;
        } else if (id == R.id.tj_ic_d) {
            intent = new Intent(getContext(), MiaoshaActivity.class);
            startActivity(intent);
            return;
        } else if (id == R.id.tj_dy_a) {
            mid = "4093";
            title = getString(R.string.tj_dy_ta);
        } else if (id == R.id.tj_dy_b) {
            mid = "4092";
            title = getString(R.string.tj_dy_tb);
        } else if (id == R.id.tj_dy_c) {
            intent = new Intent(getContext(), BabyActivity.class);
            startActivity(intent);
            return;
        } else if (id == R.id.tj_dy_d) {
            mid = "4094";
            title = getString(R.string.tj_dy_tc);
        } else if (id == R.id.tj_video_more_layout) {
            intent = new Intent(getContext(), VideoListActivity.class);
            startActivity(intent);
            return;
        } else {
            return;
        }
        // Reached only from branches that assigned both mid and title.
        openMaterial(mid, title);

    }

    /**
     * The pager callbacks do nothing; the indicator follows the pager through
     * MagicIndicatorHelper.bind instead.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    private void refreshChildren() {
        // Only TjListFragments that are added and have a view are refreshed. Each one calls
        // onSuccess or onFailure on this fragment, so finishRefresh can run once per eligible
        // page.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof TjListFragment && child.isAdded() && child.getView() != null) {
                ((TjListFragment) child).refreshList(this);
            }
        }
    }

    @Override
    public void onSuccess() {
        // Ends the pull-to-refresh animation as a success after a 1000 ms delay.
        mSmartRefresh.finishRefresh(1000);
    }

    private void loadData(){
        // Reloads the header video goods; the result is handled by GoodsListDataCallback.
        ApiClient.getHdkList(1,2,new GoodsListDataCallback(this));
    }

    @Override
    public void onFailure() {
        // Ends the refresh after 1500 ms, marked as failed, without setting the no-more-data
        // state.
        mSmartRefresh.finishRefresh(1500, false, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refreshes the child lists first, then reloads the header video goods; the two requests
        // run independently of each other.
        refreshChildren();
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Forwards load-more to each added child list that has a view. loadMore itself skips
        // hidden children.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof TjListFragment && child.isAdded() && child.getView() != null) {
                ((TjListFragment) child).loadMore(this, refreshLayout);
            }
        }
    }
}
