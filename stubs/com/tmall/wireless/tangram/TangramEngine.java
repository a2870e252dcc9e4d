/*
 * Stand-in for Tangram's TangramEngine: parses the template JSON (cards with type/items, cells with
 * type and params) into Cards and BaseCells, shows them in the bound RecyclerView through
 * GroupBasicAdapter, and hands cell clicks to the registered SimpleClickSupport.
 */
package com.tmall.wireless.tangram;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.dataparser.concrete.Style;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.card.StaggeredCard;
import com.tmall.wireless.tangram.support.SimpleClickSupport;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TangramEngine {

    private final Map<String, Class<? extends View>> cellTypes;
    private final GroupBasicAdapter adapter;
    private RecyclerView recyclerView;
    private SimpleClickSupport clickSupport;

    TangramEngine(Context context, Map<String, Class<? extends View>> cellTypes) {
        this.cellTypes = cellTypes;
        this.adapter = new GroupBasicAdapter(context, cellTypes);
    }

    public void bindView(RecyclerView view) {
        recyclerView = view;
        view.setLayoutManager(adapter.createLayoutManager());
        view.setAdapter(adapter);
    }

    public void addSimpleClickSupport(SimpleClickSupport support) {
        clickSupport = support;
    }

    public SimpleClickSupport getSimpleClickSupport() {
        return clickSupport;
    }

    public GroupBasicAdapter getGroupBasicAdapter() {
        return adapter;
    }

    /**
     * Replaces all cards with the ones of the template array.
     */
    public void setData(JSONArray data) {
        List<Card> cards = new ArrayList<>();
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject json = data.optJSONObject(i);
            if (json == null) continue;
            Card card = "container-waterfall".equals(json.optString("type")) ? new StaggeredCard() : new Card();
            card.stringType = json.optString("type");
            card.extras = json;
            card.style = new Style(json.optJSONObject("style"));
            card.serviceManager = this;
            card.addCells(parseComponent(json.optJSONArray("items")));
            cards.add(card);
        }
        adapter.setData(cards);
    }

    /**
     * Cells of the array whose type has a registered view; others are skipped.
     */
    public List<BaseCell> parseComponent(JSONArray data) {
        List<BaseCell> cells = new ArrayList<>();
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject json = data.optJSONObject(i);
            if (json == null || !cellTypes.containsKey(json.optString("type"))) continue;
            BaseCell cell = new BaseCell();
            cell.stringType = json.optString("type");
            cell.extras = json;
            cell.style = new Style(json.optJSONObject("style"));
            cell.serviceManager = this;
            cells.add(cell);
        }
        return cells;
    }

    /**
     * Shows the cards again after their cells changed.
     */
    public void refresh() {
        adapter.refresh();
    }

    public void destroy() {
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        adapter.setData(new ArrayList<Card>());
        clickSupport = null;
    }
}
