/*
 * Tracks how far a RecyclerView has scrolled for a BaseActivity and toggles that activity's
 * back-to-top control, keeping the running offset in the activity's own scrollY field.
 */
package com.priravio.app.core.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class ActivityScrollListener extends RecyclerView.OnScrollListener {

    final BaseActivity activity;

    ActivityScrollListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Checked on every scroll state change: with screenHeight 1920 the control stays hidden
        // until scrollY reaches 3840.
        if (activity.scrollY < activity.screenHeight * 2) {
            activity.hideBackToTop();
        } else {
            activity.showBackToTop();
        }
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // dy is negative when scrolling up, so scrollY holds the net offset.
        activity.scrollY += dy;
        super.onScrolled(recyclerView, dx, dy);
    }
}
