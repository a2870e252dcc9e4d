/*
 * Forwards taps from a view bound by VideoListActivity_ViewBinding to VideoListActivity.onClick,
 * through ButterKnife's debouncing base, which ignores repeat taps until it resets.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoListClickListener extends DebouncingOnClickListener {
  final VideoListActivity_ViewBinding binding;

  final VideoListActivity activity;

  VideoListClickListener(VideoListActivity_ViewBinding binding, VideoListActivity activity) {
      this.binding = binding;
      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.onClick(view);
  }
}
