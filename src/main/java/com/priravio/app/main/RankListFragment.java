/*
 * Builds the ranking screen: a header sized from the screen width, a back button, and a ViewPager
 * with one RankListSubFragment per RankType label, tied to a tab strip. Both adapters take their
 * count from tabTitles, so pages and tabs always match. Layout sizes are worked out from
 * screenWidth, viewportWidth and statusBarHeight.
 */
package com.priravio.app.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.priravio.app.core.base.BaseFragment;
import com.priravio.app.core.enums.RankType;
import com.priravio.app.core.view.indicator.CommonNavigator;
import com.priravio.app.core.view.indicator.MagicIndicator;
import com.priravio.app.core.view.indicator.MagicIndicatorHelper;
import com.priravio.app.core.view.indicator.base.IndicatorProvider;
import com.priravio.app.core.view.indicator.base.NavigatorAdapter;
import com.priravio.app.core.view.indicator.base.PagerTitleView;
import com.priravio.app.core.view.indicator.view.CircularTabTitleView;

import java.util.List;

public class RankListFragment extends BaseFragment {

    @BindView(R.id.rl_fg_head_layout)
    RelativeLayout mHeadLayout;
    @BindView(R.id.rl_fg_head_bg)
    ImageView mHeadBGImage;
    @BindView(R.id.rl_fg_scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.rl_fg_back)
    ImageView backBtn;
    @BindView(R.id.rl_fg_tab_layout)
    MagicIndicator mIndicator;
    @BindView(R.id.rl_fg_view_pager)
    ViewPager mViewPager;

    /**
     * Filled in the constructor from RankType.getLabels(); its size sets both the page count and
     * the tab count.
     */
    private List<String> tabTitles;

    public RankListFragment() {
        tabTitles = RankType.getLabels();
    }

    /**
     * With hideBack true, the back button is made invisible once initData runs. The flag is kept in
     * the arguments, so a fragment the system recreates keeps it.
     */
    public RankListFragment(boolean hideBack) {
        this();
        Bundle args = new Bundle();
        args.putBoolean("hideBack", hideBack);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_rank_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initData() {
        super.initData();
        // head layout
        mHeadLayout.setLayoutParams(new LinearLayout.LayoutParams(
                screenWidth,
                screenWidth / 69 * 23 + viewportWidth //高宽比 固定比例
        ));
        // head image
        RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        // The background stops viewportWidth / 2 above the header's bottom edge.
        bgParams.setMargins(0, 0, 0, viewportWidth / 2);
        mHeadBGImage.setLayoutParams(bgParams);
        // back btn
        int btnPadding = viewportWidth / 8;
        int btnSize = (viewportWidth * 4) / 5;
        RelativeLayout.LayoutParams btnParam = new RelativeLayout.LayoutParams(
                btnSize,
                btnSize
        );
        // statusBarHeight is added to the top margin so the button sits below the status bar.
        btnParam.setMargins(btnPadding, btnPadding + statusBarHeight,
                btnPadding, btnPadding);
        backBtn.setLayoutParams(btnParam);
        backBtn.setPadding(btnPadding, btnPadding, btnPadding, btnPadding);
        if (getArguments() != null && getArguments().getBoolean("hideBack")) {
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            backBtn.setVisibility(View.INVISIBLE);
        }
        // view pager
        RankPagerAdapter pagerAdapter = new RankPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);
        // indicator
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        TabTitleAdapter titleAdapter = new TabTitleAdapter();
        commonNavigator.setAdapter(titleAdapter);
        mIndicator.setNavigator(commonNavigator);
        MagicIndicatorHelper.bind(mIndicator, mViewPager);
        // Notified after the indicator is bound to the pager, so the tab strip builds its titles
        // from the same count.
        pagerAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.rl_fg_back})
    public void onViewClicked() {
        getActivity().finish();
    }

    private class RankPagerAdapter extends FragmentPagerAdapter {
        public RankPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            // The tab position is turned into a RankType through fromCode, and that type's sort
            // order picks what the sub-list shows.
            return RankListSubFragment.newInstance(RankType.fromCode(position).getSortOrder());
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the page id.
            return position;
        }
    }

    private class TabTitleAdapter extends NavigatorAdapter {

        @Override
        public IndicatorProvider getIndicator(Context context) {
            return null;
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        /**
         * Each title is white in both states; only the size (14 to 15) and the background change
         * when a tab is selected, and a tap moves the pager to that tab.
         */
        @Override
        public PagerTitleView getTitleView(Context context, final int index) {
            CircularTabTitleView simplePagerTitleView = new CircularTabTitleView(context);
            simplePagerTitleView.setNormalColor(Color.WHITE);
            simplePagerTitleView.setSelectedColor(Color.WHITE);
            simplePagerTitleView.setText(tabTitles.get(index));
            simplePagerTitleView.setNormalSize(14);
            simplePagerTitleView.setNormalStyle(Typeface.BOLD);
            simplePagerTitleView.setSelectedSize(15);
            simplePagerTitleView.setSelectedStyle(Typeface.BOLD);
            simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
            simplePagerTitleView.setBackgroundColor(Color.TRANSPARENT);

            GradientDrawable selected = new GradientDrawable();
            selected.setColor(getResources().getColor(R.color.rank_list_magic_txt_bg));
            // The radius is half of one sixth of 96% of the screen width, for example 1080 * 0.96
            // = 1036, 1036 / 6 = 172 and 172 / 2 = 86 px.
            int cornerRadius = (int) (screenWidth * 0.96) / 6 / 2;
            selected.setCornerRadius(cornerRadius);
            simplePagerTitleView.setSelectedBg(selected);

            GradientDrawable normal = new GradientDrawable();
            normal.setColor(Color.TRANSPARENT);
            simplePagerTitleView.setNormalBg(normal);

            // There is viewportWidth / 3 of padding on each side and viewportWidth / 20 above and
            // below.
            simplePagerTitleView.setPadding(viewportWidth / 3, viewportWidth / 20,
                    viewportWidth / 3, viewportWidth / 20);

            return simplePagerTitleView;
        }
    }

}
