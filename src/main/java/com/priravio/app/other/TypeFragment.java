/*
 * Builds the category screen. It has a styled search bar that opens SearchActivity, a ViewPager
 * with one TypeSubFragment per category, a tab strip, and a grid overlay for picking a category.
 * All three adapters read the same tabs list, so its order sets the page order, the tab order and
 * the grid order. The overlay works in steps. Opening it copies the pager's page into
 * currentPosition and marks that cell. A grid tap moves the mark and currentPosition. Only the
 * confirm button hides the overlay and moves the pager.
 */
package com.priravio.app.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priravio.app.ui.SearchActivity;
import com.priravio.app.core.ad.AdLoader;
import com.priravio.app.core.base.BaseFragment;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.view.indicator.CommonNavigator;
import com.priravio.app.core.view.indicator.MagicIndicator;
import com.priravio.app.core.view.indicator.MagicIndicatorHelper;
import com.priravio.app.core.view.indicator.base.IndicatorProvider;
import com.priravio.app.core.view.indicator.base.NavigatorAdapter;
import com.priravio.app.core.view.indicator.base.PagerTitleView;
import com.priravio.app.core.view.indicator.indicator.LinePagerIndicator;
import com.priravio.app.core.view.indicator.view.SimplePagerTitleView;

import java.util.List;

/**
 * 分类
 */
public class TypeFragment extends BaseFragment {

    @BindView(R.id.type_holder)      View       holder;
    @BindView(R.id.type_search_layout) RelativeLayout searchLayout;
    @BindView(R.id.type_search_hint)   TextView       searchHint;
    @BindView(R.id.type_search_btn)    TextView       searchBtn;
    @BindView(R.id.type_adv_content)   RelativeLayout mAdvContent;
    @BindView(R.id.type_sub_btn)       ImageView      mSubBtn;
    @BindView(R.id.type_magic_ind)     MagicIndicator mSubIndicator;
    @BindView(R.id.type_viewpager)     ViewPager      mViewPager;
    @BindView(R.id.type_sub_layout)    RelativeLayout mSubLayout;
    @BindView(R.id.type_sub_recycler)  RecyclerView   mSubRecycler;
    @BindView(R.id.type_sub_sel_btn)   TextView       mSubSelBtn;

    private TypeSubAdapter subAdapter;
    /**
     * Category picked in the overlay. The open button and grid taps write it, and the confirm
     * button reads it.
     */
    private int            currentPosition = 0;
    /**
     * Shared list whose selected flags TypeSubAdapter draws.
     */
    private List<TypeCategory> tabs            = TypeCategory.getAll();

    @Override protected int getLayoutId() {
        return R.layout.fg_type;
    }


    @Override protected void initViews() {
        super.initViews();
        // The grid reads tabs directly, so changing flags in tabs and notifying this adapter is
        // enough to redraw it.
        this.subAdapter = new TypeSubAdapter(R.layout.page_type_subitem, tabs);
        this.subAdapter.setAnimationFirstOnly(true);
        this.subAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        this.subAdapter.setHeaderWithEmptyEnable(false);
        this.subAdapter.setOnItemClickListener(subItemClickListener);
        this.mSubRecycler.setHasFixedSize(true);
        this.mSubRecycler.setNestedScrollingEnabled(false);
        this.mSubRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.mSubRecycler.setAdapter(subAdapter);
        this.loadAd();
    }

    @Override protected void initListeners() {
        super.initListeners();

    }

    @Override protected void initData() {
        super.initData();
        //========== 状态栏
        holder.setLayoutParams(new LinearLayout.LayoutParams(-1, statusBarHeight));
        //========== 搜索框
        LinearLayout.LayoutParams lprams = new LinearLayout.LayoutParams((int)(screenWidth*0.9), (int)(viewportWidth*0.8));
        // The search box is 90% of the screen width and 0.8 viewportWidth tall, centred with 20
        // above and below.
        lprams.gravity = Gravity.CENTER_HORIZONTAL;
        lprams.setMargins(0, 20, 0, 20);
        searchLayout.setLayoutParams(lprams);
        GradientDrawable sf = new GradientDrawable();
        sf.setColor(Color.WHITE);
        // A radius of viewportWidth exceeds half the box height, so both ends are fully round. For
        // example, viewportWidth 100 gives a height of 80 and a radius of 100, more than 40.
        sf.setCornerRadius(viewportWidth);
        searchLayout.setBackground(sf);
        Drawable gs = getResources().getDrawable(R.mipmap.search_gray);
        gs.setBounds(0, 0, viewportWidth / 3, viewportWidth / 3);
        // Drawable.setTint exists only from API 21, so older devices show the icon untinted.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            gs.setTint(getResources().getColor(R.color.yellowb));
        }
        searchHint.setCompoundDrawables(gs, null, null, null);
        searchHint.setCompoundDrawablePadding(10);
        GradientDrawable sb = new GradientDrawable();
        sb.setColor(getResources().getColor(R.color.yellowb));
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left. The zero
        // pairs leave the button's left edge square and round only its right side.
        sb.setCornerRadii(new float[]{0, 0, viewportWidth, viewportWidth, viewportWidth, viewportWidth, 0, 0});
        searchBtn.setBackground(sb);
        //========== 分类页
        FragmentManager fm = getChildFragmentManager();
        PagerAdapter adapter = new TypeSubPagerAdapter(fm);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(currentPosition);
        final Context context = getContext();
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new TypeTabNavigatorAdapter());
        mSubIndicator.setNavigator(commonNavigator);
        MagicIndicatorHelper.bind(mSubIndicator, mViewPager);
        adapter.notifyDataSetChanged();
        LinearLayout.LayoutParams llprams = new LinearLayout.LayoutParams((int)(viewportWidth*0.7), -2);
        llprams.setMargins(15, 10, 15, 10);
        mSubBtn.setLayoutParams(llprams);
        // Padding of viewportWidth / 8 on every side shrinks the image within its width of 0.7
        // viewportWidth.
        int padding = viewportWidth / 8;
        mSubBtn.setPadding(padding, padding, padding, padding);
        //========== 分类页选择
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, (int)(viewportWidth*0.8));
        // The confirm button is pinned to the overlay bottom, raised by viewportWidth / 4, with 20
        // on each side.
        params.setMargins(20, 0, 20, viewportWidth / 4);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mSubSelBtn.setLayoutParams(params);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(getResources().getColor(R.color.pink));
        gradientDrawable.setCornerRadius(15);
        mSubSelBtn.setBackground(gradientDrawable);
    }

    @OnClick({R.id.type_search_layout, R.id.type_sub_btn, R.id.type_sub_sel_btn})
    public void onClick(View view) {
        if (view.getId() == R.id.type_search_layout) {
            Intent intent = new Intent(getContext(), SearchActivity.class);
            startActivity(intent);
        } else if (R.id.type_sub_btn == view.getId()) {
            // Starts from the page actually shown, since a swipe or a tab tap may have moved the
            // pager since the last pick.
            currentPosition = mViewPager.getCurrentItem();
            selectTab(currentPosition);
            mSubLayout.setVisibility(View.VISIBLE);
        } else if (R.id.type_sub_sel_btn == view.getId()) {
            mSubLayout.setVisibility(View.GONE);
            // The pager moves only here; grid taps alone change just the mark and currentPosition.
            mViewPager.setCurrentItem(currentPosition);
        }
    }

    /**
     * Clears every flag, then sets the one at index, so at most one category is marked. An index
     * outside tabs makes get throw; the exception is printed, and all flags stay cleared while the
     * grid is not refreshed.
     */
    private void selectTab(int index) {
        try {
            if (tabs != null) {
                for (TypeCategory tab : tabs) {
                    tab.setSelected(false);
                }
                tabs.get(index).setSelected(true);
                subAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private OnItemClickListener subItemClickListener = (adapter, view, position) -> {
        selectTab(position);
        currentPosition = position;
    };

    /**
     * 加载分类界面广告
     */
    private void loadAd() {
        // Ads load only when the login state equals 1.
        if (AppUtils.getLoginState(getContext()) != 1) return;
        AdLoader.getInstance(getActivity()).loadExpressAd(1, 1, screenWidth, new TypeAdCallback(this));
    }

    /**
     * 分类页Pager适配器
     */
    private class TypeSubPagerAdapter extends FragmentPagerAdapter {

        public TypeSubPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override public int getCount() {
            return tabs.size();
        }

        /**
         * The id equals the position, so each page's fragment is tied to its index in tabs.
         */
        @Override public long getItemId(int position) {
            return position;
        }

        @NonNull @Override public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for a page only when no fragment with that id exists yet.
            // Each page gets the category id at its index.
            return TypeSubFragment.newInstance(tabs.get(position).getCategoryId());
        }
    }

    /**
     * 分类页导航Tab适配器
     */
    private class TypeTabNavigatorAdapter extends NavigatorAdapter {
        @Override public int getCount() {
            return tabs.size();
        }
        @Override public IndicatorProvider getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(1);
            indicator.setColors(getResources().getColor(R.color.pinkb));
            indicator.setRoundRadius(3);
            return indicator;
        }
        @Override public PagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView view = new SimplePagerTitleView(context);
            view.setNormalColor(getResources().getColor(R.color.darkgray));
            view.setSelectedColor(getResources().getColor(R.color.pinkb));
            view.setText(tabs.get(index).getName());
            view.setTextSize(14);
            // A tab tap moves the pager directly and leaves currentPosition alone; the open button
            // re-reads the page from the pager.
            view.setOnClickListener(v -> mViewPager.setCurrentItem(index));
            view.setBackgroundColor(Color.TRANSPARENT);
            return view;
        }
    }

}
