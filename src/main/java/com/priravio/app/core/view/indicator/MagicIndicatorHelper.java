/*
 * Forwards only ViewPager page selections to the indicator. Scroll offsets are not passed on, so
 * the indicator jumps on selection instead of following the swipe.
 */
package com.priravio.app.core.view.indicator;

import androidx.viewpager.widget.ViewPager;

/**
 * 将指示器绑定到ViewPager：页面切换时选中对应标题
 */
public class MagicIndicatorHelper {

    public static void bind(final MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
    }
}
