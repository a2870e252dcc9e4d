/*
 * Drives a product search screen: the user types a keyword or taps a saved one, picks a shop
 * platform, and the keyword and platform are sent on to SearchResultActivity. Past keywords come
 * from SrhTagRepository. They are copied once into the shared keywords list, and that same list
 * backs the tag adapter, the tag clicks and the clear action. initScreenSize must run before
 * initViews, because it creates historyStore and keywords, which the adapter needs. initData then
 * sizes the search bar, the platform group and the history panel from screenWidth and
 * viewportWidth, and an express ad is requested only when the ad switch equals 1.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priravio.app.core.ad.AdLoader;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.bean.SrhTagBean;
import com.priravio.app.core.db.SrhTagRepository;
import com.priravio.app.core.report.AnalyticsEvents;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.view.CenteredImageSpan;
import com.priravio.app.core.view.SwitchButton;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnFocusChangeListener, TextView.OnEditorActionListener, TagFlowLayout.OnTagClickListener, TextWatcher, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.search_icon)
    ImageView searchIcon;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.srch_btn_menu_tb)
    RadioButton srchBtmMenuTb;
    @BindView(R.id.srch_btn_menu_pdd)
    RadioButton srchBtmMenuPdd;
    @BindView(R.id.srch_shop_type_group)
    RadioGroup srchShopTypeGroup;
    @BindView(R.id.srch_step_img)
    ImageView srchStepImg;
    @BindView(R.id.search_gonglue_more)
    TextView searchGonglueMore;
    @BindView(R.id.search_gonglue_layout)
    LinearLayout searchGonglueLayout;
    @BindView(R.id.search_history_text)
    TextView searchHistoryText;
    @BindView(R.id.search_history_clear)
    TextView searchHistoryClear;
    @BindView(R.id.search_flowlayout)
    TagFlowLayout searchFlowlayout;
    @BindView(R.id.search_default_adv_layout)
    RelativeLayout searchDefaultAdvLayout;
    @BindView(R.id.search_history_layout)
    LinearLayout searchHistoryLayout;
    @BindView(R.id.search_sort_a)
    RadioButton searchSortA;
    @BindView(R.id.search_sort_b)
    RadioButton searchSortB;
    @BindView(R.id.search_sort_c)
    RadioButton searchSortC;
    @BindView(R.id.search_sort_group)
    RadioGroup searchSortGroup;
    @BindView(R.id.search_sort_coupon_text)
    TextView searchSortCouponText;
    @BindView(R.id.search_sort_coupon_btn)
    SwitchButton searchSortCouponBtn;
    @BindView(R.id.search_sort_layout)
    LinearLayout searchSortLayout;

    //发起搜索的关键词
    private String keyword = "";
    private String hint = "";
    //平台类型
    private int platformType;
    //排序方式
    private int sortMode;
    //历史搜索标签适配器
    private SearchTagAdapter tagAdapter;
    //搜索数据库存取
    private SrhTagRepository historyStore;
    private List<String> keywords;

    /**
     * Builds a new tag view for each keyword the adapter asks for. Text is capped at 20 ems on one
     * line, and longer keywords are cut with a trailing ellipsis.
     */
    private TextView createHistoryTag(String item) {
        TextView tv = new TextView(this);
        tv.setText(item);
        tv.setTextSize(13);
        tv.setMaxEms(20);
        tv.setSingleLine(true);
        tv.setSingleLine();
        tv.setMaxLines(1);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextColor(getResources().getColor(R.color.gray));
        tv.setBackgroundResource(R.drawable.srh_hist_tag_style);
        return tv;
    }

    /**
     * 获取 数据库初始化，即添加标签
     */
    private void loadHistory() {
        // 查询数据
        List<SrhTagBean> historys = historyStore.findAllSorted();
        // 如果存在查询内容，就加载显示
        if (historys != null && historys.size() > 0) {
            // Keywords are appended in the order findAllSorted returns them. The list is not
            // cleared first, so a second call would duplicate every entry; null or empty results
            // leave it untouched.
            for (SrhTagBean tagBean : historys) {
                keywords.add(tagBean.getKeyword());
            }
        }
    }

    /**
     * 搜索框聚焦状态
     *
     * @param focus 是否聚焦
     */
    private void setSearchFocused(boolean focus) {
        // Focus swaps the panels: while typing, the history panel is hidden and, only when
        // sortMode is still 0 (its starting value), the sort bar is shown in its place.
        searchHistoryLayout.setVisibility(focus ? View.GONE : View.VISIBLE);
        //此时若排序方式为初始化
        if (sortMode == 0) {
            searchSortLayout.setVisibility(focus ? View.VISIBLE : View.GONE);
        } else {
            searchSortLayout.setVisibility(View.GONE);
        }
        // 根据获取焦点状态设置，输入框的字体颜色
        searchEdit.setTextColor(getResources().getColor(focus ? R.color.darkgray : R.color.gray));
    }

    /**
     * 添加 搜索内容History
     *
     * @param text 搜索内容
     */
    private void saveHistory(String text) {
        // Only the store is written here. The in-memory keywords list and the tag adapter are not
        // updated, so the tags on screen stay as they were read at start-up.
        SrhTagBean srhTagBean = new SrhTagBean();
        srhTagBean.setKeyword(text);
        historyStore.save(srhTagBean);
    }

    /**
     * 清空搜索HISTORY
     */
    private void clearHistory() {
        // The store and the list are emptied together, and because the adapter holds this same
        // list instance, notifyDataChanged redraws the flow layout with no tags.
        historyStore.deleteAll();
        keywords.clear();
        tagAdapter.notifyDataChanged();
    }

    /**
     * 广告展示
     */
    private void loadAd() {
        AppUtils.log("加载广告");
        // Any switch value other than 1 skips the ad request entirely.
        if (AppUtils.getAdSwitch(this) != 1) {
            return;
        }
        AdLoader loader = AdLoader.getInstance(this);
        // The ad is 94% of the screen width, truncated to int; for example 1080 becomes 1015.
        loader.loadExpressAd(0, 1, (int) (screenWidth * 0.94), new SearchAdvLayoutCallback(this));
    }

    /**
     * 获取搜索词 ，并发起搜索
     */
    private void search() {
        // step1 获取用户的输入
        String word = searchEdit.getText().toString();
        //输入为空时使用提示词
        if (TextUtils.isEmpty(word) || TextUtils.isEmpty(word.replace(" ", ""))) {
            // Only plain spaces count as blank, so "  " falls back to the hint. If the hint is
            // blank too, a toast is shown and no search starts; otherwise the hint text is copied
            // into the box.
            word = searchEdit.getHint().toString();
            if (TextUtils.isEmpty(word) || TextUtils.isEmpty(word.replace(" ", ""))) {
                AppUtils.showToast("请输入要搜索的商品名称");
                return;
            }
            searchEdit.setText(word);
        }
        // step2 发起搜索结果跳转
        keyword = word;
        // 取消输入框焦点
        searchEdit.clearFocus();
        // 打开搜索结果页面
        openResults();
        // 保存历史搜索记录
        saveHistory(keyword);
        // 记录搜索事件
        AnalyticsEvents.reportSearch(this, keyword);

    }

    /**
     * 打开搜索结果页面 ，传递搜索词
     */
    private void openResults() {
        Intent intent = new Intent(this, SearchResultActivity.class);
        // platformType is 0 until a platform button is checked, so the results page defaults to
        // the first platform.
        intent.putExtra("keyword", keyword);
        intent.putExtra("platformType", platformType);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // 加载历史搜索标签
        tagAdapter = new SearchTagAdapter(keywords);
        searchFlowlayout.setAdapter(tagAdapter);
        // 输入框的输入、软键盘搜索键与焦点监听
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnEditorActionListener(this);
        searchEdit.setOnFocusChangeListener(this);
        // 调用方传入的提示词与平台
        hint = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(hint)) {
            searchEdit.setHint(hint);
        }
        // 加载广告
        loadAd();
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        // Creates the store and list and fills the list before initViews builds the adapter on it.
        historyStore = new SrhTagRepository();
        keywords = new ArrayList<>();
        // 加载历史数据
        loadHistory();
    }

    @Override
    protected void initData() {
        super.initData();
        // 布局搜索框
        layoutSearchBar();
        // 选择平台
        layoutShopTypes();
        if (getIntent().getIntExtra("platformType", 0) == 1) {
            srchBtmMenuPdd.setChecked(true);
        }
        // 搜索历史
        layoutHistory();
    }

    /**
     * 搜索框布局
     */
    public void layoutSearchBar() {
        // 采用屏幕的宽度，作为基准
        AppUtils.log("*******************icsize:" + viewportWidth);
        // Sizes scale from the screen. With screenWidth 1080 and viewportWidth 100, the bar is
        // 1036 wide and 80 high, the icon is 33 by 33 and the button is 150 wide.
        LinearLayout.LayoutParams le = new LinearLayout.LayoutParams((int) (screenWidth * 0.96), (int) (viewportWidth * 0.8));
        le.setMargins(20, 20, 20, 20);// 设置左上右下的边距
        le.gravity = Gravity.CENTER_VERTICAL;// 设置控件显示的位置
        searchLayout.setOrientation(LinearLayout.HORIZONTAL);
        searchLayout.setLayoutParams(le);
        //设置背景色
        GradientDrawable gd_background = new GradientDrawable();
        gd_background.setCornerRadius(20);
        gd_background.setColor(getResources().getColor(R.color.custom_bgcolor));
        gd_background.setAlpha(200);// 设置背景透明度
        searchLayout.setBackground(gd_background);
        // 设置搜索图标布局
        LinearLayout.LayoutParams logoLe = new LinearLayout.LayoutParams(viewportWidth / 3, viewportWidth / 3);
        logoLe.setMargins(20, 0, 10, 0);// 设置左上右下的边距
        logoLe.gravity = Gravity.CENTER_VERTICAL;// 设置控件显示的位置
        searchIcon.setLayoutParams(logoLe);
        // 设置搜索按钮布局
        LinearLayout.LayoutParams btnLe = new LinearLayout.LayoutParams((int) (viewportWidth * 1.5), LinearLayout.LayoutParams.MATCH_PARENT);
        btnLe.gravity = Gravity.RIGHT;
        searchBtn.setLayoutParams(btnLe);
        // 背景设置
        GradientDrawable gdBtn = new GradientDrawable();
        // The radii come in pairs per corner, so only the right corners are rounded and the button
        // sits flush against the bar's left part.
        gdBtn.setCornerRadii(new float[]{0, 0, 20, 20, 20, 20, 0, 0});// 设置四个角的弧度，按顺时针顺序：左上，右上，右下，左下

        // 设置背景色
        gdBtn.setColor(getResources().getColor(R.color.redb));
        searchBtn.setBackground(gdBtn);
    }

    /**
     * 搜索历史布局
     */
    public void layoutHistory() {
        // 设置搜索历史布局
        LinearLayout.LayoutParams le = new LinearLayout.LayoutParams((int) (screenWidth * 0.96), LinearLayout.LayoutParams.WRAP_CONTENT);
        le.setMargins(0, 10, 0, 0);// 设置左上右下的边距
        le.gravity = Gravity.CENTER;// 设置控件显示的位置
        searchGonglueLayout.setLayoutParams(le);
        //设置背景色
        GradientDrawable gd_background = new GradientDrawable();
        gd_background.setColor(getResources().getColor(R.color.custom_bgcolor));
        gd_background.setCornerRadius(20);
        gd_background.setAlpha(200);// 设置背景透明度
        searchGonglueLayout.setBackground(gd_background);
        // 历史搜索标题
        // 在标题前，加上一个历史icon
        SpannableString spanString = new SpannableString("[icon]  历史搜索");
        Drawable hisSerDrawable = getResources().getDrawable(R.drawable.ic_history);
        // The icon bounds must be set, or the span has no size to draw; here it is a third of
        // viewportWidth square, matching the search icon.
        hisSerDrawable.setBounds(0, 0, viewportWidth / 3, viewportWidth / 3);
        CenteredImageSpan span = new CenteredImageSpan(hisSerDrawable, ImageSpan.ALIGN_BASELINE);
        spanString.setSpan(span, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        searchHistoryText.setText(spanString);
        searchHistoryClear.setText("清空");
        // 设置标签列表的监听在，在onTagClick中
        searchFlowlayout.setOnTagClickListener(this);
        // 历史搜索列表布局（未应用到控件）
        RadioGroup.LayoutParams flLe = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT, (int) (viewportWidth * 0.7));
        flLe.setMargins(viewportWidth / 2, 0, viewportWidth / 2, 0);// 设置左上右下的边距

    }

    /**
     * 布局 TB 和 PDD 两种不同的按钮
     */
    public void layoutShopTypes() {
        // Multiplying before dividing keeps integer division from zeroing the result. With
        // viewportWidth 100, the group is 80 high with margins 20, 16, 16, 20, whereas 4 / 5 first
        // would give 0.
        LinearLayout.LayoutParams shopsLe = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, viewportWidth * 4 / 5);
        shopsLe.setMargins(viewportWidth * 4 / 20, viewportWidth * 4 / 25, viewportWidth * 4 / 25, viewportWidth * 4 / 20);// 设置左上右下的边距
        srchShopTypeGroup.setLayoutParams(shopsLe);
        srchShopTypeGroup.setOnCheckedChangeListener(this);
    }

    /**
     * 点击  搜索图标标签
     *
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        //切换tag，及搜索为不同的商店
        switch (checkedId) {
            //淘宝的标签搜索
            case R.id.srch_btn_menu_tb:
                srchStepImg.setImageResource(R.mipmap.ic_ser_step_tb);
                platformType = 0;
                break;
            case R.id.srch_btn_menu_pdd:
                srchStepImg.setImageResource(R.mipmap.ic_ser_step_pdd);
                platformType = 1;
                break;
        }
    }

    /**
     * Only the search button starts a search here.
     */
    @OnClick({R.id.search_btn})
    public void onClick(View view) {
        search();
    }

    @OnClick({R.id.search_gonglue_more, R.id.search_history_clear, R.id.search_edit})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.search_gonglue_more:
                // 前往 攻略页面
                startActivity(new Intent(this, SchoolActivity.class));
                break;
            case R.id.search_history_clear:
                clearHistory();
                break;
            // Clicking the box forces focus and switches the panels to typing mode through
            // setSearchFocused.
            case R.id.search_edit:
                // 处于聚焦状态
                searchEdit.requestFocus();
                setSearchFocused(true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and hooks the @OnClick methods through
        // SearchActivity_ViewBinding; the fields stay null until this returns.
        ButterKnife.bind(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setSearchFocused(hasFocus);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // position indexes the keywords list the adapter was built from, so the tapped tag and the
        // keyword always match.
        String word = keywords.get(position);
        searchEdit.setText(word);
        // Puts the cursor after the filled-in text before the search runs on it.
        searchEdit.setSelection(word.length());
        search();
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

    /**
     * 搜索标签适配器
     */
    class SearchTagAdapter extends TagAdapter<String> {

        public SearchTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // Each tag is rebuilt on request, so any style change belongs in createHistoryTag.
            return createHistoryTag(s);
        }
    }
}
