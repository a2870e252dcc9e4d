/*
 * Stand-in for Tangram's BaseCell: one cell of a card, its type, position in the card and params
 * (the cell's JSON). A click on a view the cell listens to goes to the engine's SimpleClickSupport.
 */
package com.tmall.wireless.tangram.structure;

import android.view.View;

import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.dataparser.concrete.Style;
import com.tmall.wireless.tangram.support.SimpleClickSupport;

import org.json.JSONObject;

public class BaseCell implements View.OnClickListener {

    public String stringType;
    public int pos;
    public Card parent;
    public JSONObject extras = new JSONObject();
    public Style style;
    public TangramEngine serviceManager;

    public boolean hasParam(String key) {
        return extras.has(key);
    }

    public String optStringParam(String key) {
        return extras.optString(key);
    }

    public int optIntParam(String key) {
        return extras.optInt(key);
    }

    public long optLongParam(String key) {
        return extras.optLong(key);
    }

    public double optDoubleParam(String key) {
        return extras.optDouble(key);
    }

    public boolean optBoolParam(String key) {
        return extras.optBoolean(key);
    }

    @Override
    public void onClick(View v) {
        SimpleClickSupport support = serviceManager == null ? null : serviceManager.getSimpleClickSupport();
        if (support != null) support.onClick(v, this, pos);
    }
}
