/*
 * Shows a screen of six stage tabs, each paging to a MaterialFragment loaded with the matching
 * stage id. initScreenSize derives the layout sizes from viewportWidth and also wires the back
 * button, the ViewPager adapter and the tab indicator. stageTitles and stageIds are parallel
 * arrays. The page count comes from stageTitles while getItem indexes stageIds, so both must keep
 * the same length and order.
 */
package com.priravio.app.main;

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

import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.view.indicator.CommonNavigator;
import com.priravio.app.core.view.indicator.MagicIndicator;
import com.priravio.app.core.view.indicator.MagicIndicatorHelper;
import com.priravio.app.core.view.indicator.base.NavigatorAdapter;

public class BabyActivity extends BaseActivity {

    @BindView(R2.id.muying_back)
    ImageView mBack;
    @BindView(R2.id.muying_scrollview)
    ScrollView mScroll;
    @BindView(R2.id.muying_indicator)
    MagicIndicator mIndicator;
    @BindView(R2.id.muying_viewpager)
    ViewPager mViewPager;
    /**
     * Tab title string resources; the length of this array is the pager's page count.
     */
    int[] stageTitles = {R.string.muy_stage_a, R.string.muy_stage_b, R.string.muy_stage_c, R.string.muy_stage_d, R.string.muy_stage_e, R.string.muy_stage_f};
    /**
     * Stage id handed to each page's MaterialFragment, taken at the same index as stageTitles.
     */
    private String[] stageIds = {"4040", "4041", "4042", "4043", "4044", "4045"};
    /**
     * Built during field initialisation with this activity, before any view is bound.
     */
    private NavigatorAdapter navigatorAdapter = new BabyTabAdapter(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baby;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        // Example: a viewportWidth of 800 gives a margin of 100 and a 480-pixel square back
        // button, with 100 on every side as both margin and padding.
        int margin = this.viewportWidth / 8;
        int buttonSize = (this.viewportWidth * 3) / 5;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.setMargins(margin, margin, margin, margin);
        this.mBack.setLayoutParams(layoutParams);
        this.mBack.setPadding(margin, margin, margin, margin);
        this.mBack.setOnClickListener(view -> finish());
        ScrollView scrollView = this.mScroll;
        // The scroll view spans the full width (-1 is MATCH_PARENT) and is 0.8 of viewportWidth
        // tall, so 640 for a width of 800.
        double d = this.viewportWidth;
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(-1, (int) (d * 0.8d)));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        BabyPagerAdapter babyPagerAdapter = new BabyPagerAdapter(supportFragmentManager);
        this.mViewPager.setAdapter(babyPagerAdapter);
        this.mViewPager.setCurrentItem(0);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(this.navigatorAdapter);
        this.mIndicator.setNavigator(commonNavigator);
        MagicIndicatorHelper.bind(this.mIndicator, this.mViewPager);
        babyPagerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private class BabyPagerAdapter extends FragmentPagerAdapter {
        public BabyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return BabyActivity.this.stageTitles.length;
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            return MaterialFragment.newInstance(BabyActivity.this.stageIds[position]);
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }
    }
}
