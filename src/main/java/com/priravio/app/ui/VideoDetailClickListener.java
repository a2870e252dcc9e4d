/*
 * Passes each click to VideoDetailActivity.onClicked with the clicked view, after ButterKnife's
 * debouncing drops rapid repeat clicks; the binding and activity are fixed at construction.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDetailClickListener extends DebouncingOnClickListener {
    final VideoDetailActivity_ViewBinding binding;
    final VideoDetailActivity activity;

    VideoDetailClickListener(VideoDetailActivity_ViewBinding binding, VideoDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicked(view);
    }

}
