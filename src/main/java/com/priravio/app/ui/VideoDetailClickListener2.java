/*
 * Calls VideoDetailActivity.onClicked with the clicked view for views wired by
 * VideoDetailActivity_ViewBinding. Inherited debouncing suppresses quick repeat clicks before
 * doClick is reached.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDetailClickListener2 extends DebouncingOnClickListener {
    final VideoDetailActivity_ViewBinding binding;
    final VideoDetailActivity activity;

    VideoDetailClickListener2(VideoDetailActivity_ViewBinding binding, VideoDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
