/*
 * Indicator view that draws a rounded bar along its own bottom edge, under the title last passed
 * to onPageSelected. The bar spans either the whole title or just the width of its text.
 */
package com.priravio.app.core.view.indicator.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import com.priravio.app.core.view.indicator.base.IndicatorProvider;

/**
 * 画在选中标题底部的圆角横线
 */
public class LinePagerIndicator extends View implements IndicatorProvider {

    /**
     * 线宽等于标题宽度
     */
    private static final int MODE_MATCH_EDGE = 0;
    /**
     * 线宽等于标题文字宽度
     */
    private static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    /**
     * The mode constants are private, so setMode takes the raw values 0 or 1.
     */
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float roundRadius;
    private View selectedTitle;

    public LinePagerIndicator(Context context) {
        super(context);
        // Default bar height of 3 dp, converted to pixels.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setColors(int color) {
        paint.setColor(color);
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    @Override
    public void onPageSelected(View titleView) {
        selectedTitle = titleView;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (selectedTitle == null) {
            return;
        }
        // Title left and right are relative to the title row; in CommonNavigator this view fills
        // the same parent, so the coordinates line up.
        float left = selectedTitle.getLeft();
        float right = selectedTitle.getRight();
        // Example: a title spanning 100..200 with text 60 px wide gives a bar from 120 to 180.
        // Titles that are not TextViews keep the full width.
        if (mode == MODE_WRAP_CONTENT && selectedTitle instanceof TextView) {
            TextView tv = (TextView) selectedTitle;
            float textWidth = tv.getPaint().measureText(tv.getText().toString());
            float center = (left + right) / 2;
            left = center - textWidth / 2;
            right = center + textWidth / 2;
        }
        lineRect.set(left, getHeight() - lineHeight, right, getHeight());
        // The default radius of 0 gives square corners.
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
