/*
 * Re-expands an AppBarLayout once a flung RecyclerView comes to rest at its top. Each pre-fling
 * from a RecyclerView registers one shared listener on that list and gives it the bar and the
 * list. When the list goes idle, the listener expands the bar if the list cannot scroll further
 * up, then unregisters itself. Nested scrolling is accepted for any vertical scroll.
 */
package com.priravio.app.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarLayoutBehavior extends AppBarLayout.Behavior {


    /**
     * Created once in the constructor and reused for every fling, so its bar and list fields
     * always point at the latest fling.
     */
    private ScrollListener scrollListener;
    private float headerBottom;
    private AppBarLayout appBarLayout;

    public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollListener = new ScrollListener();
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {
        RecyclerView scrollView = target instanceof RecyclerView ? (RecyclerView) target : null;
        if (scrollView!=null){
            // Removing before adding keeps the listener registered at most once on this list, so
            // repeated flings never stack duplicate callbacks.
            scrollView.removeOnScrollListener(scrollListener);
            scrollView.addOnScrollListener(scrollListener);
            scrollListener.appBarLayout = child;
            scrollListener.scrollView = target;
        }

        // The base class still handles the fling itself; the listener only acts after scrolling
        // stops.
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout child, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        if (appBarLayout==null){
            appBarLayout = child;
            headerBottom = appBarLayout.getBottom();
        }
        return handled ;
    }
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Returns true for any scroll that includes the vertical axis, whatever view starts it and
        // whether the input is touch or not.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    public class ScrollListener extends RecyclerView.OnScrollListener {

        private AppBarLayout appBarLayout;
        private View scrollView;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The references are set in onNestedPreFling, so this only runs for a list that was
            // flung.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && appBarLayout != null && scrollView != null) {

                RecyclerView scrollView = (RecyclerView) this.scrollView;
                if (scrollView != null) {
                    // canScrollVertically(-1) is false when the content cannot move further down,
                    // meaning the list is at its top.
                    if (!scrollView.canScrollVertically(-1)) {
                        //列表已到顶部，展开AppBarLayout
                        appBarLayout.setExpanded(true);
                    }
                    // Runs whether or not the bar was expanded, so a later fling must register the
                    // listener again.
                    scrollView.removeOnScrollListener(this);
                }
            }
        }
    }


}
