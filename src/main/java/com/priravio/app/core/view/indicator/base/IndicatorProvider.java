package com.priravio.app.core.view.indicator.base;

import android.view.View;

/**
 * 指示器：标出选中页面的标题
 */
public interface IndicatorProvider {

    /**
     * @param titleView 选中页面的标题View
     */
    void onPageSelected(View titleView);
}
