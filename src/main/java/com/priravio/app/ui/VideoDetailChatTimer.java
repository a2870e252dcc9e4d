package com.priravio.app.ui;

import com.priravio.app.core.callback.api.EmptyListener;

class VideoDetailChatTimer extends EmptyListener<Long> {
    final VideoDetailActivity activity;

    VideoDetailChatTimer(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public void onTick() {
        this.activity.chatList.add(this.activity.detailChatList.get(this.activity.retryCount));
        this.activity.chatAdapter.notifyDataSetChanged();
        this.activity.chatListView.scrollToPosition(this.activity.retryCount);
        this.activity.retryCount++;
        if (this.activity.retryCount < this.activity.detailChatList.size()) {
            this.activity.loadRecommendList();
        }
    }
}
