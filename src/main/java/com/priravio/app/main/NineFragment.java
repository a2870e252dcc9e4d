/*
 * Shows a header sized from the screen width above a row of category tabs and a pager with one
 * NineSubFragment per title. initData sizes the header and the back button and switches to a
 * compact look when asked. It then connects the pager adapter, the title navigator and the
 * indicator. Both adapters read the same tabTitles list, so the tab count and page count always
 * match.
 */
package com.priravio.app.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.priravio.app.core.base.BaseFragment;
import com.priravio.app.core.enums.GoodsCategory;
import com.priravio.app.core.view.indicator.CommonNavigator;
import com.priravio.app.core.view.indicator.MagicIndicator;
import com.priravio.app.core.view.indicator.MagicIndicatorHelper;
import com.priravio.app.core.view.indicator.base.IndicatorProvider;
import com.priravio.app.core.view.indicator.base.NavigatorAdapter;
import com.priravio.app.core.view.indicator.base.PagerTitleView;
import com.priravio.app.core.view.indicator.indicator.LinePagerIndicator;
import com.priravio.app.core.view.indicator.view.CircularTabTitleView;

import java.util.List;

public class NineFragment extends BaseFragment {

    @BindView(R.id.nine_head_layout)
    RelativeLayout mHeadLayout;
    @BindView(R.id.nine_head_bg)
    ImageView mHeadBGImage;
    @BindView(R.id.nine_head_txt)
    ImageView mHeadTxtImage;
    @BindView(R.id.nine_tab_layout)
    MagicIndicator mIndicator;
    @BindView(R.id.nine_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.nine_adv_content)
    RelativeLayout advContent;
    @BindView(R.id.nine_back)
    ImageView backBtn;

    private List<String> tabTitles = GoodsCategory.getTitles();

    /**
     * The framework uses this no-argument constructor when it recreates the fragment.
     */
    public NineFragment() {
    }

    /**
     * compact is kept in the arguments, so a fragment the system recreates keeps it; the
     * no-argument constructor alone leaves it false and gives the regular layout.
     */
    public NineFragment(boolean compact) {
        Bundle args = new Bundle();
        args.putBoolean("compact", compact);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_nine;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();

        // Sizes follow viewportWidth. With a viewportWidth of 100, the header is 220 high, the
        // back button is 80 square, and its margin and padding are 12.
        mHeadLayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, (int) (viewportWidth * 2.2)));
        int margin = viewportWidth / 8;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                viewportWidth * 4 / 5,
                viewportWidth * 4 / 5);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.setMargins(margin, margin, margin, margin);
        backBtn.setLayoutParams(layoutParams);
        backBtn.setPadding(margin, margin, margin, margin);

        if (getArguments() != null && getArguments().getBoolean("compact")) {
            // Integer division rounds screenWidth/540 down before the multiply, so a 1080 screen
            // adds 354 but a 720 screen adds only 177. The result replaces the height set above.
            int adHeight = viewportWidth + (screenWidth / 540) * 177;
            mHeadLayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, adHeight));
            // INVISIBLE, unlike GONE, keeps the button and the text image holding their space in
            // the header.
            backBtn.setVisibility(View.INVISIBLE);
            mHeadTxtImage.setVisibility(View.INVISIBLE);
            mHeadBGImage.setImageResource(R.mipmap.nine_btm_bg);
        }

        FragmentManager fm = getChildFragmentManager();
        FragmentPagerAdapter adapter = new TabPagerAdapter(fm);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);

        Context context = getContext();
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdapter(new TitleNavigatorAdapter());
        mIndicator.setNavigator(navigator);
        MagicIndicatorHelper.bind(mIndicator, mViewPager);

        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.nine_back)
    public void onViewClicked() {
        // Finishes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    private class TitleNavigatorAdapter extends NavigatorAdapter {
        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public IndicatorProvider getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(1);
            indicator.setColors(Color.WHITE);
            indicator.setRoundRadius(3f);
            return indicator;
        }

        @Override
        public PagerTitleView getTitleView(Context context, final int index) {
            CircularTabTitleView titleView = new CircularTabTitleView(context);
            titleView.setNormalColor(Color.WHITE);
            titleView.setSelectedColor(getResources().getColor(com.priravio.app.ui.R.color.white));
            titleView.setText(tabTitles.get(index));
            titleView.setNormalSize(16);
            titleView.setSelectedSize(17);
            titleView.setSelectedStyle(Typeface.BOLD);
            // Each title keeps its own index, so a tap jumps the pager straight to that page.
            titleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
            // Zero is a fully transparent color, so whatever is behind the tab row stays visible.
            titleView.setBackgroundColor(Color.TRANSPARENT);
            return titleView;
        }
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Called only when the pager has no fragment yet for that id; the position is passed
            // on to NineSubFragment.newInstance.
            return NineSubFragment.newInstance(position);
        }

        @Override
        public long getItemId(int position) {
            // Using the position as the id lets FragmentPagerAdapter find the fragment it already
            // made for that page instead of calling getItem again.
            return position;
        }
    }
}
