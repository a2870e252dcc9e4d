/*
 * Stand-in for Tangram's Card: one card of the template (its type, its own params and its cells).
 * The columns its cells are laid out in come from the card type.
 */
package com.tmall.wireless.tangram.dataparser.concrete;

import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.structure.BaseCell;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Card {

    public String stringType;
    public JSONObject extras = new JSONObject();
    public Style style;
    public TangramEngine serviceManager;
    private final List<BaseCell> cells = new ArrayList<>();

    public String optStringParam(String key) {
        return extras.optString(key);
    }

    public void addCells(List<BaseCell> added) {
        if (added == null) return;
        for (BaseCell cell : added) {
            cell.parent = this;
            cell.pos = cells.size();
            cells.add(cell);
        }
    }

    public void removeAllCells() {
        cells.clear();
    }

    public List<BaseCell> getCells() {
        return cells;
    }

    public void notifyDataChange() {
        if (serviceManager != null) serviceManager.refresh();
    }

    public int getColumn() {
        if ("container-twoColumn".equals(stringType)) return 2;
        if ("container-threeColumn".equals(stringType)) return 3;
        if ("container-fourColumn".equals(stringType)) return 4;
        if ("container-fiveColumn".equals(stringType)) return 5;
        return 1;
    }
}
