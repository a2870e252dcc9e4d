/*
 * Draws one dashed line through the centre of the view, either horizontal or vertical. Dash
 * length, gap, thickness, colour and orientation come from XML attributes. Both shorter
 * constructors chain to the three-argument one, so attributes are always read there. The paint is
 * built once in the constructor and reused on every draw.
 */
package com.priravio.app.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.priravio.app.core.R;

public class DividerView extends View {
    private int dashSpace;
    private int dashLength;
    private int dashWidth;
    private int lineColor;
    private int lineOrientation;
    private Paint linePaint;

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DividerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        try {
            // The defaults are raw pixels, not dp: 5 px dashes, 5 px gaps and a 3 px stroke.
            dashSpace = typedArray.getDimensionPixelSize(R.styleable.DividerView_dash_space, 5);
            dashLength = typedArray.getDimensionPixelSize(R.styleable.DividerView_dash_length, 5);
            dashWidth = typedArray.getDimensionPixelSize(R.styleable.DividerView_dash_width, 3);

            // With no colour set, the line is opaque black.
            lineColor = typedArray.getColor(R.styleable.DividerView_line_color, 0xff000000);
            // 0 means horizontal; any other value gives a vertical line.
            lineOrientation = typedArray.getInt(R.styleable.DividerView_line_orientation, 0);
        } finally {
            // Recycled in finally so the pooled array is returned even if reading an attribute
            // throws.
            typedArray.recycle();
        }
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dashWidth);
        // The intervals alternate between on and off: dashLength is drawn, then dashSpace is
        // skipped. Phase 0 makes the line begin with a dash.
        PathEffect effects = new DashPathEffect(new float[]{dashLength, dashSpace}, 0);
        linePaint.setPathEffect(effects);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float startX, startY, stopX, stopY;
        // A horizontal line spans the full width at half height. For example, a 200x10 view draws
        // from (0,5) to (200,5).
        if (lineOrientation == 0) {
            startY = 0.5f * getHeight();
            startX = 0;
            stopY = 0.5f * getHeight();
            stopX = getWidth();
        } else {
            // A vertical line spans the full height at half width.
            stopY = getHeight();
            startX = 0.5f * getWidth();
            stopX = 0.5f * getWidth();
            startY = 0;
        }

        canvas.drawLine(startX, startY, stopX, stopY, linePaint);
    }
}
