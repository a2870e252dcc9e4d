/*
 * Callbacks that the navigator sends to every title on each selection.
 */
package com.priravio.app.core.view.indicator.base;

/**
 * 指示器中的标题View，随所在页面选中/取消选中切换样式
 */
public interface PagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
