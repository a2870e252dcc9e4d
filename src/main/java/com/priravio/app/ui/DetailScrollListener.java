/*
 * Adds up the list's vertical scroll in the detail activity's scrolledY field. That one value
 * drives three things: the header animation (at a quarter of the offset), the back-to-top button,
 * and which of three section radio buttons is checked.
 */
package com.priravio.app.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class DetailScrollListener extends RecyclerView.OnScrollListener {

    final DetailActivity activity;

    DetailScrollListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Checked only when the scroll state changes, not on every scroll step. The button appears
        // once the offset reaches two screen heights.
        if (activity.scrolledY < activity.screenHeight * 2) {
            activity.hideBackToTop();
        } else {
            activity.showBackToTop();
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        activity.scrolledY += dy;

        activity.animateHeader(activity.scrolledY / 4);

        // Example: detail head 3000, image head 1000 and viewportWidth 100 check tjRb from 3700,
        // xqRb from 2700 and bbRb below that. A button that is already checked returns early, so
        // it is not set again.
        if (activity.scrolledY >= activity.detailHeadView.getMeasuredHeight() + activity.imageHeadView.getMeasuredHeight() - activity.viewportWidth * 3) {
            if (activity.tjRb.isChecked()) return;
            activity.tjRb.setChecked(true);
        } else if (activity.scrolledY >= activity.detailHeadView.getMeasuredHeight() - activity.viewportWidth * 3) {
            if (activity.xqRb.isChecked()) return;
            activity.xqRb.setChecked(true);
        } else {
            if (activity.bbRb.isChecked()) return;
            activity.bbRb.setChecked(true);
        }
    }
}
