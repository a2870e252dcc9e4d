/*
 * Container holding at most one CommonNavigator and forwarding page selection to it.
 */
package com.priravio.app.core.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 页面指示器容器，显示一个 {@link CommonNavigator}
 */
public class MagicIndicator extends FrameLayout {

    private CommonNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        this.navigator = navigator;
        // Removes any earlier navigator or other child before adding the new one.
        removeAllViews();
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onPageSelected(int position) {
        // Ignored until a navigator has been set.
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }
}
