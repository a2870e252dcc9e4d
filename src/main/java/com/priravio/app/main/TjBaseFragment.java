/*
 * Builds a Tangram list on a RecyclerView that each subclass supplies, registers the app's custom
 * cell views by simple class name, then loads a page template either from a remote URL or from a
 * bundled asset chosen by the template id. Loading starts in loadData, which onActivityCreated
 * calls last. Parsing the local template starts banner loading through loadTemplateCells. The
 * callbacks are handed this fragment, and the shared fields (template, bannerList, rankList,
 * goodsList, pageIndex) carry data between steps. Clicks on cells arrive in onCardEvent, which
 * picks the screen to open from the cell type or its params. setRefreshFinished closes whichever
 * refresh or load-more state is open and hides the spinner.
 */
package com.priravio.app.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.card.StaggeredCard;
import com.priravio.app.ui.BannerListActivity;
import com.priravio.app.ui.DetailActivity;
import com.priravio.app.ui.H5Activity;
import com.priravio.app.ui.VideoDetailActivity;
import com.priravio.app.ui.VideoListActivity;
import com.priravio.app.core.callback.CardEventListener;
import com.priravio.app.core.base.BaseLazyLoadFragment;
import com.priravio.app.core.bean.BannerBean;
import com.priravio.app.core.bean.HdkRankBean;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.bean.tk.HdkGoodsListDataBean;
import com.priravio.app.core.report.ErrorCodes;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.enums.ActivityType;
import com.priravio.app.core.enums.Platform;
import com.priravio.app.core.enums.ViewType;
import com.priravio.app.core.tangram.CellBindSupport;
import com.priravio.app.core.util.AppInstallUtil;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.main.view.AdvContentView;
import com.priravio.app.main.view.BannerImageView;
import com.priravio.app.main.view.CenterBottomTextImageView;
import com.priravio.app.main.view.CenterTopOneTextImageView;
import com.priravio.app.main.view.CenterTopTextImageView;
import com.priravio.app.main.view.CjbkHeaderView;
import com.priravio.app.main.view.CjfBottomView;
import com.priravio.app.main.view.CjfHeaderView;
import com.priravio.app.main.view.CnxhHeaderView;
import com.priravio.app.main.view.CountDown2View;
import com.priravio.app.main.view.CountDownView;
import com.priravio.app.main.view.GoodsItemView;
import com.priravio.app.main.view.GoodsItemViewHorizontalStyle;
import com.priravio.app.main.view.GoodsItemViewSecondStyle;
import com.priravio.app.main.view.ImageTextView;
import com.priravio.app.main.view.ListHeaderView;
import com.priravio.app.main.view.RobGoodsItem2View;
import com.priravio.app.main.view.RobGoodsItem3View;
import com.priravio.app.main.view.RobGoodsItemView;
import com.priravio.app.main.view.SingleBannerView;
import com.priravio.app.main.view.SingleImageView;
import com.priravio.app.main.view.SingleTextView;
import com.priravio.app.main.view.TjHeaderView;
import com.priravio.app.main.view.VideoListView;
import com.priravio.app.main.view.XsmsHeaderView;

import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CardEventListener so the CellBindSupport registered on the engine can deliver cell
 * clicks back to onCardEvent.
 */
public abstract class TjBaseFragment extends BaseLazyLoadFragment implements CardEventListener {

    /**
     * Taken from getRecyclerView() during onActivityCreated; if it is null the whole setup is
     * skipped.
     */
    private RecyclerView recyclerView;
    /**
     * Stays null unless isRefreshEnabled() returns true and the RecyclerView's direct parent is a
     * SmartRefreshLayout.
     */
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initProgressBar and hidden again by every call to setRefreshFinished.
     */
    private ProgressBar progressBar;

    /**
     * Built once in onActivityCreated and destroyed in onDestroy; it stays null when setup returns
     * early.
     */
    TangramEngine engine;
    /**
     * Names both the remote template file and the local asset file, so one id must exist in both
     * places.
     */
    private String templateId;
    /**
     * Two placeholders, filled by the template id and then the channel: with id "home" and channel
     * "c1" the path ends in net_home_c1.json.
     */
    private String templateUrlFormat = "https://cdn.template-host.example/app/template/net_%s_%s.json";

    /**
     * 模板
     */
    JSONObject template;
    JSONObject templateData;
    /**
     * 轮播数据集合
     */
    List<BannerBean> bannerList;
    /**
     * 排行数据集合
     */
    List<HdkRankBean> rankList;
    /**
     * 商品列表的数据集合
     */
    List<HdkGoodsListDataBean.GoodsData> goodsList;
    JSONArray cachedArray;
    JSONArray dataArray;
    /**
     * Page number passed to getHdkRankList; loadData resets it to 1, and so does loadMoreCards
     * when the list has no cards.
     */
    int pageIndex = 1;

    /**
     * A null bean is ignored; otherwise DetailActivity opens with the item id, the scaled fcode
     * and the shop platform id.
     */
    private void openGoodsDetail(HdkRankBean bean) {
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(getContext(), DetailActivity.class);
        intent.putExtra("sid", bean.getItemid());
        // The formatted string is parsed as a float and multiplied by 100, so "0.35" becomes about
        // 35.0; a non-numeric result throws NumberFormatException.
        intent.putExtra("fcode", Float.parseFloat(AppUtils.formatFcode(bean.getFcode())) * 100);
        // 店铺类型：B为天猫，其他为淘宝
        intent.putExtra("shop_type", ("B".equals(bean.getShoptype())) ? Platform.TM.getId() : Platform.TB.getId());
        // 2019 is the request code the result comes back with; the report call below runs after
        // the launch.
        startActivityForResult(intent, 2019);
        ErrorCodes.reportAuthError(1, bean.getItemid());
    }

    /**
     * Each full load starts from page 1 and then takes either the remote or the local template
     * path.
     */
    protected void loadData() {
        pageIndex = 1;
        if (isRemoteEnabled()) {
            final String url = String.format(templateUrlFormat, templateId, AppUtils.getChannel());
            // The callback receives this fragment so the fetched template can reach the fields
            // above.
            ApiClient.get(url, new TemplateCallback(this));
        } else {
            loadLocalTemplate();
        }
    }

    /**
     * Needs a Context to read the asset; without one it logs and returns, leaving template
     * unchanged.
     */
    final void loadLocalTemplate() {
        if (getContext() == null) {
            AppUtils.log("加载本地模板：getContext() is null");
            return;
        }
        // The asset is named local_<templateId>.json, and its bytes are decoded with the platform
        // default charset.
        final String json = new String(AppUtils.readAsset(getContext(), String.format("local_%s.json", templateId)));
        // Empty content skips parsing, so no cells load on this path.
        if (!TextUtils.isEmpty(json)) {
            try {
                template = new JSONObject(json);
                // getString throws if "templateName" is missing; template is already assigned by
                // then, but loadTemplateCells is skipped and only the log and stack trace remain.
                AppUtils.log("使用本地模板 = " + template.getString("templateName"));
                loadTemplateCells();
            } catch (JSONException e) {
                AppUtils.log("加载本地模板：json is null");
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared entry point for filling the page, used by loadLocalTemplate and by loadMoreCards when
     * no cards exist; it starts with the banner request.
     */
    final void loadTemplateCells() {
        loadBannerData();
    }

    /**
     * Null disables all setup in onActivityCreated, including engine creation.
     */
    protected abstract RecyclerView getRecyclerView();

    /**
     * An empty id also disables setup.
     */
    protected abstract String getTemplateId();

    /**
     * Returning false makes loadData read the bundled asset instead of requesting the URL.
     */
    protected boolean isRemoteEnabled() {
        return true;
    }

    /**
     * Off by default, so no refresh or load-more listeners are attached.
     */
    protected boolean isRefreshEnabled() {
        return false;
    }

    /**
     * Order matters: the ids and views come first, then the engine is built, bound and given click
     * support, and only then does loadData run, so later rendering has an engine to parse into.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        templateId = getTemplateId();
        recyclerView = getRecyclerView();
        // Returning here leaves engine null, which is why onDestroy checks it.
        if (TextUtils.isEmpty(templateId) || recyclerView == null) {
            return;
        }

        initRefreshLayout();
        initProgressBar();

        // 注册自定义卡片视图
        TangramBuilder.InnerBuilder builder = TangramBuilder.newInnerBuilder(getContext());
        builder.registerCell(SingleBannerView.class.getSimpleName(), SingleBannerView.class);
        builder.registerCell(ImageTextView.class.getSimpleName(), ImageTextView.class);
        builder.registerCell(BannerImageView.class.getSimpleName(), BannerImageView.class);
        builder.registerCell(VideoListView.class.getSimpleName(), VideoListView.class);
        builder.registerCell(TjHeaderView.class.getSimpleName(), TjHeaderView.class);
        builder.registerCell(AdvContentView.class.getSimpleName(), AdvContentView.class);
        builder.registerCell(GoodsItemView.class.getSimpleName(), GoodsItemView.class);
        builder.registerCell(SingleTextView.class.getSimpleName(), SingleTextView.class);
        builder.registerCell(SingleImageView.class.getSimpleName(), SingleImageView.class);
        builder.registerCell(CenterTopTextImageView.class.getSimpleName(), CenterTopTextImageView.class);
        builder.registerCell(CenterBottomTextImageView.class.getSimpleName(), CenterBottomTextImageView.class);
        builder.registerCell(GoodsItemViewSecondStyle.class.getSimpleName(), GoodsItemViewSecondStyle.class);
        builder.registerCell(CountDownView.class.getSimpleName(), CountDownView.class);
        builder.registerCell(RobGoodsItemView.class.getSimpleName(), RobGoodsItemView.class);
        builder.registerCell(ListHeaderView.class.getSimpleName(), ListHeaderView.class);
        builder.registerCell(CnxhHeaderView.class.getSimpleName(), CnxhHeaderView.class);
        builder.registerCell(CenterTopOneTextImageView.class.getSimpleName(), CenterTopOneTextImageView.class);
        builder.registerCell(CountDown2View.class.getSimpleName(), CountDown2View.class);
        builder.registerCell(RobGoodsItem2View.class.getSimpleName(), RobGoodsItem2View.class);
        builder.registerCell(CjbkHeaderView.class.getSimpleName(), CjbkHeaderView.class);
        builder.registerCell(XsmsHeaderView.class.getSimpleName(), XsmsHeaderView.class);
        builder.registerCell(RobGoodsItem3View.class.getSimpleName(), RobGoodsItem3View.class);
        builder.registerCell(CjfHeaderView.class.getSimpleName(), CjfHeaderView.class);
        builder.registerCell(CjfBottomView.class.getSimpleName(), CjfBottomView.class);
        builder.registerCell(GoodsItemViewHorizontalStyle.class.getSimpleName(), GoodsItemViewHorizontalStyle.class);
        engine = builder.build();
        engine.bindView(recyclerView); // 绑定RecyclerView
        // CellBindSupport is given this fragment, routing cell clicks to onCardEvent.
        engine.addSimpleClickSupport(new CellBindSupport(this)); // 设置事件监听
        recyclerView.addOnScrollListener(scrollListener);
        loadData();
    }

    /**
     * Both conditions are required, and only the RecyclerView's immediate parent is checked.
     */
    private void initRefreshLayout() {
        if (isRefreshEnabled() && recyclerView.getParent() instanceof SmartRefreshLayout) {
            refreshLayout = ((SmartRefreshLayout) recyclerView.getParent());
            refreshLayout.setEnableLoadMore(true);
            // Both listeners receive this fragment.
            refreshLayout.setOnRefreshListener(new ResetPageRefreshListener(this));
            refreshLayout.setOnLoadMoreListener(new BaseFragmentRefreshListener(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (engine != null) {
            engine.destroy();
        }
    }

    /**
     * Starts hidden; getActivity() is used directly, which relies on the fragment being attached,
     * as it is during onActivityCreated.
     */
    private void initProgressBar() {
        progressBar = new ProgressBar(getContext());
        progressBar.setVisibility(View.GONE);
        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        // Added to the activity's content area with centered gravity rather than inside the list.
        getActivity().addContentView(progressBar, lp);
    }

    private void finishLoading() {
        setRefreshFinished(true);
    }

    /**
     * Logs the tag with the exception message, or an empty string when e is null, shows a toast
     * and closes any open refresh as failed.
     */
    void onLoadError(String tag, int errno, Exception e) {
        AppUtils.log(tag + ":" + (e == null ? "" : e.getMessage()));
        AppUtils.showToast("网络加载失败");
        setRefreshFinished(false);
    }

    /**
     * A footer in opening state gets finishLoadMore and a header gets finishRefresh; in any other
     * state only the spinner is hidden.
     */
    private void setRefreshFinished(boolean success) {
        if (refreshLayout != null) {
            final RefreshState state = refreshLayout.getState();
            if (state.isFooter && state.isOpening)
                refreshLayout.finishLoadMore(success);
            else if (state.isHeader && state.isOpening)
                refreshLayout.finishRefresh(success);
        }
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Branches are checked in order: known item types first, then a "materialId" param, then
     * "activityType", then "btype". A cell matching an earlier branch never reaches a later one.
     * Branches that return start their own screen or do nothing.
     */
    @Override
    public void onCardEvent(View view, BaseCell cell, int position) {
        Intent intent;
        if (cell.stringType.equals(ViewType.ROB_ITEM.getLabel())
                || cell.stringType.equals(ViewType.ROB2_ITEM.getLabel())
                || cell.stringType.equals(ViewType.ROB3_ITEM.getLabel())) {
            intent = new Intent(getContext(), DetailActivity.class);
            intent.putExtra("sid", cell.optStringParam("goodsId"));
        } else if (cell.stringType.equals(ViewType.GOODS_ITEM_STYLE.getLabel())
                || cell.stringType.equals(ViewType.GOODS_ITEM_HOR_STYLE.getLabel())) {
            // Indexes rankList by cell.pos, so cell positions must match the order of the rank
            // data the cells were built from.
            openGoodsDetail(rankList.get(cell.pos));
            return;
        } else if (cell.stringType.equals(ViewType.VIDEO_LIST.getLabel())) {
            // 视频详情
            intent = new Intent(getContext(), VideoDetailActivity.class);
            // The goods entry at the cell's position is serialized with fastjson and passed as the
            // "data" extra.
            intent.putExtra("data", JSON.toJSONString(goodsList.get(cell.pos)));
        } else if (cell.stringType.equals(ViewType.GOODS_ITEM.getLabel())) {
            openGoodsDetail(rankList.get(cell.pos));
            return;
        } else if (cell.hasParam("materialId")) {
            openMaterialActivity(cell.optStringParam("materialId"), cell.optStringParam("materialName"));
            return;
        } else if (cell.hasParam("activityType")) {
            // Codes not listed below end the click with no navigation.
            int activityType = cell.optIntParam("activityType");
            if (activityType == ActivityType.H5.getCode()) { // H5活动
                final String url = cell.optStringParam("link");
                final String title = cell.optStringParam("title");
                intent = new Intent(getContext(), H5Activity.class);
                intent.putExtra("title", title);
                intent.putExtra("link", url);
            } else if (activityType == ActivityType.BABY.getCode()) {
                intent = new Intent(getContext(), BabyActivity.class);
            } else if (activityType == ActivityType.NINE.getCode()) {
                intent = new Intent(getContext(), NineActivity.class);
            } else if (activityType == ActivityType.DETAIL.getCode()) { // 商品单品详情页
                // Logs the position before indexing rankList with it.
                AppUtils.log("" + cell.pos);
                openGoodsDetail(rankList.get(cell.pos));
                return;
            } else if (activityType == ActivityType.MIAOSHA.getCode()) { // 秒杀
                intent = new Intent(getContext(), MiaoshaActivity.class);
            } else if (activityType == ActivityType.VIDEOLIST.getCode()) { // 视频榜单
                intent = new Intent(getContext(), VideoListActivity.class);
            } else if (activityType == ActivityType.DTKRANKLIST.getCode()) { // 榜单
                intent = new Intent(getContext(), RankListActivity.class);
            } else {
                return;
            }
        } else { // 如果有设置跳转的话
            // Cells without "btype" have no action.
            if (!cell.hasParam("btype")) {
                return;
            }
            final int btype = cell.optIntParam("btype");
            if (btype == 0) {
                // 外部链接
                AppUtils.openUrl(getContext(), cell.optStringParam("links"));
                return;
            } else if (btype == 1) {
                // 商品链接
                final String links = cell.optStringParam("shops");
                if (TextUtils.isEmpty(links)) {
                    return;
                }
                final WareBean bean = JSON.parseObject(links, WareBean.class);
                if (bean == null) {
                    return;
                }
                intent = new Intent(getContext(), DetailActivity.class);
                intent.putExtra("data", JSON.toJSONString(bean));
            } else if (btype == 2) {
                // 子频道
                intent = new Intent(getContext(), BannerListActivity.class);
                // "links" must hold an integer section id here; non-numeric text throws
                // NumberFormatException.
                intent.putExtra("section", Integer.parseInt(cell.optStringParam("links")));
                intent.putExtra("title", cell.optStringParam("bname"));
            } else if (btype == 3) {
                final String links = cell.optStringParam("links");
                if (!TextUtils.isEmpty(links)) {
                    AppUtils.openUrl(getContext(), links);
                }
                return;
            } else if (btype == 4) { // 拼多多链接
                final String links = cell.optStringParam("links");
                if (TextUtils.isEmpty(links)) {
                    return;
                }
                // 先检测是否安装了拼多多
                if (AppInstallUtil.isInstalled(getContext())) { // 打开拼多多App
                    AppInstallUtil.openWithApp(getActivity(), links);
                    return;
                } else { // 使用内部浏览器打开
                    intent = new Intent(getContext(), H5Activity.class);
                    intent.putExtra("title", "拼多多");
                    intent.putExtra("link", links);
                }
            } else {
                return;
            }

        }

        // Only branches that assigned intent reach this line; every other branch has already
        // returned.
        startActivity(intent);
    }

    /**
     * Passes the material id and its display name as the "mid" and "title" extras.
     */
    private void openMaterialActivity(String id, String name) {
        Intent intent = new Intent(getContext(), MaterialActivity.class);
        intent.putExtra("mid", id);
        intent.putExtra("title", name);
        startActivity(intent);
    }

    final void loadVideoData() {
        AppUtils.log("loadVideoData()");
        // The callback receives this fragment to store or render the response.
        ApiClient.getHdkList(1, 2, new VideoDataCallback(this));
    }

    final void loadRobData() {
        AppUtils.log("loadRobData()");
        ApiClient.getDdqList(1, new RobDataCallback(this));
    }

    private void loadBannerData() {
        AppUtils.log("loadBannerData()");
        ApiClient.getBanners(new BannerDataCallback2(this));
    }

    /**
     * With no cards it restarts from the template. Otherwise it requests rank data only when the
     * last card is a StaggeredCard; any other last card leaves the request, and any open load-more
     * state, untouched.
     */
    final void loadMoreCards(boolean next) {
        List<Card> cards = engine.getGroupBasicAdapter().getGroups();
        // 没有卡片时重新加载模板
        if (cards == null || cards.size() == 0) {
            pageIndex = 1;
            loadTemplateCells();
            refreshLayout.finishLoadMore();
            return;
        }

        // 取出最后一个卡片
        final Card lastCard = cards.get(cards.size() - 1);
        if (lastCard instanceof StaggeredCard) {
            if (!next) {
                // When next is false the old cells are cleared first, so the response replaces
                // them instead of being appended.
                lastCard.removeAllCells();
            }
            // pageIndex is sent as is and not incremented here; the callback also receives the
            // card to fill.
            ApiClient.getHdkRankList(1, pageIndex, new RankDataCallback(this, lastCard));
        }
    }

    /**
     * Each bean goes to a fastjson string and then to an org.json object tagged with the card's
     * "itemType", so Tangram builds it with the registered view of that name. If parsing fails,
     * the loop stops and only the items converted so far are added. An empty list adds nothing but
     * still finishes loading.
     */
    void renderCells(List<HdkRankBean> arr, @NonNull Card card) {
        JSONArray goods = new JSONArray();
        try {
            for (int i = 0; i < arr.size(); i++) {
                JSONObject json = new JSONObject(JSON.toJSONString(arr.get(i)));
                json.put("type", card.optStringParam("itemType"));
                goods.put(json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        card.addCells(engine.parseComponent(goods));
        card.notifyDataChange();
        finishLoading();
    }

    /**
     * For each cell whose "load" is "makeup:<key>", the array under <key> in resp gets each item's
     * "type" set to the cell's "itemType" and is stored as the cell's "items". A missing key or
     * missing "itemType" throws JSONException to the caller, and cells without a makeup load are
     * left as they are.
     */
    void resolveMakeupItems(JSONObject resp, JSONArray cells) throws JSONException {
        for (int i = 0; i < cells.length(); i++) {
            final JSONObject thisCell = cells.getJSONObject(i);
            if (thisCell.has("load") && thisCell.getString("load").startsWith("makeup:")) {
                final String key = thisCell.getString("load");
                final JSONArray muItems;
                if (thisCell.getString("itemType").equals("RobGoodsItemView")) {
                    // The key is everything after the first colon: "makeup:hot" gives index 6 and
                    // substring "hot". RobGoodsItemView cells get 3 random items from that array.
                    muItems = AppUtils.randomItems(resp.getJSONArray(key.substring(key.indexOf(":") + 1)), 3);
                } else {
                    // Here the array is resp's own, so writing "type" below also changes the
                    // objects inside resp.
                    muItems = resp.getJSONArray(key.substring(key.indexOf(":") + 1));
                }
                for (int j = 0; j < muItems.length(); j++) {
                    final JSONObject item = muItems.getJSONObject(j);
                    item.put("type", thisCell.getString("itemType"));
                }
                AppUtils.log("cells:" + muItems.toString());
                thisCell.put("items", muItems);
            }
        }
    }
}
