/*
 * Outer list that decides on each move event whether to leave the gesture to the ChildRecyclerView
 * found under the finger at ACTION_DOWN. With enableConflict off, no child is looked up and
 * RecyclerView's normal interception applies. enableParentChain is read by ChildRecyclerView.
 */
package com.priravio.app.core.view.adsortbent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 内嵌 {@link ChildRecyclerView} 的外层列表，处理两者的滑动冲突：
 * 手指上滑时外层先滑，滑到底后交给子列表(childChain)；手指下滑时子列表先滑回顶部，
 * 到顶后同一手势交回外层(parentChain)
 */
public class ParentRecyclerView extends RecyclerView {

    private boolean enableConflict;
    /**
     * Package-private so that ChildRecyclerView can read it.
     */
    boolean enableParentChain;
    private boolean enableChildChain;
    private float lastY;
    private ChildRecyclerView touchedChild;

    public ParentRecyclerView(Context context) {
        super(context);
    }

    public ParentRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableConflict(boolean enableConflict) {
        this.enableConflict = enableConflict;
    }

    public void setEnableParentChain(boolean enableParentChain) {
        this.enableParentChain = enableParentChain;
    }

    public void setEnableChildChain(boolean enableChildChain) {
        this.enableChildChain = enableChildChain;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = e.getY();
            // Raw screen coordinates match the getLocationOnScreen bounds that findChild compares
            // against.
            touchedChild = enableConflict ? findChild(this, e.getRawX(), e.getRawY()) : null;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && touchedChild != null) {
            boolean up = e.getY() < lastY;
            lastY = e.getY();
            // Returning false keeps the event with the child. On an upward drag this happens only
            // when child chaining is on and this list is at its bottom; on a downward drag it
            // happens while the child can still scroll up. For example, a downward drag with the
            // child mid-list goes to the child until the child reaches its top.
            if (up ? enableChildChain && !canScrollVertically(1) : touchedChild.canScrollVertically(-1)) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    /**
     * 找出屏幕坐标(x, y)处的子列表
     */
    private static ChildRecyclerView findChild(View view, float x, float y) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        // Bounds are half-open, so a point exactly on the right or bottom edge counts as outside.
        if (x < loc[0] || x >= loc[0] + view.getWidth() || y < loc[1] || y >= loc[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ChildRecyclerView) {
            return (ChildRecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The search is depth-first in child index order, and the first match wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                ChildRecyclerView child = findChild(group.getChildAt(i), x, y);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }
}
