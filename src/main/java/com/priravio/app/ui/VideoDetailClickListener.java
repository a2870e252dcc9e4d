package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.b_2;

class VideoDetailClickListener extends b_2 {
    final VideoDetailActivity_ViewBinding binding;
    final VideoDetailActivity activity;

    VideoDetailClickListener(VideoDetailActivity_ViewBinding binding, VideoDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClicked(view);
    }

}
