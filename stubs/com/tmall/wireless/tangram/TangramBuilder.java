/*
 * Stand-in for Tangram's TangramBuilder (the served Tangram is built on the old support library):
 * collects the cell views registered by type name and builds the engine with them.
 */
package com.tmall.wireless.tangram;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class TangramBuilder {

    public static InnerBuilder newInnerBuilder(Context context) {
        return new InnerBuilder(context);
    }

    public static class InnerBuilder {
        private final Context context;
        private final Map<String, Class<? extends View>> cells = new HashMap<>();

        InnerBuilder(Context context) {
            this.context = context;
        }

        public <V extends View> void registerCell(String type, Class<V> viewClz) {
            cells.put(type, viewClz);
        }

        public TangramEngine build() {
            return new TangramEngine(context, cells);
        }
    }
}
