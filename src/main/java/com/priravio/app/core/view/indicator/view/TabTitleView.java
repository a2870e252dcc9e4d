/*
 * Extends the color switch with a text size and typeface style for each state, applied after the
 * parent's color change.
 */
package com.priravio.app.core.view.indicator.view;

import android.content.Context;
import android.graphics.Typeface;

/**
 * 文字标题：选中与未选中还可使用不同的字号(sp)和字体样式
 */
public class TabTitleView extends SimplePagerTitleView {

    /**
     * Sizes are in sp, the unit that TextView.setTextSize(float) uses, and 0 keeps the current
     * size.
     */
    private float normalSize;
    private float selectedSize;
    /**
     * Typeface style constants, NORMAL unless set.
     */
    private int normalStyle = Typeface.NORMAL;
    private int selectedStyle = Typeface.NORMAL;

    public TabTitleView(Context context) {
        super(context);
    }

    public void setNormalSize(float normalSize) {
        this.normalSize = normalSize;
    }

    public void setSelectedSize(float selectedSize) {
        this.selectedSize = selectedSize;
    }

    public void setNormalStyle(int normalStyle) {
        this.normalStyle = normalStyle;
    }

    public void setSelectedStyle(int selectedStyle) {
        this.selectedStyle = selectedStyle;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (selectedSize > 0) {
            setTextSize(selectedSize);
        }
        // The typeface is rebuilt from the default family with this style each time, so any custom
        // family set earlier is replaced.
        setTypeface(Typeface.defaultFromStyle(selectedStyle));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (normalSize > 0) {
            setTextSize(normalSize);
        }
        setTypeface(Typeface.defaultFromStyle(normalStyle));
    }
}
