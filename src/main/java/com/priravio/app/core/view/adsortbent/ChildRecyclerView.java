/*
 * Inner list that hands the gesture back when the finger drags downward and the list is already at
 * its top. It clears the disallow-intercept flag so that an enclosing ParentRecyclerView with
 * parent chaining on can take over the same gesture.
 */
package com.priravio.app.core.view.adsortbent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 内嵌在 {@link ParentRecyclerView} 中的子列表：下滑到顶部后，若外层开启parentChain，
 * 同一手势交回外层继续滑动
 */
public class ChildRecyclerView extends RecyclerView {

    /**
     * Y of the previous touch event, used to tell the drag direction.
     */
    private float lastY;

    public ChildRecyclerView(Context context) {
        super(context);
    }

    public ChildRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            ParentRecyclerView parent = findParentList();
            // A greater y means the finger is moving down, and canScrollVertically(-1) being false
            // means the top has been reached.
            if (parent != null && parent.enableParentChain && e.getY() > lastY && !canScrollVertically(-1)) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
            lastY = e.getY();
        }
        return super.onTouchEvent(e);
    }

    /**
     * Walks up the ancestors and returns null when no ParentRecyclerView encloses this list.
     */
    private ParentRecyclerView findParentList() {
        ViewParent p = getParent();
        while (p != null && !(p instanceof ParentRecyclerView)) {
            p = p.getParent();
        }
        return (ParentRecyclerView) p;
    }
}
