/*
 * Tracks how far a RecyclerView has scrolled for a BaseFragment and toggles that fragment's
 * back-to-top control, keeping the running offset in the fragment's own scrollY field.
 */
package com.priravio.app.core.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class FragmentScrollListener extends RecyclerView.OnScrollListener {

    final BaseFragment fragment;

    FragmentScrollListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Checked on every scroll state change: with screenHeight 1920 the control stays hidden
        // until scrollY reaches 3840.
        if (fragment.scrollY < fragment.screenHeight * 2) {
            fragment.hideBackToTop();
        } else {
            fragment.showBackToTop();
        }
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // dy is negative when scrolling up, so scrollY holds the net offset.
        fragment.scrollY += dy;
        super.onScrolled(recyclerView, dx, dy);
    }
}
