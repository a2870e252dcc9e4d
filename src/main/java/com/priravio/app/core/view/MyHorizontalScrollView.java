/*
 * A HorizontalScrollView whose touch scrolling can be switched off and that reports its scroll
 * geometry to an optional callback. After each draw it passes the visible extent, total range and
 * offset. Whenever the base class applies an over-scroll position, it passes the current offset.
 * With no callback set, it behaves like the base class except for the touch switch.
 */
package com.priravio.app.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import androidx.annotation.Nullable;

//可禁止滑动
public class MyHorizontalScrollView extends HorizontalScrollView {

    //是否可以滑动
    private boolean scrollEnabled = true;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Metrics are sent on every frame, even when nothing has scrolled, so the callback should
        // be cheap.
        super.dispatchDraw(canvas);
        if (scrollCallback != null) {
            //可见部分的长度
            int scrollExtent = computeHorizontalScrollExtent();
            //全部长度
            int scrollRange = computeHorizontalScrollRange();
            //横向偏移量
            int offset = computeHorizontalScrollOffset();

            // For example, an extent of 400, a range of 1200 and an offset of 200 mean a third of
            // the content is visible, starting a sixth of the way in.
            scrollCallback.onScrollMetrics(scrollExtent, scrollRange, offset);
        }
    }


    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // The offset is read after super, so it reflects the scroll position just applied.
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (scrollCallback != null) {
            //横向偏移量
            int offset = computeHorizontalScrollOffset();

            scrollCallback.onScrollOffset(offset);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

    }

    /**
     * Null by default; setting it back to null stops all reports.
     */
    private ScrollCallback scrollCallback;

    public void setScrollCallback(ScrollCallback scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When scrolling is disabled, the touch is returned unconsumed instead of reaching the
        // base class's drag handling.
        if (isScrollEnabled()) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    /**
     * Only checked in onTouchEvent, so the change takes effect from the next touch event.
     */
    public void setEnableScroll(boolean enableScroll) {
        this.scrollEnabled = enableScroll;

    }


    /**
     * Both methods are called on the thread that draws and scrolls the view, from dispatchDraw and
     * onOverScrolled.
     */
    public interface ScrollCallback {
        //偏移量
        void onScrollOffset(int offset);

        //可见长度、全部长度与偏移量
        void onScrollMetrics(int scrollExtent, int scrollRange, int offset);
    }
}
