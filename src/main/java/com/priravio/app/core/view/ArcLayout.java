/*
 * Image view that clips its drawing so the bottom edge curves down in the middle, with the curve
 * depth taken from the arc_height attribute. onDraw builds the clip shape on each draw before the
 * image is painted, and onMeasure prefers exact spec sizes.
 */
package com.priravio.app.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.priravio.app.core.R;

public class ArcLayout extends androidx.appcompat.widget.AppCompatImageView {
    private PaintFlagsDrawFilter drawFilter;
    private Paint paint;
    private int measuredWidth;
    private int measuredHeight;
    private int arcHeight;

    public ArcLayout(Context context) {
        this(context, null);
    }

    public ArcLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcImageView);
        // Defaults to 0, which puts both paths' lower edge on the bottom of the view and leaves
        // the image unclipped.
        this.arcHeight = typedArray.getDimensionPixelSize(R.styleable.ArcImageView_arc_height, 0);
        typedArray.recycle();
        // Used in onDraw to anti-alias the clipped curve and filter the scaled bitmap.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }


    // clips the image to the area above a downward-curving arc at the bottom edge
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(0, getHeight() - this.arcHeight * 2);
        // The control point is level with both ends, so this is a straight segment and path is the
        // rectangle above height - 2*arcHeight.
        path.quadTo(getWidth() / 2, getHeight() - this.arcHeight * 2, getWidth(), getHeight() - this.arcHeight * 2);
        path.lineTo(getWidth(), 0);
        path.close();
        Path circlePath = new Path();
        circlePath.moveTo(0, getHeight() - this.arcHeight * 2);
        // A quadratic with its control point at the bottom dips to midway between the ends and the
        // control, which is height - arcHeight. For example, height 200 and arcHeight 20 give
        // straight sides ending at y 160, and the middle of the arc reaches y 180.
        circlePath.quadTo(getWidth() / 2, getHeight(), getWidth(), getHeight() - this.arcHeight * 2);
        circlePath.lineTo(getWidth(), 0);
        path.op(circlePath, Path.Op.UNION);

        // The clip is set before super.onDraw so the bitmap draws only inside the union; resetting
        // the paths afterward does not undo the clip.
        canvas.clipPath(path);
        path.reset();
        circlePath.reset();
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获得自身的宽高
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();

        if (widthMode == MeasureSpec.EXACTLY) {
            measuredWidth = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = heightSize;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

}
