/*
 * Hosts a tab indicator, a ViewPager and a ScrollView that all come from one inflated layout. All
 * three Tangram lifecycle callbacks are empty, so binding a cell neither fills the pager and
 * indicator nor sets a click listener. The view holders are set in initViews right after
 * construction.
 */
package com.priravio.app.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.priravio.app.core.view.indicator.MagicIndicator;
import com.priravio.app.main.R;

public class TabViewPageView extends LinearLayout implements ITangramViewLifeCycle {

    @BindView(R.id.tj_magic_indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.tj_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tj_scroll_view)
    ScrollView scrollView;

    private SparseArray<String> titles = new SparseArray<>();

    Context context;

    public TabViewPageView(Context context) {
        this(context, null);
    }

    public TabViewPageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabViewPageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.initViews();
    }

    private void initViews() {
        // Inflating with this as root attaches the layout's children to this LinearLayout before
        // the lookups below run.
        inflate(getContext(), R.layout.tj_home_tab_view, this);
        // These fields are assigned directly by id lookup, so they are filled without any
        // annotation-driven binding call.
        scrollView = findViewById(R.id.tj_home_tab_scroll_view);
        mIndicator = findViewById(R.id.tj_home_tab_view_magic_indicator);
        mViewPager = findViewById(R.id.tj_home_tab_view_pager);
    }

    @Override
    public void cellInited(BaseCell cell) {

    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }

    @Override
    public void postBindView(BaseCell cell) {

    }

}
