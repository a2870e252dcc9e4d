/*
 * A LinearLayout that draws a row of white circles across its top and bottom edges, giving a
 * perforated coupon look.
 */
package com.priravio.app.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CouponView extends LinearLayout {
    private int holeRadius = 8;
    private int holeSpacing = 8;
    private Paint holePaint;

    public CouponView(Context context) {
        super(context);
        initPaint();
    }


    public CouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        holePaint = new Paint();
        holePaint.setColor(Color.WHITE);
        holePaint.setStyle(Paint.Style.FILL);
        holePaint.setDither(true);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each hole takes a cell of 2*(radius+spacing) px. With the defaults of 8 and 8, a 330 px
        // wide view fits 330/32 = 10 holes, and the leftover 10 px stay empty.
        int count = getWidth() / (2 * holeRadius + 2 * holeSpacing);
        for (int i = 1; i <= count; i++) {
            // Centres fall in the middle of each cell: (8+8)*(2i-1) gives 16, 48, 80 and so on.
            // They sit on y=0 and y=height, so half of each circle lies outside the view.
            canvas.drawCircle((holeSpacing + holeRadius) * (2 * i - 1), 0, holeRadius, holePaint);
            canvas.drawCircle((holeSpacing + holeRadius) * (2 * i - 1), getHeight(), holeRadius, holePaint);
        }

    }
}
