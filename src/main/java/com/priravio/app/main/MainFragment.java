/*
 * Builds the main tab screen: a search row, a horizontal tab strip and a ViewPager of product
 * pages, styled in one of three ways. The style depends on which of three included layouts is
 * visible. onCreateView inflates the layout, sets layoutMode, then calls initScreenSize, initData
 * and initViews in that order. initData sizes and styles the header views for the mode, and
 * initViews connects the pager and tab strip and requests categories. The titles array drives the
 * page count of both adapters, and PageAdapter maps page 0 to the home page and page i to hdkCats
 * entry i - 1.
 */
package com.priravio.app.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;
import com.priravio.app.ui.H5Activity;
import com.priravio.app.ui.MessageActivity;
import com.priravio.app.ui.SearchActivity;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.base.BaseFragment;
import com.priravio.app.core.bean.HdkCat;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.view.indicator.CommonNavigator;
import com.priravio.app.core.view.indicator.MagicIndicator;
import com.priravio.app.core.view.indicator.MagicIndicatorHelper;
import com.priravio.app.core.view.indicator.base.IndicatorProvider;
import com.priravio.app.core.view.indicator.base.NavigatorAdapter;
import com.priravio.app.core.view.indicator.base.PagerTitleView;
import com.priravio.app.core.view.indicator.indicator.LinePagerIndicator;
import com.priravio.app.core.view.indicator.view.CircularTabTitleView;

import java.util.List;

public class MainFragment extends BaseFragment  {

    @BindView(R.id.main_holder)
    View mHolder;
    @BindView(R.id.main_search_content)
    LinearLayout mSearchContent;
    @BindView(R.id.main_search_bar)
    TextView mSearchBar;
    @BindView(R.id.main_search_msg)
    LinearLayout mMsgLL;
    @BindView(R.id.main_msg_img)
    ImageView mMsgImg;
    @BindView(R.id.main_scroll_content)
    RelativeLayout mScrollContent;
    @BindView(R.id.main_scroll_view)
    ScrollView scrollView;
    @BindView(R.id.main_scroll_fenlei)
    TextView fenleiText;
    @BindView(R.id.main_magic_indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.main_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.main_include1)
    View include1;
    @BindView(R.id.main_include2)
    View include2;
    @BindView(R.id.main_include3)
    View include3;
    /**
     * Set in onCreateView from whichever include is visible, 0, 1 or 2; it selects the header
     * styling in initData and the tab decoration in TabAdapter.
     */
    private int layoutMode;

    TabAdapter navigatorAdapter;
    PageAdapter pagerAdapter;

    /**
     * Categories backing pages 1 and up; PageAdapter reads entry i - 1 for page i, so it must hold
     * at least titles.size() - 1 entries before those pages are built.
     */
    List<HdkCat> hdkCats;

    /**
     * Tab titles keyed by page index; its size is the page count reported by both TabAdapter and
     * PageAdapter. Index 0 is filled in initScreenSize.
     */
    SparseArray<String> titles = new SparseArray<>();

    /**
     * Opens a link in H5Activity, passing link, title, whether the page may go full screen and a
     * for_result flag as extras; it uses startActivity, so no result comes back to this fragment.
     */
    private void openLink(String link, String title, boolean fullScreen) {
        Intent intent = new Intent(getActivity(), H5Activity.class);
        AppUtils.log(title + ":" + link);
        intent.putExtra("link", link);
        intent.putExtra("title", title);
        //是否支持全屏
        intent.putExtra("fullScreen", fullScreen);
        intent.putExtra("for_result", true);
        startActivity(intent);
    }

    //加载平台分类
    private void loadHdkCategories() {
        // The callback is handed this fragment so the category response can be applied to it.
        ApiClient.getSuperClassify(new MainCategoryCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_main;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Uses the child fragment manager so the page fragments belong to this fragment rather
        // than to the activity.
        pagerAdapter = new PageAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);

        // The tab strip gets its count from titles through TabAdapter; MagicIndicatorHelper.bind
        // keeps the indicator and the pager in step when either one changes page.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        navigatorAdapter = new TabAdapter();
        commonNavigator.setAdapter(navigatorAdapter);
        mIndicator.setNavigator(commonNavigator);
        MagicIndicatorHelper.bind(mIndicator, mViewPager);

        // Refreshes the pager count from titles, which at this point holds only the first title.
        pagerAdapter.notifyDataSetChanged();

        //加载平台分类
        loadHdkCategories();

    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        // Page 0 is the fixed home tab; category tabs come after it, so their keys line up with
        // their hdkCats index plus one.
        titles.append(0, "精选");
    }

    @Override
    protected void initData() {
        super.initData();
        //处理状态栏占位
        mHolder = rootView.findViewById(R.id.main_holder);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        mHolder.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams p;
        RelativeLayout.LayoutParams p1;
        ViewGroup.MarginLayoutParams scrollParams;

        AppUtils.log("search : " + layoutMode);
        //处理顶部搜索区域
        switch (layoutMode) {
            case 0:
                //搜索框区域
                LinearLayout.LayoutParams p0 = new LinearLayout.LayoutParams(screenWidth, (int) (viewportWidth * 0.8));
                p0.setMargins(0, viewportWidth / 5, 0, viewportWidth / 5);
                p0.gravity = Gravity.CENTER_HORIZONTAL;
                mSearchContent.setLayoutParams(p0);
                mSearchContent.setPadding(viewportWidth / 4, 0, viewportWidth / 4, 0);

                //搜索框(圆角矩形)
                GradientDrawable g0 = new GradientDrawable();
                g0.setColor(Color.WHITE);
                g0.setStroke(2, getResources().getColor(R.color.redd));
                // A radius of viewportWidth is more than half the 0.8 * viewportWidth height, so
                // both ends of the bar are fully round.
                g0.setCornerRadius(viewportWidth);
                mSearchBar.setBackground(g0);
                Drawable icon0 = getResources().getDrawable(R.mipmap.search_gray);
                icon0.setBounds(0, 0, viewportWidth / 3, viewportWidth / 3);
                mSearchBar.setCompoundDrawables(icon0, null, null, null);
                mSearchBar.setCompoundDrawablePadding(15);
                // The search bar's width leaves room for the message button: with screenWidth 1080
                // and viewportWidth 100 it is 972 - 40 = 932 px, beside a message area of 108 px.
                p0 = new LinearLayout.LayoutParams((int) (screenWidth * 0.9 - viewportWidth * 0.4), (int) (viewportWidth * 0.8));
                p0.gravity = Gravity.CENTER_HORIZONTAL;
                mSearchBar.setLayoutParams(p0);
                mSearchBar.setPadding(viewportWidth / 5, 0, 0, 0);
                mSearchBar.setOnClickListener(v -> {
                    startActivity(new Intent(getContext(), SearchActivity.class));
                });

                //信息按钮区域
                LinearLayout.LayoutParams msgParams = new LinearLayout.LayoutParams((int) (screenWidth * 0.1), (int) (viewportWidth * 0.8));
                //搜索框上下边距
                p0.setMargins(0, viewportWidth / 5, 0, viewportWidth / 5);
                mMsgLL.setLayoutParams(msgParams);
                // Tapping the message area opens MessageActivity with request code 3000;
                // onActivityResult reacts only to result code 456.
                mMsgLL.setOnClickListener(v -> {
                    startActivityForResult(new Intent(getContext(), MessageActivity.class), 3000);
                });
                //信息按钮
                p0 = new LinearLayout.LayoutParams(viewportWidth / 2, viewportWidth / 2);
                // The message icon is a square with sides of half the viewportWidth.
                mMsgImg.setLayoutParams(p0);

                //滚动内容区域
                p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (viewportWidth * 0.7));
                mScrollContent.setLayoutParams(p);
                //分类按钮
                p1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (viewportWidth * 0.6));
                // The category button is pinned to the right edge of mScrollContent, and the tab
                // scroll view is later placed to its left, so the tabs never run under the button.
                p1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                p1.setMargins(viewportWidth / 3, viewportWidth / 20, viewportWidth / 5, viewportWidth / 15);
                fenleiText.setLayoutParams(p1);
                fenleiText.setPadding(viewportWidth / 6, 0, viewportWidth / 6, 0);
                fenleiText.setTextColor(Color.RED);
                fenleiText.setTextSize(14);

                Drawable iconMenu = getResources().getDrawable(R.mipmap.ic_fenlei);
                iconMenu.setBounds(0, 0, viewportWidth / 4, viewportWidth / 4);
                fenleiText.setCompoundDrawables(iconMenu, null, null, null);
                fenleiText.setCompoundDrawablePadding(15);

                GradientDrawable shape = new GradientDrawable();
                shape.setColor(getResources().getColor(R.color.lightgray));
                // A corner radius of viewportWidth / 2 is at least half the 0.6 * viewportWidth
                // button height, which gives a pill shape.
                shape.setCornerRadius(viewportWidth / 2);
                fenleiText.setBackground(shape);

                fenleiText.setOnClickListener(v -> {
                    // The category page opens inside H5Activity without full screen.
                    openLink("https://h5.taojingke.cn/mfc/#/mall/category/category", "商品分类", false);
                });

                //搜索下方TAB
                scrollView.setHorizontalFadingEdgeEnabled(false);
                // Fading edges and scroll bars are turned off so the tab strip shows no scroll
                // decoration.
                scrollView.setHorizontalScrollBarEnabled(false);
                scrollView.setVerticalFadingEdgeEnabled(false);
                scrollView.setVerticalScrollBarEnabled(false);
                p1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                p1.addRule(RelativeLayout.LEFT_OF, R.id.main_scroll_fenlei);
                // LEFT_OF places the scroll view to the left of the category button inside the
                // RelativeLayout mScrollContent.
                scrollParams = p1;

                break;
            case 1:
                // Mode 1 is not bound by ButterKnife, so the views it uses are found directly from
                // rootView.
                mSearchBar = rootView.findViewById(R.id.main_search_bar);
                mViewPager = rootView.findViewById(R.id.main_view_pager);
                scrollView = rootView.findViewById(R.id.main_scroll_view);
                mIndicator = rootView.findViewById(R.id.main_magic_indicator);
                //搜索框(圆角矩形)
                GradientDrawable g2 = new GradientDrawable();
                g2.setColor(Color.WHITE);
                g2.setCornerRadius(viewportWidth);
                g2.setStroke(1, Color.GRAY);
                mSearchBar.setBackground(g2);
                Drawable icon2 = getResources().getDrawable(R.mipmap.search_gray);
                icon2.setBounds(0, 0, viewportWidth / 3, viewportWidth / 3);
                mSearchBar.setCompoundDrawables(icon2, null, null, null);
                mSearchBar.setCompoundDrawablePadding(15);
                // With no message button, the search bar takes 90% of the screen width, centred.
                p = new LinearLayout.LayoutParams((int) (screenWidth * 0.9), (int) (viewportWidth * 0.8));
                p.gravity = Gravity.CENTER_HORIZONTAL;
                p.setMargins(0, viewportWidth / 5, 0, viewportWidth / 5);
                mSearchBar.setLayoutParams(p);
                mSearchBar.setPadding(viewportWidth / 4, 0, 0, 0);
                mSearchBar.setOnClickListener(v -> {
                    startActivity(new Intent(getContext(), SearchActivity.class));
                });
                scrollView.setHorizontalFadingEdgeEnabled(false);
                scrollView.setHorizontalScrollBarEnabled(false);
                scrollView.setVerticalFadingEdgeEnabled(false);
                scrollView.setVerticalScrollBarEnabled(false);
                p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                p.setMargins(viewportWidth / 5, 0, viewportWidth / 5, viewportWidth / 12);
                // In this mode LinearLayout params with side and bottom margins are used instead
                // of the RelativeLayout rule of mode 0.
                scrollParams = p;
                break;
            case 2:
                // Mode 2 only refreshes the pager and indicator references and keeps the layout's
                // own sizes.
                mViewPager = rootView.findViewById(R.id.main_view_pager);
                mIndicator = rootView.findViewById(R.id.main_magic_indicator);
                return;
            default:
                return;
        }
        // Reached only from cases 0 and 1, after scrollParams has been chosen.
        scrollView.setLayoutParams(scrollParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag is read only when result code 456 arrives with data, and the value is not kept.
        if (resultCode == 456 && data != null) {
            data.getBooleanExtra("checked", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated without being attached; the fragment framework adds it to the
        // container.
        rootView = inflater.inflate(getLayoutId(), container, false);

        LinearLayout ll1 = rootView.findViewById(R.id.main_include1);
        LinearLayout ll2 = rootView.findViewById(R.id.main_include2);
        LinearLayout ll3 = rootView.findViewById(R.id.main_include3);
        // The three checks run in order, so if more than one include is visible the last match
        // wins, and if none is, layoutMode keeps its current value. Each mode empties the other
        // includes' children, so later lookups by id reach only views in the chosen include.
        if (ll1.getVisibility() == View.VISIBLE) {
            layoutMode = 0;
            ll2.removeAllViews();
            ll3.removeAllViews();
            // ButterKnife binding happens only in mode 0, which is why the other modes look up
            // their views in initData.
            unbinder = ButterKnife.bind(this, rootView);
        }
        if (ll2.getVisibility() == View.VISIBLE) {
            layoutMode = 1;
            ll1.removeAllViews();
            ll3.removeAllViews();
        }
        if (ll3.getVisibility() == View.VISIBLE) {
            layoutMode = 2;
            ll1.removeAllViews();
            ll2.removeAllViews();
        }

        // Order matters: the first title and layoutMode must be set before initData styles the
        // header and initViews builds the adapters that read titles.
        initScreenSize();
        initData();
        initViews();
        return rootView;
    }

    /**
     * Supplies the tab strip with one title view for each titles entry, plus the underline
     * indicator.
     */
    class TabAdapter extends NavigatorAdapter {

        private TabAdapter() {
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IndicatorProvider getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(1);
            indicator.setColors(getResources().getColor(com.priravio.app.ui.R.color.custom_main_tj_select_text));
            indicator.setLineHeight(8f);
            indicator.setRoundRadius(8f);

            // Mode 1 shows no underline; its selected tab is marked instead by the outlined
            // background set in getTitleView.
            switch (layoutMode) {
                case 0:
                    return indicator;
                case 1:
                    return null;
                default:
                    return indicator;
            }
        }

        @Override
        public PagerTitleView getTitleView(Context context, int index) {
            CircularTabTitleView titleView = new CircularTabTitleView(context);
            titleView.setNormalColor(getResources().getColor(com.priravio.app.ui.R.color.custom_main_tj_unselect_text));
            titleView.setSelectedColor(getResources().getColor(com.priravio.app.ui.R.color.custom_main_tj_select_text));
            titleView.setNormalSize(16);
            titleView.setSelectedSize(17);
            titleView.setSelectedStyle(Typeface.BOLD);
            titleView.setText(titles.get(index));
            // index is captured for each title, so tapping a tab selects the matching page.
            titleView.setOnClickListener((v) -> mViewPager.setCurrentItem(index));
            // Six tabs fit across 96% of the screen: with screenWidth 1080 each is 1036 / 6 = 172
            // px wide.
            titleView.setWidth((int) (screenWidth * 0.96) / 6);

            switch (layoutMode) {
                case 0:
                    break;
                case 1:
                    GradientDrawable g2 = new GradientDrawable();
                    g2.setColor(Color.WHITE);
                    // The corner radius is half the tab width, 86 px in that example.
                    g2.setCornerRadius((int) (screenWidth * 0.96) / 6 / 2);
                    g2.setStroke(1, Color.GRAY);
                    titleView.setSelectedBg(g2);
                    GradientDrawable l2 = new GradientDrawable();
                    l2.setColor(Color.TRANSPARENT);
                    titleView.setNormalBg(l2);
                    break;
            }
            return titleView;
        }
    }

    class PageAdapter extends FragmentPagerAdapter {
        /**
         * Caches each page fragment by index so that getItem returns the same instance on repeated
         * calls.
         */
        private SparseArray<RxFragment> fragments = new SparseArray<>();

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            RxFragment fragment = fragments.get(i);
            if (fragment == null) {
                // Page 0 is the home page, and page i shows category hdkCats[i - 1], matching the
                // title order that starts in initScreenSize.
                if (i == 0) {
                    fragment = HomeTJFragment.newInstance();
                } else
                    fragment = SubFragment.newInstance(hdkCats.get(i - 1));
                fragments.append(i, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Counts from the same source as TabAdapter.getCount, so tabs and pages are equal in
            // number.
            return titles.size();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart and onPageEnd use the same page name so the analytics can pair them into one
        // visit.
        MobclickAgent.onPageStart("MainFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainFragment");
    }
}
