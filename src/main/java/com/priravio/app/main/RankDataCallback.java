/*
 * Parses the JSON array returned for the fragment's feed into HdkRankBean items, drops items whose
 * titles contain either of two medical keywords when the build channel equals one fixed value, and
 * shuffles the rest. It then writes them into the shared TjBaseFragment fields: it replaces
 * rankList on page 1 or appends to it on later pages. It renders them through the given Card and
 * advances pageIndex.
 */
package com.priravio.app.main;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.priravio.app.core.bean.HdkRankBean;
import com.priravio.app.core.callback.api.DataCallback;
import com.priravio.app.core.util.AppUtils;

import java.util.Collections;
import java.util.List;

class RankDataCallback extends DataCallback {
    final TjBaseFragment fragment;
    final Card cardParser;

    RankDataCallback(TjBaseFragment fragment, Card cardParser) {
        this.fragment = fragment;
        this.cardParser = cardParser;
    }

    @Override
    public void onFailure(int code, Exception e) {
        fragment.onLoadError("瀑布流数据加载失败", code, e);
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        // A null parse result is reported as failure code -1 with no exception.
        List<HdkRankBean> rankList = JSON.parseArray(data, HdkRankBean.class);
        if (rankList == null) {
            onFailure(-1, null);
            return;
        }
        if (AppUtils.getChannel().trim().equals("vivo")) {
            // Decrementing x after a remove keeps the loop on the element that shifted into the
            // freed slot. For example, removing index 2 of 5 moves the old index 3 to 2, and that
            // element is checked next.
            for (int x = 0; x < rankList.size(); x++) {
                if (rankList.get(x).getItemtitle().contains("医疗") || rankList.get(x).getItemtitle().contains("医用")) {
                    rankList.remove(x);
                    x--;
                }
            }
        }
        //打乱
        Collections.shuffle(rankList);
        // On page 1 the new list replaces the fragment's list, and an empty result is a failure.
        // On a later page an empty result marks the refresh layout as having no more data and
        // returns without rendering or advancing pageIndex.
        if (fragment.pageIndex == 1) {
            fragment.rankList = rankList;
            if (fragment.rankList == null || fragment.rankList.size() <= 0) {
                onFailure(-1, null);
                return;
            }
        } else {
            if (rankList == null || rankList.size() <= 0) {
                fragment.refreshLayout.setNoMoreData(true);
                fragment.refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            fragment.rankList.addAll(rankList);
        }
        // Only the newly parsed items are rendered, even when appending. Then pageIndex moves on
        // so the next request asks for the following page.
        fragment.renderCells(rankList, cardParser);
        fragment.pageIndex++;
    }
}
