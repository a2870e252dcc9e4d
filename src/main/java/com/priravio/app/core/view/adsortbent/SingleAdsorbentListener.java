/*
 * Scroll listener that moves the target view between its row and the list's parent. Once the row's
 * top goes above getOffset(), the view is added to the list's parent with height getMinHeight()
 * and shifted to the list top plus the offset. When the row comes back, the view is returned to
 * the row.
 */
package com.priravio.app.core.view.adsortbent;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表吸顶：目标View所在的行滑到距列表顶部getOffset()处时，目标View移出该行、
 * 固定在列表上方该位置(高度getMinHeight())；该行滑回后，目标View放回原行
 */
public abstract class SingleAdsorbentListener extends RecyclerView.OnScrollListener {

    /**
     * 吸顶模式
     */
    private static final int MODE_TOP = 1;

    private boolean adsorbed;

    /**
     * 吸附位置距列表顶部的距离
     */
    public abstract int getOffset();

    /**
     * 吸附的View
     */
    public abstract View getTargetView();

    public abstract int getMode();

    /**
     * 吸附后目标View的高度
     */
    public abstract int getMinHeight();

    /**
     * 目标View原本所在的行
     */
    public abstract ViewGroup getContainer();

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        ViewGroup container = getContainer();
        // Skipped when the row is not a direct child of this list, such as a row not currently
        // attached.
        if (getMode() != MODE_TOP || container.getParent() != recyclerView) {
            return;
        }
        boolean passed = container.getTop() < getOffset();
        // Acting only when passed differs from adsorbed makes each crossing move the view once.
        if (passed == adsorbed) {
            return;
        }
        adsorbed = passed;
        View target = getTargetView();
        ViewGroup host = (ViewGroup) recyclerView.getParent();
        ((ViewGroup) target.getParent()).removeView(target);
        if (passed) {
            host.addView(target, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getMinHeight()));
            // Example: a list top of 200 in its parent and an offset of 50 shift the view 250 px
            // below its laid-out position.
            target.setTranslationY(recyclerView.getTop() + getOffset());
        } else {
            target.setTranslationY(0);
            container.addView(target);
        }
    }
}
