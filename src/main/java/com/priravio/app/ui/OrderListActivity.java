/*
 * Shows a user's orders in four tabs, each an OrderListFragment for one state code. initScreenSize
 * reads the starting tab from the "type" extra and builds the four titles. initData sizes the back
 * button, attaches OrderPagerAdapter, selects that tab and links the TabLayout to the pager.
 * titles and stateTypes are read by the same position, so both must keep the same length and
 * order.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.priravio.app.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity{

    @BindView(R2.id.order_list_back)
    ImageView mBack;
    @BindView(R2.id.order_list_tab)
    TabLayout tab;
    @BindView(R2.id.order_list_viewpager)
    ViewPager viewPager;

    /**
     * State code passed to the fragment for each tab position: 0 gets 10, 1 gets 0, 2 gets 1 and 3
     * gets -1.
     */
    private static int[] stateTypes = {10, 0, 1, -1};

    /**
     * The tab shown first; it is 0 when the extra is absent, and ViewPager clamps an out-of-range
     * value to a valid page.
     */
    private int pageType;

    private List<String> titles;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("type")) {
            pageType = intent.getIntExtra("type", 0);
        }
        titles = new ArrayList<>();
        titles.add(getString(R.string.center_order_all));
        titles.add(getString(R.string.center_order_coming));
        titles.add(getString(R.string.center_order_complete));
        titles.add(getString(R.string.center_order_lose));
    }

    @Override
    protected void initData() {
        super.initData();
        //返回按钮
        int ml = viewportWidth / 8;
        int decW = viewportWidth * 3 / 5;
        RelativeLayout.LayoutParams backparams = new RelativeLayout.LayoutParams(decW, decW);
        backparams.addRule(RelativeLayout.CENTER_VERTICAL);
        backparams.setMargins(ml, ml, ml, ml);
        mBack.setLayoutParams(backparams);
        mBack.setPadding(ml, ml, ml, ml);

        // The adapter must be set before setCurrentItem, which has no effect on a pager with no
        // adapter. setupWithViewPager comes after, so the tabs take their titles from the adapter
        // and mark the selected page.
        viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        viewPager.setCurrentItem(pageType);
        tab.setupWithViewPager(viewPager);
    }

    @OnClick(R2.id.order_list_back)
    public void onClick(View view) {
        finish();
    }

    /**
     * FragmentPagerAdapter calls getItem only for a position whose fragment the manager does not
     * already hold.
     */
    private class OrderPagerAdapter extends FragmentPagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // titles is filled in initScreenSize; the null check gives an empty pager if the
            // adapter is queried first.
            return titles == null ? 0 : titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // position indexes stateTypes directly, so getCount must not exceed its four entries.
            return OrderListFragment.newInstance(stateTypes[position]);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles == null ? "" : titles.get(position);
        }
    }

}
