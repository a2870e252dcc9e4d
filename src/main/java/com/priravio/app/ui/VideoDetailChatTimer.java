/*
 * Timer listener that reveals one scripted chat message per tick, e.g. with three scripted lines
 * it shows indexes 0, 1 and 2, then stops rescheduling.
 */
package com.priravio.app.ui;

import com.priravio.app.core.callback.api.EmptyListener;

class VideoDetailChatTimer extends EmptyListener<Long> {
    final VideoDetailActivity activity;

    VideoDetailChatTimer(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public void onFinish() {
        // Requires showCount to be below detailChatList's size.
        this.activity.chatList.add(this.activity.detailChatList.get(this.activity.showCount));
        this.activity.chatAdapter.notifyDataSetChanged();
        this.activity.chatListView.scrollToPosition(this.activity.showCount);
        this.activity.showCount++;
        if (this.activity.showCount < this.activity.detailChatList.size()) {
            this.activity.scheduleNextChat();
        }
    }
}
