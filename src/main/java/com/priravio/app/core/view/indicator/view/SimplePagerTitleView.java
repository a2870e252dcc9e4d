/*
 * Single-line, centered text title that switches between two text colors on selection.
 */
package com.priravio.app.core.view.indicator.view;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.priravio.app.core.view.indicator.base.PagerTitleView;

/**
 * 文字标题：选中与未选中使用不同的文字颜色
 */
public class SimplePagerTitleView extends AppCompatTextView implements PagerTitleView {

    /**
     * Both colors start at 0, a fully transparent color int, until they are set.
     */
    protected int normalColor;
    protected int selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 10 dp of horizontal padding on each side, converted to pixels.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Index and count are unused; only the color changes.
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }
}
