/*
 * Builds a horizontally scrolling title bar. A HorizontalScrollView holds a FrameLayout whose
 * first child is the row of titles and whose later child is the indicator, so the indicator is
 * drawn over the titles. setAdapter builds the bar once, and each adapter refresh rebuilds every
 * title and the indicator. onPageSelected restyles the titles, passes the selected one to the
 * indicator and scrolls it toward the center.
 */
package com.priravio.app.core.view.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.priravio.app.core.view.indicator.base.IndicatorProvider;
import com.priravio.app.core.view.indicator.base.NavigatorAdapter;
import com.priravio.app.core.view.indicator.base.PagerTitleView;

/**
 * 横向可滚动的标题栏：标题由 {@link NavigatorAdapter} 提供，指示器画在标题之上
 */
public class CommonNavigator extends FrameLayout {

    private final HorizontalScrollView scrollView;
    private final FrameLayout content;
    private final LinearLayout titleContainer;
    private NavigatorAdapter adapter;
    private IndicatorProvider indicator;
    /**
     * Kept across rebuilds, so the selection survives a refresh while it is still in range.
     */
    private int currentIndex;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        // Stretches the content to the viewport width when the titles are narrower than it.
        scrollView.setFillViewport(true);
        content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(titleContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(NavigatorAdapter adapter) {
        this.adapter = adapter;
        adapter.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                build();
            }
        });
        build();
    }

    /**
     * 按适配器重建标题和指示器
     */
    private void build() {
        titleContainer.removeAllViews();
        if (indicator != null) {
            // The indicator is cast to View, so every IndicatorProvider used here must be a View.
            content.removeView((View) indicator);
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titleContainer.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            content.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Example: if index 4 is selected and the adapter shrinks to 3 titles, the selection falls
        // back to 0.
        if (currentIndex >= count) {
            currentIndex = 0;
        }
        if (count > 0) {
            onPageSelected(currentIndex);
        }
    }

    /**
     * 选中第index个标题：切换标题样式，移动指示器，并把标题滚动到可见处
     */
    public void onPageSelected(int index) {
        int count = titleContainer.getChildCount();
        if (index < 0 || index >= count) {
            return;
        }
        currentIndex = index;
        for (int i = 0; i < count; i++) {
            // Each title view must implement PagerTitleView for this cast.
            PagerTitleView title = (PagerTitleView) titleContainer.getChildAt(i);
            if (i == index) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        View selected = titleContainer.getChildAt(index);
        if (indicator != null) {
            indicator.onPageSelected(selected);
        }
        // Posted so that title positions are read on a later UI pass. The target centers the
        // title: left 300, width 100 and viewport 400 give 150, and the scroll view clamps values
        // beyond its range.
        scrollView.post(() -> scrollView.smoothScrollTo(
                selected.getLeft() + selected.getWidth() / 2 - scrollView.getWidth() / 2, 0));
    }
}
