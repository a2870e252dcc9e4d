/*
 * Adds background swapping on top of TabTitleView's changes to color, size and style. Each
 * background is applied only when it has been set.
 */
package com.priravio.app.core.view.indicator.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 文字标题：选中与未选中还可使用不同的背景(如圆角背景)
 */
public class CircularTabTitleView extends TabTitleView {

    private Drawable normalBg;
    private Drawable selectedBg;

    public CircularTabTitleView(Context context) {
        super(context);
    }

    public void setNormalBg(Drawable normalBg) {
        this.normalBg = normalBg;
    }

    public void setSelectedBg(Drawable selectedBg) {
        this.selectedBg = selectedBg;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Calling super first keeps the text color, size and typeface changes made by the parent
        // classes.
        super.onSelected(index, totalCount);
        // A null drawable leaves whatever background the view already has.
        if (selectedBg != null) {
            setBackground(selectedBg);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (normalBg != null) {
            setBackground(normalBg);
        }
    }
}
