/*
 * Passes a debounced click to VideoDetailActivity.onClicked. Taps arriving before the debouncing
 * base class re-enables itself are ignored, and doClick uses only the target, never the binding.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDetailActivityClickHandler extends DebouncingOnClickListener {
    final VideoDetailActivity_ViewBinding binding;
    final VideoDetailActivity target;

    VideoDetailActivityClickHandler(VideoDetailActivity_ViewBinding binding, VideoDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClicked(view);
    }
}
