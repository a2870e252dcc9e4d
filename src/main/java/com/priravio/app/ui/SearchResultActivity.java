/*
 * Shows search results as SearchListFragment pages in a ViewPager with a tab indicator above them.
 * A nonzero materialId in the launching intent gives one material-lookup page; otherwise there are
 * two platform pages for keyword search. initScreenSize reads the intent extras and derives
 * searchMode, which initViews, initData, setupTabs and the pager adapter all branch on. Pressing
 * the button in material mode switches to keyword mode, rebuilds the tabs and flags the first page
 * for replacement; in keyword mode it pushes a new keyword to every cached page. Selecting any
 * page but the first runs the login and authorization check, and a login result repeats it.
 */
package com.priravio.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.priravio.app.core.report.AnalyticsEvents;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.bean.SrhTagBean;
import com.priravio.app.core.dialog.AuthDialog;
import com.priravio.app.core.network.api.GoodsApi;
import com.priravio.app.core.db.SrhTagRepository;
import com.priravio.app.core.db.UserRepository;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.view.indicator.CommonNavigator;
import com.priravio.app.core.view.indicator.MagicIndicator;
import com.priravio.app.core.view.indicator.MagicIndicatorHelper;
import com.priravio.app.core.view.indicator.base.IndicatorProvider;
import com.priravio.app.core.view.indicator.base.NavigatorAdapter;
import com.priravio.app.core.view.indicator.base.PagerTitleView;
import com.priravio.app.core.view.indicator.indicator.LinePagerIndicator;
import com.priravio.app.core.view.indicator.view.TabTitleView;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity implements TextView.OnEditorActionListener, TextWatcher, ViewPager.OnPageChangeListener {

    @BindView(R.id.search_rlt_icon)
    ImageView searchIcon;

    @BindView(R.id.search_rlt_edit)
    EditText searchEdit;

    @BindView(R.id.search_rlt_btn)
    TextView searchBtn;

    @BindView(R.id.search_rlt_layout)
    LinearLayout searchLayout;

    @BindView(R.id.srch_rlt_magic_indicator)
    MagicIndicator mIndicator;

    @BindView(R.id.srch_rlt_view_pager)
    ViewPager mViewPager;

    private SearchPagerAdapter pagerAdapter;
    private TabNavigatorAdapter navigatorAdapter;

    @BindView(R.id.srch_rlt_scroll_view)
    ScrollView scrollView;

    /**
     * Maps tab index to title; its size is the page count for both the navigator and the pager
     * adapter, so the tabs exist only after setupTabs fills it.
     */
    private SparseArray<String> tabTitles = new SparseArray<>();
    /**
     * Keyword last pushed to the pages; doSearch stops early when the new input equals it, so
     * pressing the button again with the same text does nothing.
     */
    private String lastKeyword = "";
    /**
     * Keyword handed to newly created pages in getItem; starts as the intent extra and is replaced
     * by the box text when onClick leaves material mode.
     */
    private String keyword = "";
    /**
     * Set by onClick when leaving material mode; instantiateItem consumes it for position 0 and
     * clears it.
     */
    boolean needReloadFragment = false;

    private SrhTagRepository searchTagRepository;

    private List<String> keywordTags;

    // 1：按物料ID查询，0：按关键词搜索
    private int searchMode;
    /**
     * A nonzero value selects material mode (searchMode 1); onClick resets it to 0.
     */
    private int materialId;
    private String materialName;
    /**
     * In keyword mode this is the starting tab; in material mode it is passed to the single page
     * as its platform.
     */
    private int platformType;

    void showOpenAppDialog(String schemeUrl){
        final AuthDialog dialog = new AuthDialog(this);
        dialog.setListener(new SearchOpenAppListener(this, schemeUrl, dialog));
        dialog.show();
    }

    /**
     * Builds the tab set for the current mode and sizes the tab strip. A new pager adapter with an
     * empty fragment cache and a new navigator are installed, then the starting page is selected.
     * When called again from onClick, SparseArray.append overwrites key 0 and adds key 1, so one
     * material tab becomes two platform tabs.
     */
    private void setupTabs(int tabHeight){
        if(searchMode == 1){
            tabTitles.append(0, "物料查询");
        }else{
            tabTitles.append(0, "淘宝");
            tabTitles.append(1, "拼多多");
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tabHeight);
        scrollView.setLayoutParams(layoutParams);

        //重置indicator Layout的宽高
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int)(screenWidth*0.96), tabHeight);
        params.setMargins(0, 0, 0, 5);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        mIndicator.setLayoutParams(params);

        FragmentManager fragmentManager = getSupportFragmentManager();
        pagerAdapter = new SearchPagerAdapter(fragmentManager);
        mViewPager.setAdapter(pagerAdapter);
        // Removing before adding keeps a second setupTabs call from registering this listener
        // twice.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        // Keyword mode opens on the intent's platformType, e.g. 1 opens the second tab; material
        // mode always opens page 0.
        int pos = searchMode == 0 ? platformType : 0;
        mViewPager.setCurrentItem(pos);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        navigatorAdapter = new TabNavigatorAdapter();
        commonNavigator.setAdapter(navigatorAdapter); //设置adapter

        mIndicator.setNavigator(commonNavigator);
        MagicIndicatorHelper.bind(mIndicator, mViewPager);
        // The pager was positioned before the bind call, so the indicator is given the starting
        // page directly.
        mIndicator.onPageSelected(pos);
        pagerAdapter.notifyDataSetChanged();
    }

    private void saveKeyword(String keyword){
        SrhTagBean tag = new SrhTagBean();
        tag.setKeyword(keyword);
        searchTagRepository.save(tag);
    }

    /**
     * A missing stored user shows a login prompt whose confirm and cancel buttons go to dedicated
     * listeners; with a user present, shop authorization is requested through GoodsApi.
     */
    private void checkAuthorization(){
        if(new UserRepository().findUser() == null){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("温馨提示");
            builder.setMessage("应拼多多官方要求，搜索查询拼多多商品前需先登录并进入拼多多进行授权，请问是否前往登录？");
            builder.setPositiveButton("确认", new SearchResultLoginListener(this));
            builder.setNegativeButton("取消", new SearchResultDialogListener(this));
            builder.show();
        }else{
            GoodsApi.authShop(new SearchResultAuthCallback(this));
        }
    }

    /**
     * Blank or spaces-only text falls back to the hint, which is then copied into the box; if the
     * hint is blank too, a toast is shown and nothing is searched. For example, text "  " with
     * hint "shoes" searches "shoes". A new keyword is saved, pushed to the pages and reported.
     */
    private void doSearch(){
        String input = searchEdit.getText().toString();
        if(TextUtils.isEmpty(input) || TextUtils.isEmpty(input.replace(" ", ""))) {
            input = searchEdit.getHint().toString();
            if (TextUtils.isEmpty(input) || TextUtils.isEmpty(input.replace(" ", ""))){
                AppUtils.toast("请输入要搜索的商品名称");
                return;
            }else{
                searchEdit.setText(input);
            }

        }

        // Runs after the hint fallback, so an unchanged hint also counts as a repeat.
        if(lastKeyword.equals(input))
            return;

        lastKeyword = input;
        searchEdit.clearFocus();

        saveKeyword(lastKeyword);

        // Walks indexes 0 to size-1 of the cache through getItem, which returns the cached
        // instance or creates one; each page must be a SearchListFragment for the cast.
        for(int j=0;j<pagerAdapter.cachedFragments.size();j++){
            SearchListFragment fragment = (SearchListFragment)pagerAdapter.getItem(j);
            fragment.updateKeyword(lastKeyword);
        }

        AnalyticsEvents.reportSearch(this, lastKeyword);
    }

    /**
     * Puts materialName in the box and reports it; initData calls this only in material mode.
     */
    private void restoreKeyword(){
        searchEdit.clearFocus();
        searchEdit.setText(materialName);

        AnalyticsEvents.reportCategoryItem(this, materialName);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves the editor action to default handling.
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Places the intent keyword in the box with the cursor at its end.
        if(getIntent().hasExtra("keyword")){
            String keyword = getIntent().getStringExtra("keyword");
            if(!TextUtils.isEmpty(keyword)){
                searchEdit.setText(keyword);
                searchEdit.setSelection(keyword.length());
            }
        }

        // Only keyword mode takes focus; material mode shows results without opening input.
        if(searchMode == 0){
            searchEdit.requestFocus();
        }
    }

    @Override
    protected void initScreenSize(){
        super.initScreenSize();

        searchTagRepository = new SrhTagRepository();

        keywordTags = new ArrayList<>();

        Intent intent = getIntent();
        keyword = intent.getStringExtra("keyword");
        materialId = intent.getIntExtra("materialId", 0);
        materialName = intent.getStringExtra("materialName");
        platformType = intent.getIntExtra("platformType", 0);

        // A materialId of 0 means keyword search (0); any other value means material lookup (1).
        searchMode = materialId == 0 ? 0: 1;
    }

    @Override
    protected void initData() {
        super.initData();
        applyLayout();

        // A height of 0 hides the tab strip for the single material page; keyword mode uses 1.5
        // times the status bar height, e.g. 24 gives 36.
        int tabHeight = searchMode == 1 ? 0 : (int)(statusBarHeight*1.5);
        setupTabs(tabHeight);

        //设置物料查询界面的默认关键词
        if(searchMode != 0)
            restoreKeyword();
    }

    /**
     * Sizes the search bar from screen and viewport widths: with viewportWidth 120 the bar is 96
     * high, the icon 40 square and the button 180 wide. The bar takes a translucent rounded
     * background and the button a red one.
     */
    public void applyLayout(){

        // 布局调整
        AppUtils.log("*******************icsize:"+viewportWidth);

        // 整个搜索栏的布局
        LinearLayout.LayoutParams parma = new LinearLayout.LayoutParams((int)(screenWidth*0.96), (int)(viewportWidth*0.80));
        parma.setMargins(20, 20, 20, 20);
        parma.gravity = Gravity.CENTER_VERTICAL;

        searchLayout.setOrientation(LinearLayout.HORIZONTAL);
        searchLayout.setLayoutParams(parma);

        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(20);
        shape.setColor(getResources().getColor(R.color.custom_bgcolor));
        // 200 of 255, so the bar color stays partly see-through.
        shape.setAlpha(200);
        searchLayout.setBackground(shape);

        // 小图标的布局
        int iconSize = viewportWidth/3;
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        iconParams.gravity = Gravity.CENTER_VERTICAL;
        iconParams.setMargins(20, 0, 10, 0);
        searchIcon.setLayoutParams(iconParams);

        // 文本框的布局
        if(!TextUtils.isEmpty(keyword)){
            searchEdit.setText(keyword);
        }

        // 按钮布局
        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams((int)(viewportWidth*1.5), LinearLayout.LayoutParams.MATCH_PARENT);
        parms.gravity = Gravity.RIGHT;
        searchBtn.setLayoutParams(parms);

        GradientDrawable btnShape = new GradientDrawable();
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the right corners are rounded to match the bar's right edge.
        float btnRadiis[] = {0,0,20f,20f,20f,20f,0,0};
        btnShape.setCornerRadii(btnRadiis);
        btnShape.setColor(getResources().getColor(R.color.redb));
        searchBtn.setBackground(btnShape);
    }

    /**
     * Supplies one title view per tabTitles entry plus a line indicator; tapping a title moves the
     * pager to that index.
     */
    private class TabNavigatorAdapter extends NavigatorAdapter {

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public PagerTitleView getTitleView(Context context, final int index) {
            TabTitleView pagerTitleView = new TabTitleView(context);
            pagerTitleView.setNormalColor(getResources().getColor(R.color.dark_p40));
            pagerTitleView.setSelectedColor(Color.BLACK);
            pagerTitleView.setNormalSize(16);
            pagerTitleView.setSelectedSize(16);
            pagerTitleView.setSelectedStyle(Typeface.BOLD);
            pagerTitleView.setText(tabTitles.get(index));
            pagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(index);
                }
            });
            pagerTitleView.setBackgroundColor(Color.TRANSPARENT);
            // Half of 96 percent of the screen width, so two tabs span the search bar's width;
            // e.g. a 1080 wide screen gives 518 each.
            pagerTitleView.setWidth((int)(screenWidth*0.96)/2);

            return pagerTitleView;
        }

        @Override
        public IndicatorProvider getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(1);

            indicator.setColors(Color.BLACK);
            indicator.setLineHeight(8);
            indicator.setRoundRadius(3);
            return indicator;
       }
    }

    /**
     * Keeps each created page in cachedFragments by position so getItem returns the same instance,
     * which doSearch relies on to update pages in place.
     */
    private class SearchPagerAdapter extends FragmentPagerAdapter {

        private SparseArray<RxFragment> cachedFragments;

        public SearchPagerAdapter(FragmentManager fm) {
            super(fm);
            cachedFragments = new SparseArray<>();
        }

        /**
         * FragmentPagerAdapter reuses a fragment already registered under the page's tag, which
         * after leaving material mode is the old material page. When the flag is set, that
         * fragment is removed and the new adapter's page 0, built with keyword-mode arguments, is
         * added under the same tag.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment f = (Fragment) super.instantiateItem(container, position);

            // 切换为关键词搜索后，手动销毁并重建第一页的fragment
            if(!needReloadFragment || position != 0)
                return f;

            String tag = f.getTag();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(f);
            f = getItem(position);
            ft.add(container.getId(), f, tag);
            ft.attach(f);
            ft.commit();

            // Cleared so later instantiations reuse the page normally.
            needReloadFragment = false;
            return f;

        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            RxFragment fragment = cachedFragments.get(position);
            if(fragment == null){
                // In keyword mode the position is the platform (first tab 0, second 1); in
                // material mode every page uses platformType.
                int tabPlatformType = searchMode == 0 ? position : platformType;
                fragment = SearchListFragment.newInstance(keyword, searchMode, tabPlatformType, materialId, materialName);
                cachedFragments.append(position, fragment);
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }
    }

    /**
     * The first press in material mode only switches to keyword search with the box text and
     * rebuilds the tabs; later presses run doSearch.
     */
    @OnClick({R.id.search_rlt_btn})
    public void onClick(View view){
        AppUtils.log("点击搜索结果界面按钮");
        AppUtils.hideKeyboard(this);

        if(materialId != 0) {
            // 从物料查询切换为关键词搜索
            materialId = 0;
            searchMode = 0;
            keyword = searchEdit.getText().toString();
            needReloadFragment = true;
            setupTabs((int)(statusBarHeight*1.5));
        }else{
            AppUtils.log("执行搜索");
            doSearch();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the button click from the activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result codes 789 and 890 are handled; any other result, or one without data, is
        // ignored.
        if(resultCode != 789 && resultCode != 890)
            return;

        if(data == null)
            return;
        requestCode = data.getIntExtra("requestCode", 0);

        // A true "state" extra repeats the authorization check, now that a user may be stored;
        // false only shows a toast.
        boolean isLogged = data.getBooleanExtra("state", false);
        if(!isLogged){
            AppUtils.toast("您未登录，无法查询拼多多商品");
        }else{
            checkAuthorization();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The first page needs no authorization; any other page triggers checkAuthorization each
        // time it is selected.
        if(position != 0)
            checkAuthorization();

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
