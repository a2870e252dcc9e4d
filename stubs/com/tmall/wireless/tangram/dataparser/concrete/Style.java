/*
 * Stand-in for Tangram's Style: the "style" object of a card or cell, kept as its JSON.
 */
package com.tmall.wireless.tangram.dataparser.concrete;

import org.json.JSONObject;

public class Style {

    public JSONObject extras;

    public Style(JSONObject json) {
        extras = json == null ? new JSONObject() : json;
    }
}
