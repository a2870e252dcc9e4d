/*
 * Stand-in for Tangram's SimpleClickSupport: receives the clicks of the cells. Only the optimized
 * mode the app turns on is kept: every click goes to defaultClick, which subclasses override.
 */
package com.tmall.wireless.tangram.support;

import android.view.View;

import com.tmall.wireless.tangram.structure.BaseCell;

public class SimpleClickSupport {

    private boolean optimizedMode;

    public void setOptimizedMode(boolean optimizedMode) {
        this.optimizedMode = optimizedMode;
    }

    public void onClick(View targetView, BaseCell cell, int eventType) {
        defaultClick(targetView, cell, eventType);
    }

    public void defaultClick(View targetView, BaseCell cell, int eventType) {
    }
}
