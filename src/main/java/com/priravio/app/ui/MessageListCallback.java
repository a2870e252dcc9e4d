package com.priravio.app.ui;

import com.priravio.app.core.bean.MessageBean;
import com.priravio.app.core.callback.SimpleListener;

import java.util.List;

class MessageListCallback extends SimpleListener<MessageBean> {
    final MessageActivity activity;

    MessageListCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListLoaded(List<MessageBean> list) {
        this.activity.messages = list;
        if (this.activity.messages != null && this.activity.messages.size() > 0) {
            this.activity.adapter.setNewData(this.activity.messages);
            this.activity.adapter.notifyDataSetChanged();
            // Count messages whose state is 0
            this.activity.unreadCount = 0;
            for (MessageBean bean : this.activity.messages) {
                if (bean.getState() == 0) {
                    this.activity.unreadCount++;
                }
            }
        }
    }
}
